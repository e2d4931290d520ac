/*
 * Value holder for one doubt entry: an id, subject, text, status, display date, an image flag and
 * a LaTeX flag. The constructor routes every argument through its setter, so a setter's behaviour
 * also applies at construction.
 */
package online.sytevik.android.models;

public class DoubtsModel {

    public int doubtId;
    public String subject;
    public String doubtText;
    public String status;
    public String dateToDisplay;
    /**
     * A flag, not image data; read it through isDoubtImage.
     */
    public boolean doubtImage;
    /**
     * Package-private, unlike the other fields, so code outside the package can reach it only
     * through isHasLatex and setHasLatex.
     */
    boolean hasLatex;

    /**
     * Arguments are positional; the three strings after doubtId go to subject, doubtText and
     * status in that order.
     */
    public DoubtsModel(int doubtId, String subject, String doubtText, String status, String dateToDisplay,boolean doubtImage, boolean hasLatex) {
        setDoubtId(doubtId);
        setSubject(subject);
        setDoubtText(doubtText);
        setStatus(status);
        setDateToDisplay(dateToDisplay);
        setDoubtImage(doubtImage);
        setHasLatex(hasLatex);
    }

    public String getDateToDisplay() {
        return dateToDisplay;
    }

    public int getDoubtId() {
        return doubtId;
    }

    public String getDoubtText() {
        return doubtText;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isDoubtImage() {
        return doubtImage;
    }

    public boolean isHasLatex() {
        return hasLatex;
    }

    public void setDateToDisplay(String dateToDisplay) {
        this.dateToDisplay = dateToDisplay;
    }

    public void setDoubtId(int doubtId) {
        this.doubtId = doubtId;
    }

    public void setDoubtImage(boolean doubtImage) {
        this.doubtImage = doubtImage;
    }

    public void setDoubtText(String doubtText) {
        this.doubtText = doubtText;
    }

    public void setHasLatex(boolean hasLatex) {
        this.hasLatex = hasLatex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
