/*
 * Shows the OMR image layout as a full activity, closed by its close button; no extras are read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.DialogOmrImageBinding;

/**
 * Answer sheet image of an offline mock test, opened from OfflineMockTestListActivity with
 * mocktest_id and title; the OMR image layout has no place for them.
 */
public class OMRAnswerImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            DialogOmrImageBinding binding = DialogOmrImageBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // Closing simply finishes, returning to whichever screen opened it, the same as
            // pressing back.
            binding.btnClose.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
