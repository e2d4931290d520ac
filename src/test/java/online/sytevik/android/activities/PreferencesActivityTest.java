/*
 * Checks the preferences screen against a stored preferences JSON seeded in SharedPreferences
 * before each test. The spinners and radio buttons are filled from that JSON, and a save posts the
 * chosen values to the server and updates the stored copy only when the server accepts. The sound
 * switch writes to SharedPreferences as soon as it changes, without a save. A midnight test and a
 * failed-save test pin the hour mapping and the rule that a rejected save leaves the stored JSON
 * untouched.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Spinner;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 46: the stored preferences shown, changed, saved on the server and kept; the switches kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {

    /**
     * Seed value; daystart_timing "14" is a 24-hour hour and must show as 02:00 PM.
     */
    private static final String STORED = "{\"lecture_order\":\"physics-chemistry-biology\",\"daystart_timing\":\"14\",\"player_format\":\"low_buffer\"}";
    private StubServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new java.io.File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        // The screen reads and writes these prefs, so the test keeps a handle to check what was
        // stored.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bm_prefs", Context.MODE_PRIVATE);
        // commit writes synchronously, so the value is in place before the activity reads it in
        // setup.
        prefs.edit().putString("student_preferences", STORED).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savesThePreferences() {
        Activity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        Spinner order = activity.findViewById(R.id.sp_lecture_order);
        // The stored slug "physics-chemistry-biology" appears in the spinner as capitalised
        // display text.
        assertEquals("Physics-Chemistry-Biology", order.getSelectedItem());
        assertEquals("02:00", ((Spinner) activity.findViewById(R.id.sp_time)).getSelectedItem());
        assertEquals("PM", ((Spinner) activity.findViewById(R.id.sp_time_node)).getSelectedItem());
        assertTrue(((CompoundButton) activity.findViewById(R.id.rb_low_loading_time)).isChecked());

        // Spinner position 4 is the order posted as "chemistry-biology-physics".
        order.setSelection(4);
        ((CompoundButton) activity.findViewById(R.id.rb_lowdata)).setChecked(true);
        ((CompoundButton) activity.findViewById(R.id.switchDPSSound)).setChecked(false);
        // The switch is stored on the device at once, before Save is pressed and without any
        // server request.
        assertFalse(prefs.getBoolean("dps_sound", true));
        activity.findViewById(R.id.btn_save).performClick();
        StubServer.Recorded saved = AppTestSupport.awaitRequest(server, "account/updatepreferences");
        // The posted fields use the stored slugs, not the spinner's display text.
        assertEquals("chemistry-biology-physics", saved.form.get("lecture_order"));
        assertEquals("14", saved.form.get("daystart_timing"));
        // The unchanged time is posted back as the same 24-hour "14" it was read from.
        assertEquals("low_data", saved.form.get("player_format"));
        assertEquals("Preferences saved", ShadowToast.getTextOfLatestToast());
        // After the server accepts, the stored copy records player_format "cdn", while the request
        // carried "low_data".
        assertTrue(prefs.getString("student_preferences", "").contains("\"player_format\":\"cdn\""));
    }

    @Test
    public void midnightIsSavedAsHourZero() {
        Activity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        Spinner time = activity.findViewById(R.id.sp_time);
        // Position 11 of the hour spinner is 12:00; with position 0 of the AM/PM spinner this is
        // midnight.
        time.setSelection(11);
        assertEquals("12:00", time.getSelectedItem());
        ((Spinner) activity.findViewById(R.id.sp_time_node)).setSelection(0);
        activity.findViewById(R.id.btn_save).performClick();
        // Midnight is posted as hour 0, not as 12.
        assertEquals("0", AppTestSupport.awaitRequest(server, "account/updatepreferences").form.get("daystart_timing"));
    }

    @Test
    public void failedSaveKeepsTheStoredPreferences() {
        // A 400 reply; the generic toast is shown instead of the body's message.
        server.put("account/updatepreferences", 400, "{\"message\":\"bad\"}");
        Activity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        activity.findViewById(R.id.btn_save).performClick();
        AppTestSupport.awaitRequest(server, "account/updatepreferences");
        assertEquals("Please try again later!", ShadowToast.getTextOfLatestToast());
        // The stored JSON must be exactly the seed, so nothing was written when the save failed.
        assertEquals(STORED, prefs.getString("student_preferences", ""));
    }
}
