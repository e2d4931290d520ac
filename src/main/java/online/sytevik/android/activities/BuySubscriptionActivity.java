/*
 * Shows the name of the package passed in the "for" extra; nothing else is read or sent.
 */
package online.sytevik.android.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.R;

/**
 * Subscription screen, opened where a feature needs a package. It sells nothing and makes no one
 * subscribed; it shows the package that callers ask for in "for" (Regular, Prime).
 */
public class BuySubscriptionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent, the text view gets null, which TextView shows as empty. Failures
        // are only printed, so the screen stays open blank instead of crashing.
        try {
            setContentView(R.layout.activity_buy_subscription);
            ((TextView) findViewById(R.id.tv_package)).setText(getIntent().getStringExtra("for"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
