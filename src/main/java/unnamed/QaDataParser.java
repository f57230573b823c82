/*
 * Decodes the Q&A service's JSON replies into the beans the screens use, through the shared
 * JsonParser. Each method maps one reply type: a post page to a QuestionList, a post detail to a
 * QuestionDetail, a reply page to AnswerBeans, plus plain user and string lists. Posts become
 * QuestionItemBeans through bindPost, and replies become AnswerBeans through toAnswer, so every
 * answer is built the same way. The setters on QuestionList and QuestionDetail are
 * package-private, so only code in this package fills them.
 */
package unnamed;

import com.belnevia.qac.beans.AnswerBean;
import com.belnevia.qac.beans.QuestionItemBean;
import com.belnevia.scc.api.center.open.qa.TBoardUser;
import com.belnevia.scc.api.center.open.qa.TPost;
import com.belnevia.scc.api.center.open.qa.TPostDetail;
import com.belnevia.scc.api.center.open.qa.TPostPage;
import com.belnevia.scc.api.center.open.qa.TReply;
import com.belnevia.scc.api.center.open.qa.TReplyPage;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the JSON replies of the Q&A service into the beans the screens show.
 */
public class QaDataParser {

    /** queryPost: TPostPage → one QuestionItemBean per post, in server order. */
    public static QuestionList parseQuestionList(String json) {
        QuestionList list = new QuestionList();
        TPostPage page = JsonParser.getInstance().fromJson(json, TPostPage.class);
        // A null page or a null post list leaves the list empty with total 0.
        if (page != null && page.getPostItems() != null) {
            for (TPost post : page.getPostItems()) {
                QuestionItemBean bean = new QuestionItemBean();
                bean.bindPost(post);
                list.getQuestions().add(bean);
            }
            // A missing total counts as 0. The total is the server's count over all pages, not the
            // size of this page.
            list.setTotal(page.getTotal() == null ? 0 : page.getTotal());
        }
        return list;
    }

    /** getPostDetail: the post, then the accepted reply followed by the other replies. */
    public static QuestionDetail parseQuestionDetail(String json) {
        QuestionDetail detail = new QuestionDetail();
        TPostDetail postDetail = JsonParser.getInstance().fromJson(json, TPostDetail.class);
        QuestionItemBean question = new QuestionItemBean();
        question.bindPost(postDetail.getPost());
        detail.setQuestion(question);
        // The accepted reply is added first, so it leads the answer list.
        if (postDetail.getAcceptReply() != null) {
            detail.getAnswers().add(toAnswer(postDetail.getAcceptReply()));
        }
        if (postDetail.getReplyItems() != null) {
            for (TReply reply : postDetail.getReplyItems()) {
                AnswerBean answer = toAnswer(reply);
                // contains uses AnswerBean.equals, so a reply, such as the accepted one repeated
                // in the list, is dropped only when equals matches it.
                if (!detail.getAnswers().contains(answer)) {
                    detail.getAnswers().add(answer);
                }
            }
        }
        return detail;
    }

    /** queryReply: TReplyPage → answers in server order. */
    public static List<AnswerBean> parseAnswerList(String json) {
        List<AnswerBean> answers = new ArrayList<AnswerBean>();
        TReplyPage page = JsonParser.getInstance().fromJson(json, TReplyPage.class);
        if (page != null && page.getReplyItems() != null) {
            for (TReply reply : page.getReplyItems()) {
                answers.add(toAnswer(reply));
            }
        }
        return answers;
    }

    /** getAskedHelpers: a JSON list of TBoardUser. */
    public static List<TBoardUser> parseBoardUsers(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose.
        return JsonParser.getInstance().fromJson(json, new TypeToken<List<TBoardUser>>() {
        }.getType());
    }

    /** getTagList: a JSON list of strings. */
    public static String[] parseStringArray(String json) {
        String[] array = JsonParser.getInstance().fromJson(json, String[].class);
        // A null result becomes an empty array, so callers can loop without a check.
        return array == null ? new String[0] : array;
    }

    /**
     * Shared by the detail and reply-page parsers, so both build answers the same way.
     */
    private static AnswerBean toAnswer(TReply reply) {
        AnswerBean answer = new AnswerBean();
        answer.bindReply(reply);
        return answer;
    }
}
