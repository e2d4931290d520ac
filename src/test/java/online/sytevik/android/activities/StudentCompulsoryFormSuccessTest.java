/*
 * Shows that the form's success screen displays its "title" and "message" extras, and that its
 * home button starts HomeActivity and finishes the screen.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the form's success page shows the given texts and its button opens a fresh home. */
@RunWith(RobolectricTestRunner.class)
public class StudentCompulsoryFormSuccessTest {

    @Test
    public void showsTextsAndOpensHome() {
        Intent intent = new Intent().putExtra("title", "Form submitted").putExtra("message", "Welcome aboard");
        StudentCompulsoryFormSuccess screen = Robolectric.buildActivity(StudentCompulsoryFormSuccess.class, intent).setup().get();
        String texts = AppTestSupport.visibleTexts(screen.getWindow().getDecorView());
        // The joined visible text is the assertion message, so a failure shows what was on the
        // screen.
        assertTrue(texts, texts.contains("Form submitted") && texts.contains("Welcome aboard"));
        screen.findViewById(R.id.btn_home).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Checks only that the clear-task bit is set, so other flags may also be present.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }
}
