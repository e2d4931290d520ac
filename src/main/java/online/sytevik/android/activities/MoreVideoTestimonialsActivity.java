/*
 * Shows the success stories layout through its binding; no testimonials are fetched and the intent
 * is not read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ActivitySuccessStoriesBinding;

/**
 * More video testimonials, opened from the home page and TestimonialsActivity. Callers pass
 * nothing to show.
 */
public class MoreVideoTestimonialsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failing inflate is only printed, so callers still land on an open but blank activity.
        try {
            ActivitySuccessStoriesBinding binding = ActivitySuccessStoriesBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
