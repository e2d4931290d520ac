/*
 * Wraps one SharedPreferences instance opened in the constructor, with every public getter and
 * setter going through a private typed helper with a fixed key and default. Each setter applies
 * its own edit, so the next getter sees the new value at once while the disk write happens in the
 * background. JSON values are kept as raw strings, and only getPrefsTestData parses one. No values
 * are held in fields: each call goes back to the preferences.
 */
package online.sytevik.android.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * BMPrefs
 *
 * Purpose:
 * one place for the values the app keeps between launches (token, login details, settings,
 * switches, the running test), stored in the shared preferences file PREFS_NAME.
 *
 * JSON values (settings, login details, student preferences, questions list, test data) are
 * stored as strings. Every getter returns what was stored, or a default that keeps a fresh
 * install working: no token, no subscription, night mode off, notifications and DPS sound on.
 */

public class BMPrefs {

    /**
     * Name of the shared preferences file; changing it loses values already saved under the old
     * name.
     */
    private static final String PREFS_NAME = "bm_prefs";

    /**
     * These strings are the names used in the file. Renaming one makes its stored value
     * unreachable, and its getter falls back to the default.
     */
    private static final String KEY_BM_TOKEN = "bm_token";
    private static final String KEY_SERVE_TEL_TOKEN = "serve_tel_token";
    private static final String KEY_BM_LOGIN_DETAILS = "bm_login_details";
    private static final String KEY_SETTINGS = "settings";
    private static final String KEY_CURRENT_USER_DATA = "current_user_data";
    private static final String KEY_ID = "id";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_REAL_NAME = "real_name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_CONTACT = "contact";
    private static final String KEY_PROFILE_PICTURE = "profile_picture";
    private static final String KEY_REFERRAL_CODE = "referral_code";
    private static final String KEY_BM_STANDARD = "bm_standard";
    private static final String KEY_BASE_BATCH_CODE = "base_batch_code";
    private static final String KEY_BASE_BATCH_NAME = "base_batch_name";
    private static final String KEY_BATTALION_ID = "battalion_id";
    private static final String KEY_COINS = "coins";
    private static final String KEY_IS_COMMANDER = "is_commander";
    private static final String KEY_IS_COMMANDER_AVAILABLE = "is_commander_available";
    private static final String KEY_COMMAND_ID = "command_id";
    private static final String KEY_LAST_ATTENDANCE_MARKED = "last_attendance_marked";
    private static final String KEY_ATTENDANCE_SKIPPED = "attendance_skipped";

    private static final String KEY_BM_SUBSCRIPTION_TYPE = "bm_subscription_type";
    private static final String KEY_BM_SUBSCRIPTION_ON = "bm_subscription_on";
    private static final String KEY_BM_PRIME_ON = "bm_prime_on";
    private static final String KEY_PRIME_PLUS = "prime_plus";
    private static final String KEY_BASIC_PACKAGE_AVAILABLE = "basic_package_available";
    private static final String KEY_REGULAR_PACKAGE_AVAILABLE = "regular_package_available";
    private static final String KEY_PRIME_PACKAGE_AVAILABLE = "prime_package_available";
    private static final String KEY_PRIME_PLUS_PACKAGE_AVAILABLE = "prime_plus_package_available";
    private static final String KEY_SUBSCRIPTION_END_DATE = "subscription_end_date";
    private static final String KEY_SESSION_END_DATE = "session_end_date";
    private static final String KEY_SUBSCRIPTION_END_ALERT_DAY_COUNT = "subscription_end_alert_day_count";
    private static final String KEY_SUBSCRIPTION_COUNTER = "subscription_counter";
    private static final String KEY_SUBSCRIPTION_DIALOG_INTERVAL = "subscription_dialog_interval";
    private static final String KEY_SUBSCRIPTION_DIALOG_CLICKED = "subscription_dialog_clicked";
    private static final String KEY_SUBSCRIPTION_END_DIALOG_CLICKED = "subscription_end_dialog_clicked";
    private static final String KEY_SUBSCRIPTION_UPDATE_DIALOG_DATE = "subscription_update_dialog_date";

