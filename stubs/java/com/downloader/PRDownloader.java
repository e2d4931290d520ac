// Stands in for PRDownloader (com.mindorks.android:prdownloader):
// a small replacement, because no registry serves the library.
// download(...).build() makes a request; its start(...) returns the id that pause and cancel take.
package com.downloader;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {

    private PRDownloader() {
    }

    /**
     * No PRDownloader.initialize call is needed before download in this stub, unlike the library.
     */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /**
     * Stops the download with this id and keeps what it has fetched so far.
     */
    public static void pause(int downloadId) {
        DownloadRequest.pause(downloadId);
    }

    /**
     * Stops the download with this id and deletes what it has fetched so far.
     */
    public static void cancel(int downloadId) {
        DownloadRequest.cancel(downloadId);
    }
}
