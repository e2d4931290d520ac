/*
 * Checks whether device location is switched on and shows two bottom-sheet style dialogs built
 * from the same layout with a Lottie animation. One sends the user to this app's details settings
 * screen, the other to the system location settings. Each launches through startActivityForResult
 * with its own request code, 10 or 11, so the calling Activity can tell the results apart.
 */
package online.sytevik.android.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import online.sytevik.android.R;

public class LocationPermission {

    public LocationPermission(Context context) {
    }

    /**
     * From KitKat on, reads LOCATION_MODE and treats any value other than off as available. If the
     * setting is missing, locationMode stays 0, which equals LOCATION_MODE_OFF, so the result is
     * false. Older versions count location as available when the allowed-providers string is
     * non-empty.
     */
    public static boolean isLocationServicesAvailable(Context context) {
        int locationMode = 0;
        String locationProviders;
        boolean isAvailable = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            isAvailable = (locationMode != Settings.Secure.LOCATION_MODE_OFF);

        } else {
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            isAvailable = !TextUtils.isEmpty(locationProviders);
        }
        return isAvailable;
    }

    public static void showAppLocation(Context context) {
        try {
            final Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_loction);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Back presses and outside touches do not close the dialog; only its buttons do.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tv_allow = dialog.findViewById(R.id.tv_allow);
            LottieAnimationView lottie_location = dialog.findViewById(R.id.lottie_location);
            lottie_location.setAnimation(R.raw.location);
            lottie_location.playAnimation();
            tv_cancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
            // The click handler casts context to Activity, so this dialog must be shown from an
            // Activity for the allow button to work.
            tv_allow.setOnClickListener(v -> {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package: URI for this app makes the settings screen open on this app's own
                // details page.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                ((Activity) context).startActivityForResult(intent, 10);
                dialog.dismiss();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSettingLocation(Context context) {
        try {
            final Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_loction);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            AppCompatTextView tv_title = dialog.findViewById(R.id.tv_title);
            AppCompatTextView tv_message = dialog.findViewById(R.id.tv_message);

            // Overrides the layout's title, message and allow label for the enable-location
            // prompt, and makes the cancel button visible.
            tv_title.setText("Enable your location");
            tv_message.setText("You need to turn on your location to view your fellow commandos for the current location.");

            AppCompatTextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            tv_cancel.setVisibility(View.VISIBLE);
            AppCompatTextView tv_allow = dialog.findViewById(R.id.tv_allow);
            tv_allow.setText("Enable Location");
            LottieAnimationView lottie_location = dialog.findViewById(R.id.lottie_location);
            lottie_location.setAnimation(R.raw.location);
            lottie_location.playAnimation();
            tv_cancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
            tv_allow.setOnClickListener(v -> {
                dialog.dismiss();

                // Opens the system location source settings; request code 11 separates this result
                // from the app-settings request.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ((Activity) context).startActivityForResult(intent, 11);
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
