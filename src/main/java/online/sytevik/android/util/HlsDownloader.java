/*
 * Downloads an HLS video by fetching its playlist, pulling every .ts segment into a per-video
 * folder over parallel threads, and joining the segments into one file in the root folder.
 * getIndexFile drives the run on a background thread. It parses the segment URLs, records the
 * video in DBHelper, starts DownloadThread workers through downLoadIndexFileAsync, then polls
 * finishedSegments until every segment has returned or the video is cancelled, and only then calls
 * composeFile. The workers share segmentPaths, finishedSegments and segmentFailed. Each segment
 * finished in downloadNet reports progress to the listener, the database, BaseActivity statics and
 * the event bus, and the last one also starts the next video queued for the user.
 */
package online.sytevik.android.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.kotlin.eventbus.LiveDataEventBus;

import org.json.JSONObject;

public class HlsDownloader {

    /**
     * Receives progress, completion and error callbacks; the same listener is handed on when the
     * next queued video is an HLS stream.
     */
    CommonUtility.DownloadVideoListener downloadListener;
    private String uuid;
    private String downloadURL;
    /**
     * Base URL put in front of each relative segment line taken from the playlist.
     */
    private String preUrlPath;
    /**
     * Folder that receives the joined file; the segment files go in folderPath below it.
     */
    private String rootPath;
    private String folderPath;
    private String fileName;
    private String videoSlug = "";

    /**
     * Number of workers the segment list is split across; the size of each worker's slice is
     * derived from it.
     */
    private int threadQuantity = 10;

    DBHelper dbHelper;

    int videoId;

    /**
     * Maps segment index to local .ts path. Workers write each entry before that segment's
     * download starts, so the map's size counts segments started rather than finished, and that
     * size drives every progress figure.
     */
    HashMap<Integer, String> segmentPaths = new HashMap<>();
    Context context;
    /**
     * Segment URLs parsed from the playlist. getIndexFile replaces this list before any worker
     * starts, and its size is the divisor in every progress value.
     */
    List segmentUrls = new ArrayList<>();
    /**
     * Counts segment downloads that have returned, whether they succeeded or not; getIndexFile
     * polls this count.
     */
    private final AtomicInteger finishedSegments = new AtomicInteger();
    /**
     * Makes the queue hand-off in downloadNet run at most once per instance, even if several
     * threads see the last segment.
     */
    private final AtomicBoolean nextQueuedStarted = new AtomicBoolean();
    /**
     * Set by any worker whose segment download throws; checked before the segments are composed.
     */
    private volatile boolean segmentFailed;

    public HlsDownloader() {
    }

