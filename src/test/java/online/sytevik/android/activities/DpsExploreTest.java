package online.sytevik.android.activities;

import android.content.Intent;
import android.view.View;
import java.lang.reflect.Field;
import java.io.File;
import online.sytevik.android.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DpsExploreTest {
    @Test
    public void explore() throws Exception {
        StubServer server = AppTestSupport.startServer(new File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DpsTestActivity.class);
        i.putExtra("t_type", 3); i.putExtra("id", "301"); i.putExtra("subject", "Biology"); i.putExtra("que_no", 0);
        DpsTestActivity a = Robolectric.buildActivity(DpsTestActivity.class, i).setup().get();
        AppTestSupport.awaitRequest(server, "topics/solvedpp");
        System.out.println("=== NULL FIELDS:");
        StringBuilder sb = new StringBuilder();
        for (Field f : DpsTestActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                if (f.get(a) == null) sb.append(f.getName()).append(' ');
            }
        }
        System.out.println(sb);
        System.out.println("=== TEXTS:\n" + AppTestSupport.visibleTexts(a.getWindow().getDecorView()));
    }
}
