/*
 * Inflates the change-password layout through its generated binding; it reads no extras and sets
 * no listeners.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentChangePwdBinding;

/**
 * Change password, opened from the My Account drawer. Callers pass nothing to show.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors while inflating are printed and swallowed, leaving an empty activity on screen
        // rather than closing it.
        try {
            ContentChangePwdBinding binding = ContentChangePwdBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
