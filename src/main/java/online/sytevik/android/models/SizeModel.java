/*
 * Serializable pairing of a size label and a boxed selection flag; selected may be null, so
 * unboxing getSelected needs a null check.
 */
package online.sytevik.android.models;

import java.io.Serializable;

public class SizeModel implements Serializable {
    String titleSize;
    Boolean selected;
    public SizeModel(String title, Boolean selected) {
        this.titleSize = title;
        this.selected = selected;
    }
    public Boolean getSelected() {
        return selected;
    }
    public String getTitleSize() {
        return titleSize;
    }
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
    public void setTitleSize(String title) {
        this.titleSize = title;
    }
}
