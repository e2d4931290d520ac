/*
 * Holds app-wide string constants: a shared preferences name, registration and push notification
 * keys, a global topic name and a chat app id.
 */
package online.sytevik.android.helper;

/**
 * Config
 *
 * Purpose:
 * centralized shared pref, app id
 *
 */

public class Config {
    public static final String SHARED_PREF = "bm_firebase";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String TOPIC_GLOBAL = "global";

    public static final String CHATCAMP_APP_ID = "YOUR_CHATCAMP_APP_ID";
}
