// Stands in for PRDownloader (com.mindorks.android:prdownloader):
// a small replacement, because no registry serves the library.
// Told on the main thread when a download has finished or failed.
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
