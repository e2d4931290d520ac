/*
 * Shows the test-submitted layout through its binding, with a close icon that finishes the
 * activity.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ActivityTestSuccessBinding;

/**
 * Shown by TestPage after a test is submitted.
 */
public class TestSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityTestSuccessBinding binding = ActivityTestSuccessBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // Closing just finishes, returning to the previous screen in the back stack; no result
            // is sent back.
            binding.imgClose.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
