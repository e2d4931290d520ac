/*
 * Keeps one shared, non-cancelable progress dialog in a static field. showLoadingDialog creates
 * and shows a new one only when none is showing, and cancelLoading closes the current one only
 * while it is visible.
 */
package online.sytevik.android.util;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
    static ProgressDialog progressDialog;

    public static void cancelLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.cancel();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLoadingDialog(Context context, String message) {
        try {
            // A second call while a dialog is showing keeps the first dialog and its message.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
