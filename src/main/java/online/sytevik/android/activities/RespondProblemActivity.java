/*
 * Inflates the respond layout and shows the problem_id extra as text; fromEdit is not read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentMainRespondProblemBinding;

/**
 * A commander's answer to a student's problem, opened from NewProblemsActivity with problem_id
 * (and fromEdit); the problem id is shown.
 */
public class RespondProblemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ContentMainRespondProblemBinding binding = ContentMainRespondProblemBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // getIntExtra falls back to 0 when problem_id is absent or was stored under another
            // type, so "0" is shown. Example: problem_id 42 shows "42".
            binding.tvProblemId.setText(String.valueOf(getIntent().getIntExtra("problem_id", 0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
