/*
 * Holder with public fields whose data, costing, tests and video_testimonials entries stay as raw
 * Gson JsonElement trees for callers to interpret.
 */
package online.sytevik.android.models;

import com.google.gson.JsonElement;

public class BaseModel {

    public JsonElement data;
    public JsonElement costing;
    public JsonElement tests;
    public JsonElement video_testimonials;
    public int students_count;
    public int prime_students_count;
    public boolean direct_to_test;
    public String user_latitude;
    public String user_longitude;

}
