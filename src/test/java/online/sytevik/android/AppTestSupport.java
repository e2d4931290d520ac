/*
 * Test helpers that start the stub server on a data folder and point the app's URLs at it. They
 * also write the preferences a login leaves behind, drive Robolectric's main looper until a
 * condition holds, and flatten a screen into its visible texts. A test usually calls startServer
 * first, then signIn, then builds an activity. It then calls awaitRequest so Volley's reply has
 * been handled before visibleTexts reads what the screen shows. The static request-queue field is
 * the shared state that startServer clears between tests.
 */
package online.sytevik.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import online.sytevik.android.network.NetworkClientVolley;
import stubserver.StubServer;

/**
 * Shared by the tests and the start command: the server stand-in, a signed-in user, the main
 * looper that Volley's replies arrive on, and the texts a screen shows.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the stand-in on dataDir (a new empty folder when null) and points the app at it. */
    public static StubServer startServer(File dataDir) throws Exception {
        // With no folder given, each call gets a fresh empty temp directory, so only responses a
        // test registers itself are served.
        if (dataDir == null) {
            dataDir = Files.createTempDirectory("stub-data").toFile();
        }
        StubServer server = new StubServer(dataDir).start();
        // Both URLs are built by plain concatenation with the base URL, the calls URL adding
        // click_to_call with no separator in between.
        System.setProperty("sytevik.api.url", server.baseUrl());
        System.setProperty("sytevik.calls.url", server.baseUrl() + "click_to_call");
        // The app keeps one request queue per process; each test has a new application.
        Field queue = NetworkClientVolley.class.getDeclaredField("requestQueue");
        // The field is private and static: setAccessible allows the write, and the first null in
        // set is the absent instance of a static field.
        queue.setAccessible(true);
        queue.set(null, null);
        return server;
    }

    /** Stores what a login stores (token and login details), as a student with no subscription. */
    public static void signIn(Context context) {
        // commit writes synchronously, so an activity built right after this call already sees the
        // token and user id.
        context.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("bm_token", "token-1")
                .putString("bm_login_details", "{\"username\":\"asha.verma\",\"email\":\"asha@example.org\"}")
                .putInt("id", 1)
                .putBoolean("on_boarding_showed", true)
                .commit();
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier done) {
        // The ten-second deadline is measured in wall-clock time, not looper time, because replies
        // come from real background threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked only after an idle pass, so even a condition that already
            // holds runs queued main-thread work once.
            if (done.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met on the last pass
            // still returns rather than failing.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                // The short sleep gives network threads time to post their replies to the looper
                // before the next idle pass.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the stand-in got a request for path and the app has handled its reply. */
    public static StubServer.Recorded awaitRequest(StubServer server, String path) {
        // The server records a request before it answers, so seeing the recording does not yet
        // mean the app has handled the reply.
        idleUntil(() -> server.last(path) != null);
        // The fixed 300 ms of extra idling lets the reply arrive and its callback run on the main
        // looper.
        long settle = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > settle);
        // This returns the latest request on the path, which can be a later one than the request
        // first waited for.
        return server.last(path);
    }

    /** The texts of the shown TextViews under view, one per line. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Walks the tree depth first in child order, so texts come out in layout order. A GONE or
     * INVISIBLE view is skipped along with its whole subtree.
     */
    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are dropped, and the rest are trimmed, so empty labels add no
            // blank lines.
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
