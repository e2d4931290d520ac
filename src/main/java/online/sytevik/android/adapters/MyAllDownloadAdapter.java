/*
 * Shows a list of downloaded files as rows of one inflated layout and handles taps and deletes on
 * them. Each row shows one of three sub-layouts. Names containing ".mp3" (but not ".MP4", and not
 * directories) get the audio view, whose details are parsed from the name itself. Names containing
 * ".MP4", and directories, get the video view, whose state is read from DBHelper by an id taken
 * from the name. Anything else gets the plain file view. Taps are routed to one of three listener
 * interfaces by the same name test. Deletes in the plain file view remove the entry from the
 * shared files list and from disk.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.example.jean.jcplayer.model.JcAudio;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.activities.MyAllDownloadedActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.DBHelper;

import org.json.JSONObject;

public class MyAllDownloadAdapter extends RecyclerView.Adapter<MyAllDownloadAdapter.ViewHolder> {
    /**
     * Used as the Context for inflating rows, reading colours, building dialogs and showing
     * toasts.
     */
    final Context activity;
    /**
     * Shared backing list. The delete dialogs remove entries from it directly, so positions move
     * after a delete.
     */
    List<File> files;
    int mode;
    final String subject;
    int downloadCount = 0;
    int selectedCount = 0;
    OnMyDownloadClickListener fileClickListener;
    OnMyDownloadVideoClickListener videoClickListener;
    OnMyDownloadAudioClickListener audioClickListener;
    private final CommonUtility cmn;
    BMPrefs prefs;
    /**
     * Used only by updateProgress, which maps a JcAudio to an index through indexOf.
     */
    List<JcAudio> audioFiles = new ArrayList<>();
    /**
     * Keys are indices into audioFiles, which updateProgress also uses as adapter positions for
     * notifyItemChanged. Values are the last reported progress.
     */
    private final SparseArray<Float> progressMap = new SparseArray<>();
    /**
     * Backs the video rows: progress JSON, pause state and slug lookups, all keyed by the numeric
     * id parsed from the folder name.
     */
    final DBHelper dbHelper;


    public MyAllDownloadAdapter(Activity activity, List<JcAudio> jcAudios, List<File> files, int mode, String subject, OnMyDownloadClickListener fileClickListener, OnMyDownloadVideoClickListener videoClickListener, OnMyDownloadAudioClickListener audioClickListener) {
        this.activity = activity;
        this.audioFiles = jcAudios;
        this.files = files;
        this.mode = mode;
        this.subject = subject;
        this.fileClickListener = fileClickListener;
        this.videoClickListener = videoClickListener;
        this.audioClickListener = audioClickListener;
        cmn = new CommonUtility();
        prefs = new BMPrefs(activity);
        dbHelper = new DBHelper(activity);

    }

    @Override
    public MyAllDownloadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_my_alldownload, parent, false);

        return new MyAllDownloadAdapter.ViewHolder(view);
    }

    /**
     * Formats epoch milliseconds with the given pattern in the default locale and time zone. For
     * example, "dd/MM/yyyy hh:mm a" yields a 12-hour time with an AM/PM marker.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Children are deleted first because a directory must be empty before File.delete can remove
     * it. For a plain file, listFiles returns null, so the loop throws; that is caught, and the
     * file itself is still deleted.
     */
    void deleteRecursively(File path) {
        try {
            for (File child : path.listFiles()) {
                deleteRecursively(child);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        path.delete();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return files != null ? files.size() : 0;
    }

    /**
     * If jcAudio is not in audioFiles, indexOf returns -1 and that key is stored. Once the map
     * holds more than one key, each other key visited in the loop is redrawn with
     * notifyItemChanged and dropped from the map.
     */
    public void updateProgress(JcAudio jcAudio, float progress) {
        int currentIndex = audioFiles.indexOf(jcAudio);
        Log.d("Progress", "Progress = " + progress);
        progressMap.put(currentIndex, progress);
        if (progressMap.size() > 1) {
            for (int i = 0; i < progressMap.size(); i++) {
                if (progressMap.keyAt(i) != currentIndex) {
                    Log.d("xxh", "KeyAt(" + i + ") = " + progressMap.keyAt(i));
                    notifyItemChanged(progressMap.keyAt(i));
                    progressMap.delete(progressMap.keyAt(i));
                }
            }
        }
    }

    /**
     * Chooses a sub-layout from the file name and fills it. It then wires delete and row-click
     * listeners using values computed here. Because rows are recycled, every branch sets
     * visibility on all three sub-layouts.
     */
    @Override
    public void onBindViewHolder(MyAllDownloadAdapter.ViewHolder holder, final int position) {
        try {
            // The defaults below survive into the row-click handler whenever a branch fails to
            // parse. In that case videoId stays "0" and title stays empty.
            long fileSize = 0;
            int progress = 0;
            String title = "";
            String videoId = "0", videoSlug = "";
            // Audio check: the name contains ".mp3", does not contain ".MP4", and is not a
            // directory. Video and plain files are tested after this.
            if (!files.get(position).getName().contains(".MP4") && !files.get(position).isDirectory()
                    && files.get(position).getName().contains(".mp3")) {
                try {
                    holder.mainLayout.setVisibility(View.GONE);
                    holder.audioMainLayout.setVisibility(View.VISIBLE);
                    holder.mainVideoLayout.setVisibility(View.GONE);
                    fileSize = files.get(position).length();
                    // Audio file names carry pipe-separated metadata: slug|expected size|total size|duration|title
                    String saved = files.get(position).getName().replace("temp", "");
                    String[] parts = saved.split("\\|");
                    String slugs = parts[0];
                    // This value is later compared with the file's actual length. For
                    // "a|5000000|4.8 MB|03:20|Talk.mp3temp" on a 3000000-byte file, 3000000 <
                    // 5000000, so the row shows as still downloading. With fewer than five parts,
                    // or a non-numeric second part, an exception jumps to the catch below, but the
                    // delete listeners are still set.
                    progress = Integer.parseInt(parts[1]);
                    String totalSize = parts[2];
                    String duration = parts[3];
                    title = parts[4];
                    holder.txt_titleaudio.setText(title);
                    try {
                        holder.audioDate.setText(getDate(files.get(position).lastModified(), "dd/MM/yyyy hh:mm a") + "\nDuration: " + duration + "\nFile Size: " + CommonUtility.bytes2String(fileSize) + " / " + totalSize);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    holder.itemView.setTag(files.get(position));
                    if (fileSize < progress) {
                        // Sets a static flag on MyAllDownloadedActivity whenever any bound audio
                        // row is still incomplete.
                        MyAllDownloadedActivity.needUpdate = "y";
                        holder.audioMainLayout.setBackgroundColor(activity.getResources().getColor(R.color.semi_transperant));
                        holder.audioProgressLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.audioMainLayout.setBackgroundColor(activity.getResources().getColor(R.color.bookmark_text_color));
                        holder.audioProgressLayout.setVisibility(View.GONE);
                    }
                    holder.audioFailed.setVisibility(View.GONE);
                    // Applied after the audio layout colour, so the whole row always gets
                    // bookmark_text_color here.
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.bookmark_text_color));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The tag carries the File itself, so handlers can identify it even after list
                // positions shift.
                holder.audioDeleteButton.setTag(files.get(position));
                holder.audioDeleteButton.setOnClickListener(new MyAllDownloadAdapterClosure3(this, position));
                holder.audioDeleteIcon.setTag(files.get(position));
                holder.audioDeleteIcon.setOnClickListener(new MyAllDownloadAdapterClosure4(this, position));
            } else if (files.get(position).getName().contains(".MP4") || files.get(position).isDirectory()) {
                try {
                    holder.mainLayout.setVisibility(View.GONE);
                    holder.audioMainLayout.setVisibility(View.GONE);
                    holder.mainVideoLayout.setVisibility(View.VISIBLE);

                    String folderName = files.get(position).getName();
                    // Folder names use "id->slug". For example, "42->lesson.MP4.temp" gives
                    // videoId "42" and videoSlug "lesson.MP4.temp". Without "->", the id stays "0"
                    // and the slug stays empty.
                    String[] folderParts = folderName.split("->");
                    if (folderParts.length > 1) {
                        videoId = folderParts[0];
                        videoSlug = folderParts[1];
                    }
                    JSONObject jsonData = dbHelper.getVideoProgress(Integer.parseInt(videoId));
                    int status = dbHelper.getVideoPauseState(Integer.parseInt(videoId));
                    // Missing JSON keys default to "0"/0. A non-numeric "total" or "downloaded"
                    // throws, and the catch skips the rest of this block.
                    int totVideoSize = Integer.parseInt(jsonData.optString("total", "0"));
                    fileSize = Integer.parseInt(jsonData.optString("downloaded", "0"));
                    int downloadedPercent = jsonData.optInt("progress", 0);
                    // Strips the "queue" marker so queued items show their plain slug.
                    holder.txt_title.setText(videoSlug.replace("queue", ""));
                    holder.itemView.setTag(files.get(position));
                    if (folderName.contains("queue.MP4")) {
                        holder.videoIcon.setImageResource(R.drawable.download_queue);
                    } else {
                        holder.videoIcon.setImageResource(R.drawable.ic_video);
                    }

                    // A ".temp" suffix or a directory marks a video that is not finished. Pause
                    // state 1 shows the resume layout. Any other state plays the downloading
                    // animation in an endless loop.
                    if (files.get(position).getName().endsWith(".temp") || files.get(position).isDirectory()) {
                        Log.e("videoError File Name", folderName);
                        Log.e("videoError Progress", String.valueOf(downloadedPercent));
                        holder.mainVideoLayout.setBackgroundColor(activity.getResources().getColor(R.color.semi_transperant));
                        holder.progressBarLayout.setVisibility(View.GONE);
                        holder.failedText.setVisibility(View.GONE);
                        holder.deleteButton.setVisibility(View.GONE);
                        if (status == 1) {
                            holder.resumeLayout.setVisibility(View.VISIBLE);
                            holder.downloadingAnimation.setVisibility(View.GONE);
                        } else {
                            holder.downloadingAnimation.setVisibility(View.VISIBLE);
                            holder.downloadingAnimation.setAnimation(R.raw.downloading);
                            holder.downloadingAnimation.playAnimation();
                            holder.downloadingAnimation.setRepeatCount(LottieDrawable.INFINITE);
                            holder.resumeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        holder.mainVideoLayout.setBackgroundColor(activity.getResources().getColor(R.color.bookmark_text_color));
                        holder.progressBarLayout.setVisibility(View.GONE);
                        holder.failedText.setVisibility(View.GONE);
                        holder.deleteButton.setVisibility(View.VISIBLE);

                        holder.resumeLayout.setVisibility(View.GONE);
                        holder.downloadingAnimation.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Runs after the block above. For any name not containing "queue.MP4", the
                // background set there is replaced with bookmark_text_color.
                if (files.get(position).getName().contains("queue.MP4")) {
                    holder.mainVideoLayout.setBackgroundColor(activity.getResources().getColor(R.color.semi_transperant));
                    holder.progressBarLayout.setVisibility(View.GONE);
                    holder.failedText.setVisibility(View.GONE);
                    holder.date.setText("Pending Download");
                } else {
                    String duration = "";
                    try {
                        holder.mainVideoLayout.setBackgroundColor(activity.getResources().getColor(R.color.bookmark_text_color));
                        holder.progressBarLayout.setVisibility(View.GONE);
                        holder.failedText.setVisibility(View.GONE);
                        try {

                            // Duration comes from the media file itself. For example, 3725000 ms
                            // gives hours 1, minutes 62-60=2, seconds 3725-3720=5, so "01:02:05".
                            // If reading fails, as with a directory or partial file, duration
                            // stays empty and the date line ends with a blank line.
                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                            mmr.setDataSource(files.get(position).getAbsolutePath());
                            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            long millSecond = Long.parseLong(durationStr);
                            mmr.release();

                            duration = "Duration: " + String.format("%02d:%02d:%02d",
                                    TimeUnit.MILLISECONDS.toHours(millSecond),
                                    TimeUnit.MILLISECONDS.toMinutes(millSecond) -
                                            TimeUnit.HOURS.toMinutes(
                                                    TimeUnit.MILLISECONDS.toHours(millSecond)
                                            ),
                                    TimeUnit.MILLISECONDS.toSeconds(millSecond) -
                                            TimeUnit.MINUTES.toSeconds(
                                                    TimeUnit.MILLISECONDS.toMinutes(millSecond)
                                            )
                            );
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        holder.date.setText(getDate(files.get(position).lastModified(), "dd/MM/yyyy hh:mm a") + "\n" + duration);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                holder.deleteButton.setTag(files.get(position));
                // Both closures capture this bind's position and the parsed videoId string.
                holder.deleteButton.setOnClickListener(new MyAllDownloadAdapterClosure(this, position, videoId));
                holder.deleteIcon.setTag(files.get(position));
                holder.deleteIcon.setOnClickListener(new MyAllDownloadAdapterClosure2(this, position, videoId));
                // Stored for the row-click handler below.
                title = videoSlug;
            } else {
                try {
                    holder.mainLayout.setVisibility(View.VISIBLE);
                    holder.audioMainLayout.setVisibility(View.GONE);
                    holder.mainVideoLayout.setVisibility(View.GONE);
                    holder.txt_titlefile.setText(files.get(position).getName());
                    holder.dateFile.setText(getDate(files.get(position).lastModified(), "dd/MM/yyyy hh:mm a"));
                    holder.itemView.setTag(files.get(position));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                holder.deleteFilesButton.setTag(files.get(position));
                // Tapping opens a bottom-sheet confirmation. Cancel only dismisses it.
                holder.deleteFilesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Dialog dialog = new Dialog(activity, R.style.CustomBottomSheetDialogTheme);
                            dialog.setContentView(R.layout.show_deletedialog);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            TextView tv_message = dialog.findViewById(R.id.tv_message);
                            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                            TextView tv_yes = dialog.findViewById(R.id.tv_yes);
                            tv_message.setText("Are you sure you want to delete ?");
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            tv_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        // The File comes from the view tag set at bind time, not
                                        // from position, so the intended file is removed even if
                                        // earlier deletes moved the list. List.remove relies on
                                        // File.equals, which compares paths.
                                        File selectedFile = (File) view.getTag();
                                        files.remove(selectedFile);
                                        notifyDataSetChanged();

                                        if (selectedFile != null) {
                                            if (selectedFile.exists()) {
                                                selectedFile.delete();
                                            }
                                        }

                                        // When the last entry goes, the host is told through
                                        // onAllFileDeleted, passing the subject given to the
                                        // constructor.
                                        if (files.size() == 0) {
                                            fileClickListener.onAllFileDeleted(subject);
                                        }
                                        dialog.dismiss();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                            dialog.show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                holder.deleteFilesIcon.setTag(files.get(position));
                // Same confirmation and delete sequence as above, bound to deleteIcon.
                holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Dialog dialog = new Dialog(activity, R.style.CustomBottomSheetDialogTheme);
                            dialog.setContentView(R.layout.show_deletedialog);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            TextView tv_message = dialog.findViewById(R.id.tv_message);
                            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                            TextView tv_yes = dialog.findViewById(R.id.tv_yes);
                            tv_message.setText("Are you sure you want to delete ?");
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            tv_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        File selectedFile = (File) view.getTag();
                                        files.remove(selectedFile);
                                        notifyDataSetChanged();

                                        if (selectedFile != null) {
                                            if (selectedFile.exists()) {
                                                selectedFile.delete();
                                            }
                                        }

                                        if (files.size() == 0) {
                                            fileClickListener.onAllFileDeleted(subject);
                                        }
                                        dialog.dismiss();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                            dialog.show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }

            // Copies to effectively final locals so the anonymous click listener can capture this
            // bind's values. fileSize and progress are frozen until the row is bound again.
            final int finalProgress1 = progress;
            final long finalFileSize1 = fileSize;
            final String finalVideoId1 = videoId;
            final String finalTitle = title;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    try {
                        // Routing repeats the bind-time name tests, using files.get(position) at
                        // click time.
                        if (files.get(position).getName().contains(".MP4") || files.get(position).isDirectory()) {
                            try {

                                // An unfinished or directory video gives no File to the listener;
                                // it passes the slug stored in DBHelper for the parsed id instead.
                                if (files.get(position).getName().endsWith(".temp") || files.get(position).isDirectory()) {
                                    String videoSlug = dbHelper.getVideoSlug(Integer.parseInt(finalVideoId1));


                                    videoClickListener.onDownloadVideoFileClick(null, false, videoSlug);
                                } else {

                                    // A queued video takes its slug from the queue lookup rather
                                    // than the main video lookup.
                                    if (files.get(position).getName().contains("queue.MP4")) {

                                        String videoSlug = dbHelper.getVideoSlugFromQueue(Integer.parseInt(finalVideoId1));
                                        videoClickListener.onDownloadVideoFileClick(null, false, videoSlug);
                                    } else {

                                        // A finished video passes the File from the row's tag with
                                        // an empty slug. The boolean argument is false on every
                                        // path in this handler.
                                        File tag = (File) view.getTag();
                                        videoClickListener.onDownloadVideoFileClick(tag, false, "");
                                    }

                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else if (files.get(position).getName().contains(".mp3")) {
                            try {
                                // Uses sizes captured at bind. A download that finished after the
                                // last bind still shows the wait toast until the row is rebound.
                                if (finalFileSize1 < finalProgress1) {
                                    Toast.makeText(activity, "Please wait... Download is in progress.", Toast.LENGTH_SHORT).show();
                                } else {
                                    File tag = (File) view.getTag();
                                    // Sets a static on BaseActivity before playback is requested,
                                    // so it holds this adapter's subject at the time of the
                                    // callback.
                                    BaseActivity.isAudiobookSubject = subject;
                                    audioClickListener.onDownloadAudioFileClick(position, JcAudio.createFromFilePath(finalTitle, files.get(position).getAbsolutePath()));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            try {
                                File tag = (File) view.getTag();
                                fileClickListener.onDownloadFileClick(tag);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Host callbacks for plain files: opening one, and being told that deletes have emptied the
     * list.
     */
    public interface OnMyDownloadClickListener {
        void onDownloadFileClick(File file);

        void onAllFileDeleted(String type);
    }

    /**
     * The file is null, with a slug, for unfinished or queued videos. It is the finished file with
     * an empty slug otherwise.
     */
    public interface OnMyDownloadVideoClickListener {
        void onDownloadVideoFileClick(File file, boolean b, String videoSlug);

    }

    public interface OnMyDownloadAudioClickListener {
        void onDownloadAudioFileClick(int position, JcAudio audio);

        void onDeleteFileClick(int position);

    }

    /**
     * Holds the views of all three sub-layouts of one row. Binding toggles their visibility rather
     * than inflating separate layouts.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_titlefile;

        TextView dateFile;
        RelativeLayout mainLayout;
        LinearLayout deleteFilesButton;
        ImageView deleteFilesIcon;

        private TextView txt_title;
        TextView date;
        TextView failedText;
        ProgressBar progressBar;
        TextView downloadText;
        LinearLayout deleteButton;
        ImageView deleteIcon;
        RelativeLayout progressBarLayout;
        RelativeLayout mainVideoLayout;
        ImageView videoIcon;
        private TextView txt_titleaudio;
        TextView audioDate;
        TextView audioFailed;
        ProgressBar audioProgressBar;
        TextView audioDownloadText;
        LinearLayout audioDeleteButton;
        ImageView audioDeleteIcon;
        RelativeLayout audioProgressLayout;
        RelativeLayout audioMainLayout;

        RelativeLayout resumeLayout;
        LottieAnimationView downloadingAnimation;
        TextView downloadProgressText;
        ImageView cancelIcon;
        ProgressBar circularProgressBar;

        public ViewHolder(View view) {
            super(view);
            // If any lookup or cast throws, the catch leaves that field and every later one null.
            try {
                txt_titlefile = (TextView) view.findViewById(R.id.txt_titlefile);
                dateFile = (TextView) view.findViewById(R.id.tv_datefile);
                mainLayout = (RelativeLayout) view.findViewById(R.id.lnl_main);
                deleteFilesButton = (LinearLayout) view.findViewById(R.id.ll_deletefiles);
                deleteFilesIcon = (ImageView) view.findViewById(R.id.iv_deletefiles);

                txt_title = (TextView) view.findViewById(R.id.txt_title);
                date = (TextView) view.findViewById(R.id.tv_date);
                failedText = (TextView) view.findViewById(R.id.tv_failed);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                downloadText = (TextView) view.findViewById(R.id.tv_download_text);
                deleteButton = (LinearLayout) view.findViewById(R.id.ll_delete);
                deleteIcon = (ImageView) view.findViewById(R.id.iv_delete);
                progressBarLayout = (RelativeLayout) view.findViewById(R.id.rl_progress_bar);
                mainVideoLayout = (RelativeLayout) view.findViewById(R.id.rl_main);
                videoIcon = (ImageView) view.findViewById(R.id.iv_video);


                txt_titleaudio = (TextView) view.findViewById(R.id.txt_titleaudio);
                audioDate = (TextView) view.findViewById(R.id.tv_dateaudio);
                audioFailed = (TextView) view.findViewById(R.id.tv_failedaudio);
                audioProgressBar = (ProgressBar) view.findViewById(R.id.progressBaraudio);
                audioDownloadText = (TextView) view.findViewById(R.id.tv_download_textaudio);
                audioDeleteButton = (LinearLayout) view.findViewById(R.id.ll_deleteaudio);
                audioDeleteIcon = (ImageView) view.findViewById(R.id.iv_deleteaudio);
                audioProgressLayout = (RelativeLayout) view.findViewById(R.id.rl_progress_baraudio);
                audioMainLayout = (RelativeLayout) view.findViewById(R.id.rl_mainaudio);
                resumeLayout = view.findViewById(R.id.rlResumeVideo);
                downloadingAnimation = view.findViewById(R.id.lottieDownloading);
                downloadProgressText = view.findViewById(R.id.tv_download_progress);
                cancelIcon = view.findViewById(R.id.iv_cancel_download);
                circularProgressBar = view.findViewById(R.id.circularProgressbar);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
