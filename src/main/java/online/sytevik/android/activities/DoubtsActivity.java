/*
 * Shows the doubts layout through its generated binding; no list is filled and no extras are read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentDoubtsBinding;

/**
 * My doubts, opened from the home page's doubts card. Callers pass nothing to show.
 */
public class DoubtsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation failures are printed and absorbed, so the activity stays open with no content.
        try {
            ContentDoubtsBinding binding = ContentDoubtsBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
