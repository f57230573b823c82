package unnamed;

/**
 * Common base of the Q&A list beans (AnswerBean, QuestionItemBean).
 */
public class BaseDateFormatter {
}
