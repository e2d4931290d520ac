/*
 * Tests RateDialogManager.showRateDialog against a local StubServer, with CommandsOftheDayActivity
 * as host. The launch helper rewrites the launch count and first-launch time in the "rate_dialog"
 * preferences before each call, so whether the dialog appears depends only on those two values;
 * the dialog is then found by RateDialogFrag.KEY. The tests cover the call-rating flow, where
 * feedback is required and the review is posted with rating, text and call id. They also cover
 * survival across activity recreation and the app-rating "later" button, each reading the form the
 * server recorded.
 */
package online.sytevik.android.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.activities.CommandsOftheDayActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 41: the rate dialog comes when launches and days are due, and posts the call review or the app review. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogFragTest {

    /**
     * The server is started fresh for each test and stopped in tearDown, so a recorded request
     * never carries into the next test.
     */
    private StubServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        // Sign-in happens before the activity is built, so the activity starts with a session.
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(CommandsOftheDayActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Counts one more launch after launches (started days ago); returns the dialog shown, or null. */
    private Dialog launch(int launches, int days, String type) {
        // commit() writes synchronously, so the values are in place before showRateDialog reads
        // them.
        activity.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE).edit()
                .putInt("launch_times", launches)
                .putLong("first_launch_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)).commit();
        // "51" is the call id, which later comes back in the posted form as call_id.
        RateDialogManager.showRateDialog(activity, null, type, "51");
        AppTestSupport.idleUntil(() -> true);
        DialogFragment frag = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(RateDialogFrag.KEY);
        // The result is null when no fragment was added, which is how a dialog that is not yet due
        // shows up.
        return frag == null ? null : frag.getDialog();
    }

    @Test
    public void callRatingNeedsFeedbackAndPostsTheReview() {
        // With the same launch count and three days the dialog does appear, so here the day
        // condition alone holds it back.
        assertNull(launch(4, 1, "call_rating"));   // 5 launches but only one day
        Dialog dialog = launch(4, 3, "call_rating");
        ((RatingBar) dialog.findViewById(R.id.rb_stars)).setRating(4);
        // Send with a rating but empty feedback must only toast and keep the dialog open.
        dialog.findViewById(R.id.bt_send).performClick();
        assertEquals("please add your feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_feedback)).setText("Clear plan for the week");
        dialog.findViewById(R.id.bt_send).performClick();
        // awaitRequest waits for a request to the named path and exposes its form body as a map.
        Map<String, String> form = AppTestSupport.awaitRequest(server, "battalion/calls/review").form;
        // The rating is sent as float text, so setRating(4) posts "4.0".
        assertEquals("4.0", form.get("rating"));
        assertEquals("Clear plan for the week", form.get("review"));
        assertEquals("51", form.get("call_id"));
        assertFalse(dialog.isShowing());
        // Showing it reset the counters: the next launch does not bring it back.
        assertEquals(0, activity.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE).getInt("launch_times", -1));
    }

    @Test
    public void callRatingStaysAfterRotationAndPostsForTheSameCall() {
        // A controller is kept instead of the setUp activity so that this same activity can be
        // recreated, as happens on rotation.
        ActivityController<CommandsOftheDayActivity> controller = Robolectric.buildActivity(CommandsOftheDayActivity.class).setup();
        activity = controller.get();
        launch(4, 3, "call_rating");
        // recreate destroys and rebuilds the activity; the restored fragment must still carry the
        // call-rating title and call id "51".
        controller.recreate();
        activity = controller.get();
        AppTestSupport.idleUntil(() -> true);
        // The fragment is looked up on the new activity, because the earlier instance has been
        // destroyed.
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(RateDialogFrag.KEY)).getDialog();
        assertEquals("Rate your commander for this call", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());

        ((RatingBar) dialog.findViewById(R.id.rb_stars)).setRating(5);
        ((EditText) dialog.findViewById(R.id.et_feedback)).setText("Good call");
        dialog.findViewById(R.id.bt_send).performClick();
        assertEquals("51", AppTestSupport.awaitRequest(server, "battalion/calls/review").form.get("call_id"));
    }

    @Test
    public void appRatingLaterSendsOnlyTheAction() {
        // Nine stored launches plus this one, with five days since the first, are enough for the
        // app-rating dialog.
        Dialog dialog = launch(9, 5, "app");
        // The later button posts only review_action "0", with no rating field.
        dialog.findViewById(R.id.bt_no).performClick();
        Map<String, String> form = AppTestSupport.awaitRequest(server, "statics/addreview").form;
        assertEquals("0", form.get("review_action"));
        assertFalse(form.containsKey("rating"));
    }
}
