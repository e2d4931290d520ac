/*
 * Drives the Titan test screens under Robolectric against a local StubServer loaded from
 * stubs/server/data, with a signed-in user before every test and the server stopped after it. Each
 * test starts an activity, lets it send its request, waits for that request by path with
 * AppTestSupport.awaitRequest, then checks the recorded form fields, visible text, toasts and the
 * next started activity. That intent is usually fed into the next screen's start, so one flow runs
 * through several activities in order. The helpers tap rows without laying a list out, tap inside
 * the latest dialog, write the bm_prefs preferences and report which create step is visible.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 33: Titan tests - create, join, play and submit, my tests and results, with the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class TitanTestFlowTest {

    /**
     * Built fresh in setUp and stopped in tearDown; a test can change a path's reply with put
     * before the screen asks for it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Ids asserted below, such as 21, 501, 930 and 1401, are never set in this class, so they
        // come from the replies served from this folder.
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        // Runs before any activity is built, because the screens send their first request while
        // being set up.
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup runs create, start and resume, so the screen's first request is already queued when
     * this returns.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Pops the next started intent from the shadow and fails unless it targets expected; the
     * intent is consumed, so a second call sees the one after it.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Binds row position of the list's adapter, as the list would, and taps it (or its view id). */
    private static void tapRow(RecyclerView list, int position, int viewId) {
        // Creates and binds a holder by hand instead of laying the list out, so it works even when
        // the list has no size; the holder is never attached to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // A viewId of 0 taps the whole row, which reaches click listeners set on itemView; any
        // other id must exist in the row or the click throws on null.
        View target = viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId);
        target.performClick();
    }

    private static void tapInLatestDialog(int viewId) {
        // Takes the most recently shown dialog, so it must follow straight after the tap that
        // opened the confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(viewId).performClick();
    }

    private static void setPrefs(String key, String value) {
        // commit writes synchronously, so the value is stored before the next click reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("bm_prefs", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    /** The create step shown (0 biology ... 4 review); fails if more than one is shown. */
    private static int step(CreateTitanTestActivity create) {
        // The index returned follows this array: 0 to 2 are the three subject lists, 3 the user
        // search and 4 the review panel.
        int[] steps = {R.id.rv_biology, R.id.rv_physics, R.id.rv_chemistry, R.id.ll_users, R.id.ll_review};
        int shown = -1;
        for (int i = 0; i < steps.length; i++) {
            if (create.findViewById(steps[i]).getVisibility() == View.VISIBLE) {
                // A second visible panel fails here, so every call also checks that the flow hides
                // the old panel when it shows the new one.
                assertEquals("one step at a time", -1, shown);
                shown = i;
            }
        }
        // Returns -1 when no panel is visible.
        return shown;
    }

    private TitanTestActivity startPaper() {
        // What CreateTitanTestActivity hands on for an open test on topic 501.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitanTestActivity.class)
                .putExtra("topic_ids", "501").putExtra("student_ids", "").putExtra("open_test", 1);
        // Builds the same extras the create flow would, so paper tests skip creation entirely.
        TitanTestActivity play = start(TitanTestActivity.class, intent);
        // Waits for starttest so the paper's questions are shown before a test taps their options.
        AppTestSupport.awaitRequest(server, "titan-tests/starttest");
        return play;
    }

    @Test
    public void createsATestFromTheHomeScreen() {
        // Without a prime subscription in prefs the create button only toasts, as
        // createIsForPrimeMembersTheServerAllows shows.
        setPrefs("bm_subscription_type", "prime");
        TitanTestHomeSelectionActivity home = start(TitanTestHomeSelectionActivity.class, new Intent());
        home.findViewById(R.id.btn_create_test).performClick();
        // The home screen asks checkstatus first and only starts CreateTitanTestActivity once the
        // reply allows it.
        AppTestSupport.awaitRequest(server, "titan-tests/checkstatus");
        CreateTitanTestActivity create = start(CreateTitanTestActivity.class, next(home, CreateTitanTestActivity.class));
        AppTestSupport.awaitRequest(server, "titan-tests/gettitantopics");
        assertEquals(0, step(create));
        // Row 0 of the biology list is topic 501, the id later sent as topic_ids and passed on to
        // the paper.
        tapRow(create.findViewById(R.id.rv_biology), 0, 0);
        // Three nexts walk steps 0 to 1, 2 and 3, checking each one; prev then returns to 2 and
        // next brings the user search back.
        for (int i = 0; i < 3; i++) {
            create.findViewById(R.id.iv_next).performClick();
            assertEquals(i + 1, step(create));
        }
        create.findViewById(R.id.iv_prev).performClick();
        assertEquals(2, step(create));
        create.findViewById(R.id.iv_next).performClick();
        AutoCompleteTextView search = create.findViewById(R.id.et_search_user);
        assertTrue(search.isShown());
        search.setText("Roh");
        // Typing sends getstudents with the typed text as search; the reply fills the dropdown,
        // which must be showing before an item is picked.
        assertEquals("Roh", AppTestSupport.awaitRequest(server, "titan-tests/getstudents").form.get("search"));
        assertTrue(search.isPopupShowing());
        // Calls the listener directly with position 0 instead of tapping the popup row; that
        // student is what later arrives as student_ids 2.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        create.findViewById(R.id.iv_next).performClick();
        assertEquals(4, step(create));
        // Reaching review sends gettestdetails for the chosen topics, and the review panel shows
        // the returned values on separate lines.
        assertEquals("501", AppTestSupport.awaitRequest(server, "titan-tests/gettestdetails").form.get("topic_ids"));
        assertTrue(AppTestSupport.visibleTexts(create.getWindow().getDecorView()).contains("Review & Create Test\n30\n24 hours\n1\n20"));
        // Open is chosen before start; start shows a confirmation dialog whose own start button
        // launches the paper.
        create.findViewById(R.id.rd_open).performClick();
        create.findViewById(R.id.btn_start_test).performClick();
        tapInLatestDialog(R.id.btn_start_test);
        Intent play = next(create, TitanTestActivity.class);
        assertEquals("501", play.getStringExtra("topic_ids"));
        assertEquals(1, play.getIntExtra("open_test", -1));
        assertEquals("2", play.getStringExtra("student_ids"));
    }


    @Test
    public void createsATestWhenTheTopicsLackASubject() {
        // The reply has only Biology and Physics keys, so the chemistry step has no list data, yet
        // four nexts must still reach review.
        server.put("titan-tests/gettitantopics", "{\"status\":true,\"data\":{\"topics\":{"
                + "\"Biology\":[{\"topic_id\":501,\"title\":\"Cell: The Unit of Life\",\"thumbnail\":\"t.jpg\",\"status\":\"active\"}],"
                + "\"Physics\":[{\"topic_id\":511,\"title\":\"Laws of Motion\",\"thumbnail\":\"t.jpg\",\"status\":\"active\"}]}}}");
        CreateTitanTestActivity create = start(CreateTitanTestActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateTitanTestActivity.class));
        AppTestSupport.awaitRequest(server, "titan-tests/gettitantopics");
        tapRow(create.findViewById(R.id.rv_biology), 0, 0);
        for (int i = 0; i < 4; i++) {
            create.findViewById(R.id.iv_next).performClick();
        }
        assertEquals(4, step(create));
        assertEquals("501", AppTestSupport.awaitRequest(server, "titan-tests/gettestdetails").form.get("topic_ids"));
    }
    @Test
    public void createIsForPrimeMembersTheServerAllows() {
        // No subscription pref is set here, so the first tap must toast and never send
        // checkstatus.
        TitanTestHomeSelectionActivity home = start(TitanTestHomeSelectionActivity.class, new Intent());
        home.findViewById(R.id.btn_create_test).performClick();
        assertEquals("You have to be a prime member to create Test Challenge.", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("titan-tests/checkstatus"));

        setPrefs("bm_subscription_type", "prime");
        // Now prime, but the server answers allowed false; its message is toasted and no screen
        // starts.
        server.put("titan-tests/checkstatus", "{\"status\":true,\"data\":{\"allowed\":false,\"message\":\"One test a day\"}}");
        home.findViewById(R.id.btn_create_test).performClick();
        AppTestSupport.awaitRequest(server, "titan-tests/checkstatus");
        assertEquals("One test a day", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void joinsATestFromTheList() {
        TitanTestHomeSelectionActivity home = start(TitanTestHomeSelectionActivity.class, new Intent());
        home.findViewById(R.id.btn_join_test).performClick();
        JoinTitanTestActivity join = start(JoinTitanTestActivity.class, next(home, JoinTitanTestActivity.class));
        AppTestSupport.awaitRequest(server, "titan-tests/testlist");
        // Row 0 of the list is test 21, which the preview asks details for and the paper later
        // starts.
        tapRow(join.findViewById(R.id.rv_join_titan_test), 0, 0);
        JoinTitanTestPreviewActivity preview = start(JoinTitanTestPreviewActivity.class, next(join, JoinTitanTestPreviewActivity.class));
        assertEquals("21", AppTestSupport.awaitRequest(server, "titan-tests/gettestdetails").form.get("titan_test_id"));
        assertTrue(AppTestSupport.visibleTexts(preview.getWindow().getDecorView()).contains("Rohan Mehta\nOpen Test"));
        preview.findViewById(R.id.btn_start_test).performClick();
        start(TitanTestActivity.class, next(preview, TitanTestActivity.class));
        assertEquals("21", AppTestSupport.awaitRequest(server, "titan-tests/starttest").form.get("titan_test_id"));
    }

    @Test
    public void playsAndSubmitsWhenTimeIsUp() {
        TitanTestActivity play = startPaper();
        StubServer.Recorded started = server.last("titan-tests/starttest");
        // Confirms the extras built in startPaper reach the starttest form unchanged.
        assertEquals("501", started.form.get("topic_ids"));
        assertEquals("1", started.form.get("open_test"));
        assertTrue(AppTestSupport.visibleTexts(play.getWindow().getDecorView()).contains("What is the SI unit of force?"));
        // Answers option c on card one; next then hides that card, shows card two and reveals
        // prev.
        play.findViewById(R.id.lnl_optionc).performClick();
        play.findViewById(R.id.btn_next).performClick();
        assertEquals(View.GONE, play.findViewById(R.id.ll_card).getVisibility());
        assertEquals(View.VISIBLE, play.findViewById(R.id.ll_card2).getVisibility());
        assertEquals(View.VISIBLE, play.findViewById(R.id.btn_prev).getVisibility());
        play.findViewById(R.id.lnl_optiona2).performClick();
        // Idling the main looper 31 minutes runs the paper's timer past its limit, which sends
        // savetest with final_submit 1 without any tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        StubServer.Recorded saved = AppTestSupport.awaitRequest(server, "titan-tests/savetest");
        assertEquals("21", saved.form.get("titan_test_id"));
        assertEquals("1", saved.form.get("final_submit"));
        // Answers are sent as q plus the question id with the option letter; the unanswered third
        // question has no field at all.
        assertEquals("c", saved.form.get("q1401"));
        assertEquals("a", saved.form.get("q1402"));
        assertNull(saved.form.get("q1403"));
        next(play, SuccessActivity.class);
    }

    @Test
    public void theAlarmSubmitsWhenTimeIsUp() {
        TitanTestActivity play = startPaper();
        // Started 31 minutes ago: the stored paper's test.test_length (30) has run out.
        long started = new Date().getTime() - TimeUnit.MINUTES.toMillis(31);
        // Both stored times are moved 31 minutes back, so the alarm handler finds the time used up
        // whichever one it reads.
        new BMPrefs(play).setPrefsTestLogin(started);
        new BMPrefs(play).setPrefsTestSubmit(started);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) play.getSystemService(Context.ALARM_SERVICE));
        // Fires the alarm the paper scheduled instead of advancing the clock, so the submit comes
        // through the alarm path rather than the on-screen timer.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        StubServer.Recorded saved = AppTestSupport.awaitRequest(server, "titan-tests/savetest");
        assertEquals("21", saved.form.get("titan_test_id"));
        assertEquals("1", saved.form.get("final_submit"));
    }

    @Test
    public void submitsFromThePalette() {
        TitanTestActivity play = startPaper();
        play.findViewById(R.id.lnl_optionc).performClick();
        play.findViewById(R.id.img_question_list_menu).performClick();
        // Only question 1401 is answered before the palette opens, so q1402 must be absent from
        // the save.
        QuestionListActivityNewPattern palette = start(QuestionListActivityNewPattern.class, next(play, QuestionListActivityNewPattern.class));
        palette.findViewById(R.id.btn_submit).performClick();
        // Submit in the palette asks for confirmation, and only its yes button sends the final
        // save.
        tapInLatestDialog(R.id.btn_yes);
        StubServer.Recorded saved = AppTestSupport.awaitRequest(server, "titan-tests/savetest");
        assertEquals("21", saved.form.get("titan_test_id"));
        assertEquals("1", saved.form.get("final_submit"));
        assertEquals("c", saved.form.get("q1401"));
        assertNull(saved.form.get("q1402"));
        // The success screen is started from the palette, not from the paper behind it.
        next(palette, SuccessActivity.class);
    }

    @Test
    public void aFailedSubmitKeepsTheTest() {
        // A 400 with status false makes the save fail: the toast carries the server message,
        // nothing starts, and the prefs still hold 21 as the test in progress.
        server.put("titan-tests/savetest", 400, "{\"status\":false,\"message\":\"Submission closed\"}");
        TitanTestActivity play = startPaper();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        AppTestSupport.awaitRequest(server, "titan-tests/savetest");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Submission closed"));
        assertNull(shadowOf(play).getNextStartedActivity());
        assertEquals("21", new BMPrefs(play).getPrefsTestOn());
    }

    @Test
    public void showsMyResultsAndOpensTheReview() {
        MyTitanTestActivity mine = start(MyTitanTestActivity.class, new Intent());
        AppTestSupport.awaitRequest(server, "titan-tests/mytests");
        // Row 0 of the finished list is test 21, whose result list is fetched by id in the path.
        tapRow(mine.findViewById(R.id.rv_my_titan_test), 0, 0);
        SingleTitanTestActivity result = start(SingleTitanTestActivity.class, next(mine, SingleTitanTestActivity.class));
        AppTestSupport.awaitRequest(server, "titan-tests/result-list/21");
        String shown = AppTestSupport.visibleTexts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Asha Verma\nTotal Participant: 3\n1st\n64/80"));
        assertTrue(shown, shown.contains("Cell: The Unit of Life,Laws of Motion"));
        // Report reasons come from the settings pref as a JSON string holding an array, written
        // before the review screen starts.
        setPrefs("settings", "{\"data\":{\"question_report_issues\":\"[\\\"Wrong answer\\\",\\\"Others\\\"]\"}}");
        result.findViewById(R.id.btn_review).performClick();
        TitanTestActivity review = start(TitanTestActivity.class, next(result, TitanTestActivity.class));
        // Review loads the finished paper by student_test_id 930 instead of starting a new one,
        // and shows each question's explanation.
        assertEquals("930", AppTestSupport.awaitRequest(server, "titan-tests/gettestpaper").form.get("student_test_id"));
        assertEquals("Physics Sprint", ((TextView) review.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppTestSupport.visibleTexts(review.getWindow().getDecorView()).contains("Sample explanation for question 1401."));
        // With a regular subscription the bookmark sends the question id, and the label changes
        // once the reply arrives.
        setPrefs("bm_subscription_type", "regular");
        TextView bookmark = review.findViewById(R.id.tv_bookmark);
        bookmark.performClick();
        assertEquals("1401", AppTestSupport.awaitRequest(server, "questions/togglebookmark").form.get("question_id"));
        assertEquals("Question Bookmarked", bookmark.getText().toString());
        review.findViewById(R.id.tv_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Checks the first reason's radio button in the dialog's list; its text is what submit
        // sends as type.
        tapRow(report.findViewById(R.id.rv_students), 0, R.id.rb_reports);
        report.findViewById(R.id.btn_submit).performClick();
        StubServer.Recorded reported = AppTestSupport.awaitRequest(server, "questions/reportquestion");
        assertEquals("1401", reported.form.get("question_id"));
        assertEquals("Wrong answer", reported.form.get("type"));
    }

    @Test
    public void leavesAnOngoingTest() {
        MyTitanTestActivity mine = start(MyTitanTestActivity.class, new Intent());
        AppTestSupport.awaitRequest(server, "titan-tests/mytests");
        // The first leave is refused with 400, so its message is toasted and the screen stays; the
        // second reply succeeds, finishes the screen and starts HomeActivity.
        server.put("titan-tests/leavetest", 400, "{\"status\":false,\"message\":\"The test has ended\"}");
        tapRow(mine.findViewById(R.id.rv_ongoing_titan_test), 0, R.id.btn_leave);
        tapInLatestDialog(R.id.btn_yes);
        assertEquals("23", AppTestSupport.awaitRequest(server, "titan-tests/leavetest").form.get("titan_test_id"));
        assertEquals("The test has ended", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mine).getNextStartedActivity());

        server.put("titan-tests/leavetest", "{\"status\":true,\"message\":\"You have left the test\"}");
        tapRow(mine.findViewById(R.id.rv_ongoing_titan_test), 0, R.id.btn_leave);
        tapInLatestDialog(R.id.btn_yes);
        // The screen finishes only after the reply is handled, so idle until then before reading
        // the next intent.
        AppTestSupport.idleUntil(mine::isFinishing);
        next(mine, HomeActivity.class);
    }

}
