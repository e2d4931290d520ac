/*
 * Application class for Robolectric runs that initializes Firebase in onCreate, and only when no
 * FirebaseApp exists yet, so creating it again in the same process is skipped.
 */
package online.sytevik.android;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * The application under Robolectric (robolectric.properties): starts Firebase as the merged
 * manifest's FirebaseInitProvider does on a device, since Robolectric starts no providers itself.
 */
public class RobolectricApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
    }
}
