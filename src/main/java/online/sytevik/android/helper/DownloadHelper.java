/*
 * Queues file downloads with the system DownloadManager: download parses the URL and builds a
 * request that saves the file under the app's external Downloads folder once external storage is
 * mounted. It also reports free space in the public Downloads directory and exposes the manager so
 * callers can query queued downloads.
 */
package online.sytevik.android.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

/**
 * DownloadHelper
 *
 * Purpose:
 * generates the downloadmanger request.
 *
 */

public class DownloadHelper {
    private Context mContext;
    private DownloadManager mDownloadManager;
    /**
     * Rebuilt on every call, so it only holds the most recent request.
     */
    private DownloadManager.Request request;

    public DownloadHelper(Context context) {
        try {
            mContext = context;
            mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDownloadManagerRequest(Uri uri, String filename) {
        try {
            request = new DownloadManager.Request(uri);
            // Either Wi-Fi or mobile data may carry the download, but not while roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            request.setTitle(filename);

            // file will be saved to external storage.
            String state = Environment.getExternalStorageState();
            // Any state other than mounted shows a toast and returns before enqueueing, so nothing
            // is queued and the caller gets no return signal.
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                Toast.makeText(mContext, "SDCard not available.", Toast.LENGTH_SHORT).show();
                return;
            } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                Toast.makeText(mContext, "Media storage is read only.", Toast.LENGTH_SHORT).show();
                return;
            }

            File destinationFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
            request.setDestinationUri(Uri.fromFile(destinationFile));
            // The download ID returned by enqueue is not kept, so progress can only be found by
            // querying the manager.
            mDownloadManager.enqueue(request);

            Log.i("LOGDATA", "DownloadHelper - " + destinationFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void download(String url, String filename) {
        try {
            setDownloadManagerRequest(Uri.parse(url), filename);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getAvailableSpaceInMB() {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // 1048576 is 1024 x 1024 bytes; e.g. 262144 free blocks of 4096 bytes give 1073741824
        // bytes, or 1024 MB, with any remainder truncated.
        long availableSpaceInMb = (availableBlocks * blockSize / 1048576);
        return availableSpaceInMb;
    }

    public DownloadManager getDownloadManager() {
        return mDownloadManager;
    }
}
