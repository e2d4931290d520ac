package online.sytevik.android.activities;

import android.content.Context;
import android.content.Intent;
import java.io.File;
import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DpsScratchTest {
    @Test
    public void explore() throws Exception {
        StubServer server = AppTestSupport.startServer(new File("stubs/server/data"));
        Context context = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(context);
        context.getSharedPreferences("bm_prefs", Context.MODE_PRIVATE).edit().putBoolean("dps_sound", false).commit();
        int t = Integer.parseInt(System.getProperty("ttype", "1"));
        Intent intent = new Intent(context, DpsTestActivity.class);
        intent.putExtra("t_type", t);
        intent.putExtra("id", "11");
        intent.putExtra("subject", "Biology");
        intent.putExtra("pattern", "neet");
        intent.putExtra("test_type", "1");
        DpsTestActivity a = Robolectric.buildActivity(DpsTestActivity.class, intent).setup().get();
        String p = t == 1 ? "tests/starttest" : t == 4 ? "ondemand/starttest" : t == 10 ? "priority-mcqs/get" : t == 5 ? "ondemand/gettestpaper" : "account/gettestpaper";
        AppTestSupport.awaitRequest(server, p);
        
        System.out.println("TEXTS " + AppTestSupport.visibleTexts(a.getWindow().getDecorView()));
        for (int id : new int[]{R.id.lnl_optiona, R.id.ll_next, R.id.lnl_optionb2, R.id.ll_next, R.id.lnl_optionc3, R.id.ll_next}) {
            System.out.println("CLICK " + a.getResources().getResourceEntryName(id));
            a.findViewById(id).performClick();
            System.out.println("TEXTS " + AppTestSupport.visibleTexts(a.getWindow().getDecorView()));
        }
    }
}
