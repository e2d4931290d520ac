package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ActivityTestBinding;

/**
 * New-pattern (sectioned) test, opened from InstructionsActivity, MyTestAdapter and
 * QuestionListActivityNewPattern with id, t_type and the reattempt flags; the test's title, when
 * callers pass it, is shown.
 */
public class TestActivityNewPattern extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityTestBinding binding = ActivityTestBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.tvTitle.setText(getIntent().getStringExtra("title"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
