/*
 * Drives the app through Robolectric by touch, as a user would: start builds and resumes the
 * activity an intent names, touch taps a control, and next reads which activity the tap or launch
 * opened. Every step waits through settle, which advances the main looper and then lets real time
 * pass. touch only taps after proving the control is shown, has size, lies wholly on screen and is
 * the front-most clickable view at its centre, using hit and isInside.
 */
package online.sytevik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import online.sytevik.android.activities.HomeActivity;
import online.sytevik.android.activities.InstructionsActivity;
import online.sytevik.android.activities.LoginActivity;
import online.sytevik.android.activities.OnBoardingActivity;
import online.sytevik.android.activities.SplashActivity;
import online.sytevik.android.activities.TestPapersActivity;
import online.sytevik.android.kotlin.activity.TutorialVideoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/**
 * The way in by touch on a 360 x 740 dp phone, from the launcher: a new user pages through
 * onboarding and the tutorial to login; a signed-in student closes the command of the day, opens
 * all tests and a paper's instructions. Each control is touched at its centre, so a control that is
 * 0 px, off the screen or covered is not reached and the next screen does not come.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromStartTest {

    @Test
    public void newUserAndStudentReachTheirScreensByTouch() throws Exception {
        // The server is stopped in the finally block, so a failed assertion does not leave it
        // running.
        StubServer server = AppTestSupport.startServer(new File("stubs/server/data"));
        try {
            // The cast throws ClassCastException if splash opens anything but onboarding for a
            // user who has not signed in.
            OnBoardingActivity onboarding = (OnBoardingActivity) start(next(start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class))));
            // Next on each of the three pages; on the last it opens the tutorial.
            for (int page = 0; page < 3; page++) {
                touch(onboarding, onboarding.findViewById(R.id.btnNext));
            }
            Activity tutorial = start(next(onboarding));
            assertTrue(tutorial instanceof TutorialVideoActivity);
            // Only the class named by the intent from skip is checked; login itself is never
            // started.
            touch(tutorial, tutorial.findViewById(R.id.txt_skip));
            assertEquals(LoginActivity.class.getName(), next(tutorial).getComponent().getClassName());

            // Signing in before the second splash launch is what makes the splash open home, as
            // the next assertion expects.
            AppTestSupport.signIn(RuntimeEnvironment.getApplication());
            Activity home = start(next(start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class))));
            assertTrue(home instanceof HomeActivity);
            Dialog command = ShadowDialog.getLatestDialog();
            // A dialog has its own window, so its decor view is the root for hit testing and
            // dispatch; the activity's window would not contain the close button.
            touch(command.getWindow().getDecorView(), command.findViewById(R.id.iv_close));
            assertFalse(command.isShowing());
            touch(home, home.findViewById(R.id.cardAllTest));
            Activity papers = start(next(home));
            assertTrue(papers instanceof TestPapersActivity);
            RecyclerView list = papers.findViewById(R.id.rv_test_papers);
            // Taps the practice control inside the first row the list has laid out; getChildAt
            // returns null if the list is empty.
            touch(papers, list.getChildAt(0).findViewById(R.id.rlPracticeAgain));
            assertEquals(InstructionsActivity.class.getName(), next(papers).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /**
     * Loads the activity class by the component name, so the intent must name an explicit
     * component; setup runs create, start and resume.
     */
    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(1500);
        return activity;
    }

    private static Intent next(Activity activity) {
        // Robolectric removes the intent from its queue when it is read, so a second call for the
        // same launch fails the assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.getClass().getSimpleName() + " opened nothing", next != null);
        return next;
    }

    private static void settle(long millis) {
        // First moves the looper clock on by millis, then calls AppTestSupport.idleUntil until the
        // same span of real time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        long end = System.currentTimeMillis() + millis;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static void touch(Activity activity, View view) {
        touch(activity.getWindow().getDecorView(), view);
    }

    /** Scrolls view into sight as a finger would, checks it shows whole, and taps its centre. */
    private static void touch(View window, View view) {
        String name = view.getResources().getResourceEntryName(view.getId());
        // The immediate flag asks the parents to scroll at once rather than animate.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(100);
        Rect shown = new Rect();
        assertTrue(name + " is not shown", view.isShown() && view.getGlobalVisibleRect(shown));
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
        // Compares areas: a 200 x 100 px view with only 200 x 60 px visible gives 20000 against
        // 12000 and fails.
        assertEquals(name + " lies partly off the screen", view.getWidth() * view.getHeight(), shown.width() * shown.height());
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        // The int cast truncates, so a centre at 180.5 is tested at 180.
        View hit = hit(window, (int) x, (int) y);
        // A clickable child of the control also counts; a null hit, with nothing clickable there,
        // fails.
        assertTrue(name + " is covered by " + hit, hit == view || isInside(hit, view));
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event repeats the down's coordinates 50 ms later, so it reads as a tap, not a
        // drag.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(500);
    }

    /** The front-most view that takes touches at x, y in window coordinates. */
    private static View hit(View view, int x, int y) {
        Rect area = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(area) || !area.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first because later children are drawn on top, and the
            // first clickable one found wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View inner = hit(group.getChildAt(i), x, y);
                if (inner != null) {
                    return inner;
                }
            }
        }
        // A group with no clickable child under the point answers for itself only if it is
        // clickable; otherwise null lets the parent go on searching.
        return view.isClickable() ? view : null;
    }

    private static boolean isInside(View inner, View outer) {
        // The walk stops at the first parent that is not a View, the window's root; a null inner
        // gives false.
        for (Object parent = inner == null ? null : inner.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == outer) {
                return true;
            }
        }
        return false;
    }
}
