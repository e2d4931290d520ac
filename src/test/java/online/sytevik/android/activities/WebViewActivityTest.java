package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.R;
import online.sytevik.android.fragments.WebViewDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 50: the web page dialog with its heading. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheDialogPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebViewDialogFragment dialog = WebViewDialogFragment.newInstamce();
        Bundle args = new Bundle();
        args.putString("urlData", "https://www.learning-portal.example/terms");
        args.putString("head", "Terms");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "web");
        ShadowLooper.idleMainLooper();
        assertEquals("Terms", ((TextView) dialog.getView().findViewById(R.id.txtHead)).getText().toString());
        assertEquals("https://www.learning-portal.example/terms", shadowOf((WebView) dialog.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        dialog.getView().findViewById(R.id.imgClose).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
