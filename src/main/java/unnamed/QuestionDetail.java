/*
 * Holds the result of parsing one post detail: the question bean, and a mutable list of answer
 * beans that the parser fills and the screens read.
 */
package unnamed;

import com.belnevia.qac.beans.AnswerBean;
import com.belnevia.qac.beans.QuestionItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A question with its first page of answers, the accepted answer first (from TPostDetail).
 */
public class QuestionDetail {

    private QuestionItemBean question;
    /**
     * Starts empty and is returned directly by getAnswers, so callers add to and read this same
     * list.
     */
    private List<AnswerBean> answers = new ArrayList<AnswerBean>();

    public QuestionItemBean getQuestion() {
        return question;
    }

    /**
     * Package-private, so only code in this package sets it; it is null until then.
     */
    void setQuestion(QuestionItemBean question) {
        this.question = question;
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }
}
