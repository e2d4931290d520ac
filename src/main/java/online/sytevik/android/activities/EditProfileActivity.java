/*
 * Inflates the edit-profile layout via view binding; no current profile values are loaded into it.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentEditProfileMainBinding;

/**
 * Edit profile, opened from the home page's cooldown card. Callers pass nothing to show.
 */
public class EditProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception here is printed and swallowed; the user then sees a blank window instead of
        // a crash.
        try {
            ContentEditProfileMainBinding binding = ContentEditProfileMainBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
