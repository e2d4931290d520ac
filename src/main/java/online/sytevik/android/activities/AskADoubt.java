/*
 * Inflates the ask-a-doubt layout through view binding. Only when a "subject" extra is present
 * does the subject spinner get an adapter holding that one string, making it the single choice
 * offered. Without the extra, the spinner keeps whatever the layout gives it. Errors while
 * building the screen are printed, not thrown.
 */
package online.sytevik.android.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentMainAskADoubtBinding;

/**
 * Ask a doubt about a question (question_id) from the DPS, bookmark and Titan test screens. The
 * subject that callers pass is shown in the subject picker.
 */
public class AskADoubt extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ContentMainAskADoubtBinding binding = ContentMainAskADoubtBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            if (getIntent().hasExtra("subject")) {
                binding.spinnerSubject.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                        new String[]{getIntent().getStringExtra("subject")}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
