/*
 * Shows the same delete confirmation dialog for folder rows, pairing FolderDeleteCancelListener
 * with FolderDeleteConfirmListener. The position and video id captured here are later read by the
 * confirm listener to choose the queue or stored branch and to delete the database record. The
 * tapped view travels with them so that its tag can supply the File or directory.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import online.sytevik.android.R;

class MyAllDownloadAdapterClosure2 implements View.OnClickListener {

    final int position;
    final String videoId;
    final MyAllDownloadAdapter adapter;

    MyAllDownloadAdapterClosure2(MyAllDownloadAdapter adapter, int position, String videoId) {
        this.adapter = adapter;
        this.position = position;
        this.videoId = videoId;
    }


    @Override
    public void onClick(View v) {
        try {
            Dialog dialog = new Dialog(adapter.activity,R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.show_deletedialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //Controlling width and height.
            TextView message = dialog.findViewById(R.id.tv_message);
            TextView cancelTV = dialog.findViewById(R.id.tv_cancel);
            TextView yesTV = dialog.findViewById(R.id.tv_yes);

            message.setText("Are you sure you want to delete?");

            cancelTV.setOnClickListener(new FolderDeleteCancelListener(this, dialog));

            // v is the tapped view, whose tag the confirm listener casts to File and may delete
            // recursively.
            yesTV.setOnClickListener(new FolderDeleteConfirmListener(this, v, dialog));

            dialog.show();

        } catch (Exception e) {
            // Any failure while inflating or wiring the dialog is printed, and no dialog is shown.
            e.printStackTrace();
        }
    }
}
