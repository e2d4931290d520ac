// Stands in for PRDownloader (com.mindorks.android:prdownloader):
// a small replacement, because no registry serves the library.
// Told on the main thread when a download starts.
package com.downloader;

public interface OnStartOrResumeListener {

    void onStartOrResume();
}
