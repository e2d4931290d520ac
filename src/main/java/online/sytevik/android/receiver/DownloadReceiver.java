/*
 * Handles a download broadcast. It looks up the finished download's content URI, reads its display
 * name and size, and shows an "exists" toast when a file exists at the URI's path.
 */
package online.sytevik.android.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Broadcast Listened", "Service tried to stop");
        Bundle bundle = intent.getExtras();
        // The download id comes from the EXTRA_DOWNLOAD_ID long extra; getUriForDownloadedFile
        // returns null when that download did not succeed, and the receiver then stops.
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = manager.getUriForDownloadedFile(
                bundle.getLong(
                        DownloadManager.EXTRA_DOWNLOAD_ID
                )
        );
        if (uri == null) {
            return;
        }
        String mimeTpe = context.getContentResolver().getType(uri);

        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);

        // Name and size are read from the first row only.
        cursor.moveToFirst();

        String name = (cursor.getString(nameIndex));
        String size = (Long.toString(cursor.getLong(sizeIndex)));

        // The File is built from the URI's path component, so the toast appears only when that
        // path names an existing file on disk.
        File file = new File(uri.getPath());
        if (file.exists()){
            Toast.makeText(context, "exists",Toast.LENGTH_SHORT).show();
        }
    }
}
