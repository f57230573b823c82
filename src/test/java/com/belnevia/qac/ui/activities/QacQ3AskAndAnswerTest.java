/*
 * Asks a question through QacQuestionActivity and follows the push screen it starts, then answers
 * the new post with the same activity in answer mode. The post id travels from the asking step's
 * started intent to the answer intent. The server's qaPosts and qaReplies records are checked at
 * each end.
 */
package com.belnevia.qac.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.szjsxy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** Q3: ask a question (then the helpers it went to), answer it. */
@RunWith(RobolectricTestRunner.class)
public class QacQ3AskAndAnswerTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void askShowsTheHelpersThenAnswer() {
        // The search-word extra fills in the question text, so nothing needs to be typed.
        QacQuestionActivity ask = Robolectric.buildActivity(QacQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QacQuestionActivity.class)
                        .putExtra("qac_search_word_key", "Where is the gym?")).setup().get();
        // The right action posts the question. Once posted, the activity starts the push screen
        // with the new post's id.
        ask.onRightActionClick();
        PortalTestSupport.waitFor(() -> shadowOf(ask).peekNextStartedActivity() != null);
        Intent push = shadowOf(ask).getNextStartedActivity();
        // Falls back to 0 if the extra is missing, in which case the lookup on the next line finds
        // no post.
        long postId = push.getLongExtra("post_id", 0);
        assertEquals("Where is the gym?", server.store().byId("qaPosts", postId).get("body").getAsString());

        QuestionPostPushActivity pushed = Robolectric.buildActivity(QuestionPostPushActivity.class, push).setup().get();
        TextView tip = pushed.findViewById(R.id.qac_tv_push);
        // qac_push is formatted with the number of helpers the question was sent to; here it is 1.
        PortalTestSupport.waitFor(() -> tip.getText().toString().equals(pushed.getString(R.string.qac_push, 1)));

        // With flag set to answer and answer_id naming the post, the same activity writes a reply
        // instead of a new question.
        QacQuestionActivity answer = Robolectric.buildActivity(QacQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QacQuestionActivity.class)
                        .putExtra("answer_id", postId).putExtra("flag", "answer")).setup().get();
        ((EditText) answer.findViewById(R.id.qac_et_content)).setText("Next to the stadium.");
        answer.onRightActionClick();
        // Submitting the answer finishes the activity with RESULT_OK, and the reply is stored
        // under the post's id.
        PortalTestSupport.waitFor(answer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(answer).getResultCode());
        assertEquals("Next to the stadium.", server.store().find("qaReplies", "postId", postId).get("body").getAsString());
    }
}
