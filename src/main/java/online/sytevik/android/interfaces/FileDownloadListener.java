/*
 * Callback invoked once a file download finishes successfully; it passes no data.
 */
package online.sytevik.android.interfaces;

public interface FileDownloadListener {
    void onFileDownloadSuccess();
}