    /**
     * Streams one segment URL into target, then reports overall progress. Once every segment has a
     * path entry, it also starts the next queued video.
     */
    private void downloadNet(String netUrl, String target) {
        try {
            URL url = new URL(netUrl);
            URLConnection urlConnection = url.openConnection();
            InputStream inputStream = urlConnection.getInputStream();


            // Any failure here, including a network error, is logged and marks the download as
            // failed, so the segments are not composed. The segment keeps its path entry, so it
            // still counts toward completion even though its file may be partial.
            int len = -1;
            byte[] temp = new byte[1204];


            // try-with-resources closes both streams even if a read or a write throws.
            try (InputStream in = inputStream; FileOutputStream fos = new FileOutputStream(target)) {
                while ((len = in.read(temp)) != -1) {
                    fos.write(temp, 0, len);
                }
            }


            // Progress is segmentPaths.size() over segmentUrls.size(): with 37 of 120 entries this
            // passes 30 as the integer percent, "30.83" as the text and "37" as the count.
            downloadListener.onVideoProgressUpdate(videoId
                    , (this.segmentPaths.size() * 100) / this.segmentUrls.size(),
                    String.format("%.2f", (this.segmentPaths.size() * 100.00) / this.segmentUrls.size()),
                    String.valueOf(this.segmentPaths.size()));

            BaseActivity.download_video_progress = (this.segmentPaths.size() * 100) / this.segmentUrls.size();

            // Integer division reaches 100 only when every segment has an entry, so the database
            // row is written only at that point.
            if ((this.segmentPaths.size() * 100) / this.segmentUrls.size() == 100) {
                dbHelper.updateVideoProgress(videoId, String.valueOf(this.segmentPaths.size()), (this.segmentPaths.size() * 100) / this.segmentUrls.size());
            }
            Log.d("downloadedVideoID=1", videoId + "--" + BaseActivity.download_video_progress + "%");

            // Publishes the video id and the integer percent under key "1" for observers of the
            // event bus.
            LiveDataEventBus.publish("1", new JSONObject().put("video_id", videoId).put("progress", BaseActivity.download_video_progress));

            // All segments done: reset state and start the next queued video
            if (this.segmentPaths.size() == this.segmentUrls.size() && nextQueuedStarted.compareAndSet(false, true)) {
                try {
                    Log.d("downloadedVideoID=", videoId + "100C");

                    // Global download state is cleared only if it still belongs to this video, so
                    // a different download already under way is left alone.
                    if (BaseActivity.downloading_video_id == videoId) {
                        BaseActivity.download_video_status = "Pause";
                        BaseActivity.download_video_progress = 0;
                        BaseActivity.download_video_progress_text = 0;
                        BaseActivity.downloading_video_id = 0;
                        BaseActivity.manualPaused = false;
                        BaseActivity.videoDownloading = false;
                    }

                    BMPrefs prefs = new BMPrefs(context);

                    // Looks up the next queued video for the current user; an empty JSON object
                    // means nothing is queued.
                    JSONObject jsonObject = dbHelper.getQueueVideoData(prefs.getID());

                    if (jsonObject.length() > 0) {
                        String videoURL = jsonObject.getString("url");
                        String videoSlug = jsonObject.getString("slug");

                        // A URL containing .m3u8 goes down the HLS path with the same listener;
                        // anything else is downloaded as MP4 with the inline listener below.
                        boolean isHlsVideo = videoURL.contains(".m3u8");

                        if (isHlsVideo) {
                            BaseActivity.downloading_video_type = "hls";
                            CommonUtility.downloadHLSVideo(context, jsonObject.getInt("video_id")
                                    , videoURL, jsonObject.getString("name"), downloadListener
                                    , jsonObject.getString("subject"), videoSlug);
                        } else {
                            BaseActivity.downloading_video_type = "mp4";

                            CommonUtility.downloadMP4VideoNew(context
                                    , jsonObject.getInt("video_id")
                                    , jsonObject.getString("url"),
                                    jsonObject.getString("name"), new CommonUtility.DownloadVideoListener() {
                                        @Override
                                        public void onStartDownload(int video_id) {
                                            BaseActivity.download_video_status = "Pause";
                                            BaseActivity.videoDownloading = true;
                                        }

                                        @Override
                                        public void onVideoProgressUpdate(int video_id, int percentage, String progress, String progress_size) {

                                        }

                                        @Override
                                        public void onVideoDownloaded(int video_id, String error, File file) {
                                            // When the MP4 finishes, the global state is reset,
                                            // and the row is marked 100 only when no error string
                                            // came back.
                                            BaseActivity.download_video_status = "Pause";
                                            BaseActivity.download_video_progress = 0;
                                            BaseActivity.download_video_progress_text = 0;
                                            BaseActivity.downloading_video_id = 0;
                                            BaseActivity.manualPaused = false;
                                            BaseActivity.videoDownloading = false;
                                            if (error == null) {
                                                dbHelper.updateVideoProgress(video_id, "", 100);
                                            }
                                        }

                                        @Override
                                        public void onVideoError(int video_id) {

                                        }

                                        @Override
                                        public void onVideoCancelled(int video_id) {

                                        }

                                        // Pause and resume only flip the global downloading flag
                                        // and swap the status text between Pause and Resume.
                                        @Override
                                        public void onVideoPaused(int video_id) {
                                            BaseActivity.videoDownloading = false;
                                            BaseActivity.download_video_status = "Resume";
                                        }

                                        @Override
                                        public void onVideoResumed(int video_id) {
                                            BaseActivity.videoDownloading = true;
                                            BaseActivity.download_video_status = "Pause";
                                        }
                                    }
                                    , jsonObject.getString("subject"), videoSlug);
                        }

                        // The entry leaves the queue once its download has been started, whether
                        // it is HLS or MP4.
                        dbHelper.deleteVideoFromQueue(prefs.getID(), jsonObject.getInt("video_id"));

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            // This method does not rethrow, so the calling worker still increments
            // finishedSegments for this segment.
            segmentFailed = true;
            e.printStackTrace();
        }
    }


    /**
     * Collects segment URLs with a regex. Because . does not match line breaks, each match runs
     * from the start of a line to the last "ts" on that line, so lines "a.ts" and "b.ts?x" give
     * "a.ts" and "b.ts". Lines without "ts" add nothing, and matches keep playlist order.
     */
    public List analysisIndex(String indexString) throws Exception {
        List<String> segmentUrls = new ArrayList<>();

        try {
            String ddpoxySegment = ".*ts";
            Pattern p = Pattern.compile(ddpoxySegment);
            Matcher m = p.matcher(indexString);
            while (m.find()) {
                segmentUrls.add(m.group());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return segmentUrls;
    }


    /**
     * Joins the segment files into rootPath/fileName, then notifies the listener, clears the
     * global progress and deletes the segment folder. It returns null for an empty map and
     * fileName otherwise, including when writing failed.
     */
    public String composeFile(HashMap<Integer, String> keyFileMap) throws Exception {
        try {
            if (keyFileMap.isEmpty()) {
                return null;
            }

            String finalFile = rootPath + File.separator + fileName;

            FileOutputStream fos = new FileOutputStream(new File(finalFile));
            FileInputStream fis = null;
            File file = null;

            byte[] b = new byte[1024];
            int len = -1;

            // Keys are read as 0 to size-1, so the map must hold contiguous indexes; a path whose
            // file does not exist is skipped.
            for (int i = 0; i < keyFileMap.size(); i++) {
                String targetFilePath = keyFileMap.get(i);
                file = new File(targetFilePath);
                if (file.exists()) {
                    fis = new FileInputStream(file);
                    while ((len = fis.read(b)) != -1) {
                        fos.write(b, 0, len);
                    }
                    fis.close();
                }
            }
            fos.close();

            downloadListener.onVideoDownloaded(videoId, null, new File(finalFile));

            if (BaseActivity.downloading_video_id == videoId) {
                BaseActivity.downloading_video_id = 0;
            }
            Log.e("BaseActivity downloading_video_id 2", String.valueOf(BaseActivity.downloading_video_id));

            BaseActivity.download_video_progress = 0;

            // The segment folder is removed only after the joined file has been written and
            // reported.
            deleteRecursive(new File(folderPath));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileName;
    }

    /**
     * Deletes children before their directory, because a directory that still has contents cannot
     * be deleted; failures are printed and otherwise ignored.
     */
    public void deleteRecursive(File fileOrDirectory) {
        try {
            if (fileOrDirectory.isDirectory())
                for (File child : fileOrDirectory.listFiles())
                    deleteRecursive(child);

            fileOrDirectory.delete();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sequential counterpart of the threaded path: it downloads each URL in order on the calling
     * thread and maps index to folderPath/index.ts before each fetch.
     */
    public HashMap downLoadIndexFile(List<String> list) {
        HashMap<Integer, String> keyFileMap = new HashMap<>();
        try {
            for (int index = 0; index < list.size(); index++) {
                String url = list.get(index);
                String target = folderPath + File.separator + index + ".ts";
                keyFileMap.put(index, target);
                try {
                    downloadNet(preUrlPath + url, target);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyFileMap;
    }

    /**
     * Splits the list into consecutive slices of ceil(size / threadQuantity) and starts one
     * DownloadThread per slice while the video is not cancelled. With 95 segments and 10 threads,
     * each slice holds 10, giving ranges 0-9 through 90-94.
     */
    public void downLoadIndexFileAsync(List<String> indexList, HashMap<Integer, String> keyFileMap) throws Exception {
        try {
            int threadDownCount = (indexList.size() + threadQuantity - 1) / threadQuantity;
            // The slice size is zero only for an empty list, and then the loop below does not run.
            if (threadDownCount == 0) {
                threadDownCount = indexList.size();
            }
            int max = 0;
            for (int i = 0; i < indexList.size(); i = max) {
                max = i + threadDownCount;
                // end is inclusive and clamped to the last index, so the final slice may be
                // shorter than the others.
                int end = max - 1;
                if (end >= indexList.size()) {
                    end = indexList.size() - 1;
                }

                // Any flag other than "n" (ignoring case) means cancelled, and no further slice is
                // started.
                if (dbHelper.getVideoCancelledFlag(videoId).equalsIgnoreCase("n")) {
                    DownloadThread downLoad = new DownloadThread(indexList, i, end, keyFileMap);
                    downLoad.start();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Downloads indexList[startIndex..endIndex] inclusive. keyFileMap is a shared HashMap written
     * by several threads, each put synchronized on the map.
     */
    class DownloadThread extends Thread {
        /**
         * Inclusive bounds of this worker's part of indexList.
         */
        private final int startIndex;
        private final int endIndex;
        private final HashMap<Integer, String> keyFileMap;
        private final List<String> indexList;

        public DownloadThread(List<String> indexList, int startIndex, int endIndex, HashMap<Integer, String> keyFileMap) {
            this.indexList = indexList;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.keyFileMap = keyFileMap;
        }

        @Override
        public void run() {
            try {
                Log.d("CancelFlag", dbHelper.getVideoCancelledFlag(videoId));
                // Cancellation is checked once before the slice and again before each segment, so
                // a cancel stops the worker at its next segment.
                if (dbHelper.getVideoCancelledFlag(videoId).equalsIgnoreCase("n")) {
                    for (int index = startIndex; index <= endIndex; index++) {
                        String url = indexList.get(index);
                        String target = folderPath + File.separator + index + ".ts";
                        try {
                            Log.d("CancelFlag1", dbHelper.getVideoCancelledFlag(videoId));
                            // A segment skipped after cancel never gets a map entry, so the wait
                            // loop in getIndexFile also stops on cancel.
                            if (dbHelper.getVideoCancelledFlag(videoId).equalsIgnoreCase("n")) {
                                // The lock guards the shared HashMap against concurrent puts from
                                // other workers.
                                synchronized (keyFileMap) {
                                    keyFileMap.put(index, target);
                                }
                                downloadNet(preUrlPath + url, target);
                                // Counted once downloadNet returns, whether the segment succeeded
                                // or not.
                                finishedSegments.incrementAndGet();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Delegates to getIndexFile, so it returns the same early value.
     */
    public String download(boolean deleteOnExit) throws Exception {
        return getIndexFile();
    }


    // Runs the download on a background thread; the returned value is read before it finishes
    public String getIndexFile() throws Exception {
        // Single-element arrays let the lambda write values that the enclosing method can read.
        String[] result = new String[]{""};
        String[] line = {""};
        String[] text = {""};
        new Thread(() -> {
            try {
                URL url = new URL(downloadURL);
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        url.openStream(), StandardCharsets.UTF_8));
                while ((line[0] = in.readLine()) != null) {
                    // Rebuilds the playlist as one string with a newline after each line, so the
                    // regex works line by line.
                    text[0] = text[0] + line[0] + "\n";
                }
                in.close();

                segmentUrls = analysisIndex(text[0]);

                // Replaces any earlier row for this video with a fresh one that records the
                // segment count and progress 0.
                dbHelper.deleteVideo(videoId);
                dbHelper.insertVideo(videoId, fileName, String.valueOf(segmentUrls.size()), 0, downloadURL, videoSlug);

                // Marks this video as the active global download before any worker starts.
                BaseActivity.downloading_video_id = videoId;
                BaseActivity.videoDownloading = true;

                Log.e("BaseActivity downloading_video_id 1", String.valueOf(BaseActivity.downloading_video_id));

                downLoadIndexFileAsync(segmentUrls, segmentPaths);

                // Polls every 3 seconds until every segment download has returned, failed ones
                // included, or the download is cancelled.
                while (finishedSegments.get() < segmentUrls.size()) {
                    Thread.sleep(3000);
                    if (!dbHelper.getVideoCancelledFlag(videoId).equalsIgnoreCase("n")) {
                        break;
                    }
                }

                // After a cancel nothing more happens. Otherwise a failed or unfinished segment
                // throws into the catch below, which reports onVideoError, and only a clean run
                // composes the file.
                if (dbHelper.getVideoCancelledFlag(videoId).equalsIgnoreCase("n")) {
                    if (segmentFailed || finishedSegments.get() < segmentUrls.size()) {
                        throw new Exception("Segment download failed");
                    }
                    result[0] = composeFile(segmentPaths);
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (downloadListener != null) {
                    downloadListener.onVideoError(videoId);
                }
            }
        }).start();
        return result[0];
    }




    public int getThreadQuantity() {
        return threadQuantity;
    }

    /**
     * Read by downLoadIndexFileAsync, so a new value only affects downloads split after it is set.
     */
    public void setThreadQuantity(int threadQuantity) {
        this.threadQuantity = threadQuantity;
    }

    /**
     * Stores the settings, opens DBHelper and creates the segment folder. folderPath is folder
     * plus fileName with ".MP4" removed: "lesson.MP4" uses folder/lesson, while the case-sensitive
     * replace leaves "lesson.mp4" unchanged.
     */
    public HlsDownloader(Context context, int video_id, String downloadURL, String preUrlPath, String folder, String fileName, CommonUtility.DownloadVideoListener downloadListener, String slug) {
        try {
            this.context = context;
            this.videoSlug = slug;
            // Random UUID with the dashes stripped, leaving 32 hex characters.
            this.uuid = UUID.randomUUID().toString().replaceAll("-", "");
            this.downloadURL = downloadURL;
            this.preUrlPath = preUrlPath;
            this.rootPath = folder;
            this.downloadListener = downloadListener;
            this.fileName = fileName;
            this.folderPath = folder + File.separator + fileName.replace(".MP4", "");

            dbHelper = new DBHelper(context);
            videoId = video_id;

            File fileC = new File(folderPath);
            if (!fileC.exists()) {
                fileC.mkdirs();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
