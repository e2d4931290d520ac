package online.sytevik.android.kotlin.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ActivityReferearnBinding;

/**
 * Refer and earn, opened from HomeActivity's refer button and the refer_and_earn notification.
 * Callers pass nothing to show.
 */
public class ReferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityReferearnBinding binding = ActivityReferearnBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.ivBack.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
