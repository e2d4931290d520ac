/*
 * Shows a Gson JsonArray of audiobooks in a RecyclerView with one extra loader row at the end, and
 * lets the user stream, download, play offline or cancel each one. Binding decides per row whether
 * the item is locked by comparing its "exclusive" value with the subscription type read from
 * BMPrefs. It also checks for a local copy by probing a private directory named after the item's
 * subject. Downloads run through PRDownloader; their callbacks touch a row's views only while
 * those views are still tagged with the same JsonObject, and the returned id is written back into
 * the item for later cancelling. Play requests go to the OnAudioBookClickListener as JcAudio
 * objects built from the remote link or the local path, together with the item's stored
 * playPosition.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.example.jean.jcplayer.model.JcAudio;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;

import online.sytevik.android.R;
import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;

/**
 * Each item needs "exclusive", "id", "title" and "subject" for binding to finish. A missing key
 * throws inside the try block of onBindViewHolder, and the rest of that row keeps whatever the
 * recycled view last showed.
 */
public class AudioBooksAdapter extends RecyclerView.Adapter<AudioBooksAdapter.ViewHolder> {

    /**
     * Keyed by adapter position. updateProgress always writes the current playback progress under
     * key 0 and treats any other key as a row to refresh once and then drop.
     */
    private final SparseArray<Float> progressMap = new SparseArray<>();
    /**
     * Starts empty so the equalsIgnoreCase lock checks still run if the constructor fails before
     * reading prefs. It is read only once in the constructor, so a later subscription change is
     * not seen by this adapter instance.
     */
    String subscriptionType = "";
    OnAudioBookClickListener clickListener;
    /**
     * Views of the row whose download started most recently; Down_load_mp3 overwrites them on each
     * call, and the anonymous callbacks there use its same-named parameters rather than these
     * fields.
     */
    RelativeLayout downloadDrawable;
    RelativeLayout downloadProgressLayout;
    ProgressBar downloadProgressBar;
    TextView progressText;
    CardView playCard;
    /**
     * Values returned by getItemViewType; the footer is the single position after the last
     * audiobook.
     */
    private final int VIEW_TYPE_FOOTER = 1, VIEW_TYPE_ITEM = 2;
    private JsonArray audioBookArray;
    private Context activity;
    DownloadRequest downloadRequest = null;
    /**
     * Toggles the shared view fields between finished (play card shown) and failed (download
     * button shown); the request started in Down_load_mp3 passes its own anonymous listener to
     * start instead.
     */
    OnDownloadListener downloadListener = new OnDownloadListener() {
        @Override
        public void onDownloadComplete() {
            try {
                downloadProgressLayout.setVisibility(View.GONE);
                playCard.setVisibility(View.VISIBLE);
                downloadDrawable.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(com.downloader.Error error) {
            try {
                downloadProgressLayout.setVisibility(View.GONE);
                playCard.setVisibility(View.GONE);
                downloadDrawable.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    BMPrefs prefs;

    /**
     * Keeps the Activity as the context for inflating, dialogs, toasts and private directories,
     * and reads the subscription type once. Any exception is printed, and fields not yet assigned
     * keep their defaults.
     */
    public AudioBooksAdapter(Activity mActivity, JsonArray audioBookArray, OnAudioBookClickListener mClickListener) {


        try {
            activity = mActivity;
            this.audioBookArray = audioBookArray;
            this.clickListener = mClickListener;
            prefs = new BMPrefs(mActivity);
            subscriptionType = prefs.getBmSubscriptionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts a PRDownloader download of the item's file_link into the subject's private directory
     * and returns the request id, or 0 if setup fails. The file name joins id, filesize, readable
     * size, formatted duration and title with '|'. fileExist and the play handlers rebuild that
     * same name, so all of them must format those parts identically. For example, id 7 and title
     * Intro with no filesize or duration keys give 7|0|0|00:00:00|Intro.mp3.
     */
    public int Down_load_mp3(final Context mContext, final JsonObject arrayNoticeTable, RelativeLayout downloadDrawableSelector, RelativeLayout downloadProgressLayout, TextView progressText, ProgressBar downloadProgressBar, CardView playCard, final int position) {

        // Stays 0 until start returns, which the catch block uses to tell whether the row must be
        // reset.
        int id = 0;
        try {
            downloadDrawable = downloadDrawableSelector;
            this.downloadProgressLayout = downloadProgressLayout;
            this.progressText = progressText;
            this.downloadProgressBar = downloadProgressBar;
            this.playCard = playCard;
            ContextWrapper cw = new ContextWrapper(mContext);
            // getDir creates the directory if it is absent, and the subject string becomes part of
            // its name, so items with different subjects land in different folders.
            final File dir = cw.getDir(arrayNoticeTable.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);

            // Defaults used when the item lacks filesize or duration. They must match the defaults
            // in fileExist and onBindViewHolder, or the saved file will not be found again.
            long filesize = 0L;
            String size = "0";
            String duration = "00:00:00";

            if (arrayNoticeTable.has("filesize")) {
                filesize = arrayNoticeTable.get("filesize").getAsLong();
                size = CommonUtility.bytes2String(filesize);
            }
            if (arrayNoticeTable.has("duration")) {
                duration = CommonUtility.getFormattedDuration(arrayNoticeTable.get("duration").getAsInt());
            }

            final long finalFilesize = filesize;
            final String finalSize = size;
            final String finalDuration = duration;
            // build() yields the request and start(...) returns its int id; the listeners
            // registered in between apply to this request only.
            id = (PRDownloader.download(arrayNoticeTable.get("file_link").getAsString(), dir.getAbsolutePath(), arrayNoticeTable.get("id").getAsString() + "|" + finalFilesize + "|" + finalSize + "|" + finalDuration + "|" + arrayNoticeTable.get("title").getAsString() + ".mp3"))
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {

                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {

                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            try {
                                // Identity comparison: binding tags the progress layout with its
                                // item, so once the row is recycled for another item the tag
                                // differs and this callback stops touching views it no longer
                                // owns.
                                if (downloadProgressLayout.getTag() != arrayNoticeTable) return;
                                Log.d("Download", (int) ((double) progress.currentBytes / (double) progress.totalBytes * 100) + "%");
                                // Percentage from bytes: for example, 1,500 of 6,000 bytes gives
                                // 25 for the bar and "25.00%" for the text.
                                downloadProgressBar.setProgress((int) ((double) progress.currentBytes / (double) progress.totalBytes * 100));
                                progressText.setText(String.format("%.2f", ((double) progress.currentBytes / (double) progress.totalBytes) * 100) + "%");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            try {
                                // On success the progress area gives way to the play card and the
                                // download button stays hidden; the same tag check as in
                                // onProgress applies.
                                if (downloadProgressLayout.getTag() != arrayNoticeTable) return;
                                downloadProgressLayout.setVisibility(View.GONE);
                                playCard.setVisibility(View.VISIBLE);
                                downloadDrawableSelector.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            try {
                                // On error the download button comes back so the user can start
                                // again.
                                if (downloadProgressLayout.getTag() != arrayNoticeTable) return;
                                downloadProgressLayout.setVisibility(View.GONE);
                                playCard.setVisibility(View.GONE);
                                downloadDrawableSelector.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });

            // Tapping the progress area while this download runs asks for confirmation before
            // cancelling.
            downloadProgressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Bottom-sheet themed dialog using show_deletedialog, stretched to full
                        // width with height wrapping its content.
                        final Dialog dialog = new Dialog(activity, R.style.CustomBottomSheetDialogTheme);
                        dialog.setContentView(R.layout.show_deletedialog);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView tv_message = dialog.findViewById(R.id.tv_message);
                        TextView tv_Cancel = dialog.findViewById(R.id.tv_cancel);
                        TextView tv_Yes = dialog.findViewById(R.id.tv_yes);
                        tv_message.setText("Are you sure you want to cancel this download?");

                        tv_Cancel.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        tv_Yes.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                try {
                                    File file = new File(dir.getAbsolutePath() + arrayNoticeTable.get("id").getAsString() + "|" + arrayNoticeTable.get("title").getAsString() + ".mp3");
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    downloadDrawableSelector.setVisibility(View.VISIBLE);
                                    downloadProgressLayout.setVisibility(View.GONE);
                                    dialog.dismiss();
                                    // Looks up the id by the position passed in when the download
                                    // began; the id is stored on that element at the end of this
                                    // method.
                                    PRDownloader.cancel(audioBookArray.get(position).getAsJsonObject().get("download_id").getAsInt());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        dialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Records the id on the JsonObject at this position so later cancel taps can find the
            // request. This runs only after start has returned.
            audioBookArray.get(position).getAsJsonObject().addProperty("download_id", id);
        } catch (Exception e) {
            e.printStackTrace();
            // Only when start never returned an id is the row put back to its download-button
            // state; a failure after start leaves the views as they are.
            if (id == 0) {
                downloadProgressLayout.setVisibility(View.GONE);
                downloadDrawableSelector.setVisibility(View.VISIBLE);
            }
        }

        return id;
    }

    /**
     * Returns true when either the finished .mp3 or its .temp companion exists, so a partially
     * written download also counts. The name is rebuilt from arrayNoticeTable with the same
     * defaults as Down_load_mp3, inside the directory for the given subject. Any exception is
     * printed and yields false.
     */
    public boolean fileExist(JsonObject arrayNoticeTable, String videoId, String topicName, String subject) {
        boolean exist = false;
        try {
            ContextWrapper cw = new ContextWrapper(activity);
            final File dir = cw.getDir(subject + "Audiobooks", Context.MODE_PRIVATE);
            long filesize = 0L;
            String size = "0";
            String duration = "00:00:00";

            if (arrayNoticeTable.has("filesize")) {
                filesize = arrayNoticeTable.get("filesize").getAsLong();
                size = CommonUtility.bytes2String(filesize);
            }
            if (arrayNoticeTable.has("duration")) {
                duration = CommonUtility.getFormattedDuration(arrayNoticeTable.get("duration").getAsInt());
            }
            // The two candidate names differ only by the .temp suffix.
            File file = new File(dir, arrayNoticeTable.get("id").getAsString() + "|" + filesize + "|" + size + "|" + duration + "|" + arrayNoticeTable.get("title").getAsString() + ".mp3");
            File file2 = new File(dir, arrayNoticeTable.get("id").getAsString() + "|" + filesize + "|" + size + "|" + duration + "|" + arrayNoticeTable.get("title").getAsString() + ".mp3.temp");
            if (!file.exists() && !file2.exists()) {
                exist = false;
            } else {
                exist = true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return exist;
    }


    @Override
    public int getItemCount() {
        // One row per audiobook plus a trailing footer; a null array gives an empty list, not a
        // lone footer.
        return (audioBookArray != null ? audioBookArray.size() + 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last audiobook is the footer: with 5 items, position 5.
        return (position == audioBookArray.size()) ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // Uses getAdapterPosition rather than the position argument, so this check and the
            // item lookup below read the same value.
            if (holder.getAdapterPosition() == (audioBookArray.size())) {
                holder.progressBar.setVisibility(View.VISIBLE);
                if (holder.progressBar != null) {
                    // Handler() binds to the current thread's looper, which during binding is the
                    // main thread, so the hide runs on the UI thread after 3000 ms.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            } else {
                final JsonObject item = audioBookArray.get(holder.getAdapterPosition()).getAsJsonObject();
                // Seeds a zero resume point so every play handler can read playPosition without a
                // missing-key failure.
                if (!item.has("playPosition")) {
                    item.addProperty("playPosition", 0);
                }

                if (item.has("title")) {
                    holder.txt_title.setText(item.get("title").getAsString());
                }
                if (item.has("filesize")) {
                    holder.tv_size.setText("Size: " + CommonUtility.bytes2String(item.get("filesize").getAsLong()));
                }
                if (item.has("duration")) {
                    holder.tv_duration.setText("Duration: " + CommonUtility.getFormattedDuration(item.get("duration").getAsInt()));
                }
                // The key may be present but JSON null; in both cases the text is left as it was.
                if (item.has("date_to_display") && !item.get("date_to_display").isJsonNull()) {
                    holder.txt_type.setText(item.get("date_to_display").getAsString());
                }
                // An empty exclusive value or a prime subscription unlocks the row. Otherwise
                // prime items lock for non-prime users, regular items for non-regular users, and
                // basic items for users who are neither basic nor regular. Exclusive "basic" with
                // subscription "regular" falls through to the unlocked else branch, while
                // exclusive "regular" with subscription "basic" locks.
                if (item.get("exclusive").getAsString().equalsIgnoreCase("") ||
                        subscriptionType.equalsIgnoreCase("prime")) {
                    holder.rl_lock_drawable.setVisibility(View.GONE);
                    holder.rl_download_drawable.setVisibility(View.VISIBLE);
                    // Unlocked rows get the normal background and are enabled; the final else
                    // branch does the same for items that match no lock rule.
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.bookmark_text_color));
                    holder.itemView.setEnabled(true);
                } else if ((item.get("exclusive").getAsString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime")) ||

                        (item.get("exclusive").getAsString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular")) ||
                        (item.get("exclusive").getAsString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("regular"))) {
                    holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                    holder.rl_download_drawable.setVisibility(View.GONE);
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.disabled));
                } else {
                    holder.rl_lock_drawable.setVisibility(View.GONE);
                    holder.rl_download_drawable.setVisibility(View.VISIBLE);
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.bookmark_text_color));
                    holder.itemView.setEnabled(true);
                }

                // The prime tag replaces the cover image only for prime items, whether or not the
                // user may open them.
                if (item.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                    holder.primeTag.setVisibility(View.VISIBLE);
                    holder.audiobookImage.setVisibility(View.GONE);
                } else {
                    holder.primeTag.setVisibility(View.GONE);
                    holder.audiobookImage.setVisibility(View.VISIBLE);
                }


                // These tags are the identity tokens the download callbacks compare against.
                holder.playOfflineCard.setTag(item);
                holder.playOfflineText.setTag(item);
                holder.downloadVideoProgress.setTag(item);

                // When a file is found, the lock and download buttons are hidden whatever the lock
                // rules above decided, and the size on disk chooses between in-progress and
                // finished.
                if (fileExist(item, String.valueOf(item.get("id").getAsString()), item.get("title").getAsString(), item.get("subject").getAsString())) {

                    holder.rl_download_drawable.setVisibility(View.GONE);
                    holder.rl_lock_drawable.setVisibility(View.GONE);
                    ContextWrapper cw = new ContextWrapper(activity);
                    File dir = cw.getDir(item.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);

                    long filesize = 0L;
                    String size = "0";
                    String duration = "00:00:00";

                    if (item.has("filesize")) {
                        filesize = item.get("filesize").getAsLong();
                        size = CommonUtility.bytes2String(filesize);
                    }
                    if (item.has("duration")) {
                        duration = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
                    }

                    File file = new File(dir, item.get("id").getAsString() + "|" + filesize + "|" + size + "|" + duration + "|" + item.get("title").getAsString() + ".mp3");
                    File file2 = new File(dir, item.get("id").getAsString() + "|" + filesize + "|" + size + "|" + duration + "|" + item.get("title").getAsString() + ".mp3.temp");

                    // The finished file's length wins over the temp file's because it is checked
                    // second.
                    long fileCurrentSize = 0L;
                    if (file2.exists()) {
                        fileCurrentSize = file2.length();
                    }
                    if (file.exists()) {
                        fileCurrentSize = file.length();
                    }

                    // Counts as still downloading while the bytes on disk are below the expected
                    // size: 512 of 2048 bytes shows 25%. Without a filesize key the expected size
                    // is 0, so any file on disk counts as finished.
                    if (fileCurrentSize < filesize) {
                        holder.playOfflineCard.setVisibility(View.GONE);
                        holder.downloadVideoProgress.setVisibility(View.VISIBLE);
                        holder.circularProgress.setIndeterminate(false);
                        holder.circularProgress.setMax(100);
                        holder.circularProgress.setProgress((int) (((double) fileCurrentSize / (double) filesize) * 100));
                        holder.downloadProgressText.setText("Downloading..");
                    } else {
                        holder.playOfflineCard.setVisibility(View.VISIBLE);
                        holder.downloadVideoProgress.setVisibility(View.GONE);
                    }
                } else {
                    // With no local copy, neither the play card nor the progress area shows, and
                    // the download button keeps the state set by the lock rules.
                    holder.playOfflineCard.setVisibility(View.GONE);
                    holder.downloadVideoProgress.setVisibility(View.GONE);
                }


                // Plays the local copy from the path rebuilt the same way as at download time,
                // resuming at the item's playPosition. Nothing happens while getIsCommander
                // returns true.
                holder.playOfflineCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!prefs.getIsCommander()) {
                                // The static is set before the listener runs, so it already holds
                                // this subject when playback starts.
                                BaseActivity.isAudiobookSubject = item.get("subject").getAsString();

                                ContextWrapper cw = new ContextWrapper(activity);
                                File dir = cw.getDir(item.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);

                                long filesize = 0L;
                                String size = "0";
                                String duration = "00:00:00";

                                if (item.has("filesize")) {
                                    filesize = item.get("filesize").getAsLong();
                                    size = CommonUtility.bytes2String(filesize);
                                }
                                if (item.has("duration")) {
                                    duration = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
                                }

                                File file = new File(dir, item.get("id").getAsString() + "|" + filesize + "|" + size + "|" + duration + "|" + item.get("title").getAsString() + ".mp3");

                                clickListener.onAudiobookClicked(JcAudio.createFromFilePath(item.get("title").getAsString(), file.getAbsolutePath()), item.get("playPosition").getAsInt());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Same action as the play card, so tapping the label or the card behaves
                // identically.
                holder.playOfflineText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!prefs.getIsCommander()) {
                                BaseActivity.isAudiobookSubject = item.get("subject").getAsString();

                                ContextWrapper cw = new ContextWrapper(activity);
                                File dir = cw.getDir(item.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);

                                long filesize = 0L;
                                String size = "0";
                                String duration = "00:00:00";

                                if (item.has("filesize")) {
                                    filesize = item.get("filesize").getAsLong();
                                    size = CommonUtility.bytes2String(filesize);
                                }
                                if (item.has("duration")) {
                                    duration = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
                                }

                                File file = new File(dir, item.get("id").getAsString() + "|" + filesize + "|" + size + "|" + duration + "|" + item.get("title").getAsString() + ".mp3");

                                clickListener.onAudiobookClicked(JcAudio.createFromFilePath(item.get("title").getAsString(), file.getAbsolutePath()), item.get("playPosition").getAsInt());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Cancels a download that was found in progress at bind time or started from this
                // row. After confirmation it cancels by the stored download_id if there is one,
                // restores the download button and deletes both the temp and finished files.
                holder.downloadVideoProgress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!prefs.getIsCommander()) {
                                final Dialog dialog = new Dialog(activity, R.style.CustomBottomSheetDialogTheme);
                                dialog.setContentView(R.layout.show_deletedialog);
                                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                TextView tv_message = dialog.findViewById(R.id.tv_message);
                                TextView tv_Cancel = dialog.findViewById(R.id.tv_cancel);
                                TextView tv_Yes = dialog.findViewById(R.id.tv_yes);
                                tv_message.setText("Are you sure you want to cancel this download?");

                                tv_Cancel.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                tv_Yes.setOnClickListener(new View.OnClickListener() {

                                    public void onClick(View v) {
                                        try {
                                            dialog.dismiss();
                                            // When the item carries no download_id, only the views
                                            // and files are reset.
                                            if (item.has("download_id")) {
                                                PRDownloader.cancel(item.get("download_id").getAsInt());
                                            }
                                            holder.rl_download_drawable.setVisibility(View.VISIBLE);
                                            holder.downloadVideoProgress.setVisibility(View.GONE);

                                            ContextWrapper cw = new ContextWrapper(activity);
                                            File dir = cw.getDir(item.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);

                                            long filesize = 0L;
                                            String size = "0";
                                            String duration = "00:00:00";

                                            if (item.has("filesize")) {
                                                filesize = item.get("filesize").getAsLong();
                                                size = CommonUtility.bytes2String(filesize);
                                            }
                                            if (item.has("duration")) {
                                                duration = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
                                            }

                                            File file = new File(dir, item.get("id").getAsString() + "|" + filesize + "|" + size + "|" + duration + "|" + item.get("title").getAsString() + ".mp3");
                                            File file2 = new File(dir, item.get("id").getAsString() + "|" + filesize + "|" + size + "|" + duration + "|" + item.get("title").getAsString() + ".mp3.temp");
                                            if (file2.exists()) {
                                                file2.delete();
                                            }
                                            if (file.exists()) {
                                                file.delete();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                dialog.show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The tag lets the click handler read the item bound at click time.
                holder.rl_download_drawable.setTag(item);
                holder.rl_download_drawable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!prefs.getIsCommander()) {
                                JsonObject itemVal = (JsonObject) v.getTag();
                                // Uses the lock icon's visibility as the lock flag; a row with a
                                // local file has that icon hidden, so it skips this branch.
                                if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                                    String text = "You need to Be Subscribed / be a Prime Subscriber to download this Audiobook";
                                    // Picks the message by exclusive value; the three checks
                                    // cannot both match, and an unmatched value keeps the generic
                                    // text.
                                    if (itemVal.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                                        text = "You must buy a Basic Package to play this Audiobook";
                                    }
                                    if (itemVal.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                                        text = "You must buy a Regular Package to play this Audiobook";
                                    }
                                    if (itemVal.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                                        text = "You must buy a Prime Package to play this Audiobook";
                                    }
                                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                                } else {
                                    // Switches to the progress view before the download starts so
                                    // the row reacts at once; Down_load_mp3 reverts it if setup
                                    // fails before an id exists.
                                    holder.rl_download_drawable.setVisibility(View.GONE);
                                    holder.downloadVideoProgress.setVisibility(View.VISIBLE);
                                    holder.downloadProgressText.setText("0%");
                                    // Passes the holder's current adapter position, which
                                    // Down_load_mp3 uses to store the download id on the matching
                                    // array element.
                                    Down_load_mp3(activity, itemVal, holder.rl_download_drawable, holder.downloadVideoProgress, holder.downloadProgressText, holder.circularProgress, holder.playOfflineCard, holder.getAdapterPosition());
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.itemView.setTag(item);
                // Row tap: locked rows get the same package messages, and otherwise the play
                // card's visibility chooses between streaming and local playback.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!prefs.getIsCommander()) {
                                JsonObject itemVal = (JsonObject) v.getTag();
                                if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                                    String text = "You need to Be Subscribed / be a Prime Subscriber to play this Audiobook";
                                    if (itemVal.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                                        text = "You must buy a Basic Package to play this Audiobook";
                                    }
                                    if (itemVal.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                                        text = "You must buy a Regular Package to play this Audiobook";
                                    }
                                    if (itemVal.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                                        text = "You must buy a Prime Package to play this Audiobook";
                                    }
                                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                                } else {
                                    // A hidden play card means no finished local copy, either
                                    // absent or still downloading, so the item streams from
                                    // file_link.
                                    if (holder.playOfflineCard.getVisibility() != View.VISIBLE) {
                                        BaseActivity.isAudiobookSubject = itemVal.get("subject").getAsString();
                                        clickListener.onAudiobookClicked(JcAudio.createFromURL(itemVal.get("title").getAsString(), itemVal.get("file_link").getAsString()), itemVal.get("playPosition").getAsInt());
                                    } else {
                                        try {
                                            BaseActivity.isAudiobookSubject = itemVal.get("subject").getAsString();
                                            ContextWrapper cw = new ContextWrapper(activity);
                                            File dir = cw.getDir(itemVal.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);

                                            long filesize = 0L;
                                            String size = "0";
                                            String duration = "00:00:00";

                                            if (itemVal.has("filesize")) {
                                                filesize = itemVal.get("filesize").getAsLong();
                                                size = CommonUtility.bytes2String(filesize);
                                            }
                                            if (itemVal.has("duration")) {
                                                duration = CommonUtility.getFormattedDuration(itemVal.get("duration").getAsInt());
                                            }

                                            // Same name as Down_load_mp3 writes; a difference in
                                            // any part would point the player at a missing file.
                                            File file = new File(dir, itemVal.get("id").getAsString() + "|" + filesize + "|" + size + "|" + duration + "|" + itemVal.get("title").getAsString() + ".mp3");

                                            clickListener.onAudiobookClicked(JcAudio.createFromFilePath(itemVal.get("title").getAsString(), file.getAbsolutePath()), itemVal.get("playPosition").getAsInt());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        if (viewType == VIEW_TYPE_ITEM) {
            v = LayoutInflater.from(activity).inflate(R.layout.item_audiobooks, parent, false);
        } else {
            v = LayoutInflater.from(activity).inflate(R.layout.loader, parent, false);
        }
        return new ViewHolder(v);
    }

    /**
     * Records the latest progress under key 0. Any other key present is taken as a position to
     * refresh with notifyItemChanged, and that key is then removed from the map.
     */
    public void updateProgress(JcAudio jcAudio, float progress) {
        try {
            Log.d("Progress", "Progress = " + progress);
            progressMap.put(0, progress);
            if (progressMap.size() > 1) {
                for (int i = 0; i < progressMap.size(); i++) {
                    if (progressMap.keyAt(i) != 0) {
                        Log.d("xxh", "KeyAt(" + i + ") = " + progressMap.keyAt(i));
                        notifyItemChanged(progressMap.keyAt(i));
                        progressMap.delete(progressMap.keyAt(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the audio to play and the resume position taken from the item's playPosition.
     */
    public interface OnAudioBookClickListener {
        void onAudiobookClicked(JcAudio jcAudio, int currentPosition);
    }

    /**
     * Looks up every row view by id. On the loader layout only the views it contains are found,
     * and findViewById returns null for the rest.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_title, tv_size, tv_duration, txt_type;
        private RelativeLayout rl_lock_drawable;
        private RelativeLayout rl_download_drawable;
        ProgressBar progressBar, circularProgress;
        RelativeLayout downloadVideoProgress;
        TextView playOfflineText;
        TextView downloadProgressText;
        CardView playOfflineCard;
        ImageView audiobookImage;
        TextView primeTag;

        /**
         * A failed cast is printed and leaves the fields after it null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            try {
                audiobookImage = (ImageView) itemView.findViewById(R.id.iv_audiobook);
                primeTag = (TextView) itemView.findViewById(R.id.tv_prime_tag);

                txt_title = (TextView) itemView.findViewById(R.id.txt_title);
                tv_size = (TextView) itemView.findViewById(R.id.tv_size);
                tv_duration = (TextView) itemView.findViewById(R.id.tv_duration);
                txt_type = (TextView) itemView.findViewById(R.id.txt_type);
                rl_lock_drawable = (RelativeLayout) itemView.findViewById(R.id.rl_lock_drawable);
                rl_download_drawable = (RelativeLayout) itemView.findViewById(R.id.rl_download_drawable);
                downloadVideoProgress = (RelativeLayout) itemView.findViewById(R.id.rl_download_video_progress);
                circularProgress = (ProgressBar) itemView.findViewById(R.id.circularProgressbar);
                downloadProgressText = (TextView) itemView.findViewById(R.id.tv_download_progress);
                playOfflineText = (TextView) itemView.findViewById(R.id.tv_play_offline);
                playOfflineCard = (CardView) itemView.findViewById(R.id.card_play_offline);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
