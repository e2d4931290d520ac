/*
 * Handles Firebase Cloud Messaging pushes and token changes for the app. onMessageReceived passes
 * a notification body to handleNotification and turns a data payload into a JSONObject for
 * handleDataMessage. That method picks a target activity from the type field, copies every payload
 * field into the intent, saves the extras through Database and shows a text or big-image
 * notification through NotificationUtils. onNewToken stores a changed token in BMPrefs, sends it
 * with device details to features/registerdevice when the user has an email and notifications are
 * on, and broadcasts it locally. Exceptions in each handler's work are caught and logged.
 */
package online.sytevik.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import online.sytevik.android.activities.AudioBookListActivity;
import online.sytevik.android.activities.BookletsListActivity;
import online.sytevik.android.activities.BookmarkedDPSQuestionsActivity;
import online.sytevik.android.activities.BuySubscriptionActivity;
import online.sytevik.android.activities.CalendarActivity;
import online.sytevik.android.activities.CommandsOftheDayActivity;
import online.sytevik.android.activities.CourseTrainingActivity;
import online.sytevik.android.activities.DPSListActivity;
import online.sytevik.android.activities.DownloadsListActivity;
import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.activities.HomeActivity;
import online.sytevik.android.activities.InstructionsActivity;
import online.sytevik.android.activities.JoinTitanTestPreviewActivity;
import online.sytevik.android.activities.MonthlyCalendarActivity;
import online.sytevik.android.activities.MyPerformanceActivity;
import online.sytevik.android.activities.MyRewardsActivity;
import online.sytevik.android.activities.OpenDiscussionSingleThreadActivity;
import online.sytevik.android.activities.PreferencesActivity;
import online.sytevik.android.activities.ProfileActivity;
import online.sytevik.android.activities.SingleBattalionCommandActivity;
import online.sytevik.android.activities.SingleDoubtActivity;
import online.sytevik.android.activities.SingleProblemDetailsActivity;
import online.sytevik.android.activities.SingleTitanTestActivity;
import online.sytevik.android.activities.SplashActivity;
import online.sytevik.android.activities.TestToppersListActivity;
import online.sytevik.android.activities.TitanTestHomeSelectionActivity;
import online.sytevik.android.activities.TopicListActivity;
import online.sytevik.android.activities.VideoDetailActivity;
import online.sytevik.android.activities.VideosListActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import online.sytevik.android.kotlin.activity.BMCoinsTransactionListActivity;
import online.sytevik.android.kotlin.activity.PrioritySupportActivity;
import online.sytevik.android.kotlin.activity.ReferActivity;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.util.NotificationUtils;

import org.json.JSONObject;

