// Stands in for PRDownloader (com.mindorks.android:prdownloader):
// a small replacement, because no registry serves the library.
// Told on the main thread as bytes arrive.
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
