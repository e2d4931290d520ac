/*
 * Inflates the add-command layout through view binding and, when the launching intent has a
 * "content" extra, puts that text into the command field. Without the extra the field starts
 * empty. Failures while building the screen are printed, and the activity stays open.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentMainAddCommandBinding;

/**
 * Give a battalion command. When callers edit one they pass its "content", which is shown in
 * the command text.
 */
public class AddCommandActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ContentMainAddCommandBinding binding = ContentMainAddCommandBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            if (getIntent().hasExtra("content")) {
                binding.etCommand.setText(getIntent().getStringExtra("content"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
