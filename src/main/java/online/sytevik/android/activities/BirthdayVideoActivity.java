/*
 * Opens the web view layout, turns on JavaScript and loads the "birthday_video" extra. A value
 * starting with "http" is loaded as given, and anything else is taken as a YouTube id and appended
 * to the embed address. Failures are printed, leaving the page blank.
 */
package online.sytevik.android.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.R;

/**
 * Plays the video that callers pass as "birthday_video" when the CDN player is not used: a
 * YouTube id (or a full link) shown in a WebView.
 */
public class BirthdayVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_web_view);
            String video = getIntent().getStringExtra("birthday_video");
            WebView webView = findViewById(R.id.web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            // "https" also starts with "http", so both secure and plain links pass through
            // unchanged.
            webView.loadUrl(video.startsWith("http") ? video : "https://www.youtube.com/embed/" + video);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
