/*
 * Drives VideoCommentActivity for its video, commands and community sources against the StubServer
 * data folder, clearing CommonUtility.commentMap before each screen so no comments carry over.
 * open builds the screen from the from, video_id and sc_time extras and waits for its first list
 * request at prefix plus id. The list GET and the add POST share one path, so await idles until
 * the latest request on a path has the wanted method before reading it. Rows are read through the
 * layout manager after idling the main looper, so adapter changes are laid out first.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.helper.CommonUtility;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 12: the comment sheet lists, adds, replies, edits, deletes and votes for its three sources. */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        // commentMap is static and outlives an activity; the loop below clears it again for each
        // source.
        CommonUtility.commentMap.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private VideoCommentActivity open(String from, int id, long scTime, String prefix) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCommentActivity.class)
                .putExtra("from", from).putExtra("video_id", id).putExtra("sc_time", scTime);
        VideoCommentActivity screen = Robolectric.buildActivity(VideoCommentActivity.class, intent).setup().get();
        // The list path is prefix plus the id, for example videos/comments/1.
        AppTestSupport.awaitRequest(server, prefix + id);
        return screen;
    }

    private static View row(VideoCommentActivity screen, int position) {
        // Idles first so pending adapter changes are laid out; findViewByPosition returns null for
        // a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rv_comments);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Waits for a request with this method on path (the list's GET shares the add's path). */
    private StubServer.Recorded await(String path, String method) {
        // Checking the method of last(path) keeps the earlier GET from being read when the POST
        // has not yet arrived.
        AppTestSupport.idleUntil(() -> server.last(path) != null && method.equals(server.last(path).method));
        return AppTestSupport.awaitRequest(server, path);
    }

    private void send(VideoCommentActivity screen, String text) {
        ((TextView) screen.findViewById(R.id.et_comments)).setText(text);
        screen.findViewById(R.id.iv_send).performClick();
    }

    @Test
    public void addedCommentReachesServerAndShowsFirst() {
        VideoCommentActivity screen = open("video", 1, 0, "videos/comments/");
        String shown = AppTestSupport.visibleTexts(screen.findViewById(R.id.rv_comments));
        assertTrue(shown, shown.contains("Rohan Mehta") && shown.contains("Could you explain the second part again?"));

        send(screen, "Thank you for the clear explanation.");
        StubServer.Recorded post = await("videos/comments/1", "POST");
        assertEquals("Thank you for the clear explanation.", post.form.get("comment"));
        // The posted comment from the reply is placed first, so row 0 shows its creator and the
        // count rises from two to three.
        assertEquals("Asha Verma", ((TextView) row(screen, 0).findViewById(R.id.tv_creator)).getText().toString());
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rv_comments)).getAdapter().getItemCount());
    }

    @Test
    public void emptyOrRefusedCommentLeavesTheList() {
        VideoCommentActivity screen = open("video", 1, 0, "videos/comments/");
        // Empty text sends nothing, so the path still holds only the first list request.
        send(screen, "");
        AppTestSupport.idleUntil(() -> true);
        assertEquals(1, server.requests("videos/comments/1").size());

        // A 422 reply toasts its message and leaves the two rows as they were.
        server.put("videos/comments/1", 422, "{\"message\":\"Comments are closed\"}");
        send(screen, "Hello");
        await("videos/comments/1", "POST");
        assertEquals("Comments are closed", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_comments)).getAdapter().getItemCount());
    }

    /** The JDK's HttpURLConnection, which Volley gets on this host, refuses PATCH (Android's allows it): let it through in place of TRACE. */
    private static void allowPatch() throws Exception {
        java.lang.reflect.Field f = java.net.HttpURLConnection.class.getDeclaredField("methods");
        java.lang.reflect.Field u = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        u.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) u.get(null);
        // Reads the static methods array through Unsafe, because plain reflection cannot write a
        // static field of a JDK class.
        String[] methods = (String[]) unsafe.getObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f));
        // The array is changed in place, so the change holds for every later connection in the
        // same run.
        methods[methods.length - 1] = "PATCH";
    }

    @Test
    public void replyEditDeleteAndVoteForEachSource() throws Exception {
        // Each row gives from, id, sc_time and the path prefix that source uses for listing,
        // voting, replying, editing and deleting.
        String[][] sources = {{"video", "1", "0", "videos/comments/"}, {"commands", "91", "0", "battalion/commands/comments/"},
                {"community", "1", "1767225600", "community/comments/"}};
        allowPatch();
        for (String[] source : sources) {
            CommonUtility.commentMap.clear();
            String prefix = source[3];
            String id = source[1];
            VideoCommentActivity screen = open(source[0], Integer.parseInt(id), Long.parseLong(source[2]), prefix);
            String query = "?sc_time=" + source[2] + "&page=1";
            // The first list request carries sc_time and page 1 as its query.
            assertEquals(query.substring(1), server.last(prefix + id).query);

            View other = row(screen, 0);
            other.findViewById(R.id.iv_upvote).performClick();
            // A vote goes to togglecommentvote with comment id 11 and vote=1; a reply's vote adds
            // its id 111 and sends vote=-1.
            assertEquals("vote=1", AppTestSupport.awaitRequest(server, prefix + "togglecommentvote/" + id + "/11").query);

            other.findViewById(R.id.tv_view_reply).performClick();
            // View reply expands a nested list of replies inside row 0, which reuses the
            // rv_comments id.
            View reply = row(screen, 0).findViewById(R.id.rv_comments);
            assertTrue(AppTestSupport.visibleTexts(reply).contains("Kavya Iyer"));
            ((RecyclerView) reply).getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_downvote).performClick();
            assertEquals("vote=-1", AppTestSupport.awaitRequest(server, prefix + "togglecommentvote/" + id + "/11/111").query);

            // Reply opens the row's own input box, which posts to the comment's path ending in 11
            // rather than to the main list.
            other.findViewById(R.id.tv_reply).performClick();
            ((TextView) other.findViewById(R.id.et_comments)).setText("Same question here");
            other.findViewById(R.id.iv_send).performClick();
            assertEquals("Same question here", AppTestSupport.awaitRequest(server, prefix + id + "/11").form.get("comment"));

            send(screen, "Thank you for the clear explanation.");
            await(prefix + id, "POST");
            // The new comment, id 13 in the reply, belongs to the user, so its row offers edit;
            // after edit the main box sends a PATCH instead of a POST.
            View own = row(screen, 0);
            own.findViewById(R.id.btn_edit_post).performClick();
            send(screen, "Thank you for the clear explanation, edited.");
            assertEquals("Thank you for the clear explanation, edited.", await(prefix + id + "/13", "PATCH").form.get("comment"));
            assertEquals("Thank you for the clear explanation, edited.",
                    ((TextView) row(screen, 0).findViewById(R.id.textView)).getText().toString());

            // Delete asks in a dialog, and after the DELETE the list is back to its two rows.
            row(screen, 0).findViewById(R.id.btn_delete_post).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
            await(prefix + id + "/13", "DELETE");
            assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_comments)).getAdapter().getItemCount());
        }
    }
}
