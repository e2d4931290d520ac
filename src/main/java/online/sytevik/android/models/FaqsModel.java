/*
 * Holds one FAQ entry: an id, a question and an answer. A boxed answerVisible flag can be changed
 * through setAnswer_visible to store visibility state for each entry.
 */
package online.sytevik.android.models;

public class FaqsModel {
    String id;
    String question;
    String answer;
    /**
     * Boxed Boolean, so it may be null; getAnswer_visible returns it unchanged, and unboxing a
     * null throws a NullPointerException.
     */
    Boolean answerVisible;

    public FaqsModel(String id, String question, String answer, Boolean answerVisible) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.answerVisible = answerVisible;
    }

    public String getAnswer() {
        return answer;
    }

    public Boolean getAnswer_visible() {
        return answerVisible;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
    public void setAnswer_visible(Boolean answer_visible) {
        this.answerVisible = answer_visible;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setQuestion(String question) {
        this.question = question;
    }
}
