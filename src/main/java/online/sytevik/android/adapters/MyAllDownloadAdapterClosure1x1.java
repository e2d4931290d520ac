/*
 * Click handler holding a MyAllDownloadAdapterClosure and a Dialog; each click only dismisses that
 * dialog.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.view.View;

class MyAllDownloadAdapterClosure1x1 implements View.OnClickListener {
    final MyAllDownloadAdapterClosure outer;
    final Dialog dialog;

    MyAllDownloadAdapterClosure1x1(MyAllDownloadAdapterClosure outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
