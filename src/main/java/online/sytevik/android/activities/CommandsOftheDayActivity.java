/*
 * Shows the commands-of-the-day layout from its generated binding; the launching intent is never
 * read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.AppBarMainCommandsOfTheDayBinding;

/**
 * Commands of the day, opened by the daily_command notification. Callers pass nothing to show.
 */
public class CommandsOftheDayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during inflation is printed and swallowed, so a broken layout leaves a
        // blank screen rather than crashing.
        try {
            AppBarMainCommandsOfTheDayBinding binding = AppBarMainCommandsOfTheDayBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
