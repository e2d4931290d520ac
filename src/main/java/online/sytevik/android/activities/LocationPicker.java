/*
 * Waits for the confirm tap, then reads the location the system already holds, trying GPS first
 * and the network provider second. It returns that location as the result and finishes. No new
 * location request is made, so a device with nothing cached returns no result at all.
 */
package online.sytevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.R;

/**
 * Location picker, started by HomeActivity's add-location dialog for a result (request 909). It
 * stands for a map picker: on confirm it returns the device's last known location as "lat_long"
 * ("<latitude>,<longitude>"); with no location the result stays RESULT_CANCELED.
 */
public class LocationPicker extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_location_picker);
            findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                try {
                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // getLastKnownLocation throws SecurityException when location permission has
                    // not been granted. The inner catch absorbs it, so the caller receives
                    // RESULT_CANCELED.
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) {
                        // Reached only when GPS has no cached value; if both providers return
                        // null, setResult is never called.
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                    if (location != null) {
                        // Both doubles are joined with Java's default string conversion and a
                        // comma. Example: latitude 28.6 and longitude 77.2 give "28.6,77.2", with
                        // no rounding applied.
                        setResult(RESULT_OK, new Intent().putExtra("lat_long", location.getLatitude() + "," + location.getLongitude()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the inner try, so every tap closes the picker whether or not a location
                // was found.
                finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
