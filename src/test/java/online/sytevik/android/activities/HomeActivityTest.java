package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.kotlin.activity.BMCoinsTransactionListActivity;
import online.sytevik.android.kotlin.activity.ReferActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** Job 5: the home shell - both drawers, the refer button, the add-location dialog and the upgrade prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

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

    private static String next(Activity activity) {
        AppTestSupport.idleUntil(() -> true);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The geocoder finds one address (no sub-locality) for any place. */
    @Implements(Geocoder.class)
    public static class PuneGeocoder {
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
        shadowOf(home).getNextStartedActivity();

        ExpandableListView left = home.findViewById(R.id.expandableListView);
        assertEquals(5, left.getExpandableListAdapter().getGroupCount());
        assertEquals("asha.verma", ((TextView) home.findViewById(R.id.txt_name)).getText().toString());
        left.performItemClick(null, 4, left.getExpandableListAdapter().getGroupId(4));
        assertEquals(BMCoinsTransactionListActivity.class.getName(), next(home));

        // The right drawer lists the student's account pages; a tap opens the page.
        RecyclerView right = home.findViewById(R.id.recycleRightMenu);
        assertEquals(11, right.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = right.findViewHolderForAdapterPosition(3);
        assertEquals("My Transactions", ((TextView) row.itemView.findViewById(R.id.lblListHeader)).getText().toString());
        View transactions = row.itemView.findViewById(R.id.relItem);
        transactions.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(MyTransactionListActivity.class.getName(), next(home));

        home.findViewById(R.id.ll_refer_earn).performClick();
        assertEquals(ReferActivity.class.getName(), next(home));

        // Location: the picker's place is turned into an address, then Submit posts it.
        home.showAddLocationDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_allow).performClick();
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LocationPicker.class.getName(), picker.getComponent().getClassName());
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("lat_long", "18.52,73.85"));
        TextView allow = dialog.findViewById(R.id.tv_allow);
        assertEquals("Submit", allow.getText().toString());
        allow.performClick();
        StubServer.Recorded sent = AppTestSupport.awaitRequest(server, "account/student-details-update");
        assertEquals("18.52,73.85", sent.form.get("lat_long"));
        assertEquals("Pune", sent.form.get("city"));
        assertEquals("411001", sent.form.get("pincode"));
        assertTrue(!sent.form.containsKey("landmark"));
    }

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
        dialog.findViewById(R.id.btn_buy).performClick();
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("https://www.study-portal.example/subscription?token=token-1", browser.getData().toString());
        assertTrue(new BMPrefs(app()).getSubscriptionDialogClicked());
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
