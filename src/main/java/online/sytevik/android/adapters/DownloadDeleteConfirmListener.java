/*
 * Handles the confirm button of the video delete dialog built by MyAllDownloadAdapterClosure.
 * Entries whose name contains "queue.MP4" lose their queue record and their list entry, but their
 * file stays on disk. Any other entry loses its database record and its file. Both branches
 * refresh the adapter and fire onAllFileDeleted on an emptied list before the dialog closes.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class DownloadDeleteConfirmListener implements View.OnClickListener {

    final View rowView;
    final Dialog dialog;
    final MyAllDownloadAdapterClosure parent;

    DownloadDeleteConfirmListener(MyAllDownloadAdapterClosure parent, View view, Dialog dialog) {
        this.parent = parent;
        this.rowView = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The name is read from the list at the position captured when the handler was made,
            // while the removal below uses the File held in the row's tag.
            if (parent.adapter.files.get(parent.position).getName().contains("queue.MP4")) {
                // Integer.parseInt throws on a non-numeric videoId. The outer catch then skips the
                // removal and leaves the dialog open.
                parent.adapter.dbHelper.deleteVideoFromQueue(parent.adapter.prefs.getID(), Integer.parseInt(parent.videoId));
                File file = (File) rowView.getTag();
                parent.adapter.files.remove(file);
                parent.adapter.notifyDataSetChanged();
                if (parent.adapter.files.size() == 0) {
                    parent.adapter.fileClickListener.onAllFileDeleted(parent.adapter.subject);
                }
            } else {
                // This has its own try so that a failing database delete, such as a non-numeric
                // id, still lets the file and list removal below run.
                try {
                    parent.adapter.dbHelper.deleteVideo(Integer.parseInt(parent.videoId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    File file = (File) rowView.getTag();
                    parent.adapter.files.remove(file);
                    // A null tag throws here, and the catch skips the adapter refresh and the
                    // empty-list check.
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
