/*
 * Public-field record for one story video; each instance builds its own SuccessStoryVideoBinder
 * around itself when it is constructed.
 */
package online.sytevik.android.models;

import android.app.Activity;

import online.sytevik.android.helper.SuccessStoryVideoBinder;

public class SuccessStoryVideo {
    public String title;
    public String description;
    public String profile;
    public String story_image;

    public Activity activity;
    public String videoId;
    /**
     * Marked transient, so Java serialization and Gson both skip it.
     */
    public transient SuccessStoryVideoBinder binder = new SuccessStoryVideoBinder(this);
}
