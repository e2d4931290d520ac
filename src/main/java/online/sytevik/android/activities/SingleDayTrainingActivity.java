/*
 * Shows the single-day layout through its binding; none of the course extras sent by callers are
 * read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentSingleDayTrainingBinding;

/**
 * One day of a training course, opened from CourseTrainingActivity and the home page's streak
 * card with course_year, course_code, course_day and course_id; the layout has no place for them.
 */
public class SingleDayTrainingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Errors from inflating are printed and absorbed, so the caller lands on an empty but
            // open screen.
            ContentSingleDayTrainingBinding binding = ContentSingleDayTrainingBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
