/*
 * Inflates the profile layout through view binding and wires its back arrow; no profile data is
 * loaded.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ActivityProfileNewBinding;

/**
 * My profile, opened from the My Account drawer and the points and rank notifications. Callers
 * pass nothing to show.
 */
public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityProfileNewBinding binding = ActivityProfileNewBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // The arrow only finishes the activity. If inflation failed, the catch skips this line
            // and the arrow is never wired.
            binding.ivBack.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
