/*
 * Shows the delete confirmation dialog for audio rows and wires it to AudioDeleteCancelListener
 * and AudioDeleteConfirmListener. Only the position is captured, with no video id, because the
 * audio confirm path works from the row tag's File and no database call. The confirm path reports
 * that position to the adapter's audio listener.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import online.sytevik.android.R;

class MyAllDownloadAdapterClosure3 implements View.OnClickListener {
    final int position;
    final MyAllDownloadAdapter adapter;

    MyAllDownloadAdapterClosure3(MyAllDownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View rowView) {
        try {
            Dialog dialog = new Dialog(adapter.activity,R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.show_deletedialog);
            // The dialog stretches to full width, while its height follows the layout's content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            TextView message = dialog.findViewById(R.id.tv_message);
            TextView cancelTV = dialog.findViewById(R.id.tv_cancel);
            TextView yesTV = dialog.findViewById(R.id.tv_yes);
            message.setText("Are you sure you want to delete?");
            cancelTV.setOnClickListener(new AudioDeleteCancelListener(this, dialog));

            yesTV.setOnClickListener(new AudioDeleteConfirmListener(this, rowView, dialog));

            dialog.show();

        } catch (Exception e) {
            // If findViewById returns null for any id, the setText or setOnClickListener call
            // throws, and no dialog is shown.
            e.printStackTrace();
        }
    }
}
