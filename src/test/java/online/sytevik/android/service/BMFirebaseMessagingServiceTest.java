/*
 * Drives BMFirebaseMessagingService directly under Robolectric: receive builds a data-only message
 * and hands it to onMessageReceived. The tests then read the results back from two places: the app
 * Database and the shadow of the NotificationManager. The token test instead talks to a StubServer
 * and flips the receive_notifications flag in bm_prefs between two onNewToken calls, so the
 * service has to read that flag on every call. The exact counts asserted assume each test starts
 * with no stored or shown notifications.
 */
package online.sytevik.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.activities.HomeActivity;
import online.sytevik.android.activities.JoinTitanTestPreviewActivity;
import online.sytevik.android.helper.Database;
import online.sytevik.android.models.PushBotsModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Job 51: push messages become stored notifications that open their screen; a new token is registered. */
@RunWith(RobolectricTestRunner.class)
public class BMFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only title and body are always set; type and link are added only when non-null, so
     * receive(null, null, ...) stands for a message that has neither key.
     */
    private void receive(String type, String link, String title) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm").addData("title", title).addData("body", "Tap to open");
        if (type != null) {
            message.addData("type", type);
        }
        if (link != null) {
            message.addData("link", link);
        }
        // setupService creates a new service instance for every message, so nothing held in a
        // service field carries over between two receive calls in one test.
        Robolectric.setupService(BMFirebaseMessagingService.class).onMessageReceived(message.build());
    }

    private Intent tapIntent(Notification notification) {
        // The notification's PendingIntent is read through its Robolectric shadow to get back the
        // Intent that a tap would fire.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachTypeIsStoredAndOpensItsScreen() {
        receive("titan-test", "7", "Asha challenged you");
        receive(null, null, "News");

        List<PushBotsModel> stored = new Database(app).readNotificationData();
        // Stored order is newest first: News arrived second but sits at index 0, and the earlier
        // challenge at index 1.
        assertEquals(2, stored.size());
        assertEquals("News", stored.get(0).getTitle());
        assertEquals("Asha challenged you", stored.get(1).getTitle());

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Both notifications are still shown, so each message must get its own notification rather
        // than replacing the previous one.
        assertEquals(2, shown.size());
        Intent challenge = null;
        Intent news = null;
        // Shown order is not asserted, so the tap intents are told apart by their type extra;
        // anything that is not titan-test is taken as the news one.
        for (Notification n : shown) {
            Intent i = tapIntent(n);
            if ("titan-test".equals(i.getStringExtra("type"))) {
                challenge = i;
            } else {
                news = i;
            }
        }
        assertEquals(JoinTitanTestPreviewActivity.class.getName(), challenge.getComponent().getClassName());
        // The message's link, 7, travels on as the titan_test_id extra of the preview screen.
        assertEquals("7", challenge.getStringExtra("titan_test_id"));
        // A message with no type opens HomeActivity.
        assertEquals(HomeActivity.class.getName(), news.getComponent().getClassName());
    }

    @Test
    public void aDoubtWithoutANumericLinkIsDropped() {
        // A doubt needs a numeric link; with "not-a-number" the message must be rejected before it
        // is stored or shown, so both the database and the tray stay empty.
        receive("doubt", "not-a-number", "Answered");

        assertTrue(new Database(app).readNotificationData().isEmpty());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenIsRegisteredOnlyWithNotificationsOn() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        try {
            // registerdevice is stubbed to succeed, so only the preference decides whether a
            // request is made.
            server.put("features/registerdevice", "{\"status\":true}");
            AppTestSupport.signIn(app);
            app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putBoolean("receive_notifications", false).commit();
            Robolectric.setupService(BMFirebaseMessagingService.class).onNewToken("token-a");
            // A request that should not happen cannot be awaited, so the test idles the main
            // looper, gives any background work 300 ms and idles again before checking that
            // nothing was recorded.
            AppTestSupport.idleUntil(() -> true);
            Thread.sleep(300);
            AppTestSupport.idleUntil(() -> true);
            assertNull(server.last("features/registerdevice"));

            app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putBoolean("receive_notifications", true).commit();
            Robolectric.setupService(BMFirebaseMessagingService.class).onNewToken("token-b");
            // The positive case waits with awaitRequest rather than a fixed sleep.
            StubServer.Recorded sent = AppTestSupport.awaitRequest(server, "features/registerdevice");
            // The form must carry the second token, token-b, as registration_id, and the email of
            // the user that signIn set up.
            assertEquals("token-b", sent.form.get("registration_id"));
            assertEquals("asha@example.org", sent.form.get("email"));
        } finally {
            server.stop();
        }
    }
}
