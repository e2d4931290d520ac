package online.sytevik.android.activities;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 43: the doubts screens open as their callers start them (the home card; a doubt's id and status). */
@RunWith(RobolectricTestRunner.class)
public class DoubtsActivityTest {

    @Test
    public void doubtScreensOpen() {
        assertNotNull(Robolectric.buildActivity(DoubtsActivity.class).setup().get().findViewById(R.id.recycleDoubts));
        Intent doubt = new Intent().putExtra("doubt_id", 7).putExtra("status", "answered");
        assertNotNull(Robolectric.buildActivity(SingleDoubtActivity.class, doubt).setup().get().findViewById(R.id.cardSingleDoubt));
    }
}
