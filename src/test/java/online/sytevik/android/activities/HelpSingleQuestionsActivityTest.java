/*
 * Drives the single help-answer screen through its launch intent and checks what it renders. Each
 * test signs in, builds the activity with extras for a category, a question, an HTML answer and a
 * tutorial video value, then reads the visible texts and the video container's visibility.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 49: one help answer, with its tutorial video only when it has one. */
@RunWith(RobolectricTestRunner.class)
public class HelpSingleQuestionsActivityTest {

    /**
     * The answer is passed as HTML and is checked as plain text, so "<p>Open <b>My
     * Transactions</b>.</p>" must be shown as "Open My Transactions.".
     */
    private Activity open(String video) {
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("category", "Payments").putExtra("question", "How do I get an invoice?")
                .putExtra("answer", "<p>Open <b>My Transactions</b>.</p>").putExtra("tutorial_video", video);
        return Robolectric.buildActivity(HelpSingleQuestionsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAnswerAndItsVideo() {
        Activity activity = open("abc123");
        String texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Payments") && texts.contains("How do I get an invoice?") && texts.contains("Open My Transactions."));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_video).getVisibility());
        WebView video = activity.findViewById(R.id.webViewVideo);
        // The shadow web view keeps the last data loaded into it; the video id must appear inside
        // an embed address in that data.
        assertTrue(shadowOf(video).getLastLoadData().data.contains("https://www.youtube.com/embed/abc123"));
    }

    @Test
    public void noVideoHidesThePlayer() {
        // The text "null", not a null reference, is the no-video value here, and the whole video
        // container must be gone.
        assertEquals(View.GONE, open("null").findViewById(R.id.rl_video).getVisibility());
    }
}
