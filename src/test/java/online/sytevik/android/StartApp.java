/*
 * Runs the app from SplashActivity against the stub server twice, first with no stored login and
 * then after signIn. Each run follows the chain of started activities for up to four screens. For
 * each screen it prints the activity name, how many requests it caused and its visible texts. The
 * server is stopped even if a run throws.
 */
package online.sytevik.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

import online.sytevik.android.activities.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/**
 * The start command (see README): starts the app from its launcher activity against the server
 * stand-in serving stubs/server/data, once as a new user and once signed in, and prints what each
 * screen shows. Not a test: surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = AppTestSupport.startServer(new File("stubs/server/data"));
        try {
            System.out.println("===== new user =====");
            run(server);
            // Both runs share one application, so signing in here changes only the preferences the
            // second run starts with.
            AppTestSupport.signIn(RuntimeEnvironment.getApplication());
            System.out.println("===== signed in =====");
            run(server);
        } finally {
            server.stop();
        }
    }

    private static void run(StubServer server) {
        Intent next = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // The chain ends when a screen starts no activity or after four screens, which also stops
        // a screen that keeps relaunching.
        for (int hop = 0; hop < 4 && next != null; hop++) {
            // The server keeps every request, so taking the count before the screen starts gives
            // the number this screen caused.
            int before = server.all().size();
            Activity activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            // A flat 1.5 s settle replaces waiting on a specific request, since different screens
            // call different paths.
            long settle = System.currentTimeMillis() + 1500;
            AppTestSupport.idleUntil(() -> System.currentTimeMillis() > settle);
            System.out.println("----- " + activity.getClass().getSimpleName() + " (" + (server.all().size() - before) + " requests) -----");
            System.out.print(AppTestSupport.visibleTexts(activity.getWindow().getDecorView()));
            // Only the next started activity is followed, so if a screen starts more than one, any
            // later ones are ignored.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The class is resolved from the intent's explicit component name so that Robolectric
            // can build the activity from that intent.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