    /**
     * Feature switches set from server data; all default to closed.
     */
    private static final String KEY_IS_DOUBTS_OPEN = "is_doubts_open";
    private static final String KEY_DOUBTS_START_TIME = "doubts_start_time";
    private static final String KEY_IS_DISCUSSION_OPEN = "is_discussion_open";
    private static final String KEY_IS_ONDEMAND_OPEN = "is_ondemand_open";

    private static final String KEY_NIGHT_MODE = "night_mode";
    private static final String KEY_DPS_SOUND = "dps_sound";
    private static final String KEY_IS_DPS_CONTINUE_ON = "is_dps_continue_on";
    private static final String KEY_IS_VIDEO_CONTINUE_ON = "is_video_continue_on";
    private static final String KEY_RECEIVE_NOTIFICATIONS = "receive_notifications";
    private static final String KEY_STUDENT_PREFERENCES = "student_preferences";
    private static final String KEY_VIDEO_PLAYER = "video_player";
    private static final String KEY_FEATURE_VIDEO_CDN = "feature_video_cdn";
    private static final String KEY_PDF_DIALOG = "pdf_dialog";
    private static final String KEY_SHOW_BIRTHDAY_VIDEO = "show_birthday_video";
    private static final String KEY_SHOW_MOBILE_VERIFY = "show_mobile_verify";
    private static final String KEY_SHOW_REVIEW_DIALOG = "show_review_dialog";
    private static final String KEY_REVIEW_DATE = "review_date";
    private static final String KEY_TESTIMONIAL_GENERATED = "testimonial_generated";
    private static final String KEY_LAST_LIVE_STUDENTS_COUNT = "last_live_students_count";
    private static final String KEY_FORCE_UPDATE_ADDRESS = "force_update_address";
    private static final String KEY_ON_BOARDING_SHOWED = "on_boarding_showed";
    private static final String KEY_CHAT_BOT_HOME_ANIMATION = "chat_bot_home_animation";
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_API_KEY = "api_key";
    private static final String KEY_MAP_API_KEY = "map_api_key";

    /**
     * Keys that together describe the test in progress: its id, type, start and submit times,
     * stored paper row, data and last question index.
     */
    private static final String KEY_TEST_COUNT = "test_count";
    private static final String KEY_QUESTIONS_LIST = "questions_list";
    private static final String KEY_PREFS_TEST_ON = "prefs_test_on";
    private static final String KEY_PREFS_TEST_TYPE = "prefs_test_type";
    private static final String KEY_PREFS_TEST_LOGIN = "prefs_test_login";
    private static final String KEY_PREFS_TEST_SUBMIT = "prefs_test_submit";
    private static final String KEY_PREFS_TEST_PAPER = "prefs_test_paper";
    private static final String KEY_PREFS_TEST_DATA = "prefs_test_data";
    private static final String KEY_PREFS_LAST_QUESTION = "prefs_last_question";

    /**
     * getSharedPreferences returns one shared object per file name in the process, so separate
     * BMPrefs instances see each other's writes.
     */
    private final SharedPreferences prefs;

