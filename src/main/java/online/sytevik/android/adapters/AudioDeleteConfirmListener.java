/*
 * Runs when the user confirms deleting an audio row. It takes the File from the tapped row's tag,
 * removes it from the adapter list and from disk, and refreshes the adapter. It then reports the
 * captured position to the audio listener and fires onAllFileDeleted once the list is empty.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class AudioDeleteConfirmListener implements View.OnClickListener {
    final View rowView;

    final MyAllDownloadAdapterClosure3 parent;
    final Dialog dialog;

    AudioDeleteConfirmListener(MyAllDownloadAdapterClosure3 parent, View rowView, Dialog dialog) {
        this.parent = parent;
        this.rowView = rowView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The row's tag must hold a File. Any other type makes this cast throw, and the catch
            // below then leaves the dialog open.
            File file = (File) rowView.getTag();
            // The entry leaves the list before the disk delete, whose boolean result is ignored.
            parent.adapter.files.remove(file);
            if (file != null && file.exists()) {
                file.delete();
            }
            parent.adapter.notifyDataSetChanged();
            // The position sent is the one captured when MyAllDownloadAdapterClosure3 was built,
            // not recomputed after the removal.
            parent.adapter.audioClickListener.onDeleteFileClick(parent.position);
            if (parent.adapter.files.size() == 0) {
                parent.adapter.fileClickListener.onAllFileDeleted(parent.adapter.subject);
            }
            dialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
