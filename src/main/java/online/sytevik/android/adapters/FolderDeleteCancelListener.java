/*
 * Closes the folder delete confirmation dialog opened by MyAllDownloadAdapterClosure2, deleting
 * nothing and leaving the adapter as it is.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;

class FolderDeleteCancelListener implements View.OnClickListener {

    final Dialog dialog;
    final MyAllDownloadAdapterClosure2 parent;

    FolderDeleteCancelListener(MyAllDownloadAdapterClosure2 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The parent reference is kept, but only the dismissal happens.
        dialog.dismiss();
    }
}
