/*
 * Holds shared constants: query-string separators, a transaction endpoint URL, notification
 * payload keys, and one static list of testimonial models.
 */
package online.sytevik.android.util;

import java.util.ArrayList;

import online.sytevik.android.models.TestimonialModel;

public final class Constants {
    public static final String PARAMETER_SEP = "&";
    public static final String PARAMETER_EQUALS = "=";
    public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";
    /**
     * Created once when the class loads, so every caller shares and changes this one list.
     */
    public static ArrayList<TestimonialModel> videoDataListGlobal = new ArrayList<>();

    /**
     * Unlike the fields above, these keys are not final, so they can be reassigned at runtime.
     */
    public static String NOTIFICATION_TYPE ="notification_type";
    public static String NOTIFICATION_ID ="id";
    public static String TYPE ="type";
    public static String BODY = "body";
    public static String TITLE ="title";
    public static String IMAGE = "image";
    public static String LINK ="link";
    public static String TOPIC ="topic";
    public static String SENT_TIME = "google.sent_time";

}
