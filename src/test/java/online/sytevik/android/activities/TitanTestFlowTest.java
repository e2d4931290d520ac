package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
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

/** Job 33: Titan tests - create, join, play and submit, my tests and results, with the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class TitanTestFlowTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Binds row position of the list's adapter, as the list would, and taps it (or its view id). */
    private static void tapRow(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View target = viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId);
        target.performClick();
    }

    private static void tapInLatestDialog(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(viewId).performClick();
    }

    private static void setPrefs(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("bm_prefs", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    @Test
    public void createsATestFromTheHomeScreen() {
        setPrefs("base_batch_code", "neet");
        setPrefs("bm_subscription_type", "prime");
        TitanTestHomeSelectionActivity home = start(TitanTestHomeSelectionActivity.class, new Intent());
        home.findViewById(R.id.btn_create_test).performClick();
        AppTestSupport.awaitRequest(server, "titan-tests/checkstatus");
        Intent create = next(home, CreateTitanTestActivity.class);

        CreateTitanTestActivity activity = start(CreateTitanTestActivity.class, create);
        AppTestSupport.awaitRequest(server, "titan-tests/gettitantopics");
        tapRow(activity, R.id.rv_biology, 0, 0);
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.iv_next).performClick();
        }
        assertEquals("501", AppTestSupport.awaitRequest(server, "titan-tests/gettestdetails").form.get("topic_ids"));
        activity.findViewById(R.id.rd_open).performClick();
        activity.findViewById(R.id.btn_start_test).performClick();
        tapInLatestDialog(R.id.btn_start_test);
        Intent play = next(activity, TitanTestActivity.class);
        assertEquals("501", play.getStringExtra("topic_ids"));
        assertEquals(1, play.getIntExtra("open_test", -1));
    }

    @Test
    public void joinsAnOpenTest() {
        TitanTestHomeSelectionActivity home = start(TitanTestHomeSelectionActivity.class, new Intent());
        home.findViewById(R.id.btn_join_test).performClick();
        JoinTitanTestActivity join = start(JoinTitanTestActivity.class, next(home, JoinTitanTestActivity.class));
        AppTestSupport.awaitRequest(server, "titan-tests/testlist");
        tapRow(join, R.id.rv_join_titan_test, 0, 0);
        JoinTitanTestPreviewActivity preview = start(JoinTitanTestPreviewActivity.class, next(join, JoinTitanTestPreviewActivity.class));
        assertEquals("21", AppTestSupport.awaitRequest(server, "titan-tests/gettestdetails").form.get("titan_test_id"));
        System.out.println(AppTestSupport.visibleTexts(preview.getWindow().getDecorView()));
        preview.findViewById(R.id.btn_start_test).performClick();
        TitanTestActivity play = start(TitanTestActivity.class, next(preview, TitanTestActivity.class));
        assertEquals("21", AppTestSupport.awaitRequest(server, "titan-tests/starttest").form.get("titan_test_id"));
        System.out.println(AppTestSupport.visibleTexts(play.getWindow().getDecorView()));
    }

    @Test
    public void playsAndSubmitsWhenTimeIsUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitanTestActivity.class)
                .putExtra("topic_ids", "501").putExtra("student_ids", "").putExtra("open_test", 1);
        TitanTestActivity play = start(TitanTestActivity.class, intent);
        System.out.println(AppTestSupport.awaitRequest(server, "titan-tests/starttest"));
        System.out.println(AppTestSupport.visibleTexts(play.getWindow().getDecorView()));
        play.findViewById(R.id.lnl_optionc).performClick();
        play.findViewById(R.id.btn_next).performClick();
        System.out.println(AppTestSupport.visibleTexts(play.getWindow().getDecorView()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        System.out.println(AppTestSupport.awaitRequest(server, "titan-tests/savetest"));
        System.out.println(shadowOf(play).getNextStartedActivity());
    }

    @Test
    public void showsMyTestsResultsAndReview() {
        MyTitanTestActivity mine = start(MyTitanTestActivity.class, new Intent());
        AppTestSupport.awaitRequest(server, "titan-tests/mytests");
        System.out.println(AppTestSupport.visibleTexts(mine.getWindow().getDecorView()));
        tapRow(mine, R.id.rv_my_titan_test, 0, 0);
        SingleTitanTestActivity result = start(SingleTitanTestActivity.class, next(mine, SingleTitanTestActivity.class));
        AppTestSupport.awaitRequest(server, "titan-tests/result-list/21");
        System.out.println(AppTestSupport.visibleTexts(result.getWindow().getDecorView()));
        result.findViewById(R.id.btn_review).performClick();
        TitanTestActivity review = start(TitanTestActivity.class, next(result, TitanTestActivity.class));
        System.out.println(AppTestSupport.awaitRequest(server, "titan-tests/gettestpaper"));
        System.out.println(AppTestSupport.visibleTexts(review.getWindow().getDecorView()));
    }
}
