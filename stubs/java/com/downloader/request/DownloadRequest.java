// Stands in for PRDownloader (com.mindorks.android:prdownloader):
// a small replacement, because no registry serves the library.
// start() fetches the URL with HttpURLConnection on its own thread into dirPath/fileName + ".temp",
// renames it to fileName when done, and tells the listeners on the main thread. A ".temp" left by
// a paused download is continued with a Range request when the same file is downloaded again.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    private static final int ACTIVE = 0, PAUSED = 1, CANCELLED = 2, DONE = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private final File tempFile;
    private volatile int state = ACTIVE;
    private boolean ended;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
        this.tempFile = new File(dirPath, fileName + ".temp");
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /**
     * Starts the download and returns its id, for PRDownloader.pause and PRDownloader.cancel.
     */
    public int start(final OnDownloadListener listener) {
        // Ids here count up from 1 on every start, so downloading the same file twice gives two
        // different ids. The library derives the id from the url, dirPath and fileName instead, so
        // the same file keeps one id.
        final int id = NEXT_ID.getAndIncrement();
        RUNNING.put(id, this);
        // Every start gets its own daemon thread, with no queue or priority, whereas the library
        // runs requests on its own executor.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(listener);
                int last;
                synchronized (DownloadRequest.this) {
                    ended = true;
                    last = state;
                }
                if (last == PAUSED) {
                    // kept, so that a later cancel(id) can still delete the partial file
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (onPauseListener != null) {
                                onPauseListener.onPause();
                            }
                        }
                    });
                } else {
                    RUNNING.remove(id);
                    if (last == CANCELLED) {
                        cancelled();
                    }
                }
            }
        }, "PRDownloader-" + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }

    /**
     * Used by PRDownloader.pause: stops a running download and keeps its ".temp" file.
     */
    public static void pause(int id) {
        DownloadRequest request = RUNNING.get(id);
        if (request != null) {
            synchronized (request) {
                if (request.state == ACTIVE) {
                    request.state = PAUSED;
                }
            }
        }
    }

    /**
     * Used by PRDownloader.cancel: stops a running or paused download and deletes its ".temp"
     * file.
     */
    public static void cancel(int id) {
        DownloadRequest request = RUNNING.get(id);
        if (request == null) {
            return;
        }
        boolean pausedAndEnded;
        synchronized (request) {
            if (request.state != ACTIVE && request.state != PAUSED) {
                return;
            }
            pausedAndEnded = request.ended;
            request.state = CANCELLED;
        }
        if (pausedAndEnded) {
            RUNNING.remove(id);
            request.cancelled();
        }
    }

    /**
     * Runs on the download thread until the file is complete, fails, or is paused or cancelled.
     */
    private void fetch(final OnDownloadListener listener) {
        HttpURLConnection connection = null;
        boolean finished = false;
        try {
            if (state != ACTIVE) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (onStartOrResumeListener != null) {
                        onStartOrResumeListener.onStartOrResume();
                    }
                }
            });
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // Resuming works only by starting the same file again: for example, 4096 bytes already
            // in the .temp file send bytes=4096-. The library's PRDownloader.resume(id) is absent
            // here.
            long done = tempFile.exists() ? tempFile.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code);
            }
            boolean append = done > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                done = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            long lastPost = 0;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(tempFile, append);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while (state == ACTIVE && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - lastPost >= 100) {
                        lastPost = now;
                        postProgress(done, total);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (!finish()) {
                return;
            }
            finished = true;
            postProgress(done, total);
            if (file.exists()) {
                file.delete();
            }
            if (!tempFile.renameTo(file)) {
                throw new IOException("cannot rename " + tempFile);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadComplete();
                }
            });
        } catch (Exception e) {
            Log.w("PRDownloader", "Download failed: " + url, e);
            if (finished || finish()) {
                tempFile.delete();
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(new Error());
                    }
                });
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Marks an active download done; false when it was paused or cancelled meanwhile.
     */
    private synchronized boolean finish() {
        if (state != ACTIVE) {
            return false;
        }
        state = DONE;
        return true;
    }

    private void cancelled() {
        tempFile.delete();
        post(new Runnable() {
            @Override
            public void run() {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
    }

    private void postProgress(final long currentBytes, final long totalBytes) {
        post(new Runnable() {
            @Override
            public void run() {
                if (onProgressListener != null) {
                    onProgressListener.onProgress(new Progress(currentBytes, totalBytes));
                }
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
