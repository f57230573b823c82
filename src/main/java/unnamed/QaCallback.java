/*
 * Base class whose hooks for question and answer events all have empty bodies. The events are
 * messages, completion with tag, notifier and group lists, deletion, fetching answers and a loaded
 * answer. A subclass overrides only the hooks it needs, and any other hook does nothing.
 */
package unnamed;

import com.belnevia.qac.beans.AnswerBean;

import java.util.ArrayList;

public class QaCallback {

    public void onMessage(String msg) {

    }

    public void onComplete(int code, ArrayList<String> tags, ArrayList<String> notifers, ArrayList<String> atGroups) {
    }

    public void onDelete(long postId) {
    }

    public void fetchAnswers(long postId, ResponseCallback resp) {

    }

    public void onAnswerLoaded(AnswerBean bean) {

    }
}
