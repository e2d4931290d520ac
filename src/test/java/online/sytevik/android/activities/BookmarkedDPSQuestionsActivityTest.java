/*
 * Drives the bookmarked-questions flow under Robolectric against a StubServer seeded from
 * stubs/server/data, and separately checks that the pager adapter still builds a page for
 * questions with missing or null fields. The first test hands each started Intent to the next
 * activity it builds by hand, so the chain runs from the home drawer to the topic list, to one
 * topic's questions, and to a whole subject's questions. After each launch it waits for the
 * request that activity sends and checks the form fields. The second test needs no server and uses
 * a bare FrameLayout as the pager container.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import io.github.kexanie.library.MathView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.adapters.BookmarkDPSTestPaperAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/**
 * Job 24: from the right drawer the bookmarked topics load; a topic opens its questions, the
 * bookmark of the shown one is toggled, and "View all" opens the subject's questions.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkedDPSQuestionsActivityTest {

    /**
     * The order matters here: each activity is built from the Intent the previous one started, and
     * the shadow's queue of started intents is read once per launch, so an extra start in between
     * would shift which Intent is checked.
     */
    @Test
    public void opensBookmarkedTopicAndTogglesBookmark() throws Exception {
        StubServer server = AppTestSupport.startServer(new File("stubs/server/data"));
        Context context = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(context);
        // Written before HomeActivity is built, so the subscription type is already in the
        // preferences when the home screen is created.
        context.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit()
                .putString("bm_subscription_type", "regular").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The condition is already true, so this call only gives idleUntil's idling a chance to
        // run before the drawer is read; it does not wait on any state.
        AppTestSupport.idleUntil(() -> true);
        // Drains whatever the home screen started on launch, so the next getNextStartedActivity
        // returns the bookmarks launch and not an earlier one.
        shadowOf(home).getNextStartedActivity();

        RecyclerView right = home.findViewById(R.id.recycleRightMenu);
        // The whole drawer is laid out so the right menu's rows exist as views that clickText can
        // find by their text.
        ListRows.layOut(home.findViewById(R.id.drawer_layout));
        ListRows.clickText(right, "My Bookmarked Questions");
        // The main looper is advanced 300 ms so that work posted with a delay after the menu click
        // runs before the started Intent is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent bookmarks = shadowOf(home).getNextStartedActivity();
        assertEquals(BookmarkedDPSQuestionsActivity.class.getName(), bookmarks.getComponent().getClassName());

        BookmarkedDPSQuestionsActivity host = Robolectric.buildActivity(BookmarkedDPSQuestionsActivity.class, bookmarks).setup().get();
        // Waits for the topic list request, so the list is filled before its texts are read.
        AppTestSupport.awaitRequest(server, "questions/bookmarkedtopics");
        RecyclerView list = host.findViewById(R.id.rv_topic_list);
        ListRows.layOut(host.findViewById(R.id.drawer_layout));
        String shown = AppTestSupport.visibleTexts(list);
        // The whole visible text is the failure message, so a failing run shows what the list did
        // contain.
        assertTrue(shown, shown.contains("Cell: The Unit of Life") && shown.contains("2 questions"));
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which the
        // layOut just above prevents for position 0.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(BookmarkDPSTestActivity.class.getName(), open.getComponent().getClassName());

        BookmarkDPSTestActivity test = Robolectric.buildActivity(BookmarkDPSTestActivity.class, open).setup().get();
        // The tapped topic's id goes out as topic_id; 41 is the id the seeded data gives this
        // topic.
        assertEquals("41", AppTestSupport.awaitRequest(server, "questions/bookmarkedtopic").form.get("topic_id"));
        assertTrue(AppTestSupport.visibleTexts(test.getWindow().getDecorView()).contains("Which organelle makes most of the cell's ATP?"));
        // The second question comes on the second card, with its own answer.
        test.findViewById(R.id.btn_next).performClick();
        // A leading "Q 2." shows that the second card holds the second question rather than a copy
        // of the first.
        assertTrue(AppTestSupport.visibleTexts(test.findViewById(R.id.ll_card2)).startsWith("Q 2."));
        test.findViewById(R.id.lnl_optionb2).performClick();
        // The answer is set per card, so choosing option b on the second card must mark that
        // card's own value view CORRECT.
        assertEquals("CORRECT", ((TextView) test.findViewById(R.id.txt_option_val2)).getText().toString());
        test.findViewById(R.id.btn_prev).performClick();
        // Going back first makes the first question the one shown, so the bookmark toggle sends
        // its id, 1001, and not the second question's.
        test.findViewById(R.id.tv_bookmark).performClick();
        assertEquals("1001", AppTestSupport.awaitRequest(server, "questions/togglebookmark").form.get("question_id"));

        // "View all" of the Biology tab opens every bookmarked Biology question.
        ListRows.clickText(host.findViewById(R.id.viewPager), "View all questions of Biology");
        // The all="y" extra marks a whole-subject launch rather than a single-topic one.
        Intent all = shadowOf(host).getNextStartedActivity();
        assertEquals("y", all.getStringExtra("all"));
        BookmarkDPSTestActivity subject = Robolectric.buildActivity(BookmarkDPSTestActivity.class, all).setup().get();
        // The subject goes to the server in lower case: the Biology tab sends "biology".
        assertEquals("biology", AppTestSupport.awaitRequest(server, "questions/getbookmarkedsubject").form.get("type"));
        assertTrue(AppTestSupport.visibleTexts(subject.getWindow().getDecorView()).contains("Which organelle makes most of the cell's ATP?"));
    }

    /**
     * Calls the pager adapter directly with hand-built JSON and checks that instantiateItem adds a
     * page to the container and returns that same page, first for a plain question and then for a
     * LaTeX question whose Hindi text is JSON null.
     */
    @Test
    public void aQuestionThatFailsToBindStillGetsItsPage() {
        Context context = RuntimeEnvironment.getApplication();
        // A bare container, so its child count shows exactly what instantiateItem added.
        FrameLayout pager = new FrameLayout(context);
        // A question as questions/bookmarkedtopic sends it, without the "bookmarked" key.
        JsonArray questions = JsonParser.parseString("[{\"id\":1001,\"question_english\":\"Which organelle makes ATP?\",\"question_hindi\":\"\","
                + "\"question_media\":null,\"option_a\":\"Ribosome\",\"option_b\":\"Mitochondrion\",\"option_c\":\"Golgi body\",\"option_d\":\"Lysosome\","
                + "\"answer\":\"b\",\"explanation\":\"x\",\"explanation_media\":null,\"has_latex\":false}]").getAsJsonArray();
        BookmarkDPSTestPaperAdapter adapter = new BookmarkDPSTestPaperAdapter(context, questions, false, null);
        Object page = adapter.instantiateItem(pager, 0);
        // One child, and it is the returned object: the page is both added and returned as the
        // same view.
        assertEquals(1, pager.getChildCount());
        assertEquals(page, pager.getChildAt(0));

        // A LaTeX question without a Hindi text still gets its options.
        questions.get(0).getAsJsonObject().addProperty("has_latex", true);
        // An explicit JSON null rather than a missing key or an empty string, so the code that
        // reads the Hindi text meets a null value.
        questions.get(0).getAsJsonObject().add("question_hindi", JsonNull.INSTANCE);
        View latexPage = (View) adapter.instantiateItem(pager, 0);
        // A LaTeX question puts its options into MathView widgets, so option A is read from the
        // MathView.
        assertEquals("Ribosome", ((MathView) latexPage.findViewById(R.id.txt_optiona)).getText());
    }
}
