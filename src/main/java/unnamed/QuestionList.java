/*
 * One page of parsed questions plus the server's total across pages; the parser fills the list in
 * place and then sets the total.
 */
package unnamed;

import com.belnevia.qac.beans.QuestionItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of questions (from TPostPage) and the total the server counted.
 */
public class QuestionList {

    private List<QuestionItemBean> questions = new ArrayList<QuestionItemBean>();
    /**
     * Stays 0 until setTotal runs.
     */
    private long total;

    /**
     * Returns the live list, so adding to it changes this object.
     */
    public List<QuestionItemBean> getQuestions() {
        return questions;
    }

    public long getTotal() {
        return total;
    }

    void setTotal(long total) {
        this.total = total;
    }
}
