/*
 * Data row for a StickHeaderRecyclerView: holds one day's JSON object for a subclass to bind, plus
 * the month key it is grouped under.
 */
package online.sytevik.android.stickyheaderviews;

import org.json.JSONObject;

/**
 * One row of the calendar list: the JSON of one day ("date", "day", "events") and the key of the
 * month it belongs to.
 */
public class CustomerData implements StickyMainData {

    private final JSONObject childData;
    /** The month key ("MMMM yyyy") the row is listed under. */
    private final String headerKey;

    public CustomerData(JSONObject childData, String headerKey) {
        this.childData = childData;
        this.headerKey = headerKey;
    }

    /**
     * Returns the stored object itself, so edits made through it change the row.
     */
    public JSONObject getChildData() {
        return childData;
    }
}
