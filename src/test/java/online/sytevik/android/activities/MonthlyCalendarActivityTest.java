/*
 * Checks the month calendar. The schedule screen's calendar card launches MonthlyCalendarActivity,
 * the month request lists today's items, and moving to the next month fetches that month and shows
 * the empty view. A commander without an active batch still fetches the month. The server starts
 * with no data, and each test puts the responses it needs; batch settings are written as JSON into
 * bm_prefs before any activity is built. Request paths come from path(), so the test and the
 * activity must agree on the year and the full English month name.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.customview.FlexibleCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Job 9: the calendar card of the schedule opens the month; today's items are listed, another day and month are fetched. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyCalendarActivityTest {

    /**
     * Year, then the full month name in English, so the path does not depend on the device locale.
     */
    private static String path(Calendar cal) {
        return "courses/calendar/" + cal.get(Calendar.YEAR) + "/" + new SimpleDateFormat("MMMM", Locale.ENGLISH).format(cal.getTime());
    }

    @Test
    public void showsTodayAndFollowsTheMonth() throws Exception {
        // No data directory, so every answer used here is one the test puts.
        StubServer server = AppTestSupport.startServer(null);
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        // The settings name batch B1 as active, and base_batch_code points at it.
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("settings", "{\"data\":{\"features\":{\"B1\":{\"name\":\"Batch 1\",\"is_active\":\"1\",\"calendar\":{}}}}}")
                .putString("base_batch_code", "B1").commit();
        // An empty list is enough for the schedule screen to be built.
        server.put("courses", "{\"data\":[]}");
        CourseTrainingActivity schedule = Robolectric.buildActivity(CourseTrainingActivity.class).setup().get();
        schedule.findViewById(R.id.card_download_video).performClick();
        // Only the launch is checked here; the month activity is built separately below.
        assertEquals(MonthlyCalendarActivity.class.getName(), shadowOf(schedule).getNextStartedActivity().getComponent().getClassName());

        Calendar now = Calendar.getInstance();
        // Both items carry today's date in yyyy-MM-dd form, so both land in today's list.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(now.getTime());
        server.put(path(now), "{\"data\":[{\"date\":\"" + today + "\",\"type\":\"lecture\",\"subject\":\"Biology\",\"title\":\"Cell Basics\",\"time\":\"10:00 AM\"},"
                + "{\"date\":\"" + today + "\",\"type\":\"test\",\"subject\":\"Others\",\"title\":\"Weekly Test\",\"time\":\"02:00 PM\"}]}");
        MonthlyCalendarActivity activity = Robolectric.buildActivity(MonthlyCalendarActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, path(now));
        ListView list = activity.findViewById(R.id.lv_appt);
        // Two items for today give two list rows.
        assertEquals(2, list.getAdapter().getCount());
        // Rows are made through the adapter's getView, so their texts can be read without relying
        // on the ListView's own layout.
        String texts = AppTestSupport.visibleTexts(list.getAdapter().getView(0, null, list)) + AppTestSupport.visibleTexts(list.getAdapter().getView(1, null, list));
        assertTrue(texts, texts.contains("Cell Basics") && texts.contains("Weekly Test"));

        Calendar next = (Calendar) now.clone();
        // The day is set to 1 before a month is added, so the result lands in the next month
        // whatever day today is.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        server.put(path(next), "{\"data\":[]}");
        // Clicks the third child of the calendar's first child; the awaited request for the next
        // month's path shows that the calendar moved forward.
        FlexibleCalendar calendar = activity.findViewById(R.id.calendar);
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        AppTestSupport.awaitRequest(server, path(next));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data_found).getVisibility());
        // An empty month hides the list and shows the no-data text.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aCommanderWithNoActiveBatchStillGetsTheMonth() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_commander", true)
                .putString("settings", "{\"data\":{\"features\":{\"B1\":{\"name\":\"Batch 1\",\"is_active\":\"0\"}}}}").commit();
        MonthlyCalendarActivity activity = Robolectric.buildActivity(MonthlyCalendarActivity.class).setup().get();
        // With no active batch, the batch card is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.card_batch).getVisibility());
        // A commander's request uses a battalion path with the same year and month ending.
        String month = path(Calendar.getInstance()).replace("courses/calendar/", "battalion/commander/battalioncoursecalendar/");
        // The batch field is still sent, but empty.
        assertEquals("", AppTestSupport.awaitRequest(server, month).form.get("batch"));
    }
}
