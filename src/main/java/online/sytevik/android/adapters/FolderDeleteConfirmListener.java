/*
 * Confirms deletion for rows wired by MyAllDownloadAdapterClosure2, using the same
 * queue-versus-stored split on the "queue.MP4" name as the video confirm path. Queue entries lose
 * only their queue record and their list entry. Other entries lose their database record, then
 * their contents through the adapter's deleteRecursively when the tag is a directory, and then the
 * entry itself. The dialog is dismissed only if no exception escapes to the outer catch.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class FolderDeleteConfirmListener implements View.OnClickListener {

    final MyAllDownloadAdapterClosure2 parent;
    final View rowView;
    Dialog dialog;

    FolderDeleteConfirmListener(MyAllDownloadAdapterClosure2 parent, View view, Dialog dialog) {
        this.parent = parent;
        this.rowView = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The branch is chosen from the list entry at the captured position, not from the File
            // in the row tag.
            if (parent.adapter.files.get(parent.position).getName().contains("queue.MP4")) {
                parent.adapter.dbHelper.deleteVideoFromQueue(parent.adapter.prefs.getID(), Integer.parseInt(parent.videoId));
                File file = (File) rowView.getTag();
                parent.adapter.files.remove(file);
                // This branch does not test for an emptied list, so removing the last queue entry
                // never fires onAllFileDeleted.
                parent.adapter.notifyDataSetChanged();
            } else {
                try {
                    parent.adapter.dbHelper.deleteVideo(Integer.parseInt(parent.videoId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    File file = (File) rowView.getTag();
                    // Contents are removed first because File.delete does not remove a directory
                    // that still has entries.
                    if (file.isDirectory()) {
                        parent.adapter.deleteRecursively(file);
                    }
                    parent.adapter.files.remove(file);
                    // The exists() check guards the delete, and the result of delete is not
                    // checked.
                    if (file.exists()) {
                        file.delete();
                    }
                    parent.adapter.notifyDataSetChanged();
                    if (parent.adapter.files.size() == 0) {
                        parent.adapter.fileClickListener.onAllFileDeleted(parent.adapter.subject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
