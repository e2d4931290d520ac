/*
 * Shows a date picker opened on today's date and sends the chosen day back to its target fragment
 * as a dd-MM-yyyy string. The target must be set with setTargetFragment before the dialog is
 * shown, because onDateSet calls its onActivityResult directly with the target request code and
 * the "selectedDate" extra.
 */
package online.sytevik.android.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DatePickerFragment extends AppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {
    private static final String TAG = "DatePickerFragment";
    /**
     * Holds the picked date; only year, month and day are overwritten, so the time of day stays at
     * the moment the fragment was created.
     */
    final java.util.Calendar calendar = java.util.Calendar.getInstance();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int year = calendar.get(java.util.Calendar.YEAR);
        int month = calendar.get(java.util.Calendar.MONTH);
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        calendar.set(java.util.Calendar.YEAR, year);
        calendar.set(java.util.Calendar.MONTH, month);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, day);
        // Picker months start at 0 while MM prints from 01, so day 7 with month 2 formats as
        // 07-03-<year>; Locale.ENGLISH keeps the digits the same whatever the device locale.
        String currentDate1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(calendar.getTime());
        Log.d(TAG, "onDateSet: "+currentDate1);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("selectedDate", currentDate1));

    }
}
