/*
 * Tests drive WebViewDialogFragment on a bare AppCompatActivity under Robolectric. The fragment
 * gets a Bundle with "urlData" and sometimes "head", is shown through the support fragment
 * manager, and the main looper is idled so the dialog's view exists before its children are read.
 * The first test checks that the heading and URL reach the TextView and WebView, and that the
 * close image removes the fragment. The second feeds a failed sub-resource load into the WebView's
 * client and checks that neither the dialog nor the host goes away.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.Map;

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
        // A plain AppCompatActivity is enough as host; setup() drives it to resumed so show() can
        // commit the fragment.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebViewDialogFragment dialog = WebViewDialogFragment.newInstamce();
        Bundle args = new Bundle();
        args.putString("urlData", "https://www.learning-portal.example/terms");
        args.putString("head", "Terms");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "web");
        // show() commits asynchronously, so without idling getView() would still be null and the
        // lookups below would fail.
        ShadowLooper.idleMainLooper();
        assertEquals("Terms", ((TextView) dialog.getView().findViewById(R.id.txtHead)).getText().toString());
        // getLastLoadedUrl comes from Robolectric's WebView shadow and records the URL given to
        // loadUrl without any network access.
        assertEquals("https://www.learning-portal.example/terms", shadowOf((WebView) dialog.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        dialog.getView().findViewById(R.id.imgClose).performClick();
        // Dismissal is also posted, so isAdded is only checked after the looper has run.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aMissingImageLeavesTheDialogAndTheScreenOpen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebViewDialogFragment dialog = WebViewDialogFragment.newInstamce();
        Bundle args = new Bundle();
        args.putString("urlData", "https://www.learning-portal.example/terms");
        // No "head" key is set, because this test only concerns error handling.
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "web");
        ShadowLooper.idleMainLooper();
        WebView webView = dialog.getView().findViewById(R.id.webView);
        // The client the fragment installed is read from the shadow so its callback can be invoked
        // directly.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // isForMainFrame returns false so the error looks like a failed image, not a failure of
        // the page itself.
        WebResourceRequest image = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://www.learning-portal.example/logo.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        client.onReceivedError(webView, image, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            public CharSequence getDescription() { return "net::ERR_FILE_NOT_FOUND"; }
        });
        // Any work the callback posted runs first; only after that must both the host activity and
        // the dialog still be up.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertTrue(dialog.isAdded());
    }
}
