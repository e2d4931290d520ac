/*
 * Loads the page named by the "pageURL" extra into the layout's web view with JavaScript turned
 * on; any failure during setup is only printed.
 */
package online.sytevik.android.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.R;

/**
 * Shows the web page that callers pass as "pageURL".
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_web_view);
            WebView webView = findViewById(R.id.web_view);
            // Web views keep JavaScript off by default, so scripts on the loaded page run only
            // because of this call.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(getIntent().getStringExtra("pageURL"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
