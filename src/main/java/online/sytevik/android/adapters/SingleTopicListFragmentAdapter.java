/*
 * Binds a Gson array of topic items to RecyclerView rows and can add one trailing loader row when
 * the footer flag is set. For each row, onBindViewHolder first resets the shared views, then
 * chooses a layout by the item's "usable_type": video, dps, download and booklet, or audiobook.
 * Each branch compares the item's "exclusive" value with the subscription type read from
 * preferences to decide whether the row is locked. Local files decide which controls appear: a PDF
 * under the public Downloads folder shows an Open card, and an MP3 (or its ".temp" partial) in a
 * private per-subject directory shows either a progress ring or a Play Offline card. Audiobook
 * downloads run through Down_load_mp3, which writes the returned download id back onto the item in
 * the shared list so that a later bind can cancel it. Taps that are allowed are passed to
 * SingleTopicItemClickListener; taps on locked rows show a toast instead.
 */
package online.sytevik.android.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.io.File;

import online.sytevik.android.R;
import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.customview.HorizontalProgressView;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.DBHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two view types share one ViewHolder class. Positions 0 to list.size()-1 are items, and position
 * list.size() is the loader footer, which exists only when showFooter is true and getItemCount
 * reports the extra row.
 */
public class SingleTopicListFragmentAdapter extends RecyclerView.Adapter<SingleTopicListFragmentAdapter.ViewHolder> {

    /**
     * Receives every permitted tap: onSingleTopicClick for video, dps and PDF rows, and
     * onAudiobookClicked for audiobooks. The adapter calls it without a null check, so the caller
     * must supply one.
     */
    private final SingleTopicItemClickListener singleTopicItemClickListener;
    /**
     * This is the caller's array, not a copy. Down_load_mp3 adds a "download_id" property to its
     * elements, and the cancel handlers read that property back, so the caller's items change as
     * downloads start.
     */
    private final JsonArray list;
    private final Context context;
    /**
     * When true, getItemCount adds one row and getItemViewType marks the last position as
     * VIEW_TYPE_FOOTER.
     */
    private final boolean showFooter;
    /**
     * Passed to onCreateViewHolder to inflate the loader layout instead of the topic row layout.
     */
    private final int VIEW_TYPE_FOOTER = 1;
    private final int VIEW_TYPE_ITEM = 2;
    /**
     * Set in the constructor. If construction of the preferences object throws, this stays null
     * and any later call on it throws inside the per-row catch blocks.
     */
    BMPrefs prefs;
    DBHelper dbHelper;
    /**
     * Compared case-insensitively with each item's "exclusive" value. If it is left at "" because
     * the constructor failed, every item with a non-empty "exclusive" value falls into a locked
     * branch. For example, "basic" against "" is neither "basic" nor "regular", so the row locks.
     */
    String subscriptionType = "";
    /**
     * Shared by all rows and overwritten by fileExistDownload during binding and by each open
     * handler. It therefore holds whichever PDF path was built most recently, and every reader
     * rebuilds it just before use.
     */
    private File downloaded_file;
    private DownloadRequest prDownloader;
    private final SparseArray<Float> progressMap = new SparseArray<>();

