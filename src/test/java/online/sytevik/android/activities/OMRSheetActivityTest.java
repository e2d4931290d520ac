/*
 * Checks the offline mock test list, the result dialog, and the OMR answer sheet in both review
 * and fill-in modes. The first test goes from the list to a scored result, then follows the review
 * button into OMRSheetActivity and feeds that same intent back in to see a saved answer shown as a
 * checked bubble. The second test tries an empty submit, fills bubbles up to a section's
 * compulsory limit, and checks the posted tallies and the score shown afterwards. Every reply the
 * screens need is set with server.put before the activity is built.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 31: offline mock tests, the OMR sheet filled and scored, and its result. */
@RunWith(RobolectricTestRunner.class)
public class OMRSheetActivityTest {

    /**
     * Server started in setUp, with each reply these tests need supplied through put.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsMockTestsShowsAResultAndOpensItsReview() {
        // Template filled with String.format as id, title number and result flag. The result
        // counts 150 correct, 20 incorrect and 10 unmarked give 180 questions.
        String mock = "{\"id\":%d,\"title\":\"Offline Mock Test %d\",\"file\":\"1\",\"file_name\":\"m.pdf\",\"answer_file\":\"2\",\"answer_filename\":\"a.pdf\","
                + "\"date_to_display\":\"12 Jan\",\"exclusive\":\"\",\"result\":\"%s\",\"topper_list\":\"true\",\"mocktest_result\":{\"correct\":150,\"incorrect\":20,\"unmarked\":10}}";
        // Mock 71 has a result ("true") and mock 72 does not ("false"), which decides what the
        // check-result button of each row opens.
        server.put("topics/getofflinemocktestlist", "{\"data\":[" + String.format(mock, 71, 1, "true") + "," + String.format(mock, 72, 2, "false") + "]}");
        OfflineMockTestListActivity activity = Robolectric.buildActivity(OfflineMockTestListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "topics/getofflinemocktestlist");
        RecyclerView list = activity.findViewById(R.id.rv_test_papers);
        String shown = AppTestSupport.visibleTexts(list);
        assertTrue(shown, shown.contains("Offline Mock Test 1") && shown.contains("Offline Mock Test 2"));

        // Row 1 is mock 72, which has no result, so its check-result button opens the answer image
        // screen.
        list.getChildAt(1).findViewById(R.id.ll_checkresult).performClick();
        assertEquals(OMRAnswerImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Row 0 is mock 71, which has a result, so tapping it shows a result dialog instead of
        // starting an activity.
        list.getChildAt(0).findViewById(R.id.ll_checkresult).performClick();
        Dialog result = ShadowDialog.getLatestDialog();
        shown = AppTestSupport.visibleTexts(result.getWindow().getDecorView());
        // 580 agrees with four marks per correct answer less one per incorrect answer: 150 × 4 −
        // 20 = 580, out of 720.
        assertTrue(shown, shown.contains("580 / 720"));
        result.findViewById(R.id.btn_review).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(OMRSheetActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(71, review.getIntExtra("mocktest_id", 0));
        assertTrue(review.getBooleanExtra("isReview", false));

        // The stored answers map question 1 to option 2, so in review mode rb_2 of Q-1 must come
        // up checked.
        server.put("topics/getofflinemocktestresult", "{\"data\":[{\"omr_sheet\":\"omr.png\",\"answers\":{\"1\":\"2\"}}]}");
        server.put("topics/getofflinemocktestans", "{\"data\":{\"questions\":{\"botany\":{\"a\":{\"compulsory\":2,\"questions\":[{\"q_no\":\"1\",\"ans\":\"2\"}]}}}}}");
        OMRSheetActivity sheet = Robolectric.buildActivity(OMRSheetActivity.class, review).setup().get();
        // The answer key is requested with the mock id sent as download_id, taken from the review
        // intent's mocktest_id.
        assertEquals("71", AppTestSupport.awaitRequest(server, "topics/getofflinemocktestans").form.get("download_id"));
        RecyclerView answers = sheet.findViewById(R.id.recyclerview_que);
        assertTrue(AppTestSupport.visibleTexts(answers).contains("Q-1."));
        // Child 0 of the sheet is not a question row, so child 1 is Q-1; the same indexing is used
        // in the next test.
        assertTrue(((android.widget.RadioButton) answers.getChildAt(1).findViewById(R.id.rb_2)).isChecked());
    }

    @Test
    public void aFilledSheetIsScoredAndPostedWithinTheSectionLimit() {
        server.put("topics/getofflinemocktestans", "{\"data\":{\"questions\":{\"botany\":{\"a\":{\"compulsory\":2,\"questions\":["
                + "{\"q_no\":\"1\",\"ans\":\"2\"},{\"q_no\":\"2\",\"ans\":\"3\"},{\"q_no\":\"3\",\"ans\":\"1\"}]}}}}}");
        server.put("topics/saveofflinemocktestresult", "{\"message\":\"Your result has been saved\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OMRSheetActivity.class).putExtra("mocktest_id", 71).putExtra("title", "Offline Mock Test 1");
        OMRSheetActivity activity = Robolectric.buildActivity(OMRSheetActivity.class, intent).setup().get();
        assertEquals("71", AppTestSupport.awaitRequest(server, "topics/getofflinemocktestans").form.get("download_id"));
        // Submitting before any bubble is filled must show a toast and post nothing.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("You didn't fill any answer bubble. Please fill it to submit.", ShadowToast.getTextOfLatestToast());
        // last returning null shows that no save request reached the server.
        assertNull(server.last("topics/saveofflinemocktestresult"));

        RecyclerView sheet = activity.findViewById(R.id.recyclerview_que);
        assertTrue(AppTestSupport.visibleTexts(sheet).contains("Q-3."));
        // Q-1 marked 2, which is its key answer, and Q-2 marked 1 where the key is 3, so one
        // answer is correct and one incorrect.
        sheet.getChildAt(1).findViewById(R.id.rb_2).performClick();
        sheet.getChildAt(2).findViewById(R.id.rb_1).performClick();
        sheet.getChildAt(3).findViewById(R.id.rb_1).performClick();
        // Section "a" has compulsory 2, so marking a third question is refused with a toast and
        // Q-3 stays unanswered.
        assertEquals("You have marked maximum question for this Section.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_submit).performClick();
        Map<String, String> sent = AppTestSupport.awaitRequest(server, "topics/saveofflinemocktestresult").form;
        assertEquals("71", sent.get("download_id"));
        // Tallies come only from the two accepted bubbles; the rejected Q-3 mark counts as neither
        // correct nor incorrect.
        assertEquals("1", sent.get("correct"));
        assertEquals("1", sent.get("incorrect"));
        // 178 agrees with 180 questions less the two marked, so unmarked includes questions
        // missing from this three-question key.
        assertEquals("178", sent.get("unmarked"));
        assertEquals("3", sent.get("score"));
        // Only accepted marks are posted, as a JSON object from question number to chosen option.
        // The score of 3 shown in the dialog agrees with 1 × 4 − 1.
        assertEquals("{\"1\":\"2\",\"2\":\"1\"}", sent.get("answers"));
        String shown = AppTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("3 / 720"));
    }
}
