/*
 * Closes the confirmation dialog opened by MyAllDownloadAdapterClosure4, deleting nothing and
 * leaving the list and adapter unchanged.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;

class SpacedAudioDeleteCancelListener implements View.OnClickListener {

    final Dialog dialog;
    final MyAllDownloadAdapterClosure4 parent;

    SpacedAudioDeleteCancelListener(MyAllDownloadAdapterClosure4 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissal is the only action, and the parent field is unused here.
        dialog.dismiss();
    }
}
