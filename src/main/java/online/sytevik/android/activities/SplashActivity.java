/*
 * Runs once per launch. It loads the fonts into static fields, shows the version, records the
 * device id, then routes to the first screen and finishes. Each step has its own guard, so a
 * failing layout or id lookup still lets routing happen. The statics outlive this activity and are
 * read by other screens; the only required order among them is that tf_regular copies
 * tf_openSans_regular after it is loaded.
 */
package online.sytevik.android.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.BuildConfig;
import online.sytevik.android.databinding.ActivitySplashBinding;
import online.sytevik.android.helper.BMPrefs;

/**
 * SplashActivity
 *
 * Purpose:
 * the launcher. Fills the static typefaces and device_id that views and services read, then
 * opens the first screen: onboarding on the first open, the login page when no token is stored,
 * else the home screen.
 */

public class SplashActivity extends AppCompatActivity {

    /**
     * The app's fonts, read from assets/fonts by {@link #loadTypefaces(Context)}. Views and
     * adapters everywhere set them directly; each falls back to Typeface.DEFAULT if its file
     * cannot be read.
     */
    public static Typeface tf_openSans_regular;
    public static Typeface tf_openSans_bold;
    public static Typeface tf_openSans_light;
    public static Typeface tf_openSans_semi_bold;
    /** Used by CustomTextView; the same font as tf_openSans_regular. */
    public static Typeface tf_regular;

    /** Settings.Secure.ANDROID_ID, sent with the push token to features/registerdevice. */
    public static String device_id;

    /**
     * Held as a field for the activity's lifetime, though only onCreate touches it.
     */
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the layout is inflated, so any view built during inflation that reads
        // these statics already finds them filled.
        loadTypefaces(this);
        try {
            binding = ActivitySplashBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // BuildConfig.VERSION_NAME is generated at build time from the app's Gradle
            // configuration.
            binding.txtVersion.setText("Version " + BuildConfig.VERSION_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept in its own try so routing still runs if the lookup fails; device_id then keeps its
        // previous value, which is null in a fresh process.
        try {
            device_id = getDeviceId(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside both try blocks, so no earlier failure can leave the user stuck on the splash.
        openFirstScreen();
    }

    /**
     * Loads the typefaces that are still null. Safe to call more than once and from any screen:
     * the OpenSans text views call it when a screen is started without the splash.
     */
    public static void loadTypefaces(Context context) {
        // Returning early leaves every unloaded face null, so callers reached by a null context
        // must cope with null statics.
        if (context == null) {
            return;
        }
        // Each face is checked separately, so a repeat call only fills the gaps. A
        // Typeface.DEFAULT fallback is non-null and therefore never retried.
        if (tf_openSans_regular == null) {
            tf_openSans_regular = loadTypeface(context, "OpenSans-Regular.ttf");
        }
        if (tf_openSans_bold == null) {
            tf_openSans_bold = loadTypeface(context, "OpenSans-Bold.ttf");
        }
        if (tf_openSans_light == null) {
            tf_openSans_light = loadTypeface(context, "OpenSans-Light.ttf");
        }
        if (tf_openSans_semi_bold == null) {
            tf_openSans_semi_bold = loadTypeface(context, "OpenSans-SemiBold.ttf");
        }
        if (tf_regular == null) {
            // This must stay after the regular face is loaded; run earlier, it would copy null and
            // tf_regular would keep that null until a later call.
            tf_regular = tf_openSans_regular;
        }
    }

    private static Typeface loadTypeface(Context context, String fileName) {
        try {
            // Paths resolve under assets/fonts; for example "OpenSans-Bold.ttf" becomes
            // "fonts/OpenSans-Bold.ttf". A missing file makes createFromAsset throw, which is
            // caught below.
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName);
        } catch (Exception e) {
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }

    @SuppressLint("HardwareIds")
    private static String getDeviceId(Context context) {
        // Read fresh on every launch; the lint suppression covers reading a hardware-tied
        // identifier.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * First open (onboarding not shown and nobody signed in) → OnBoardingActivity, which leads on
     * to the tutorial and the login; no stored token → LoginActivity; signed in → HomeActivity.
     * The onboarding flag is set when onboarding is opened, so it is shown once.
     */
    private void openFirstScreen() {
        try {
            BMPrefs prefs = new BMPrefs(this);
            // A null token and an empty token both count as signed out.
            boolean signedIn = prefs.getBmToken() != null && !prefs.getBmToken().isEmpty();
            Intent intent;
            // Traces: no token with the flag false sets the flag and opens onboarding; no token
            // with the flag true opens login; any non-empty token opens home, whatever the flag.
            if (!signedIn && !prefs.getOnBoardingShowed()) {
                // Written before the activity starts, so even if onboarding is quit at once, the
                // next launch goes to login.
                prefs.setOnBoardingShowed(true);
                intent = new Intent(this, OnBoardingActivity.class);
            } else if (!signedIn) {
                intent = new Intent(this, LoginActivity.class);
            } else {
                intent = new Intent(this, HomeActivity.class);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if building or starting the intent failed, so the splash never stays in the
        // back stack; back from the next screen does not return here.
        finish();
    }
}
