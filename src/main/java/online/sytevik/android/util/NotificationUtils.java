/*
 * Builds and posts notifications. The constructor makes sure the channel exists,
 * showNotificationMessage decides whether a picture has to be fetched and on which thread, and
 * notify builds the PendingIntent and the notification in either a big-picture or a big-text
 * style. Every notification takes its id from the clock, so each one is posted under its own id.
 * isAppIsInBackground is a separate static check over the running processes and shares no state
 * with the rest.
 */
package online.sytevik.android.util;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Posts the app's push notifications on one channel. A tap opens the Intent given, through an
 * immutable PendingIntent. Also tells whether the app is in the background.
 */
public class NotificationUtils {

    /**
     * The same id names the channel in createChannel and tags every notification in notify; on
     * Android 8 and later a channel's importance stays as it was first created, and after that the
     * user controls it.
     */
    public static final String CHANNEL_ID = "sytevik_notifications";
    private static final String CHANNEL_NAME = "Notifications";

    private final Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
        // Creating the channel here means it exists before this object posts anything.
        createChannel();
    }

    /**
     * Shows a notification with a title and text.
     */
    public void showNotificationMessage(String title, String message, Intent intent) {
        showNotificationMessage(title, message, intent, null);
    }

    /**
     * Shows a notification with a title and text, and with the picture at imageUrl when it loads.
     * The picture is fetched on a worker thread when this is called on the main thread.
     */
    public void showNotificationMessage(final String title, final String message, final Intent intent, final String imageUrl) {
        try {
            // With no picture the notification is posted at once, on the calling thread.
            if (TextUtils.isEmpty(imageUrl)) {
                notify(title, message, intent, null);
            } else if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> notify(title, message, intent, getBitmapFromURL(imageUrl))).start();
            } else {
                // Already off the main thread, so the calling thread downloads and posts inline
                // and blocks until both are done.
                notify(title, message, intent, getBitmapFromURL(imageUrl));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notify(String title, String message, Intent intent, Bitmap bitmap) {
        try {
            // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent; FLAG_IMMUTABLE
            // exists from API 23 and is required from API 31.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            // Keeps the clock value within int range. Example: 5,000,000,000 ms % 2,147,483,647 =
            // 705,032,706. The same number serves as the request code and the notification id, so
            // each notification gets its own PendingIntent and its own slot.
            int id = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, id, intent, flags);

            // The icon is 0 when the app declares none, and a system icon is used in that case.
            int icon = mContext.getApplicationInfo().icon;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setWhen(System.currentTimeMillis());
            // With a picture, it serves as the large icon and as the expanded image, and the
            // message moves to the summary line; without one, BigTextStyle lets a long message
            // expand past one line.
            if (bitmap != null) {
                builder.setLargeIcon(bitmap)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .setBigContentTitle(title)
                                .setSummaryText(message)
                                .bigPicture(bitmap));
            } else {
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            }
            // Posted under the same id that was used as the PendingIntent's request code.
            NotificationManagerCompat.from(mContext).notify(id, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createChannel() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel is created only when it is absent, so building this class again
                // leaves the existing channel alone.
                if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                    manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the picture; null when it cannot be read.
     */
    private Bitmap getBitmapFromURL(String strURL) {
        HttpURLConnection connection = null;
        try {
            // A malformed URL, a scheme that doesn't give an HttpURLConnection, or a network error
            // all end in the catch and return null.
            connection = (HttpURLConnection) new URL(strURL).openConnection();
            connection.setDoInput(true);
            // Each connect and each read wait at most 10 s before giving up, which limits how long
            // the picture can hold back the notification.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream gives null for data that isn't an image, and notify treats that like
            // having no picture.
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // Runs after the return as well, so the connection is closed once the bitmap has
                // been decoded.
                connection.disconnect();
            }
        }
    }

    /**
     * True unless one of this app's processes is in the foreground (a screen of the app is shown).
     */
    public static boolean isAppIsInBackground(Context context) {
        // Starts as true, so a failure or an empty process list reports background.
        boolean isInBackground = true;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            if (runningProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                    // A process counts only when it is at IMPORTANCE_FOREGROUND and its package
                    // list names this app; any single match is enough.
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && processInfo.pkgList != null) {
                        for (String activeProcess : processInfo.pkgList) {
                            if (activeProcess.equals(context.getPackageName())) {
                                isInBackground = false;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isInBackground;
    }
}
