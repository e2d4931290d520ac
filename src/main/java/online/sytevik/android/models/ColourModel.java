/*
 * Serializable pair of a colour label and a boxed selection flag, so selected can be null and
 * getSelected may return null; unboxing a null throws.
 */
package online.sytevik.android.models;

import java.io.Serializable;

public class ColourModel implements Serializable {
    String titleColour;
    Boolean selected;
    public ColourModel(String title, Boolean selected) {
        this.titleColour = title;
        this.selected = selected;
    }
    public Boolean getSelected() {
        return selected;
    }
    public String getTitleColour() {
        return titleColour;
    }
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
    public void setTitleColour(String title) {
        this.titleColour = title;
    }
}
