/*
 * Shows the rating dialog from an activity when RateSPManager allows it and no dialog with the
 * same tag is already attached.
 */
package online.sytevik.android.customview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class RateDialogManager {

    //get the fragment manager
    private static FragmentManager getFragManager(Context context) {
        // The context must be an AppCompatActivity, or the cast throws ClassCastException.
        return ((AppCompatActivity) context).getSupportFragmentManager();
    }

    //show rate dialog if needed
    public static void showRateDialog(Activity activity, Bundle savedInstanceState, String ratingType, String callId) {
        // Launch counting runs on every call, before the decision to show.
        RateSPManager.updateLaunchTimes(activity, savedInstanceState);
        FragmentManager fm = getFragManager(activity);
        //check whether we need show rate dialog or not
        if (RateSPManager.canShowDialog(activity) && fm.findFragmentByTag(RateDialogFrag.KEY) == null) {
            DialogFragment rateDialogFrag = new RateDialogFrag(ratingType, callId);
            rateDialogFrag.setCancelable(false);
            rateDialogFrag.show(fm, RateDialogFrag.KEY);
        }
    }
}
