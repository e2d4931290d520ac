/*
 * Checks the battalion screens against the stub data folder, with a signed-in user whose
 * battalion_id is 1. Role changes come from the commander helper, which writes is_commander and
 * is_commander_available to preferences while an activity is open. A screen's click handlers read
 * these flags at tap time, so a role switch takes effect without rebuilding the screen. The tall
 * screen set by @Config lets the RecyclerViews bind the rows that row() looks up by position.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import online.sytevik.android.R;

import online.sytevik.android.AppTestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Jobs 34-37 and 40: the battalion screens of students and commanders, on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class BattalionScreensTest {

    private StubServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(app);
        // The battalion id in preferences is what the expected request path battalion/1/details is
        // built from.
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putInt("battalion_id", 1).commit();
    }

    @After
    public void tearDown() {
        // The server is stopped after each test so the next setUp can start a new one.
        server.stop();
    }

    /**
     * Returns the screen's texts only after the awaited path's reply has been handled. Screens
     * that call several paths still need their own waits.
     */
    private String shown(Class<? extends Activity> screen, Intent intent, String path) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestSupport.awaitRequest(server, path);
        return AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void myBattalionShowsCommandersAndStudents() {
        Activity activity = Robolectric.buildActivity(MyBattalionActivity.class).setup().get();
        // The student and commander names asserted below come from the data folder's details
        // response.
        AppTestSupport.awaitRequest(server, "battalion/1/details");
        String texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Falcon Battalion") && texts.contains("Meera Joshi") && texts.contains("Dev Kapoor"));
        assertTrue(texts, texts.contains("Rohan Mehta") && texts.contains("Kavya Iyer") && texts.contains("Arjun Nair"));

        activity.findViewById(R.id.rl_commander1).performClick();
        // Tapping the first commander opens a dialog, whose own window is searched for the college
        // and degree.
        texts = AppTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts, texts.contains("City Medical College") && texts.contains("MBBS"));

        // A student's tap on a commando does nothing; a commander's opens the commando's performance.
        row(activity, R.id.rv_commandos_list, 1).performClick();
        // The user is still a student at this point, so the tap must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        commander(1);
        row(activity, R.id.rv_commandos_list, 1).performClick();
        // After switching to a commander, the same row opens a web page whose pageURL points at
        // that commando's performance page.
        assertEquals("https://www.learning-portal.example/battalion/3/performance",
                shadowOf(activity).getNextStartedActivity().getStringExtra("pageURL"));
    }

    @Test
    public void myBattalionListsItsStudentsWhenACommanderHasNoPicture() {
        // Both commanders have a null profile_picture here, and the screen must still list the one
        // student.
        server.put("battalion/1/details", "{\"status\":true,\"data\":{\"name\":\"Falcon Battalion\",\"thumbnail\":\"battalions/falcon.png\",\"members\":\"1\","
                + "\"commander_1\":{\"username\":\"Meera Joshi\",\"profile_picture\":null},\"commander_2\":{\"username\":\"Dev Kapoor\",\"profile_picture\":null},"
                + "\"students\":[{\"name\":\"Rohan Mehta\",\"joined_on\":\"Since Jan 2026\",\"batch\":\"NEET-A\",\"profile_picture\":null,\"commander_id\":1,\"student_id\":2}]}}");
        String texts = shown(MyBattalionActivity.class, null, "battalion/1/details");
        assertTrue(texts, texts.contains("Meera Joshi") && texts.contains("Rohan Mehta"));
    }

    @Test
    public void bestBattalionsShowsTheTopAndTheRest() {
        String texts = shown(BestBattalionActivity.class, null, "battalion/best");
        assertTrue(texts, texts.contains("Falcon Battalion") && texts.contains("Tiger Battalion") && texts.contains("Eagle Battalion"));
    }

    @Test
    public void bestBattalionsListTheRestWhenTheTopHasNoThumbnail() {
        // The top entry has a null thumbnail, and the remaining entries must still be listed.
        server.put("battalion/best", "{\"status\":true,\"data\":[{\"id\":2,\"name\":\"Tiger Battalion\",\"points\":\"1410\",\"members\":\"22\",\"thumbnail\":null},"
                + "{\"id\":3,\"name\":\"Eagle Battalion\",\"points\":\"1385\",\"members\":\"25\",\"thumbnail\":\"battalions/eagle.png\"}]}");
        String texts = shown(BestBattalionActivity.class, null, "battalion/best");
        assertTrue(texts, texts.contains("Tiger Battalion") && texts.contains("Eagle Battalion"));
    }

    private void commander(int available) {
        // An is_commander_available value of 1 means the commander is at work, and 0 means on
        // leave, as the new-problems test shows.
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("is_commander", true).putInt("is_commander_available", available).commit();
    }

    private static View row(Activity activity, int list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not bound, which
        // would make the itemView access throw.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void commandsListOpensACommandThatTheCommanderDeletes() {
        commander(1);
        Activity list = Robolectric.buildActivity(BattalionCommandsActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "battalion/commands/commander");
        String texts = AppTestSupport.visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Solve today's biology DPS before 8 PM.") && texts.contains("Well done on the mock test, everyone!"));

        // The first command's id, 91, is what the opened screen uses in its request path.
        row(list, R.id.rv_battalion_command, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(91, open.getIntExtra("command_id", 0));
        Activity single = Robolectric.buildActivity(SingleBattalionCommandActivity.class, open).setup().get();
        AppTestSupport.awaitRequest(server, "battalion/commands/91");
        texts = AppTestSupport.visibleTexts(single.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Solve today's biology DPS before 8 PM.") && texts.contains("Rohan Mehta, Kavya Iyer"));
        // A commander sees Delete and Edit but not Raise problem, the reverse of what a student
        // sees in the next test.
        assertTrue(texts, texts.contains("Delete") && texts.contains("Edit") && !texts.contains("Raise problem"));

        single.findViewById(R.id.btn_delete).performClick();
        // The first request to this path was the GET that loaded the command, so a count of two
        // means the delete has been sent.
        AppTestSupport.idleUntil(() -> server.requests("battalion/commands/91").size() == 2);
        // The screen finishes once the delete reply is handled, and only after that is the method
        // of the last request checked.
        AppTestSupport.idleUntil(single::isFinishing);
        assertEquals("DELETE", server.last("battalion/commands/91").method);
    }

    @Test
    public void aStudentOnACommandMayRaiseAProblemButNotDeleteOrEditIt() {
        // Without a commander() call the user is a student, so only Raise problem is offered.
        Intent open = new Intent(app, SingleBattalionCommandActivity.class).putExtra("command_id", 91);
        String texts = shown(SingleBattalionCommandActivity.class, open, "battalion/commands/91");
        assertTrue(texts, texts.contains("Solve today's biology DPS before 8 PM.") && texts.contains("Raise problem"));
        assertTrue(texts, !texts.contains("Delete") && !texts.contains("Edit"));
    }

    @Test
    public void commandOfTheDayShowsThePostAndOpensItsComments() {
        Intent intent = new Intent(app, SingleCommandsOftheDayActivity.class).putExtra("command_id", 1);
        Activity activity = Robolectric.buildActivity(SingleCommandsOftheDayActivity.class, intent).setup().get();
        AppTestSupport.awaitRequest(server, "statics/getcommunityposts/1");
        String texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Command of the Day") && texts.contains("Finish one chapter of revision before lunch."));

        activity.findViewById(R.id.tv_add_comment).performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("community", comments.getStringExtra("from"));
        // The comment screen is reused for community posts: from says community, and video_id
        // carries the post id.
        assertEquals(1, comments.getIntExtra("video_id", 0));
    }

    @Test
    public void newProblemsAreAnsweredOnlyByACommanderAtWork() {
        commander(1);
        Activity activity = Robolectric.buildActivity(NewProblemsActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "battalion/problems/new");
        String texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("I cannot finish the physics DPS in time.") && texts.contains("Arjun Nair"));
        // Row 1 is the problem whose reply screen receives problem_id 82.
        row(activity, R.id.rv_new_problems, 1).findViewById(R.id.tv_reply).performClick();
        Intent reply = shadowOf(activity).getNextStartedActivity();
        assertEquals(RespondProblemActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(82, reply.getIntExtra("problem_id", 0));

        // On leave: the code's message instead of the reply screen.
        commander(0);
        // The availability is switched to 0 while the same screen stays open, so the handler reads
        // the flag at tap time.
        row(activity, R.id.rv_new_problems, 0).findViewById(R.id.tv_reply).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("You are currently on Leave. Contact Acme Team to resume working.", ShadowToast.getTextOfLatestToast());
    }
}
