/*
 * Inflates the performance layout through view binding; no marks or charts are loaded.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentMyperformanceBinding;

/**
 * My performance, opened by the marksheet notification. Callers pass nothing to show.
 */
public class MyPerformanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors during inflation are printed and absorbed; the activity remains with no visible
        // content.
        try {
            ContentMyperformanceBinding binding = ContentMyperformanceBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
