/*
 * Inflates the contact-us layout via view binding. A "pageURL" extra, when a caller sends one, is
 * ignored.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentContactUsBinding;

/**
 * Contact us, opened from InstructionsActivity, MyTestAdapter and OnDemandTestResultListAdapter
 * (some pass the web page as "pageURL"; the layout has no place for it).
 */
public class ContactActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The catch only prints the stack trace. A layout failure therefore yields an empty
        // activity, and the caller is not told anything went wrong.
        try {
            ContentContactUsBinding binding = ContentContactUsBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
