// Stands in for PRDownloader (com.mindorks.android:prdownloader):
// a small replacement, because no registry serves the library.
// Told on the main thread when a download is cancelled.
package com.downloader;

public interface OnCancelListener {

    void onCancel();
}
