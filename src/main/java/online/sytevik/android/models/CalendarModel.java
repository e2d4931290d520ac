/*
 * Row model for a list that mixes group headers and entries. The constructor sets only the header
 * name, the group and children flags and a raw JSONObject. The date, subject, time, timestamp,
 * title, type and video fields keep their defaults until setters fill them. The public isGroup,
 * headerName and hasChildren fields can be read directly or through their getters.
 */
package online.sytevik.android.models;

import org.json.JSONObject;

public class CalendarModel {

    private String date;
    private String subject;
    private String time;
    private long timestamp;
    private String title;
    private String type;
    private int video_id;
    private int video_length;
    public boolean isGroup;
    public String headerName;
    public boolean hasChildren;
    /**
     * Package-private, so code in the same package can read it directly as well as through
     * getJsonObject; the constructor and setter store the reference they are given.
     */
    JSONObject jsonObject;
    /**
     * Leaves every other field at its Java default: null strings, a zero timestamp, and zero video
     * id and length.
     */
    public CalendarModel(String headerName, boolean isGroup, boolean hasChildren,JSONObject jsonObject) {
        this.headerName = headerName;
        this.isGroup = isGroup;
        this.hasChildren = hasChildren;
        this.jsonObject =jsonObject;

    }

    public String getDate() {
        return date;
    }

    public String getHeaderName() {
        return headerName;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public String getSubject() {
        return subject;
    }

    public String getTime() {
        return time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getVideo_id() {
        return video_id;
    }

    public int getVideo_length() {
        return video_length;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setDate(String date) {
        this.date = date;
    }
    /**
     * Named setGroup rather than setIsGroup; it writes the same public isGroup field that
     * isGroup() reads.
     */
    public void setGroup(boolean group) {
        isGroup = group;
    }
    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }
    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }
    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public void setVideo_length(int video_length) {
        this.video_length = video_length;
    }
}
