/*
 * Checks the start button on the first card of the priority-MCQ banner. With a subscription,
 * tapping it launches DpsTestActivity for that subject, and the launched screen requests the
 * subject's questions from the stub server. With an empty subscription, the tap shows a toast and
 * starts nothing. startCard builds the banner inside a bare Activity and returns the card view
 * that both tests click.
 */
package online.sytevik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.kotlin.models.PriorityMCQSubjectModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 32: the priority MCQ banner of the home screen opens the subject's MCQs, for a package holder only. */
@RunWith(RobolectricTestRunner.class)
public class PriorityMCQAdapterTest {

    /** The first card of the banner as HomeFragment fills it from statics/gethomepage's priority_mcq counts. */
    private View startCard(String subscription, int biologyCount) {
        Context app = RuntimeEnvironment.getApplication();
        // The subscription type is written after signIn because signIn does not set it, and the
        // button reads it to decide between opening the test and showing the toast.
        AppTestSupport.signIn(app);
        app.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putString("bm_subscription_type", subscription).commit();
        // A bare Activity is enough to host the banner. The banner is filled directly with models
        // instead of going through the home screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PriorityMCQLoopBanner banner = new PriorityMCQLoopBanner(home);
        home.setContentView(banner);
        // All three subjects share the same counts, so only the first card's subject name tells
        // them apart.
        banner.setImages(Arrays.asList(new PriorityMCQSubjectModel("Biology", biologyCount, 8, 10),
                new PriorityMCQSubjectModel("Physics", biologyCount, 8, 10), new PriorityMCQSubjectModel("Chemistry", biologyCount, 8, 10)));
        // The idle pass lets the banner bind its pages before the subject view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView subject = banner.findViewById(R.id.tv_subject);
        assertEquals("Biology", subject.getText().toString());
        // The card is taken as the parent of the subject label, so tv_start must be a sibling
        // within that same parent.
        return (View) subject.getParent();
    }

    @Test
    public void startsTheSubjectsPriorityMCQs() throws Exception {
        StubServer server = AppTestSupport.startServer(new File("stubs/server/data"));
        View card = startCard("regular", 12);
        card.findViewById(R.id.tv_start).performClick();
        Intent test = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DpsTestActivity.class.getName(), test.getComponent().getClassName());
        // The launch intent marks a priority-MCQ test with t_type 10.
        assertEquals(10, test.getIntExtra("t_type", 0));
        assertEquals("Biology", test.getStringExtra("subject"));
        Robolectric.buildActivity(DpsTestActivity.class, test).setup();
        // The launched screen's request sends the subject as a query parameter, not as a form
        // field.
        assertEquals("subject=Biology", AppTestSupport.awaitRequest(server, "priority-mcqs/get").query);
    }

    @Test
    public void withoutAPackageTheMCQsStayClosed() throws Exception {
        // No server is started here, so the check depends only on the toast and on no activity
        // being started.
        startCard("", 12).findViewById(R.id.tv_start).performClick();
        assertEquals("You must buy a Package to solve Priority MCQs", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
