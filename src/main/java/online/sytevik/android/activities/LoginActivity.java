/*
 * Inflates the sign-in layout and does nothing more; no fields are wired to any request.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.R;

/**
 * Sign-in screen, opened by CommonUtility.setDefaultPreferenceAndOpenLoginPage on logout or an
 * HTTP 401, and by the start for a user with no stored token. Signing in is not rebuilt here.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation errors are printed and swallowed, leaving an empty screen open instead of a
        // crash.
        try {
            setContentView(R.layout.activity_login);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
