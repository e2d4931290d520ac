/*
 * Shows the delete confirmation dialog for the rows this closure is attached to, wiring
 * SpacedAudioDeleteCancelListener and SpacedAudioDeleteConfirmListener. The captured position is
 * what the confirm listener later passes to onDeleteFileClick. The tapped row view is forwarded so
 * that its tag can supply the File to remove from the list and from disk.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import online.sytevik.android.R;

class MyAllDownloadAdapterClosure4 implements View.OnClickListener {

    final int position;
    final MyAllDownloadAdapter adapter;

    MyAllDownloadAdapterClosure4(MyAllDownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View rowView) {
        try {
            Dialog dialog = new Dialog(adapter.activity, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.show_deletedialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //Controlling width and height.
            TextView message = dialog.findViewById(R.id.tv_message);
            TextView cancelTV = dialog.findViewById(R.id.tv_cancel);
            TextView yesTV = dialog.findViewById(R.id.tv_yes);

            message.setText("Are you sure you want to delete ?");

            cancelTV.setOnClickListener(new SpacedAudioDeleteCancelListener(this, dialog));

            yesTV.setOnClickListener(new SpacedAudioDeleteConfirmListener(this, rowView, dialog));

            dialog.show();

        } catch (Exception e) {
            // Any failure while inflating or wiring the dialog is printed, and no dialog is shown.
            e.printStackTrace();
        }
    }
}
