/*
 * Serializable record for one standard entry: name, code, banner, an int enabled value, a boxed
 * selected flag, admission, batch video and information strings, and a linked flag. The
 * nine-argument constructor sets all fields at once and setters change them one at a time. There
 * is no no-argument constructor.
 */
package online.sytevik.android.models;

import java.io.Serializable;

public class StandardModel implements Serializable {
    String name;
    String code;
    String banner;
    /**
     * Stored as an int; no range is checked here.
     */
    int enabled;
    /**
     * Boxed, so it can be null, while linked is a primitive boolean.
     */
    Boolean selected;
    String admission;
    String batchVideo;
    String information;
    boolean linked;


    /**
     * Arguments are positional: swapping admission, batchVideo and information still compiles but
     * stores the wrong values, and the same holds for name, code and banner.
     */
    public StandardModel(String name, String code, String banner, int enabled, Boolean selected, String admission, String batchVideo, String information, boolean linked) {
        this.name = name;
        this.code = code;
        this.banner = banner;
        this.enabled = enabled;
        this.selected = selected;
        this.admission = admission;
        this.batchVideo = batchVideo;
        this.information = information;
        this.linked = linked;
    }

    public String getAdmission() {
        return admission;
    }

    public String getBanner() {
        return banner;
    }

    public String getBatch_video() {
        return batchVideo;
    }

    public String getCode() {
        return code;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getInformation() {
        return information;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return selected;
    }

    public boolean isLinked() {
        return linked;
    }

    public void setAdmission(String admission) {
        this.admission = admission;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBatch_video(String batch_video) {
        this.batchVideo = batch_video;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }


}
