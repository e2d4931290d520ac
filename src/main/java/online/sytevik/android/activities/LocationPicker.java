package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.R;

/**
 * Location picker, started by HomeActivity's add-location dialog for a result (request 909). It
 * returns no location, so HomeActivity keeps the address as it was.
 */
public class LocationPicker extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_location_picker);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
