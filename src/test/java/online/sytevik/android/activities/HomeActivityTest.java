/*
 * Exercises the home screen end to end against a local stub server with a signed-in user. Taps on
 * drawers, buttons and dialogs are checked by reading the activity's queue of started activities,
 * one entry per start, so each check must consume exactly the starts that came before it. The
 * location flow also runs the picker screen itself and feeds its result back to the home screen,
 * while a shadowed geocoder supplies a fixed address. The bell test stores a push through the
 * messaging service first, and the upgrade test seeds preferences before the screen is created.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.kotlin.activity.BMCoinsTransactionListActivity;
import online.sytevik.android.kotlin.activity.ReferActivity;
import online.sytevik.android.service.BMFirebaseMessagingService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 5: the home shell - both drawers, the refer button, the add-location dialog, the upgrade prompt and the bell. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Started fresh before each test and stopped after it; tests stub endpoints on it with put and
     * read what the app sent with last or awaitRequest.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the class name of the next activity started from activity, or null if none; each
     * call removes that entry from the shadow's queue, so calls must follow the starts in order.
     */
    private static String next(Activity activity) {
        AppTestSupport.idleUntil(() -> true);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The geocoder finds one address (no sub-locality) for any place. */
    @Implements(Geocoder.class)
    public static class PuneGeocoder {
        /**
         * Ignores the coordinates and maxResults and always returns this one address; its locality
         * and postal code are what the submit later sends as city and pincode.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLocality("Pune");
            address.setAdminArea("Maharashtra");
            address.setPostalCode("411001");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = PuneGeocoder.class)
    public void drawersReferAndLocation() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> true);
        // Discards the first start, if any, queued while opening the home, so the drawer checks
        // below read their own starts.
        shadowOf(home).getNextStartedActivity();

        ExpandableListView left = home.findViewById(R.id.expandableListView);
        // Group positions matter below: position 4 opens the coins transactions and position 3 the
        // battalion entry.
        assertEquals(5, left.getExpandableListAdapter().getGroupCount());
        assertEquals("asha.verma", ((TextView) home.findViewById(R.id.txt_name)).getText().toString());
        left.performItemClick(null, 4, left.getExpandableListAdapter().getGroupId(4));
        assertEquals(BMCoinsTransactionListActivity.class.getName(), next(home));

        // Battalion lets only prime through; others are sent to buy Prime.
        left.performItemClick(null, 3, left.getExpandableListAdapter().getGroupId(3));
        AppTestSupport.idleUntil(() -> true);
        Intent buy = shadowOf(home).getNextStartedActivity();
        assertEquals(BuySubscriptionActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("Prime", buy.getStringExtra("for"));
        // Writes the subscription type straight into the bm_prefs preferences file; the same tap
        // at position 3 must then open the battalion screen instead of the purchase page.
        app().getSharedPreferences("bm_prefs", 0).edit().putString("bm_subscription_type", "prime").commit();
        left.performItemClick(null, 3, left.getExpandableListAdapter().getGroupId(3));
        assertEquals(MyBattalionActivity.class.getName(), next(home));

        // The right drawer lists the student's account pages; a tap opens the page.
        RecyclerView right = home.findViewById(R.id.recycleRightMenu);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position 3 must be among the rows bound by setup.
        assertEquals(11, right.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = right.findViewHolderForAdapterPosition(3);
        assertEquals("My Transactions", ((TextView) row.itemView.findViewById(R.id.lblListHeader)).getText().toString());
        View transactions = row.itemView.findViewById(R.id.relItem);
        transactions.performClick();
        // Advances the main looper by 300 ms so that work the tap posted with a delay of up to
        // that long has run before the start is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(MyTransactionListActivity.class.getName(), next(home));

        home.findViewById(R.id.ll_refer_earn).performClick();
        assertEquals(ReferActivity.class.getName(), next(home));

        // Location: the permission is asked for first; denied, no picker opens and nothing is posted.
        home.showAddLocationDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empties the start queue so the permission checks below see only what the dialog causes.
        shadowOf(home).clearNextStartedActivities();
        dialog.findViewById(R.id.tv_allow).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The denial is delivered with request code 212; afterwards exactly one start for result,
        // carrying 212, may be queued, and no address update may have reached the server.
        home.onRequestPermissionsResult(212, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(212, shadowOf(home).getNextStartedActivityForResult().requestCode); // the prompt, the only start
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertNull(server.last("account/student-details-update"));
        // Granted: the picker's place is turned into an address, then Submit posts it.
        home.onRequestPermissionsResult(212, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // On grant the next start for result is the picker; its intent is kept so the result can
        // be routed back to the same request.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LocationPicker.class.getName(), picker.getComponent().getClassName());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        // The last known GPS fix is set before the picker is built, so confirming it yields 18.52,
        // 73.85.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        LocationPicker pickerScreen = Robolectric.buildActivity(LocationPicker.class, picker).setup().get();
        pickerScreen.findViewById(R.id.btn_confirm).performClick();
        assertTrue(pickerScreen.isFinishing());
        // Hands the picker's result code and data to the home screen as the answer to that intent;
        // the dialog's allow button then reads Submit.
        shadowOf(home).receiveResult(picker, shadowOf(pickerScreen).getResultCode(), shadowOf(pickerScreen).getResultIntent());
        TextView allow = dialog.findViewById(R.id.tv_allow);
        assertEquals("Submit", allow.getText().toString());
        server.put("account/student-details-update", "{\"status\":true,\"message\":\"Your address has been saved\"}");
        allow.performClick();
        StubServer.Recorded sent = AppTestSupport.awaitRequest(server, "account/student-details-update");
        // lat_long joins latitude and longitude with a comma and no space; city and pincode come
        // from the shadow geocoder, and no landmark field is sent.
        assertEquals("18.52,73.85", sent.form.get("lat_long"));
        assertEquals("Pune", sent.form.get("city"));
        assertEquals("411001", sent.form.get("pincode"));
        assertTrue(!sent.form.containsKey("landmark"));
        assertEquals("Your address has been saved", ShadowToast.getTextOfLatestToast());
    }

    /** Job 52: a stored push is listed behind the bell, and its tap opens the screen for its type. */
    @Test
    public void bellListsStoredNotifications() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> true);
        // Unlike the first test, this drains every queued start, so the next entry is sure to be
        // the bell's.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drop what opening the home started
        }
        home.findViewById(R.id.iv_notification).performClick();
        Intent bell = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCenterActivity.class.getName(), bell.getComponent().getClassName());
        // Built from the bell's own intent; with nothing stored yet it shows the empty message and
        // hides the list.
        NotificationCenterActivity empty = Robolectric.buildActivity(NotificationCenterActivity.class, bell).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_no_data_found).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rv_notifications).getVisibility());

        RemoteMessage push = new RemoteMessage.Builder("sender@fcm").addData("title", "New downloads")
                .addData("body", "Two booklets were added").addData("type", "download").build();
        // Delivers the push straight to the messaging service; a second center built from the same
        // intent must then list it.
        Robolectric.setupService(BMFirebaseMessagingService.class).onMessageReceived(push);
        NotificationCenterActivity list = Robolectric.buildActivity(NotificationCenterActivity.class, bell).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.tv_no_data_found).getVisibility());
        RecyclerView rows = list.findViewById(R.id.rv_notifications);
        // The list needs a layout pass before its first row has a view holder.
        ListRows.layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("New downloads", ((TextView) row.findViewById(R.id.itemTitle)).getText().toString());
        // The push's type "download" decides the target: the tap must open the downloads list.
        row.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(DownloadsListActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Returns the first dialog, among all shown so far, that is still showing and has a buy
     * button; null when none is, which is how the test tells that the prompt is absent.
     */
    private static Dialog upgradeDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_buy) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void upgradePromptEveryIntervalResumes() {
        // Marks a prime package as available and sets the prompt interval to 1 before the screen
        // exists; with these the prompt is absent after creation and appears after one pause and
        // resume.
        app().getSharedPreferences("bm_prefs", 0).edit()
                .putInt("prime_package_available", 1).putInt("subscription_dialog_interval", 1).commit();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(upgradeDialog());
        controller.pause().resume();
        Dialog dialog = upgradeDialog();
        assertEquals("Purchase Package", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        while (shadowOf(controller.get()).getNextStartedActivity() != null) {
            // drop what opening the home started
        }
        // Buying opens the subscription page with the session token as a query parameter and
        // records in BMPrefs that the prompt was clicked.
        dialog.findViewById(R.id.btn_buy).performClick();
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("https://www.study-portal.example/subscription?token=token-1", browser.getData().toString());
        assertTrue(new BMPrefs(app()).getSubscriptionDialogClicked());
    }

    /**
     * Shorthand for the Robolectric application, used here for preferences and system services.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