    public BMPrefs(Context context) {
        // The application context, so that a short-lived activity is not held on to.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // MODE_PRIVATE keeps the file to this app. The line above uses the given context only when
        // getApplicationContext returns null.
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes every stored value; the getters return their defaults afterwards.
     */
    public void clearAll() {
        // One editor clears every key at once, including the token and test state, so afterwards
        // the getters return signed-out defaults.
        prefs.edit().clear().apply();
    }

    /**
     * A key must always be read with the type it was written with; SharedPreferences throws
     * ClassCastException when, for example, getInt meets a stored string.
     */
    private String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    private void putString(String key, String value) {
        // Each put opens and applies its own editor, so setting several values makes several
        // separate commits with no grouping between them.
        prefs.edit().putString(key, value).apply();
    }

    private int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    private void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    private boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    // ---- session and account ----

    /** The bearer token sent with every request; "" when signed out. */
    public String getBmToken() {
        // The signed-out value is an empty string, not null.
        return getString(KEY_BM_TOKEN, "");
    }

    public void setBmToken(String token) {
        // Passing null removes the key, after which the getter returns "" again.
        putString(KEY_BM_TOKEN, token);
    }

    /** The token sent to the click-to-call service; "" when none. */
    public String getServeTelToken() {
        return getString(KEY_SERVE_TEL_TOKEN, "");
    }

    /** The login reply's user object as a JSON string; "" when signed out. */
    public String getBmLoginDetails() {
        return getString(KEY_BM_LOGIN_DETAILS, "");
    }

    /** The app settings reply as a JSON string (its "data" holds the settings); "{}" when none. */
    public String getSettings() {
        // The default "{}" parses as an empty JSON object, so a caller looking for "data" finds it
        // missing rather than failing to parse.
        return getString(KEY_SETTINGS, "{}");
    }

    public void setSettings(String settings) {
        putString(KEY_SETTINGS, settings);
    }

    /** Cached profile data as a JSON string; null clears it. */
    public void setCurrentUserData(String currentUserData) {
        putString(KEY_CURRENT_USER_DATA, currentUserData);
    }

    /** The signed-in user's id; 0 when signed out. */
    public int getID() {
        // 0 is the value returned when no id has been stored.
        return getInt(KEY_ID, 0);
    }

    public String getUsername() {
        return getString(KEY_USERNAME, "");
    }

    public String getRealName() {
        return getString(KEY_REAL_NAME, "");
    }

    public String getEmail() {
        return getString(KEY_EMAIL, "");
    }

    public String getContact() {
        return getString(KEY_CONTACT, "");
    }

    public void setContact(String contact) {
        putString(KEY_CONTACT, contact);
    }

    public String getProfilePicture() {
        return getString(KEY_PROFILE_PICTURE, "");
    }

    public void setReferralcode(String referralCode) {
        putString(KEY_REFERRAL_CODE, referralCode);
    }

    /** The student's class, e.g. "11" or "12". */
    public String getBmStandard() {
        return getString(KEY_BM_STANDARD, "");
    }

    /** The code of the student's base batch; the key of its entry in settings data.features. */
    public String getBaseBatchCode() {
        return getString(KEY_BASE_BATCH_CODE, "");
    }

    public String getBaseBatchName() {
        return getString(KEY_BASE_BATCH_NAME, "");
    }

    public int getBattalionId() {
        return getInt(KEY_BATTALION_ID, 0);
    }

    public int getCoins() {
        return getInt(KEY_COINS, 0);
    }

    public boolean getIsCommander() {
        return getBoolean(KEY_IS_COMMANDER, false);
    }

    /** 1 when the commander is available for calls, else 0. */
    public int getIsCommanderAvailable() {
        return getInt(KEY_IS_COMMANDER_AVAILABLE, 0);
    }

    public void setIsCommanderAvailable(int isCommanderAvailable) {
        putInt(KEY_IS_COMMANDER_AVAILABLE, isCommanderAvailable);
    }

    /** Id of the last command of the day that was shown. */
    public int getCommandId() {
        return getInt(KEY_COMMAND_ID, 0);
    }

    public void setCommandId(int commandId) {
        putInt(KEY_COMMAND_ID, commandId);
    }

    /** Date and time of the last attendance entry; "" when none. */
    public String getLastAttendanceMarked() {
        return getString(KEY_LAST_ATTENDANCE_MARKED, "");
    }

    public void setLastAttendanceMarked(String lastAttendanceMarked) {
        putString(KEY_LAST_ATTENDANCE_MARKED, lastAttendanceMarked);
    }

    public void setAttendanceSkipped(String attendanceSkipped) {
        putString(KEY_ATTENDANCE_SKIPPED, attendanceSkipped);
    }

    // ---- subscription (nothing here makes a user subscribed: defaults are "no subscription") ----

    /** "prime", "regular", "basic", "none", or "" for no package yet. */
    public String getBmSubscriptionType() {
        return getString(KEY_BM_SUBSCRIPTION_TYPE, "");
    }

    public boolean getBmSubscriptionOn() {
        return getBoolean(KEY_BM_SUBSCRIPTION_ON, false);
    }

    public boolean getBmPrimeOn() {
        return getBoolean(KEY_BM_PRIME_ON, false);
    }

    /** 1 when the user has prime-plus, else 0. */
    public int getPrimePlus() {
        return getInt(KEY_PRIME_PLUS, 0);
    }

    public int getBasicPackageAvailable() {
        return getInt(KEY_BASIC_PACKAGE_AVAILABLE, 0);
    }

    public int getRegularPackageAvailable() {
        return getInt(KEY_REGULAR_PACKAGE_AVAILABLE, 0);
    }

    public int getPrimePackageAvailable() {
        return getInt(KEY_PRIME_PACKAGE_AVAILABLE, 0);
    }

    public int getPrimePlusPackageAvailable() {
        return getInt(KEY_PRIME_PLUS_PACKAGE_AVAILABLE, 0);
    }

    /** "yyyy-MM-dd"; "" when there is no subscription. */
    public String getSubscriptionEndDate() {
        // Kept as text; this class never parses it into a date.
        return getString(KEY_SUBSCRIPTION_END_DATE, "");
    }

    /** "yyyy-MM-dd"; "" when unknown. */
    public String getSessionEndDate() {
        return getString(KEY_SESSION_END_DATE, "");
    }

    public int getSubscriptionEndAlertDayCount() {
        return getInt(KEY_SUBSCRIPTION_END_ALERT_DAY_COUNT, 0);
    }

    public int getSubscriptionCounter() {
        return getInt(KEY_SUBSCRIPTION_COUNTER, 0);
    }

    public void setSubscriptionCounter(int subscriptionCounter) {
        putInt(KEY_SUBSCRIPTION_COUNTER, subscriptionCounter);
    }

    public int getSubscriptionDialogInterval() {
        return getInt(KEY_SUBSCRIPTION_DIALOG_INTERVAL, 0);
    }

    public boolean getSubscriptionDialogClicked() {
        return getBoolean(KEY_SUBSCRIPTION_DIALOG_CLICKED, false);
    }

    public void setSubscriptionDialogClicked(boolean clicked) {
        putBoolean(KEY_SUBSCRIPTION_DIALOG_CLICKED, clicked);
    }

    public boolean getSubscriptionEndDialogClicked() {
        return getBoolean(KEY_SUBSCRIPTION_END_DIALOG_CLICKED, false);
    }

    public void setSubscriptionEndDialogClicked(boolean clicked) {
        putBoolean(KEY_SUBSCRIPTION_END_DIALOG_CLICKED, clicked);
    }

    /** Time in millis before which the upgrade dialog is not shown again ("Later"). */
    public long getSubscriptionUpdateDialogDate() {
        return getLong(KEY_SUBSCRIPTION_UPDATE_DIALOG_DATE, 0);
    }

    public void setSubscriptionUpdateDialogDate(long date) {
        // Store a future time in millis. The default 0 is always in the past, so it holds nothing
        // back.
        putLong(KEY_SUBSCRIPTION_UPDATE_DIALOG_DATE, date);
    }

    // ---- features that the server opens or closes ----

    public boolean getIsDoubtsOpen() {
        return getBoolean(KEY_IS_DOUBTS_OPEN, false);
    }

    /** Time in millis from which doubts may be asked; 0 when not set. */
    public long getDoubtsStartTime() {
        return getLong(KEY_DOUBTS_START_TIME, 0);
    }

    public boolean getIsDiscussionOpen() {
        return getBoolean(KEY_IS_DISCUSSION_OPEN, false);
    }

    public boolean getIsOndemandOpen() {
        return getBoolean(KEY_IS_ONDEMAND_OPEN, false);
    }

    // ---- switches and one-time flags ----

    public boolean getNightMode() {
        return getBoolean(KEY_NIGHT_MODE, false);
    }

    public void setNightMode(boolean nightMode) {
        putBoolean(KEY_NIGHT_MODE, nightMode);
    }

    public boolean getDPSSound() {
        return getBoolean(KEY_DPS_SOUND, true);
    }

    public void setDPSSound(boolean dpsSound) {
        putBoolean(KEY_DPS_SOUND, dpsSound);
    }

    /** "Continue DPS" switch of the preferences screen. */
    public boolean getIsDPSContinueON() {
        // Defaults to true, like the video switch below, so both features are on for a fresh
        // install.
        return getBoolean(KEY_IS_DPS_CONTINUE_ON, true);
    }

    public void setIsDPSContinueON(boolean on) {
        putBoolean(KEY_IS_DPS_CONTINUE_ON, on);
    }

    /** "Continue watching" switch of the preferences screen. */
    public boolean getIsVideoContinueON() {
        return getBoolean(KEY_IS_VIDEO_CONTINUE_ON, true);
    }

    public void setIsVideoContinueON(boolean on) {
        putBoolean(KEY_IS_VIDEO_CONTINUE_ON, on);
    }

    public boolean getReceiveNotifications() {
        return getBoolean(KEY_RECEIVE_NOTIFICATIONS, true);
    }

    /** The student's preferences object (lecture_order, daystart_timing, ...) as JSON. */
    public String getStudentPreferences() {
        // The default "{}" parses as an empty object, with no preference set.
        return getString(KEY_STUDENT_PREFERENCES, "{}");
    }

    public void setStudentPreferences(String studentPreferences) {
        putString(KEY_STUDENT_PREFERENCES, studentPreferences);
    }

    /** "CDN" plays videos from their direct link; anything else uses the YouTube id. */
    public String getVideoPlayer() {
        return getString(KEY_VIDEO_PLAYER, "");
    }

    public String getfeature_video_cdn() {
        // Stored and returned as given; "" when never set.
        return getString(KEY_FEATURE_VIDEO_CDN, "");
    }

    public void setfeature_video_cdn(String videoCdn) {
        putString(KEY_FEATURE_VIDEO_CDN, videoCdn);
    }

    /** "y" while the "install a PDF viewer" prompt is still wanted, "n" after "Don't show again". */
    public String getPDFDialog() {
        return getString(KEY_PDF_DIALOG, "y");
    }

    public void setPDFDialog(String pdfDialog) {
        putString(KEY_PDF_DIALOG, pdfDialog);
    }

    /** "y" when the birthday video is still to be shown. */
    public String getShowBirthdayVideo() {
        // The default "n" means nothing is waiting to be shown on a fresh install.
        return getString(KEY_SHOW_BIRTHDAY_VIDEO, "n");
    }

    public void setShowBirthdayVideo(String showBirthdayVideo) {
        putString(KEY_SHOW_BIRTHDAY_VIDEO, showBirthdayVideo);
    }

    /** "1" when the mobile number still has to be verified. */
    public String getShowMobileVerify() {
        // The default "0" means no verification is asked for on a fresh install.
        return getString(KEY_SHOW_MOBILE_VERIFY, "0");
    }

    public void setShowReviewDialog(String showReviewDialog) {
        putString(KEY_SHOW_REVIEW_DIALOG, showReviewDialog);
    }

    public void setReviewDate(long reviewDate) {
        // Written as a long, so it must be read back only as a long.
        putLong(KEY_REVIEW_DATE, reviewDate);
    }

    public boolean getTestimonialGenerated() {
        return getBoolean(KEY_TESTIMONIAL_GENERATED, false);
    }

    public void setTestimonialGenerated(boolean generated) {
        putBoolean(KEY_TESTIMONIAL_GENERATED, generated);
    }

    /** The live students count last shown, as text; "0" when none. */
    public String getLastLiveStudentsCount() {
        // Stored as text rather than an int, so the default is the string "0".
        return getString(KEY_LAST_LIVE_STUDENTS_COUNT, "0");
    }

    public void setLastLiveStudentsCount(String count) {
        putString(KEY_LAST_LIVE_STUDENTS_COUNT, count);
    }

    public boolean getForceUpdateAddress() {
        return getBoolean(KEY_FORCE_UPDATE_ADDRESS, false);
    }

    public void setForceUpdateAddress(boolean forceUpdateAddress) {
        putBoolean(KEY_FORCE_UPDATE_ADDRESS, forceUpdateAddress);
    }

    /** True once the onboarding pages were shown (or skipped by a logout). */
    public boolean getOnBoardingShowed() {
        return getBoolean(KEY_ON_BOARDING_SHOWED, false);
    }

    public void setOnBoardingShowed(boolean showed) {
        putBoolean(KEY_ON_BOARDING_SHOWED, showed);
    }

    public void setchatBotHomeAnimation(boolean chatBotHomeAnimation) {
        putBoolean(KEY_CHAT_BOT_HOME_ANIMATION, chatBotHomeAnimation);
    }

    /** The Firebase registration token; "" when none. */
    public String getRegId() {
        return getString(KEY_REG_ID, "");
    }

    public void storeRegId(String regId) {
        putString(KEY_REG_ID, regId);
    }

    /**
     * Both keys default to "" and are kept as plain strings in this file.
     */
    public String getAPIKEY() {
        return getString(KEY_API_KEY, "");
    }

    public void setAPIKEY(String apiKey) {
        putString(KEY_API_KEY, apiKey);
    }

    public String getMAPAPIKEY() {
        return getString(KEY_MAP_API_KEY, "");
    }

    public void setMAPAPIKEY(String mapApiKey) {
        putString(KEY_MAP_API_KEY, mapApiKey);
    }

    // ---- tests ----

    /** Titan tests the student may still take. */
    public int getTestCount() {
        return getInt(KEY_TEST_COUNT, 0);
    }

    public void setTestCount(int testCount) {
        putInt(KEY_TEST_COUNT, testCount);
    }

    /** The questions of the running DPS or test as a JSON array string; "[]" when none. */
    public String getQuestionsList() {
        // The default "[]" parses as an empty array.
        return getString(KEY_QUESTIONS_LIST, "[]");
    }

    public void setQuestionsList(String questionsList) {
        putString(KEY_QUESTIONS_LIST, questionsList);
    }

    /** Id of the test in progress (student_test_id, ondemand_test_id or titan_test_id); "" when none. */
    public String getPrefsTestOn() {
        return getString(KEY_PREFS_TEST_ON, "");
    }

    public void setPrefsTestOn(String testOn) {
        putString(KEY_PREFS_TEST_ON, testOn);
    }

    /**
     * Type code of the test in progress; 0 when none is stored.
     */
    public int getPrefsTestType() {
        return getInt(KEY_PREFS_TEST_TYPE, 0);
    }

    public void setPrefsTestType(int testType) {
        putInt(KEY_PREFS_TEST_TYPE, testType);
    }

    /** Time in millis when the test in progress was started. */
    public long getPrefsTestLogin() {
        return getLong(KEY_PREFS_TEST_LOGIN, 0);
    }

    public void setPrefsTestLogin(long testLogin) {
        putLong(KEY_PREFS_TEST_LOGIN, testLogin);
    }

    /** Time in millis of the last submit of the test in progress. */
    public long getPrefsTestSubmit() {
        return getLong(KEY_PREFS_TEST_SUBMIT, 0);
    }

    public void setPrefsTestSubmit(long testSubmit) {
        putLong(KEY_PREFS_TEST_SUBMIT, testSubmit);
    }

    /** Row id of the test paper saved in the testdata table. */
    public long getPrefsTestPaper() {
        return getLong(KEY_PREFS_TEST_PAPER, 0);
    }

    public void setPrefsTestPaper(long testPaper) {
        putLong(KEY_PREFS_TEST_PAPER, testPaper);
    }

    /**
     * The test in progress, parsed from the stored JSON; null when none is stored or it does not
     * parse.
     */
    public JsonObject getPrefsTestData() {
        try {
            String data = getString(KEY_PREFS_TEST_DATA, "");
            // An empty value means nothing is stored, and null is returned without parsing.
            if (data != null && !data.isEmpty()) {
                // Malformed JSON throws, and so does valid JSON that is not an object, such as
                // "[]", through getAsJsonObject; the catch turns both into null.
                return JsonParser.parseString(data).getAsJsonObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setPrefsTestData(String testData) {
        putString(KEY_PREFS_TEST_DATA, testData);
    }

    /** Index of the question last shown in the test in progress. */
    public int getPrefsLastQuestion() {
        return getInt(KEY_PREFS_LAST_QUESTION, 0);
    }

    public void setPrefsLastQuestion(int lastQuestion) {
        // The index is stored as given, with no check against the length of the questions list.
        putInt(KEY_PREFS_LAST_QUESTION, lastQuestion);
    }
}
