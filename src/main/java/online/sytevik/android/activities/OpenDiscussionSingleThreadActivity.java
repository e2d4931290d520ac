/*
 * Shows the thread layout with the "title" extra as its header and a back arrow that finishes; the
 * subject and slug extras are not read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ActivityOpenDiscussionSingleThreadPostNewBinding;

/**
 * One discussion thread, opened with title, subject and slug; the title is the page title.
 */
public class OpenDiscussionSingleThreadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityOpenDiscussionSingleThreadPostNewBinding binding = ActivityOpenDiscussionSingleThreadPostNewBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // A missing title extra gives null, which TextView renders as empty text rather than
            // failing.
            binding.tvPageTitle.setText(getIntent().getStringExtra("title"));
            // Back only finishes this activity; no state is passed back to the caller.
            binding.ivBack.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