    /**
     * Stores the collaborators and reads the subscription type once. A change to the subscription
     * only takes effect in a new adapter instance.
     */
    public SingleTopicListFragmentAdapter(Context context, JsonArray list, SingleTopicItemClickListener singleTopicItemClickListener, boolean showFooter) {
        this.singleTopicItemClickListener = singleTopicItemClickListener;
        this.list = list;
        this.context = context;
        this.showFooter = showFooter;
        // A failure here is logged and does not stop construction, which leaves prefs, dbHelper or
        // subscriptionType at their defaults.
        try {
            prefs = new BMPrefs(context);
            dbHelper = new DBHelper(context);
            subscriptionType = prefs.getBmSubscriptionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for both the item layout and the loader layout. findViewById returns null for ids a
     * layout lacks, so in footer rows most fields are null and only progressBar is used.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final View view;

        private TextView txt_type2, txt_title, tv_size, tv_duration, tv_tag2, tvDownloadProgress, tvPlayOffline, tv_prime_tag2,
                tv_video_name, tv_video_time, txt_type, tv_tag, tv_prime_tag, tv_dps_number, tv_text_drawable, tv_accuracy, text_accuracy, text_speed, tv_speed, text_quesoutoftotal;

        LinearLayout llTag, llAudiobook, llDPSAccuracy;
        ProgressBar progressBar, circularProgressBar;
        ImageView imgv_video_thumbnail, ivTick, imgDownload, ivAudiobook;
        RelativeLayout rl_text_drawable, rl_download_drawable, rlDownloadVideoProgress, rl_download_drawable2, rlDPSProgress,
                rl_lock_drawable, rl_lock_drawable2;
        CardView cardOpen, cardVideo, cardPlayOffline;
        ConstraintLayout clTopic;
        TextView tvOpen, tvLive;
        View view_disabled;
        private HorizontalProgressView mProgressView80;

        /**
         * Looks up every child once so that bind calls can reuse the references. A lookup failure
         * is logged and leaves the remaining fields null rather than failing view creation.
         */
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            try {
                clTopic = view.findViewById(R.id.cl_topic);
                llAudiobook = view.findViewById(R.id.ll_audiobook);
                rl_lock_drawable2 = view.findViewById(R.id.rl_lock_drawable2);
                rl_download_drawable2 = view.findViewById(R.id.rl_download_drawable2);
                txt_type2 = view.findViewById(R.id.txt_type2);
                tv_tag2 = view.findViewById(R.id.tv_tag2);
                ivAudiobook = view.findViewById(R.id.iv_audiobook);
                txt_title = view.findViewById(R.id.txt_title);
                tv_size = view.findViewById(R.id.tv_size);
                tv_duration = view.findViewById(R.id.tv_duration);

                rlDownloadVideoProgress = view.findViewById(R.id.rl_download_video_progress);
                circularProgressBar = view.findViewById(R.id.circularProgressbar);
                tvDownloadProgress = view.findViewById(R.id.tv_download_progress);
                tvPlayOffline = view.findViewById(R.id.tv_play_offline);
                cardPlayOffline = view.findViewById(R.id.card_play_offline);

                tv_prime_tag2 = view.findViewById(R.id.tv_prime_tag2);

                imgv_video_thumbnail = view.findViewById(R.id.imgv_video_thumbnail);
                cardVideo = view.findViewById(R.id.card_video);
                tv_prime_tag = view.findViewById(R.id.tv_prime_tag);
                tv_dps_number = view.findViewById(R.id.tv_dps_number);
                tv_text_drawable = view.findViewById(R.id.tv_text_drawable);
                imgDownload = view.findViewById(R.id.imgDownload);
                tv_video_name = view.findViewById(R.id.tv_video_name);
                tv_video_time = view.findViewById(R.id.tv_video_time);
                llTag = view.findViewById(R.id.ll_tag);
                txt_type = view.findViewById(R.id.txt_type);
                tv_tag = view.findViewById(R.id.tv_tag);
                tvLive = view.findViewById(R.id.tv_live);
                rl_lock_drawable = view.findViewById(R.id.rl_lock_drawable);
                rl_text_drawable = view.findViewById(R.id.rl_text_drawable);
                rl_download_drawable = view.findViewById(R.id.rl_download_drawable);
                view_disabled = view.findViewById(R.id.view_disabled);
                cardOpen = view.findViewById(R.id.card_open);
                tvOpen = view.findViewById(R.id.tv_open);

                progressBar = view.findViewById(R.id.progress_bar);

                mProgressView80 = view.findViewById(R.id.progress80);
                text_accuracy = view.findViewById(R.id.text_accuracy);
                tv_accuracy = view.findViewById(R.id.tv_accuracy);
                text_speed = view.findViewById(R.id.text_speed);
                tv_speed = view.findViewById(R.id.tv_speed);
                ivTick = view.findViewById(R.id.iv_tick);
                text_quesoutoftotal = view.findViewById(R.id.text_quesoutoftotal);
                rlDPSProgress = view.findViewById(R.id.rlDPSProgress);
                llDPSAccuracy = view.findViewById(R.id.llDPSAccuracy);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns true when the package manager knows the package name, whether or not the app is
     * enabled. NameNotFoundException is the only outcome that yields false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true when one of two PDF-capable packages is installed and enabled. The docs package
     * is checked first and the reader package only as a fallback. Any exception, for example a
     * package that vanishes between the two lookups, leaves the result false.
     */
    private boolean checkForPDFAppInstalled() {
        boolean pdfInstalled = false;
        try {
            boolean acrobatInstalled = appInstalledOrNot("com.adobe.reader");
            boolean googledocsInstalled = appInstalledOrNot("com.google.android.apps.docs");

            // Being installed is not enough: ApplicationInfo.enabled must also be true. A disabled
            // docs app, together with a missing reader, makes the caller fall back to the dialog
            // or the toast.
            if (googledocsInstalled) {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo("com.google.android.apps.docs", 0);
                if (ai.enabled) {
                    pdfInstalled = true;
                } else {
                    pdfInstalled = false;
                }
            } else {
                pdfInstalled = false;
            }
            // Adobe Reader is only checked when Google Drive is not usable
            if (!pdfInstalled && acrobatInstalled) {
                // This branch runs only when the first check failed, so an enabled docs app skips
                // this second lookup entirely.
                ApplicationInfo ap = context.getPackageManager().getApplicationInfo("com.adobe.reader", 0);
                if (ap.enabled) {
                    pdfInstalled = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pdfInstalled;
    }

    /**
     * Shows a non-cancellable bottom sheet, so the user must choose one of its two buttons. num 1
     * asks the user to install the docs app; any other value asks them to enable it and opens that
     * app's settings page. Every caller shown passes 1.
     */
    private void showPDFdialog(int num) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_app_needed);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // With both cancel paths turned off, back presses and outside taps do not close the
            // sheet, so the user has to press a button.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            final TextView tvTitile = dialog.findViewById(R.id.tv_title);
            TextView tvDontShowAgain = dialog.findViewById(R.id.tv_cancel);
            tvDontShowAgain.setText("Don't show again");
            tvDontShowAgain.setVisibility(View.VISIBLE);
            tvDontShowAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Callers show this dialog only while getPDFDialog() equals "y", so storing
                    // "n" makes later failed opens show the support toast instead.
                    prefs.setPDFDialog("n");
                    dialog.dismiss();
                }
            });
            final TextView tv_download = dialog.findViewById(R.id.tv_download);
            // The text is chosen before the listener is attached. The listener's own branch on num
            // must stay in step with this one so that the label matches the action.
            if (num == 1) {

                tvTitile.setText("Google Drive / PDF reader is necessary to View files in the App. Please download Google Drive or a PDF reader," +
                        " to view files without any issues.");
            } else {
                tv_download.setText("Enable");
                tvTitile.setText("Google Drive / PDF reader is necessary to View files in the App. Please enable Google Drive or a PDF reader," +
                        " to view files without any issues.");
            }
            tv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        // A market: URI opens the store listing for the docs package. The else
                        // branch opens the system details screen for that package, where it can be
                        // enabled.
                        if (num == 1) {
                            Uri uri = Uri.parse("market://details?id=com.google.android.apps.docs");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent1.setData(Uri.fromParts("package", "com.google.android.apps.docs", null));
                            context.startActivity(intent1);
                        }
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


    /**
     * Shows the accuracy row only when accuracy is positive. Shows the DPS progress block only
     * when status is exactly 0; any other status hides it. Callers pass 8 with accuracy 0 to hide
     * both. A call with (0, 40) shows both.
     */
    private void visibilityToggle(ViewHolder holder, int status, int accuracy) {
        try {
            if (accuracy > 0) {
                holder.llDPSAccuracy.setVisibility(View.VISIBLE);
            } else {
                holder.llDPSAccuracy.setVisibility(View.GONE);
            }
            if (status == 0)
                holder.rlDPSProgress.setVisibility(View.VISIBLE);
            else
                holder.rlDPSProgress.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With showFooter true and 5 items, position 5 returns VIEW_TYPE_FOOTER and positions 0 to 4
     * return VIEW_TYPE_ITEM. Without the footer, every position is an item.
     */
    @Override
    public int getItemViewType(int position) {
        return (showFooter && (position == list.size())) ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    /**
     * Everything runs inside one try. A missing JSON field in any branch is logged, and the row
     * keeps whatever state was set up to that point, including recycled state not yet reset.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // The footer check runs before list.get, because position list.size() has no item.
            // Without showFooter, getItemCount never reaches that position.
            if (position == list.size()) {
                if (showFooter) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    if (holder.progressBar != null) {
                        // Hides the loader spinner 3000 ms after each bind of the footer row. The
                        // Handler is created on the thread that calls bind, so the Runnable runs
                        // on that thread's looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.progressBar.setVisibility(View.GONE);
                            }
                        }, 3000);
                    }
                }
                return;
            }
            // "usable_type" and "title" are required. If either is missing, get returns null and
            // the call throws before any view is reset.
            final JsonObject item = list.get(position).getAsJsonObject();
            String type = item.get("usable_type").getAsString();
            String name = item.get("title").getAsString();
            holder.tv_video_name.setText(name);
            // Rows are recycled across item types, so views that only some branches use are reset
            // here. Without this, a video row could keep a DPS number or an audiobook block from
            // its previous item.
            holder.tv_prime_tag.setVisibility(View.GONE);
            holder.tv_dps_number.setVisibility(View.GONE);
            holder.rl_text_drawable.setVisibility(View.GONE);
            holder.imgv_video_thumbnail.setVisibility(View.GONE);
            holder.cardVideo.setVisibility(View.GONE);
            holder.rl_download_drawable.setVisibility(View.GONE);
            holder.rl_download_drawable2.setVisibility(View.GONE);
            holder.clTopic.setVisibility(View.GONE);
            holder.llAudiobook.setVisibility(View.GONE);
            holder.llTag.setVisibility(View.VISIBLE);
            holder.view_disabled.setVisibility(View.GONE);

            // An unrecognised type matches no case and shows only the reset state, followed by the
            // date, the tag and the row click listener below.
            switch (type) {
                case "video":
                    try {
                        holder.cardOpen.setVisibility(View.GONE);
                        holder.clTopic.setVisibility(View.VISIBLE);
                        holder.llAudiobook.setVisibility(View.GONE);
                        holder.rlDPSProgress.setVisibility(View.INVISIBLE);
                        holder.llDPSAccuracy.setVisibility(View.GONE);
                        holder.rl_download_drawable.setVisibility(View.GONE);
                        holder.imgv_video_thumbnail.setVisibility(View.VISIBLE);
                        holder.cardVideo.setVisibility(View.VISIBLE);
                        // replaceAll receives the regex \\, which matches one backslash, so a
                        // stored path such as a\b.jpg becomes a/b.jpg before it is appended to the
                        // fixed storage base. A missing "thumbnail" throws and ends the video
                        // branch.
                        String url = "https://storage.googleapis.com/studyhub_v3/" + item.get("thumbnail").getAsString().replaceAll("\\\\", "/");
                        Picasso.with(context).load(url).fit().into(holder.imgv_video_thumbnail);
                        holder.txt_type.setVisibility(View.VISIBLE);
                        holder.tv_video_time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_solid_1, 0, 0, 0);
                        holder.tv_video_time.setCompoundDrawablePadding(7);
                        holder.tv_video_time.setText(item.get("video_length").getAsString());
                        // If "is_live" is missing, tvLive keeps its previous visibility, because
                        // the reset above does not touch it.
                        if (item.has("is_live")) {
                            if (item.get("is_live").getAsString().equalsIgnoreCase("1")) {
                                holder.tvLive.setVisibility(View.VISIBLE);
                            } else {
                                holder.tvLive.setVisibility(View.GONE);
                            }
                        }

                        // Access check: an empty "exclusive" value or a prime subscriber unlocks
                        // the row. Otherwise, prime items lock for non-prime users, regular items
                        // lock unless the user is regular, and basic items lock unless the user is
                        // basic or regular. Any other value unlocks. For example, a basic item
                        // with a regular user reaches the final else and is unlocked.
                        if (item.get("exclusive").getAsString().equalsIgnoreCase("") || subscriptionType.equalsIgnoreCase("prime")) {
                            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.button_white_gradient));
                            holder.rl_lock_drawable.setVisibility(View.INVISIBLE);
                            holder.itemView.setEnabled(true);
                            holder.imgv_video_thumbnail.setVisibility(View.VISIBLE);
                            holder.cardVideo.setVisibility(View.VISIBLE);
                        } else {
                            if ((item.get("exclusive").getAsString().equalsIgnoreCase("prime")) && !(subscriptionType.equalsIgnoreCase("prime"))) {
                                // The lock icon's visibility is what the row click handler later
                                // checks, so it decides whether a tap opens the item or shows the
                                // purchase toast.
                                holder.view_disabled.setVisibility(View.VISIBLE);
                                holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                            } else if ((item.get("exclusive").getAsString().equalsIgnoreCase("regular")) && !(subscriptionType.equalsIgnoreCase("regular"))) {
                                holder.view_disabled.setVisibility(View.VISIBLE);
                                holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                            } else if ((item.get("exclusive").getAsString().equalsIgnoreCase("basic")) && (!(subscriptionType.equalsIgnoreCase("basic")) && !(subscriptionType.equalsIgnoreCase("regular")))) {
                                holder.view_disabled.setVisibility(View.VISIBLE);
                                holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                            } else {
                                holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.button_white_gradient));
                                holder.rl_lock_drawable.setVisibility(View.INVISIBLE);
                                holder.itemView.setEnabled(true);
                                holder.imgv_video_thumbnail.setVisibility(View.VISIBLE);
                                holder.cardVideo.setVisibility(View.VISIBLE);
                            }
                        }

                        // This runs after the access check. For any item marked prime it sets the
                        // tag, the overlay and the lock and hides the thumbnail, whatever the
                        // earlier branches decided. Other items always get their thumbnail shown
                        // again.
                        if (item.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                            holder.tv_prime_tag.setVisibility(View.VISIBLE);
                            holder.view_disabled.setVisibility(View.VISIBLE);
                            holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                            holder.imgv_video_thumbnail.setVisibility(View.GONE);
                            holder.cardVideo.setVisibility(View.GONE);
                        } else {
                            holder.tv_prime_tag2.setVisibility(View.GONE);
                            holder.imgv_video_thumbnail.setVisibility(View.VISIBLE);
                            holder.cardVideo.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case "dps":
                    try {
                        holder.cardOpen.setVisibility(View.GONE);
                        holder.clTopic.setVisibility(View.VISIBLE);
                        holder.llAudiobook.setVisibility(View.GONE);
                        holder.tv_dps_number.setVisibility(View.VISIBLE);
                        holder.rl_download_drawable.setVisibility(View.GONE);

                        holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.button_white_gradient));
                        // The system line separator puts the number on a second line. A dps_no of
                        // 12 becomes "DPS No." followed by a line break and "12".
                        String tmpDPSNo = "DPS No." + System.getProperty("line.separator") + item.get("dps_no").getAsString();
                        holder.tv_dps_number.setText(tmpDPSNo);

                        holder.tv_video_time.setVisibility(View.GONE);
                        holder.txt_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder.txt_type.setCompoundDrawablePadding(0);

                        holder.txt_type.setText(item.get("date_to_display").getAsString());

                        holder.tvLive.setVisibility(View.GONE);
                        // Same access rules as the video branch. Unlocked rows show the DPS number
                        // and hide the lock with GONE rather than INVISIBLE.
                        if (item.get("exclusive").getAsString().equalsIgnoreCase("") || subscriptionType.equalsIgnoreCase("prime")) {
                            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.button_white_gradient));
                            holder.rl_lock_drawable.setVisibility(View.GONE);
                            holder.tv_dps_number.setVisibility(View.VISIBLE);
                            holder.itemView.setEnabled(true);
                        } else {
                            if ((item.get("exclusive").getAsString().equalsIgnoreCase("prime")) && !(subscriptionType.equalsIgnoreCase("prime"))) {
                                holder.view_disabled.setVisibility(View.VISIBLE);
                                holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                            } else if ((item.get("exclusive").getAsString().equalsIgnoreCase("regular")) && !(subscriptionType.equalsIgnoreCase("regular"))) {
                                holder.view_disabled.setVisibility(View.VISIBLE);
                                holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                            } else if ((item.get("exclusive").getAsString().equalsIgnoreCase("basic")) && (!(subscriptionType.equalsIgnoreCase("basic")) && !(subscriptionType.equalsIgnoreCase("regular")))) {
                                holder.view_disabled.setVisibility(View.VISIBLE);
                                holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                            } else {
                                holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.button_white_gradient));
                                holder.rl_lock_drawable.setVisibility(View.GONE);
                                holder.tv_dps_number.setVisibility(View.VISIBLE);
                                holder.itemView.setEnabled(true);
                            }
                        }

                        // For prime items, the prime tag takes the place of the DPS number. For
                        // all other items the number is shown, even on a row that the checks above
                        // locked.
                        if (item.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                            holder.tv_prime_tag.setVisibility(View.VISIBLE);
                            holder.tv_dps_number.setVisibility(View.GONE);
                        } else {
                            holder.tv_prime_tag.setVisibility(View.GONE);
                            holder.tv_dps_number.setVisibility(View.VISIBLE);
                        }

                        // Progress, accuracy and speed are computed only when the continue
                        // preference is on. With it off, the else branch hides all progress views.
                        if (prefs.getIsDPSContinueON()) {
                            // Stored DPS data is keyed by user id and item id. An empty string
                            // means nothing is saved, which leaves jsonArray with length 0.
                            String dps = dbHelper.getDPSJSON(String.valueOf(prefs.getID()), item.get("id").getAsString());
                            JSONArray jsonArray = new JSONArray();
                            if (!dps.equalsIgnoreCase("")) {
                                jsonArray = new JSONObject(dps).getJSONArray("questions");
                            }

                            // -1 means no last-opened question is stored for this user and item,
                            // so every progress indicator is hidden and visibilityToggle(8, 0)
                            // collapses both blocks.
                            if (dbHelper.getDPSQueNumber(String.valueOf(prefs.getID()), item.get("id").getAsString()) == -1) {
                                holder.mProgressView80.setVisibility(View.INVISIBLE);
                                holder.text_quesoutoftotal.setVisibility(View.INVISIBLE);
                                holder.ivTick.setVisibility(View.INVISIBLE);
                                visibilityToggle(holder, 8, 0);
                                Log.d("last open que no. 3", "0");
                            } else {

                                // Integer percentage of attempted questions. With 3 attempted out
                                // of 10, 300/10 gives 30. A question list of length 0 makes this
                                // integer division throw, and the branch's catch ends the bind for
                                // this row.
                                int progressPer = (dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), item.get("id").getAsString()) * 100) / (jsonArray.length());
                                holder.mProgressView80.setProgress(progressPer);
                                holder.mProgressView80.runProgressAnim(1000);
                                holder.mProgressView80.setVisibility(View.VISIBLE);
                                holder.text_quesoutoftotal.setVisibility(View.VISIBLE);
                                Log.d("last open que no. 3", "" + progressPer);

                                // Shown as "attempted/total", for example "3/10".
                                int attemptedNumberOfQue = dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), item.get("id").getAsString());
                                holder.text_quesoutoftotal.setText(attemptedNumberOfQue + "/" + jsonArray.length());
                                // progressPer can only be above 0 when at least one question was
                                // attempted, so the divisions by the attempted count in the next
                                // lines never divide by zero.
                                if (progressPer > 0) {
                                    // The division is done in integers and then widened to float.
                                    // With 2 correct out of 3 attempted, 200/3 gives 66, shown as
                                    // "66.0%". Values of 50 and above get the biology colour;
                                    // lower values get red.
                                    float accuraryValue = ((dbHelper.getDPSCorrectQue(String.valueOf(prefs.getID()), item.get("id").getAsString()) * 100)
                                            / dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), item.get("id").getAsString()));
                                    holder.tv_accuracy.setText(accuraryValue + "%");
                                    if (accuraryValue >= 50) {
                                        holder.tv_accuracy.setTextColor(context.getResources().getColor(R.color.biology));
                                    } else {
                                        holder.tv_accuracy.setTextColor(context.getResources().getColor(R.color.red));
                                    }

                                    // The stored total is divided by 1000 with long division, and
                                    // the labels below treat the result as seconds.
                                    long totalTimerSeccond = dbHelper.getDPSQuestionTotalTimer(String.valueOf(prefs.getID()), item.get("id").getAsString()) / 1000;
                                    // Seconds per attempted question. 150 over 3 gives 50.0, shown
                                    // as "50.00 Sec/Que". 200 over 2 gives 100.0, which is split
                                    // into 1 minute and 40 seconds and shown as "01:40 Min/Que" in
                                    // red.
                                    float speed = (float) totalTimerSeccond / dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), item.get("id").getAsString());
                                    if (speed < 60) {
                                        holder.tv_speed.setText(String.format("%.2f", speed) + " Sec/Que");
                                        holder.tv_speed.setTextColor(context.getResources().getColor(R.color.biology));
                                    } else {
                                        int mins = (int) (speed / 60);
                                        int seconds = (int) (speed % 60);
                                        String time = String.format("%02d:%02d", mins, seconds);
                                        holder.tv_speed.setText(time + " Min/Que");
                                        holder.tv_speed.setTextColor(context.getResources().getColor(R.color.red));
                                    }
                                }
                                // Status 0 always shows the progress block here. The accuracy row
                                // appears only when progressPer is positive, matching the guard
                                // above.
                                visibilityToggle(holder, 0, progressPer);

                                // The tick needs both conditions: every stored question attempted
                                // and the finished flag equal to 1. With 10/10 attempted but a
                                // flag of 0, the bar and the count stay visible. The tick's
                                // visibility later sets the "y"/"n" flag passed on a row tap.
                                if ((attemptedNumberOfQue == jsonArray.length()) && (dbHelper.getDPSFinished(String.valueOf(prefs.getID()),
                                        item.get("id").getAsString()) == 1)) {
                                    holder.ivTick.setVisibility(View.VISIBLE);
                                    holder.mProgressView80.setVisibility(View.GONE);
                                    holder.text_quesoutoftotal.setVisibility(View.GONE);
                                } else {
                                    holder.ivTick.setVisibility(View.GONE);
                                    holder.mProgressView80.setVisibility(View.VISIBLE);
                                    holder.text_quesoutoftotal.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            holder.mProgressView80.setVisibility(View.INVISIBLE);
                            holder.text_quesoutoftotal.setVisibility(View.INVISIBLE);
                            holder.ivTick.setVisibility(View.INVISIBLE);
                            visibilityToggle(holder, 8, 0);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Downloads and booklets share one layout: a letter badge, a download button, and
                // an Open card once the PDF exists locally.
                case "download":
                case "booklet":
                    try {
                        holder.clTopic.setVisibility(View.VISIBLE);
                        holder.llAudiobook.setVisibility(View.GONE);
                        holder.rlDPSProgress.setVisibility(View.INVISIBLE);
                        holder.llDPSAccuracy.setVisibility(View.GONE);
                        holder.rl_text_drawable.setVisibility(View.VISIBLE);
                        holder.tv_text_drawable.setText(item.get("title").getAsString().charAt(0) + "");
                        holder.tv_video_time.setVisibility(View.GONE);
                        holder.txt_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder.txt_type.setCompoundDrawablePadding(0);
                        holder.txt_type.setText(item.get("date_to_display").getAsString());
                        holder.tvLive.setVisibility(View.GONE);
                        holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.button_white_gradient));

                        if (item.has("type")) {
                            holder.tv_text_drawable.setText(item.get("type").getAsString().charAt(0) + "");
                            // Only an uppercase 'T' as the type's first character picks the first
                            // gradient. Every other type gets the green one.
                            if (item.get("type").getAsString().charAt(0) == 'T') {
                                holder.imgDownload.setBackgroundResource(R.drawable.circular_gradient);
                            } else {
                                holder.imgDownload.setBackgroundResource(R.drawable.circular_green_gradient);
                            }
                        }

                        // Same access rules as the other branches. Only the unlocked outcomes look
                        // for the local PDF and may show the Open card.
                        if (item.get("exclusive").getAsString().equalsIgnoreCase("") || subscriptionType.equalsIgnoreCase("prime")) {
                            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.button_white_gradient));

                            holder.rl_lock_drawable.setVisibility(View.INVISIBLE);
                            holder.itemView.setEnabled(true);

                            holder.rl_download_drawable.setVisibility(View.VISIBLE);
                            holder.rl_text_drawable.setVisibility(View.VISIBLE);
                            // A PDF counts as downloaded when "<title>.pdf" exists under
                            // Downloads/Sytevik/<subject>. In that case the Open card replaces
                            // the download button.
                            if (fileExistDownload(item.get("title").getAsString() + ".pdf", item.get("subject").getAsString())) {
                                holder.rl_download_drawable.setVisibility(View.GONE);
                                holder.cardOpen.setVisibility(View.VISIBLE);
                            } else {
                                holder.cardOpen.setVisibility(View.GONE);
                                holder.rl_download_drawable.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Locked rows never show the Open card, even when the PDF is already
                            // on disk.
                            holder.cardOpen.setVisibility(View.GONE);
                            if ((item.get("exclusive").getAsString().equalsIgnoreCase("prime")) && !(subscriptionType.equalsIgnoreCase("prime"))) {
                                holder.view_disabled.setVisibility(View.VISIBLE);
                                holder.rl_lock_drawable.setVisibility(View.VISIBLE);

                                holder.rl_download_drawable.setVisibility(View.GONE);

                            } else if ((item.get("exclusive").getAsString().equalsIgnoreCase("regular")) && !(subscriptionType.equalsIgnoreCase("regular"))) {
                                holder.view_disabled.setVisibility(View.VISIBLE);
                                holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                                holder.rl_download_drawable.setVisibility(View.GONE);
                            } else if ((item.get("exclusive").getAsString().equalsIgnoreCase("basic")) && (!(subscriptionType.equalsIgnoreCase("basic")) && !(subscriptionType.equalsIgnoreCase("regular")))) {
                                holder.view_disabled.setVisibility(View.VISIBLE);
                                holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                                holder.rl_download_drawable.setVisibility(View.GONE);
                            } else {
                                holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.button_white_gradient));

                                holder.rl_lock_drawable.setVisibility(View.INVISIBLE);
                                holder.itemView.setEnabled(true);

                                holder.rl_download_drawable.setVisibility(View.VISIBLE);
                                holder.rl_text_drawable.setVisibility(View.VISIBLE);

                                if (fileExistDownload(item.get("title").getAsString() + ".pdf", item.get("subject").getAsString())) {
                                    holder.rl_download_drawable.setVisibility(View.GONE);
                                    holder.cardOpen.setVisibility(View.VISIBLE);
                                } else {
                                    holder.cardOpen.setVisibility(View.GONE);
                                    holder.rl_download_drawable.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // The prime tag replaces the letter badge for prime items, whatever the
                        // access result.
                        if (item.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                            holder.tv_prime_tag.setVisibility(View.VISIBLE);
                            holder.rl_text_drawable.setVisibility(View.GONE);
                        } else {
                            holder.tv_prime_tag.setVisibility(View.GONE);
                            holder.rl_text_drawable.setVisibility(View.VISIBLE);
                        }

                        // The item is stored as a tag so that each listener reads the item this
                        // row shows at tap time, not one captured from an earlier bind of a
                        // recycled holder.
                        holder.cardOpen.setTag(item);
                        holder.tvOpen.setTag(item);
                        // Opens the local PDF in an external viewer. If no enabled viewer is
                        // found, the install dialog is shown while the preference is still "y",
                        // and a support toast once it has been set to "n".
                        holder.cardOpen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    JsonObject item = (JsonObject) v.getTag();
                                    // Only the folder is created if it is missing. The PDF itself
                                    // is not checked here, because the Open card is shown only
                                    // after fileExistDownload found it.
                                    File pdf_dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + item.get("subject").getAsString());
                                    if (!pdf_dir.exists())
                                        pdf_dir.mkdirs();
                                    downloaded_file = new File(pdf_dir, item.get("title").getAsString() + ".pdf");
                                    boolean pdfInstalled = checkForPDFAppInstalled();
                                    if (pdfInstalled) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // getUriForFile needs an authority that matches a
                                        // FileProvider declared by the app. On a mismatch it
                                        // throws IllegalArgumentException, which the catch logs,
                                        // and nothing opens.
                                        Uri pdfURI = FileProvider.getUriForFile(context, "android.support.v4.content.FileProvider", downloaded_file);
                                        intent.setDataAndType(pdfURI, "application/pdf");
                                        // setFlags replaces all flags, so it must come before
                                        // addFlags. Reversing the order would drop the read grant
                                        // the viewer needs to open the content URI. NO_HISTORY
                                        // keeps the viewer activity off the back stack.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        context.startActivity(intent);
                                    } else if (prefs.getPDFDialog().equalsIgnoreCase("y")) {
                                        showPDFdialog(1);
                                    } else {
                                        Toast.makeText(context, "Please contact StudyHub Support Team", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        holder.tvOpen.setTag(item);
                        // Does the same as the card handler, except that when getIsCommander() is
                        // true the tap does nothing. The row click handler shows "Not allowed" in
                        // that case instead.
                        holder.tvOpen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (!prefs.getIsCommander()) {
                                        JsonObject item = (JsonObject) v.getTag();
                                        File pdf_dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + item.get("subject").getAsString());
                                        if (!pdf_dir.exists())
                                            pdf_dir.mkdirs();
                                        downloaded_file = new File(pdf_dir, item.get("title").getAsString() + ".pdf");
                                        boolean pdfInstalled = checkForPDFAppInstalled();
                                        if (pdfInstalled) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            Uri pdfURI = FileProvider.getUriForFile(context, "android.support.v4.content.FileProvider", downloaded_file);
                                            intent.setDataAndType(pdfURI, "application/pdf");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            context.startActivity(intent);
                                        } else if (prefs.getPDFDialog().equalsIgnoreCase("y")) {
                                            showPDFdialog(1);
                                        } else {
                                            Toast.makeText(context, "Please contact StudyHub Support Team", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Audiobooks use the separate llAudiobook block and their own lock and download
                // views, the ones with the 2 suffix, so the topic block is hidden.
                case "audiobook":
                    try {
                        holder.cardOpen.setVisibility(View.GONE);
                        holder.rlDPSProgress.setVisibility(View.INVISIBLE);
                        holder.llDPSAccuracy.setVisibility(View.GONE);
                        holder.clTopic.setVisibility(View.GONE);
                        holder.llAudiobook.setVisibility(View.VISIBLE);

                        if (item.has("title"))
                            holder.txt_title.setText(item.get("title").getAsString());
                        // Each optional field is checked for presence and for JSON null, because
                        // getAsLong or getAsString on a JsonNull throws. Skipping a field leaves
                        // that text view with its recycled text.
                        if (item.has("filesize") && item.get("filesize").isJsonNull() == false) {
                            holder.tv_size.setText("Size: " + CommonUtility.bytes2String(item.get("filesize").getAsLong()));
                        }
                        if (item.has("duration") && item.get("duration").isJsonNull() == false) {
                            holder.tv_duration.setText("Duration: " + CommonUtility.getFormattedDuration(item.get("duration").getAsInt()));
                        }

                        if (item.has("date_to_display") && item.get("date_to_display").isJsonNull() == false) {
                            holder.txt_type2.setText(item.get("date_to_display").getAsString());
                        }

                        // Same access rules, applied to the audiobook lock and download controls
                        // and shown through the background colour. The lock's visibility is what
                        // later taps read.
                        if (item.get("exclusive").getAsString().equalsIgnoreCase("") || subscriptionType.equalsIgnoreCase("prime")) {
                            holder.rl_lock_drawable2.setVisibility(View.GONE);
                            holder.rl_download_drawable2.setVisibility(View.VISIBLE);
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bookmark_text_color));
                            holder.itemView.setEnabled(true);
                        } else {
                            if ((item.get("exclusive").getAsString().equalsIgnoreCase("prime")) && !(subscriptionType.equalsIgnoreCase("prime"))) {
                                holder.rl_lock_drawable2.setVisibility(View.VISIBLE);
                                holder.rl_download_drawable2.setVisibility(View.GONE);
                                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.disabled));
                            } else if ((item.get("exclusive").getAsString().equalsIgnoreCase("regular")) && !(subscriptionType.equalsIgnoreCase("regular"))) {
                                holder.rl_lock_drawable2.setVisibility(View.VISIBLE);
                                holder.rl_download_drawable2.setVisibility(View.GONE);
                                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.disabled));
                            } else if ((item.get("exclusive").getAsString().equalsIgnoreCase("basic")) && (!(subscriptionType.equalsIgnoreCase("basic")) && !(subscriptionType.equalsIgnoreCase("regular")))) {
                                holder.rl_lock_drawable2.setVisibility(View.VISIBLE);
                                holder.rl_download_drawable2.setVisibility(View.GONE);
                                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.disabled));
                            } else {
                                holder.rl_lock_drawable2.setVisibility(View.GONE);
                                holder.rl_download_drawable2.setVisibility(View.VISIBLE);
                                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bookmark_text_color));
                                holder.itemView.setEnabled(true);
                            }
                        }

                        // Unlike the video and DPS branches, a prime item here only swaps the
                        // audiobook icon for the prime tag. It does not force the lock.
                        if (item.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                            holder.tv_prime_tag2.setVisibility(View.VISIBLE);
                            holder.ivAudiobook.setVisibility(View.GONE);
                        } else {
                            holder.tv_prime_tag2.setVisibility(View.GONE);
                            holder.ivAudiobook.setVisibility(View.VISIBLE);
                        }

                        holder.cardPlayOffline.setTag(item);
                        holder.tvPlayOffline.setTag(item);
                        holder.rlDownloadVideoProgress.setTag(item);
                        // A final MP3 or a ".temp" partial counts as started. Both the download
                        // button and the lock are then hidden, so row taps treat the item as
                        // available and act on the file.
                        if (fileExist(item, String.valueOf(item.get("id").getAsString()), item.get("title").getAsString(), item.get("subject").getAsString())) {
                            holder.rl_download_drawable2.setVisibility(View.GONE);
                            holder.rl_lock_drawable2.setVisibility(View.GONE);
                            // getDir creates the private "<subject>Audiobooks" directory if it
                            // does not exist. Every path in this class for this item is built
                            // inside it.
                            File dir = new ContextWrapper(context).getDir(item.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);
                            String dt = "00:00:00";
                            String fileSize = "0";
                            long length = 0;
                            if (item.has("filesize")) {
                                length = item.get("filesize").getAsLong();
                                fileSize = CommonUtility.bytes2String(length);
                            }
                            if (item.has("duration")) {
                                dt = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
                            }
                            // Names follow id|filesize|size label|duration label|title.mp3, for
                            // example "7|2048|<label>|<label>|Intro.mp3". This must match
                            // Down_load_mp3 character for character, or finished files are not
                            // found.
                            File destinationFile = new File(dir, item.get("id").getAsString() + "|" + length + "|" + fileSize + "|" + dt + "|" + item.get("title").getAsString() + ".mp3");
                            File file = new File(dir, item.get("id").getAsString() + "|" + length + "|" + fileSize + "|" + dt + "|" + item.get("title").getAsString() + ".mp3.temp");
                            long downloadedLength = 0;
                            if (file.exists()) {
                                downloadedLength = file.length();
                            }
                            // The finished file is checked second, so its length wins over any
                            // leftover partial.
                            if (destinationFile.exists()) {
                                downloadedLength = destinationFile.length();
                            }

                            // With a filesize of 1000 and 250 bytes on disk, the ring shows 25.
                            // When "filesize" is missing, length stays 0, the comparison is false,
                            // and Play Offline is shown as soon as either file exists.
                            if (downloadedLength < length) {
                                holder.cardPlayOffline.setVisibility(View.GONE);
                                holder.rlDownloadVideoProgress.setVisibility(View.VISIBLE);
                                holder.circularProgressBar.setIndeterminate(false);
                                holder.circularProgressBar.setMax(100);
                                holder.circularProgressBar.setProgress((int) ((double) downloadedLength / length * 100));
                                holder.tvDownloadProgress.setText("Downloading..");
                            } else {
                                holder.cardPlayOffline.setVisibility(View.VISIBLE);
                                holder.rlDownloadVideoProgress.setVisibility(View.GONE);
                            }

                        } else {
                            holder.cardPlayOffline.setVisibility(View.GONE);
                            holder.rlDownloadVideoProgress.setVisibility(View.GONE);
                        }

                        // Plays the local file from the item's saved "playPosition". That field is
                        // required: a missing one throws, the catch logs it, and nothing plays.
                        holder.cardPlayOffline.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    BaseActivity.isAudiobookSubject = item.get("subject").getAsString();
                                    File dir = new ContextWrapper(context).getDir(item.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);
                                    String dt = "00:00:00";
                                    String fileSize = "0";
                                    long length = 0;
                                    if (item.has("filesize")) {
                                        length = item.get("filesize").getAsLong();
                                        fileSize = CommonUtility.bytes2String(length);
                                    }
                                    if (item.has("duration")) {
                                        dt = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
                                    }
                                    // Rebuilt with the same naming scheme as the bind and
                                    // Down_load_mp3, so the player receives the exact path that
                                    // was written.
                                    File destinationFile = new File(dir, item.get("id").getAsString() + "|" + length + "|" + fileSize + "|" + dt + "|" + item.get("title").getAsString() + ".mp3");
                                    singleTopicItemClickListener.onAudiobookClicked(JcAudio.createFromFilePath(item.get("title").getAsString(), destinationFile.getAbsolutePath()), item.get("playPosition").getAsInt());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        holder.tvPlayOffline.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    BaseActivity.isAudiobookSubject = item.get("subject").getAsString();
                                    File dir = new ContextWrapper(context).getDir(item.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);
                                    String dt = "00:00:00";
                                    String fileSize = "0";
                                    long length = 0;
                                    if (item.has("filesize")) {
                                        length = item.get("filesize").getAsLong();
                                        fileSize = CommonUtility.bytes2String(length);
                                    }
                                    if (item.has("duration")) {
                                        dt = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
                                    }
                                    File destinationFile = new File(dir, item.get("id").getAsString() + "|" + length + "|" + fileSize + "|" + dt + "|" + item.get("title").getAsString() + ".mp3");
                                    singleTopicItemClickListener.onAudiobookClicked(JcAudio.createFromFilePath(item.get("title").getAsString(), destinationFile.getAbsolutePath()), item.get("playPosition").getAsInt());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // This listener stays in place until Down_load_mp3 replaces it for a
                        // download started from this row.
                        holder.rlDownloadVideoProgress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    final Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
                                    dialog.setContentView(R.layout.show_deletedialog);
                                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                    TextView tv_response = dialog.findViewById(R.id.tv_message);
                                    TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                    TextView tv_yes = dialog.findViewById(R.id.tv_yes);

                                    tv_response.setText("Are you sure you want to cancel this download?");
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
                                                dialog.dismiss();
                                                // Cancelling from a reopened row stops the request
                                                // recorded on the item, deletes the partial and
                                                // finished files and restores the download button.
                                                if (item.has("download_id")) {
                                                    PRDownloader.cancel(item.get("download_id").getAsInt());
                                                }
                                                holder.rl_download_drawable2.setVisibility(View.VISIBLE);
                                                holder.rlDownloadVideoProgress.setVisibility(View.GONE);
                                                File dir = new ContextWrapper(context).getDir(item.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);
                                                String dt = "00:00:00";
                                                String fileSize = "0";
                                                long length = 0;
                                                if (item.has("filesize")) {
                                                    length = item.get("filesize").getAsLong();
                                                    fileSize = CommonUtility.bytes2String(length);
                                                }
                                                if (item.has("duration")) {
                                                    dt = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
                                                }
                                                // The partial and the finished file are both
                                                // removed, so that the next bind's fileExist check
                                                // returns false and the row shows the plain download
                                                // state.
                                                File destinationFile = new File(dir, item.get("id").getAsString() + "|" + length + "|" + fileSize + "|" + dt + "|" + item.get("title").getAsString() + ".mp3");
                                                File file = new File(dir, item.get("id").getAsString() + "|" + length + "|" + fileSize + "|" + dt + "|" + item.get("title").getAsString() + ".mp3.temp");
                                                if (file.exists()) {
                                                    file.delete();
                                                }
                                                if (destinationFile.exists()) {
                                                    destinationFile.delete();
                                                }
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

                        // Tagged with the item so that the click reads the row's current item and
                        // passes it to Down_load_mp3 along with this holder's views.
                        holder.rl_download_drawable2.setTag(item);
                        holder.rl_download_drawable2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    JsonObject item = (JsonObject) v.getTag();
                                    // The lock's visibility, set during bind, decides the outcome.
                                    // The three checks are mutually exclusive, so at most one
                                    // replaces the default message.
                                    if (holder.rl_lock_drawable2.getVisibility() == View.VISIBLE) {
                                        String msg = "You need to Be Subscribed / be a Prime Subscriber to download this Audiobook";
                                        if ((item.get("exclusive").getAsString().equalsIgnoreCase("basic"))) {
                                            msg = "You must buy a Basic Package to view this ";
                                        }
                                        if ((item.get("exclusive").getAsString().equalsIgnoreCase("regular"))) {
                                            msg = "You must buy a Regular Package to view this ";
                                        }
                                        if ((item.get("exclusive").getAsString().equalsIgnoreCase("prime"))) {
                                            msg = "You must buy a Prime Package to view this ";
                                        }
                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The UI switches to the progress ring before the request
                                        // starts. Down_load_mp3 switches it back only if it fails
                                        // before it gets a download id.
                                        holder.rl_download_drawable2.setVisibility(View.GONE);
                                        holder.rlDownloadVideoProgress.setVisibility(View.VISIBLE);
                                        holder.tvDownloadProgress.setText("0%");
                                        // The holder's current adapter position tells
                                        // Down_load_mp3 which list element should receive the
                                        // "download_id" property.
                                        Down_load_mp3(context, item, holder.rl_download_drawable2, holder.rlDownloadVideoProgress, holder.tvDownloadProgress, holder.circularProgressBar, holder.cardPlayOffline, holder.getAdapterPosition());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // This tag is set again just after the switch for every row type, so the
                        // row click handler always reads the bound item.
                        holder.itemView.setTag(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

            // date_to_display is shown when it is present and not JSON null; otherwise the earlier
            // text is kept, and the tag and the row click listener below are still set.
            if (item.has("date_to_display") && !item.get("date_to_display").isJsonNull()) {
                holder.txt_type.setText(item.get("date_to_display").getAsString());
            }

            // A present but empty tag hides the label, just as a missing tag does. A JSON null tag
            // makes getAsString throw, and the outer catch leaves the row without its click
            // listener.
            if (item.has("tag")) {
                if (!item.get("tag").getAsString().isEmpty()) {
                    holder.tv_tag.setVisibility(View.VISIBLE);
                    holder.tv_tag.setText(item.get("tag").getAsString());
                } else {
                    holder.tv_tag.setVisibility(View.GONE);
                }
            } else {
                holder.tv_tag.setVisibility(View.GONE);
            }

            holder.itemView.setTag(item);
            // One listener serves every row type. It branches on the type captured at bind time
            // and reads the item from the view's tag.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // When getIsCommander() is true, every row tap stops at a toast, before
                        // any lock or type checks.
                        if (prefs.getIsCommander()) {
                            Toast.makeText(context, "Not allowed", Toast.LENGTH_SHORT).show();
                        } else {
                            if (type.equalsIgnoreCase("audiobook")) {
                                JsonObject item = (JsonObject) v.getTag();
                                // As with the download button, the lock's visibility decides
                                // between the purchase toast and playback. The message ends with
                                // the type, so it reads "... play this audiobook".
                                if (holder.rl_lock_drawable2.getVisibility() == View.VISIBLE) {
                                    String msg = "You need to Be Subscribed / be a Prime Subscriber to play this Audiobook";
                                    if ((item.get("exclusive").getAsString().equalsIgnoreCase("basic"))) {
                                        msg = "You must buy a Basic Package to play this ";
                                    }
                                    if ((item.get("exclusive").getAsString().equalsIgnoreCase("regular"))) {
                                        msg = "You must buy a Regular Package to play this ";
                                    }
                                    if ((item.get("exclusive").getAsString().equalsIgnoreCase("prime"))) {
                                        msg = "You must buy a Prime Package to play this ";
                                    }
                                    Toast.makeText(context, msg + type, Toast.LENGTH_SHORT).show();
                                } else {
                                    // A visible Play Offline card means a finished local file,
                                    // which plays from the saved "playPosition". Otherwise the
                                    // item streams from "file_link", starting at 0.
                                    if (holder.cardPlayOffline.getVisibility() == View.VISIBLE) {
                                        try {
                                            BaseActivity.isAudiobookSubject = item.get("subject").getAsString();
                                            File dir = new ContextWrapper(context).getDir(item.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);
                                            String dt = "00:00:00";
                                            String fileSize = "0";
                                            long length = 0;
                                            if (item.has("filesize")) {
                                                length = item.get("filesize").getAsLong();
                                                fileSize = CommonUtility.bytes2String(length);
                                            }
                                            if (item.has("duration")) {
                                                dt = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
                                            }
                                            File destinationFile = new File(dir, item.get("id").getAsString() + "|" + length + "|" + fileSize + "|" + dt + "|" + item.get("title").getAsString() + ".mp3");
                                            singleTopicItemClickListener.onAudiobookClicked(JcAudio.createFromFilePath(item.get("title").getAsString(), destinationFile.getAbsolutePath()), item.get("playPosition").getAsInt());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        BaseActivity.isAudiobookSubject = item.get("subject").getAsString();
                                        singleTopicItemClickListener.onAudiobookClicked(JcAudio.createFromURL(item.get("title").getAsString(), item.get("file_link").getAsString()), 0);
                                    }
                                }
                            } else {
                                JsonObject item = (JsonObject) v.getTag();
                                // For non-audiobook rows, rl_lock_drawable is the lock indicator,
                                // set by the video, DPS and PDF branches.
                                if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                                    String msg = "You need to Be Subscribed / be a Prime Subscriber to view this ";
                                    if ((item.get("exclusive").getAsString().equalsIgnoreCase("basic")))
                                        msg = "You must buy a Basic Package to view this ";
                                    if ((item.get("exclusive").getAsString().equalsIgnoreCase("regular")))
                                        msg = "You must buy a Regular Package to view this ";
                                    if ((item.get("exclusive").getAsString().equalsIgnoreCase("prime")))
                                        msg = "You must buy a Prime Package to view this ";
                                    Toast.makeText(context, msg + type, Toast.LENGTH_SHORT).show();
                                } else {
                                    // DPS rows are in this list, but their bind hides cardOpen, so
                                    // they always take the inner else branch. Their flag is "y"
                                    // only when the completion tick is showing.
                                    if (type.equalsIgnoreCase("download") || type.equalsIgnoreCase("booklet") || type.equalsIgnoreCase("dps")) {
                                        if (holder.cardOpen.getVisibility() == View.VISIBLE) {
                                            File pdf_dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + item.get("subject").getAsString());
                                            if (!pdf_dir.exists())
                                                pdf_dir.mkdirs();
                                            downloaded_file = new File(pdf_dir, item.get("title").getAsString() + ".pdf");
                                            boolean pdfInstalled = checkForPDFAppInstalled();
                                            if (pdfInstalled) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                Uri pdfURI = FileProvider.getUriForFile(context, "android.support.v4.content.FileProvider", downloaded_file);
                                                intent.setDataAndType(pdfURI, "application/pdf");
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                context.startActivity(intent);
                                            } else if (prefs.getPDFDialog().equalsIgnoreCase("y")) {
                                                showPDFdialog(1);
                                            } else {
                                                Toast.makeText(context, "Please contact StudyHub Support Team", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            if (holder.ivTick.getVisibility() == View.VISIBLE) {
                                                singleTopicItemClickListener.onSingleTopicClick(item, "y");
                                            } else {
                                                singleTopicItemClickListener.onSingleTopicClick(item, "n");
                                            }
                                        }
                                    } else {
                                        // Videos and unrecognised types always pass "n".
                                        singleTopicItemClickListener.onSingleTopicClick(item, "n");
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a PRDownloader request for the item's MP3 and returns its id, or 0 if an exception
     * occurs before the id is assigned. The view parameters belong to the row that was tapped.
     * Every callback first checks that the progress layout still carries this same JsonObject
     * instance as its tag, so a recycled row showing another item is left alone.
     */
    public int Down_load_mp3(final Context context, final JsonObject item, final RelativeLayout downloadDrawable, final RelativeLayout layout, final TextView textView, final ProgressBar p, final CardView cardPlayOffline, int position) {
        int downloadId = 0;
        try {

            // Both the directory and the file name must match fileExist and the play handlers.
            // Otherwise a finished download is never recognised as present.
            File dir = new ContextWrapper(context).getDir(item.get("subject").getAsString() + "Audiobooks", Context.MODE_PRIVATE);
            String dt = "00:00:00";
            String fileSize = "0";
            long length = 0;
            if (item.has("filesize")) {
                length = item.get("filesize").getAsLong();
                fileSize = CommonUtility.bytes2String(length);
            }
            if (item.has("duration")) {
                dt = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
            }
            // the file name carries id, size, size label, duration and title, separated by '|'
            downloadId = PRDownloader.download(item.get("file_link").getAsString(), dir.getAbsolutePath(), item.get("id").getAsString() + "|" + length + "|" + fileSize + "|" + dt + "|" + item.get("title").getAsString() + ".mp3")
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
                            try {
                                File file = new File(dir.getAbsolutePath() + item.get("id").getAsString() + "|" + item.get("title").getAsString() + ".mp3");
                                if (file.exists()) {
                                    file.delete();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            try {
                                // This is a reference comparison, and it works because binding
                                // tags the layout with the same JsonObject instance held in the
                                // list. With 512 of 2048 bytes done, the ring gets 25 and the text
                                // shows "25.00%".
                                if (layout.getTag() != item) return;
                                Log.d("Download", ((int) (((double) progress.currentBytes / (double) progress.totalBytes) * 100)) + "%");
                                p.setProgress((int) (((double) progress.currentBytes / (double) progress.totalBytes) * 100));
                                double value = ((double) progress.currentBytes / (double) progress.totalBytes) * 100;
                                textView.setText(String.format("%.2f", value) + "%");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            try {
                                // On completion the ring is swapped for the Play Offline card, but
                                // only while the row still shows this item. A recycled row picks
                                // up the finished file at its next bind through fileExist.
                                if (layout.getTag() != item) return;
                                layout.setVisibility(View.GONE);
                                cardPlayOffline.setVisibility(View.VISIBLE);
                                downloadDrawable.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            try {
                                // On error the download button comes back and Play Offline stays
                                // hidden, so the user can start the download again.
                                if (layout.getTag() != item) return;
                                layout.setVisibility(View.GONE);
                                cardPlayOffline.setVisibility(View.GONE);
                                downloadDrawable.setVisibility(View.VISIBLE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });

            // Replaces the cancel listener set during bind for as long as this holder is not
            // rebound. Its confirm action hides the ring and then cancels the request.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        final Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
                        dialog.setContentView(R.layout.show_deletedialog);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        TextView tv_response = dialog.findViewById(R.id.tv_message);
                        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                        TextView tv_yes = dialog.findViewById(R.id.tv_yes);

                        tv_response.setText("Are you sure you want to cancel this download?");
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

                                    downloadDrawable.setVisibility(View.VISIBLE);
                                    layout.setVisibility(View.GONE);
                                    File file = new File(dir.getAbsolutePath() + item.get("id").getAsString() + "|" + item.get("title").getAsString() + ".mp3");
                                    if (file.exists()) {
                                        file.delete();
                                    }

                                    downloadDrawable.setVisibility(View.VISIBLE);
                                    layout.setVisibility(View.GONE);
                                    dialog.dismiss();
                                    PRDownloader.cancel(list.get(position).getAsJsonObject().get("download_id").getAsInt());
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

            // Records the id on the caller's item so that a later bind of the same item can cancel
            // the request through the dialog in onBindViewHolder.
            list.get(position).getAsJsonObject().addProperty("download_id", downloadId);
        } catch (Exception e) {
            e.printStackTrace();
            // The UI is rolled back only when no id was obtained, for example when "file_link" is
            // missing. If the id exists and a later step throws, the request keeps running and the
            // ring stays visible.
            if (downloadId == 0) {
                layout.setVisibility(View.GONE);
                downloadDrawable.setVisibility(View.VISIBLE);
            }
        }
        return downloadId;
    }

    /**
     * Returns true when either the finished MP3 or its ".temp" partial exists. The name is rebuilt
     * from the item's own fields, using the same scheme as Down_load_mp3, and any exception yields
     * false.
     */
    public boolean fileExist(JsonObject item, String idString, String title, String subject) {
        boolean isOpen = false;
        try {
            File dir = new ContextWrapper(context).getDir(subject + "Audiobooks", Context.MODE_PRIVATE);
            String dt = "00:00:00";
            String fileSize = "0";
            long length = 0;
            if (item.has("filesize")) {
                length = item.get("filesize").getAsLong();
                fileSize = CommonUtility.bytes2String(length);
            }
            if (item.has("duration")) {
                dt = CommonUtility.getFormattedDuration(item.get("duration").getAsInt());
            }
            File note = new File(dir, item.get("id").getAsString() + "|" + length + "|" + fileSize + "|" + dt + "|" + item.get("title").getAsString() + ".mp3");
            File file = new File(dir, item.get("id").getAsString() + "|" + length + "|" + fileSize + "|" + dt + "|" + item.get("title").getAsString() + ".mp3.temp");
            if (note.exists() || file.exists()) {
                isOpen = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    /**
     * Checks for fileName inside the subject folder under the public Downloads directory. It
     * creates that folder as a side effect and leaves downloaded_file pointing at the checked
     * path. Any exception yields false.
     */
    public boolean fileExistDownload(String fileName, String subject) {
        boolean isOpen = false;
        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + subject);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            downloaded_file = new File(dir, fileName);
            if (downloaded_file.exists()) {
                isOpen = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    /**
     * A null list reports 0 rows even when the footer is on. Otherwise the footer adds one, so 5
     * items report 6.
     */
    @Override
    public int getItemCount() {
        if (showFooter) {
            return list == null ? 0 : list.size() + 1;
        } else {
            return list == null ? 0 : list.size();
        }
    }

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the loader layout, so only VIEW_TYPE_FOOTER
     * ever reaches that branch.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == VIEW_TYPE_ITEM) {
            itemView = LayoutInflater.from(context).inflate(R.layout.single_topic_list_item_v2, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.loader, parent, false);
        }
        return new ViewHolder(itemView);
    }

    /**
     * Implemented by the host screen. onSingleTopicClick's flag is "y" only for a DPS row showing
     * the completion tick and "n" in every other call. onAudiobookClicked gets the saved
     * playPosition for local files and 0 for streams.
     */
    public interface SingleTopicItemClickListener {
        void onSingleTopicClick(JsonObject item, String flag);
        void onAudiobookClicked(JcAudio jcAudio, int playPosition);
    }
}