public class BMFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = BMFirebaseMessagingService.class.getSimpleName();
    /**
     * Replaced by a new instance for each notification shown; only the latest is kept.
     */
    private NotificationUtils notificationUtils;
    /**
     * Assigned in onNewToken; the message-handling methods do not use it.
     */
    private BMPrefs prefs;
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.e(TAG, "From: " + remoteMessage.getFrom());

            // A message can carry both a notification part and a data part; each is handled on its
            // own, notification first.
            if (remoteMessage.getNotification() != null) {
                Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
                handleNotification(remoteMessage.getNotification().getBody());
            }

            // getData() is empty for notification-only messages, so handleDataMessage runs only
            // when key/value pairs were sent.
            if (remoteMessage.getData().size() > 0) {
                Log.e(TAG, "Data Payload: " + remoteMessage.getData());

                try {
                    Map<String, String> params = remoteMessage.getData();
                    // Built from a Map of strings, so every field, including type and link, is
                    // read back as a string.
                    JSONObject object = new JSONObject(params);
                    Log.e("JSON_OBJECT", object.toString());

                    handleDataMessage(object);
                } catch (Exception e) {
                    // A failure in the data part is logged by message only and does not undo the
                    // notification part handled above.
                    Log.e(TAG, "Exception: " + e.getMessage());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {
            Log.e("NEW_TOKEN", "token received");

            prefs = new BMPrefs(this);

            // Concatenating with "" turns a null token into the text "null" instead of throwing;
            // the storing and server steps run only when the token differs from the stored one.
            if (!prefs.getRegId().equals("" + token)) {
                prefs.storeRegId(token);

                String email = "";
                try {
                    // The email comes from the stored login-details JSON; missing, empty or
                    // unparsable details leave it empty.
                    if (prefs.getBmLoginDetails() != null && !prefs.getBmLoginDetails().isEmpty()) {
                        JSONObject object = new JSONObject(prefs.getBmLoginDetails());
                        if (!object.isNull("email"))
                            email = object.getString("email");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Registration is skipped for logged-out users or when receiving notifications is
                // turned off, though the new token has already been stored above.
                if (!email.equalsIgnoreCase(""))
                    if (prefs.getReceiveNotifications())
                        sendRegistrationToServer(this, token);
            }

            // The local registrationComplete broadcast goes out on every token callback, whether
            // or not the token changed.
            Intent registrationComplete = new Intent("registrationComplete");
            registrationComplete.putExtra("token", token);
            LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the user's FCM registration token and device details to the app server.
     *
     * @param token The new token.
     */
    public static void sendRegistrationToServer(Context context, String token) {
        try {
            BMPrefs prefs;
            prefs = new BMPrefs(context);
            Log.e(TAG, "sendRegistrationToServer");

            // Each value is forced to a string with + "", so a null device id, token, model or
            // manufacturer is sent as "null"; email is empty when unavailable.
            HashMap<String, String> params = new HashMap<String, String>();
            String email = "";
            try {
                if (prefs.getBmLoginDetails() != null && !prefs.getBmLoginDetails().isEmpty()) {
                    JSONObject object = new JSONObject(prefs.getBmLoginDetails());
                    if (!object.isNull("email"))
                        email = object.getString("email");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("email", email);
            // Reads the static SplashActivity.device_id as it stands when this method is called.
            params.put("device_id", SplashActivity.device_id + "");
            params.put("registration_id", token + "");
            params.put("device_model", Build.MODEL + "");
            params.put("device_manufacturer", Build.MANUFACTURER + "");
            NetworkClientVolley.post(context, "features/registerdevice", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {
                    try {
                        // The server reply is only logged; neither the error flag nor the content
                        // changes any state.
                        Log.d(TAG, response + "");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleNotification(String message) {
        try {
            // In the foreground the body is broadcast locally as pushNotification with a message
            // extra; the NotificationUtils built afterwards is not kept.
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // app is in foreground, broadcast the push message
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                new NotificationUtils(getApplicationContext());
            } else {
                // In the background only a short toast is shown from here.
                Toast.makeText(this, "Background Notification", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @param data organizes the JSON object
     *             and calls appropriate function with necessary parameters
     */
    private void handleDataMessage(JSONObject data) {
        try {
            Log.e(TAG, "push json: " + data.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {
            // isNull is true for a missing key, so these fields default to an empty string; title
            // and body use optString, which also gives an empty string when missing.
            String notification_type = data.isNull("notification_type") ? "" : data.optString("notification_type");
            String topic = data.isNull("topic") ? "" : data.optString("topic");
            String title = data.optString("title");
            String message = data.optString("body");
            String type = data.isNull("type") ? "" : data.optString("type");
            String image = data.isNull("image") ? "" : data.optString("image");
            // A missing link is replaced by a fixed site address, and that value then reaches
            // every branch that reads link.
            String link = data.isNull("link") ? "https://www.learning-portal.example/" : data.optString("link");

            // HomeActivity stays the target when type is empty or matches no branch below.
            Intent resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
            // type is compared ignoring case, and the first matching branch decides the activity.
            if (type.equalsIgnoreCase("video")) {
                resultIntent = new Intent(getApplicationContext(), VideoDetailActivity.class);
                resultIntent.putExtra("video_slug", link);
            } else if (type.equalsIgnoreCase("dps")) {
                resultIntent = new Intent(getApplicationContext(), DpsTestActivity.class);
                resultIntent.putExtra("t_type", 3);
                resultIntent.putExtra("id", link);
            } else if (type.equalsIgnoreCase("download")) {
                resultIntent = new Intent(getApplicationContext(), DownloadsListActivity.class);
            } else if (type.equalsIgnoreCase("discussion")) {
                resultIntent = new Intent(getApplicationContext(), OpenDiscussionSingleThreadActivity.class);
                resultIntent.putExtra("title", "");
                resultIntent.putExtra("subject", "");
                resultIntent.putExtra("slug", link);
            } else if (type.equalsIgnoreCase("doubt")) {
                resultIntent = new Intent(getApplicationContext(), SingleDoubtActivity.class);
                // link must be a decimal int here, e.g. "42"; any other value throws
                // NumberFormatException, and the catch below skips both saving and showing the
                // notification.
                resultIntent.putExtra("doubt_id", Integer.parseInt(link));
                resultIntent.putExtra("status", "Answered");
            } else if (type.equalsIgnoreCase("test")) {
                resultIntent = new Intent(getApplicationContext(), InstructionsActivity.class);
                resultIntent.putExtra("test_id", link);
            } else if (type.equalsIgnoreCase("result")) {
                resultIntent = new Intent(getApplicationContext(), TestToppersListActivity.class);
                resultIntent.putExtra("test_id", link);
            } else if (type.equalsIgnoreCase("titan-test")) {
                resultIntent = new Intent(getApplicationContext(), JoinTitanTestPreviewActivity.class);
                resultIntent.putExtra("titan_test_id", link);
            } else if (type.equalsIgnoreCase("titan-result")) {
                resultIntent = new Intent(getApplicationContext(), SingleTitanTestActivity.class);
                resultIntent.putExtra("titan_test_id", link);
            } else if (type.equalsIgnoreCase("coins")) {
                resultIntent = new Intent(getApplicationContext(), BMCoinsTransactionListActivity.class);
            } else if (type.equalsIgnoreCase("calendar")) {
                resultIntent = new Intent(getApplicationContext(), CalendarActivity.class);
            } else if (type.equalsIgnoreCase("points") || type.equalsIgnoreCase("rank")) {
                resultIntent = new Intent(getApplicationContext(), ProfileActivity.class);
            } else if (type.equalsIgnoreCase("battalion_command")) {
                resultIntent = new Intent(getApplicationContext(), SingleBattalionCommandActivity.class);
                // Same integer requirement as the doubt branch: a non-numeric link drops the whole
                // notification.
                resultIntent.putExtra("command_id", Integer.parseInt(link));
            } else if (type.equalsIgnoreCase("problem")) {
                resultIntent = new Intent(getApplicationContext(), SingleProblemDetailsActivity.class);
                resultIntent.putExtra("problem_id", link);
            } else if (type.equalsIgnoreCase("dps_list")) {
                resultIntent = new Intent(getApplicationContext(), DPSListActivity.class);
            } else if (type.equalsIgnoreCase("audiobook_list")) {
                resultIntent = new Intent(getApplicationContext(), AudioBookListActivity.class);
            } else if (type.equalsIgnoreCase("video_list")) {
                resultIntent = new Intent(getApplicationContext(), VideosListActivity.class);
            } else if (type.equalsIgnoreCase("booklet_list")) {
                resultIntent = new Intent(getApplicationContext(), BookletsListActivity.class);
            } else if (type.equalsIgnoreCase("downloads")) {
                resultIntent = new Intent(getApplicationContext(), DownloadsListActivity.class);
            } else if (type.equalsIgnoreCase("topic_list")) {
                resultIntent = new Intent(getApplicationContext(), TopicListActivity.class);
            } else if (type.equalsIgnoreCase("subscribe")) {
                resultIntent = new Intent(getApplicationContext(), BuySubscriptionActivity.class);
            } else if (type.equalsIgnoreCase("home")) {
                resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
            } else if (type.equalsIgnoreCase("scheduled_lecture")) {
                // scheduled_lecture opens the video screen with link as the slug, the same way as
                // video.
                resultIntent = new Intent(getApplicationContext(), VideoDetailActivity.class);
                resultIntent.putExtra("video_slug", link);
            } else if (type.equalsIgnoreCase("reward")) {
                resultIntent = new Intent(getApplicationContext(), MyRewardsActivity.class);
            } else if (type.equalsIgnoreCase("test_topper_list")) {
                resultIntent = new Intent(getApplicationContext(), TestToppersListActivity.class);
                resultIntent.putExtra("test_id", link);
            } else if (type.equalsIgnoreCase("marksheet")) {
                resultIntent = new Intent(getApplicationContext(), MyPerformanceActivity.class);
            } else if (type.equalsIgnoreCase("daily_command")) {
                resultIntent = new Intent(getApplicationContext(), CommandsOftheDayActivity.class);
            } else if (type.equalsIgnoreCase("priority_support")) {
                resultIntent = new Intent(getApplicationContext(), PrioritySupportActivity.class);
            } else if (type.equalsIgnoreCase("training_schedule")) {
                resultIntent = new Intent(getApplicationContext(), CourseTrainingActivity.class);
            } else if (type.equalsIgnoreCase("calendar")) {
                resultIntent = new Intent(getApplicationContext(), MonthlyCalendarActivity.class);
            } else if (type.equalsIgnoreCase("test_challenge")) {
                resultIntent = new Intent(getApplicationContext(), TitanTestHomeSelectionActivity.class);
            } else if (type.equalsIgnoreCase("refer_and_earn")) {
                resultIntent = new Intent(getApplicationContext(), ReferActivity.class);
            } else if (type.equalsIgnoreCase("preferences")) {
                resultIntent = new Intent(getApplicationContext(), PreferencesActivity.class);
            } else if (type.equalsIgnoreCase("bookmarked_questions")) {
                resultIntent = new Intent(getApplicationContext(), BookmarkedDPSQuestionsActivity.class);
            }

            // Every target receives the same payload extras, so a screen can tell it was opened
            // from a push by isNotification "y"; date_time is the receipt time in epoch
            // milliseconds.
            resultIntent.putExtra("isNotification", "y");
            resultIntent.putExtra("notification_type", notification_type);
            resultIntent.putExtra("topic", topic);
            resultIntent.putExtra("title", title);
            resultIntent.putExtra("body", message);
            resultIntent.putExtra("type", type);
            resultIntent.putExtra("image", image);
            resultIntent.putExtra("link", link);
            resultIntent.putExtra("date_time", Calendar.getInstance().getTimeInMillis());

            // The saved bundle includes branch-specific keys such as test_id or video_slug; if the
            // insert throws, no notification is shown.
            new Database(getApplicationContext()).insertNotificationData(resultIntent.getExtras());

            // check for image attachment
            if (TextUtils.isEmpty(image)) {
                showNotificationMessage(getApplicationContext(), title, message, resultIntent);
            } else {
                // image is present, show notification with image
                showNotificationMessageWithBigImage(getApplicationContext(), title, message, resultIntent, image);
            }
        } catch (Exception e) {
            try {
                Log.e(TAG, "Exception: " + e.getMessage());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, Intent intent) {
        try {
            notificationUtils = new NotificationUtils(context);
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK makes
            // the tapped notification replace any existing task stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationUtils.showNotificationMessage(title, message, intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, Intent intent, String imageUrl) {
        try {
            notificationUtils = new NotificationUtils(context);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Same flags as the text variant; the image URL goes to the four-argument
            // NotificationUtils overload.
            notificationUtils.showNotificationMessage(title, message, intent, imageUrl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
