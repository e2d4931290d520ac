/*
 * Runs when the user confirms a delete in the dialog from MyAllDownloadAdapterClosure4. It takes
 * the File from the tapped row's tag, drops it from the adapter list, deletes it from disk when
 * present and refreshes the adapter. It then reports the captured position and fires
 * onAllFileDeleted once the list is empty.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class SpacedAudioDeleteConfirmListener implements View.OnClickListener {
    final View rowView;

    final MyAllDownloadAdapterClosure4 parent;
    final Dialog dialog;

    SpacedAudioDeleteConfirmListener(MyAllDownloadAdapterClosure4 parent, View rowView, Dialog dialog) {
        this.parent = parent;
        this.rowView = rowView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The cast throws if the tag is not a File. The catch then skips every later step,
            // including closing the dialog.
            File file = (File) rowView.getTag();
            parent.adapter.files.remove(file);
            if (file != null && file.exists()) {
                file.delete();
            }
            // The refresh happens before the callbacks, so listeners see the list as it is after
            // the removal.
            parent.adapter.notifyDataSetChanged();
            parent.adapter.audioClickListener.onDeleteFileClick(parent.position);
            // The empty check runs after the removal, so deleting the last remaining file hands
            // the adapter's subject to onAllFileDeleted.
            if (parent.adapter.files.size() == 0) {
                parent.adapter.fileClickListener.onAllFileDeleted(parent.adapter.subject);
            }
            dialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
