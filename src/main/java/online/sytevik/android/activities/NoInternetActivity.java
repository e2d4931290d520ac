/*
 * Inflates the retry layout via its binding; no button is wired, so a retry tap does nothing here.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.NoConnectionRetryBinding;

/**
 * Shown instead of a screen that needs the network when there is none.
 */
public class NoInternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failures are only printed, leaving an empty activity rather than closing it.
        try {
            NoConnectionRetryBinding binding = NoConnectionRetryBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
