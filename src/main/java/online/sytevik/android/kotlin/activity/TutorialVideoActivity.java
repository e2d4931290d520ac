package online.sytevik.android.kotlin.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.activities.LoginActivity;
import online.sytevik.android.databinding.ActivityTutorialvideoBinding;

/**
 * Tutorial video at the end of onboarding (OnBoardingActivity). Skip goes on to LoginActivity
 * and closes this screen.
 */
public class TutorialVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityTutorialvideoBinding binding = ActivityTutorialvideoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.txtSkip.setText("Skip");
            binding.txtSkip.setOnClickListener(v -> {
                startActivity(new Intent(TutorialVideoActivity.this, LoginActivity.class));
                finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
