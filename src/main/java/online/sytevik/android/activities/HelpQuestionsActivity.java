/*
 * Shows the help questions layout from its binding; the category and title extras sent by
 * HelpAdapter are never read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentHelpQuestionsBinding;

/**
 * Questions of one help category, opened from HelpAdapter with category and title; the layout
 * has no place for them.
 */
public class HelpQuestionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure inflating the binding is only printed, leaving the screen empty but open.
        try {
            ContentHelpQuestionsBinding binding = ContentHelpQuestionsBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
