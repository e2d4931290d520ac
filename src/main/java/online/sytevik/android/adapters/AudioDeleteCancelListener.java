/*
 * Closes the audio delete confirmation dialog opened by MyAllDownloadAdapterClosure3, leaving the
 * file, the list and the adapter untouched.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;

class AudioDeleteCancelListener implements View.OnClickListener {

    final Dialog dialog;
    final MyAllDownloadAdapterClosure3 parent;

    AudioDeleteCancelListener(MyAllDownloadAdapterClosure3 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing is the only effect, and the parent reference is never read.
        dialog.dismiss();
    }
}
