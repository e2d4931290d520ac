/*
 * Inflates the single doubt layout via view binding; doubt_id and status are not read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentSingleDoubtBinding;

/**
 * One doubt, opened with doubt_id and status; the layout has no place for them.
 */
public class SingleDoubtActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failed inflate is only printed; the activity then shows nothing.
            ContentSingleDoubtBinding binding = ContentSingleDoubtBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
