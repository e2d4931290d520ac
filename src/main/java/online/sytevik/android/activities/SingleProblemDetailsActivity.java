/*
 * Shows the problem details layout through its generated binding; the problem_id extra is never
 * read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentSingleProblemDetailsBinding;

/**
 * One problem, opened from NewProblemsActivity, MyProblemsAdapter and notifications with
 * problem_id; the layout has no place for it.
 */
public class SingleProblemDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Exceptions here are printed and swallowed, so a broken layout yields an empty open
            // activity.
            ContentSingleProblemDetailsBinding binding = ContentSingleProblemDetailsBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
