/*
 * Shows the raise-problem layout via its binding; the command_id extra is never read and nothing
 * is submitted.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentMainRaiseProblemBinding;

/**
 * Raise a problem about a battalion command (command_id); the layout has no place for the id.
 */
public class RaiseProblemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation failures are printed and swallowed, leaving a blank screen rather than a
        // crash.
        try {
            ContentMainRaiseProblemBinding binding = ContentMainRaiseProblemBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
