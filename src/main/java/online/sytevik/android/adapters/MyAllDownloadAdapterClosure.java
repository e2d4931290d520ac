/*
 * Opens a bottom-sheet style confirmation dialog when a downloaded video row's delete control is
 * tapped. The cancel button gets a MyAllDownloadAdapterClosure1x1 built from this closure and the
 * dialog, and the yes button gets a DownloadDeleteConfirmListener. The position and video id
 * captured at construction are read back by that confirm listener through its parent reference.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import online.sytevik.android.R;

class MyAllDownloadAdapterClosure implements View.OnClickListener {

    final int position;
    final String videoId;
    final MyAllDownloadAdapter adapter;

    MyAllDownloadAdapterClosure(MyAllDownloadAdapter adapter, int position, String videoId) {
        this.adapter = adapter;
        this.position = position;
        this.videoId = videoId;
    }


    @Override
    public void onClick(View v) {
        try {
            Dialog dialog = new Dialog(adapter.activity,R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.show_deletedialog);
            // The width spans the parent, and the height wraps the layout's content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            TextView message = dialog.findViewById(R.id.tv_message);
            TextView cancelTV = dialog.findViewById(R.id.tv_cancel);
            TextView yesTV = dialog.findViewById(R.id.tv_yes);

            message.setText("Are you sure you want to delete?");

            cancelTV.setOnClickListener(new MyAllDownloadAdapterClosure1x1(this, dialog));

            // The clicked view v is handed on, not the dialog button, so the confirm listener can
            // read the File from v's tag.
            yesTV.setOnClickListener(new DownloadDeleteConfirmListener(this, v, dialog));

            dialog.show();

        } catch (Exception e) {
            // If building the dialog fails, for example when a missing view id leaves message
            // null, the failure is printed and no dialog appears.
            e.printStackTrace();
        }
    }
}
