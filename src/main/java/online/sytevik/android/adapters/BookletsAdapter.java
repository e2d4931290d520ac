/*
 * Shows a list of booklet entries from a JSON array, followed by one trailing loader row, and
 * decides for each row whether the booklet is locked, ready to download or already on disk. Lock
 * state comes from comparing each booklet's "exclusive" tier with the subscription type, which is
 * read once from BMPrefs in the constructor. Download state comes from fileExist, which looks for
 * <title>.pdf in a per-subject folder under the public Downloads directory. The bound JsonObject
 * is stored as the tag on each clickable view, and the click handlers read it back. They either
 * pass it to OnBookletsClickListener or open the local PDF through a FileProvider URI, after
 * checking that a PDF-capable app is installed and enabled. All click handlers do nothing while
 * the prefs report the commander flag.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.BMPrefs;

/**
 * Booklet rows and the single footer row share this holder type. getItemViewType picks the layout,
 * and onBindViewHolder repeats the same size comparison so it touches only the fields that layout
 * provides.
 */
public class BookletsAdapter extends RecyclerView.Adapter<BookletsAdapter.ViewHolder> {
    /**
     * Typed as Context but always holds the Activity passed to the constructor. It is used for
     * inflating layouts, reading resources, looking up packages and starting activities.
     */
    private final Context activity;
    private final JsonArray downloadArray;
    /**
     * Holds the last file resolved by fileExist or by an open handler. Every bind and every open
     * click overwrites it, so it reflects only the most recent call and is not tied to any
     * particular row.
     */
    private File downloaded_file;
    private final JsonObject downloadColor;
    OnBookletsClickListener listener;
    /**
     * Stays the empty string if reading prefs fails. An empty type matches none of the tier checks
     * in onBindViewHolder, so every booklet with a non-empty tier then shows as locked.
     */
    String subscriptionType = "";
    BMPrefs prefs;
    /**
     * Only the distinctness of these ids matters, because onCreateViewHolder compares against
     * VIEW_TYPE_ITEM and treats any other value as the footer.
     */
    private final int VIEW_TYPE_FOOTER = 1;
    private final int VIEW_TYPE_ITEM = 2;

    /**
     * Receives the booklet JsonObject for unlocked rows. The download icon always calls it, and a
     * tap on the row calls it when the open card is hidden.
     */
    public interface OnBookletsClickListener {
        void onBookletClick(JsonObject booklet);
    }

    /**
     * The subscription type is read only here, so a change of tier shows up only in a new adapter
     * instance. If BMPrefs fails, the error is logged and the field defaults stay in place.
     */
    public BookletsAdapter(Activity activity, JsonArray downloadArray, JsonObject color, OnBookletsClickListener listener) {
        this.activity = activity;
        this.downloadArray = downloadArray;
        this.downloadColor = color;
        this.listener = listener;
        try {
            prefs = new BMPrefs(activity);
            subscriptionType = prefs.getBmSubscriptionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //check for pdf reader or viewer
    private boolean checkForPDFAppInstalled() {
        // Returns true if the Drive package is installed and enabled. Otherwise, if the reader
        // package is installed, it returns that package's enabled flag, and otherwise it returns
        // false. Example: Drive installed but disabled and the reader installed and enabled gives
        // true. enabled becomes true only just before the early return, so any exception caught
        // below ends in returning false.
        boolean enabled = false, check_drive = false, pdf_installed;
        try {

            // Being installed is not enough, because a package can be installed yet disabled. That
            // is why each found package is also checked through ApplicationInfo.enabled.
            pdf_installed = appInstalledOrNot("com.adobe.reader");
            check_drive = appInstalledOrNot("com.google.android.apps.docs");
            if (check_drive) {
                ApplicationInfo ai = activity.getPackageManager().getApplicationInfo("com.google.android.apps.docs", 0);
                enabled = ai.enabled;
            }
            if (enabled) {
                return true;
            } else if (pdf_installed) {
                ApplicationInfo ai = activity.getPackageManager().getApplicationInfo("com.adobe.reader", 0);
                return ai.enabled;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Uses getPackageInfo as an existence probe, where NameNotFoundException means the package is
     * absent. Any other exception goes up to checkForPDFAppInstalled, which catches it.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * With val 1 the dialog offers a store link for the Drive package. Any other value relabels
     * the button "Enable" and opens that package's system app-details screen. Because both cancel
     * flags are off, back presses and outside taps do not close it; only its two buttons do.
     */
    private void showPDFdialog(int val) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_app_needed);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView tv_title = dialog.findViewById(R.id.tv_title);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            tv_cancel.setText("Don't show again");
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing "n" makes the open handlers show a toast instead of this dialog on
                    // later attempts.
                    prefs.setPDFDialog("n");
                    dialog.dismiss();
                }
            });
            TextView tv_download = dialog.findViewById(R.id.tv_download);
            if (val == 1) {
                tv_title.setText("Google Drive / PDF reader is necessary to View files in the App. Please download Google Drive or a PDF reader, to view files without any issues.");
            } else {
                tv_download.setText("Enable");
                tv_title.setText("Google Drive / PDF reader is necessary to View files in the App. Please enable Google Drive or a PDF reader, to view files without any issues.");
            }
            tv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        // Reuses the val captured from the enclosing call, so the action always
                        // matches the text set above.
                        if (val == 1) {
                            Uri uri = Uri.parse("market://details?id=com.google.android.apps.docs");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                            activity.startActivity(intent1);
                        } else {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", "com.google.android.apps.docs", null));
                            activity.startActivity(intent);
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

    //check file exist or not
    public boolean fileExist(String fname, String subject) {
        // As a side effect, this creates the subject folder when it is missing, even if the file
        // itself does not exist, and records the candidate file in downloaded_file. Example: title
        // "Algebra" with subject "Maths" checks Downloads/<app folder>/Maths/Algebra.pdf. Any
        // exception returns false, so the row shows as not downloaded.
        File folder;
        try {
            folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + subject);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            downloaded_file = new File(folder, fname);
            return downloaded_file.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the loader footer. Example: 5 booklets give 6 items, where positions 0
        // to 4 are booklets and position 5 is the footer. A null array gives 0 items and no
        // footer.
        return downloadArray != null ? downloadArray.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Show footer at the end
        if (position == downloadArray.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // Same test as getItemViewType, so this branch runs only on holders inflated from the
            // loader layout.
            if (position == downloadArray.size()) {
                holder.progressBar.setVisibility(View.VISIBLE);
                if (holder.progressBar != null) {
                    // Each bind shows the spinner for a fixed 3000 ms and then hides it, whatever
                    // the loading state. The Handler uses the looper of the binding thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            } else {
                // Rows without "exclusive", "title" or "subject" throw here or further down. The
                // catch at the end of the method handles it, and the row is left only partly
                // bound.
                JsonObject downloads = downloadArray.get(position).getAsJsonObject();
                if (downloads.has("title")) {
                    String title = downloads.get("title").getAsString();
                    holder.txt_title.setText(title);
                }
                if (downloads.has("type")) {
                    // The badge shows the first character of type. An empty type makes charAt
                    // throw, which aborts the rest of the bind.
                    holder.imgText.setText(downloads.get("type").getAsString().charAt(0) + "");
                    // date_to_display takes precedence over type when the key is present and not
                    // JSON null. Otherwise the type text is shown.
                    if (downloads.has("date_to_display") && !downloads.get("date_to_display").isJsonNull()) {
                        holder.txt_type.setText(downloads.get("date_to_display").getAsString());

                    } else {
                        holder.txt_type.setText(downloads.get("type").getAsString());

                    }
                    // Only a type starting with an uppercase 'T' gets circular_gradient. The char
                    // comparison is case-sensitive, so "test" gets the green gradient.
                    if (downloads.get("type").getAsString().charAt(0) == 'T') {
                        holder.imgDownload.setBackgroundResource(R.drawable.circular_gradient);

                    } else {
                        holder.imgDownload.setBackgroundResource(R.drawable.circular_green_gradient);

                    }

                }
                // Each branch sets tv_tag visibility explicitly because holders are recycled. A
                // previous row's tag would otherwise stay visible.
                if (downloads.has("tag")) {
                    if (!downloads.get("tag").getAsString().isEmpty()) {
                        holder.tv_tag.setVisibility(View.VISIBLE);
                        holder.tv_tag.setText(downloads.get("tag").getAsString());
                    } else {
                        holder.tv_tag.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_tag.setVisibility(View.GONE);
                }

                // An empty exclusive value or a prime subscription unlocks the booklet, so prime
                // users never reach the tier checks below.
                if (downloads.get("exclusive").getAsString().equalsIgnoreCase("") || subscriptionType.equalsIgnoreCase("prime")) {
                    //all
                    holder.rl_lock_drawable.setVisibility(View.GONE);
                    holder.rl_download_drawable.setVisibility(View.VISIBLE);
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.bookmark_text_color));
                    holder.itemView.setEnabled(true);
                    // The file is looked up as Downloads/Sytevik/<subject>/<title>.pdf. The same
                    // path is rebuilt in every open handler below, and they must stay in step with
                    // it or "open" will point at a different file than the one checked here.
                    if (fileExist(downloads.get("title").getAsString() + ".pdf", downloads.get("subject").getAsString())) {
                        //download drawable hide
                        //open card and open text view
                        holder.rl_download_drawable.setVisibility(View.GONE);
                        holder.cardOpen.setVisibility(View.VISIBLE);

                    } else {
                        holder.cardOpen.setVisibility(View.GONE);
                        //download drawable visible
                        holder.rl_download_drawable.setVisibility(View.VISIBLE);

                    }

                } else {
                    // A row is locked when the subscription does not cover the booklet's tier:
                    // prime needs prime, regular needs regular, and basic accepts basic or
                    // regular. Example: exclusive "basic" with subscription "regular" stays
                    // unlocked, while exclusive "regular" with "basic" is locked. An exclusive
                    // value matching none of the three tiers falls through to the unlocked branch.
                    if ((downloads.get("exclusive").getAsString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime")) ||
                            (downloads.get("exclusive").getAsString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular")) ||
                            (downloads.get("exclusive").getAsString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("regular"))) {
                        //lock drawable visible
                        //download drawable hide
                        holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                        // The click handlers read rl_lock_drawable visibility to tell that a row
                        // is locked, so its visibility must stay in step with this branch.
                        holder.rl_download_drawable.setVisibility(View.GONE);
                        holder.cardOpen.setVisibility(View.GONE);
                        holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.disabled));

                    } else {
                        //lock drawable hide
                        holder.rl_lock_drawable.setVisibility(View.GONE);
                        holder.rl_download_drawable.setVisibility(View.VISIBLE);
                        holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.bookmark_text_color));
                        holder.itemView.setEnabled(true);
                        // Same on-disk check as in the unlocked branch above. Its result alone
                        // decides whether the open card or the download icon shows.
                        if (fileExist(downloads.get("title").getAsString() + ".pdf", downloads.get("subject").getAsString())) {
                            //download drawable hide
                            //open card and open text view
                            holder.rl_download_drawable.setVisibility(View.GONE);
                            holder.cardOpen.setVisibility(View.VISIBLE);

                        } else {
                            holder.cardOpen.setVisibility(View.GONE);
                            //download drawable visible
                            holder.rl_download_drawable.setVisibility(View.VISIBLE);

                        }
                    }
                }
                // Tags are set on every bind, so listeners read the booklet the recycled holder
                // shows now, not the one it first displayed.
                holder.cardOpen.setTag(downloads);
                holder.openText.setTag(downloads);

                holder.rl_download_drawable.setTag(downloads);
                // Each bind replaces the previous listener. The booklet comes from the view tag
                // rather than a captured position.
                holder.rl_download_drawable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The commander flag is read when the click happens, not when the row
                            // is bound, so a change takes effect without rebinding.
                            if (!prefs.getIsCommander()) {
                                final JsonObject element = (JsonObject) view.getTag();
                                // Lock state is inferred from the visibility set during binding,
                                // not re-evaluated against the subscription.
                                if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                                    // The default message remains only when exclusive matches none
                                    // of the three tiers. At most one of the following ifs can
                                    // match.
                                    String text = "You need to Be Subscribed / be a Prime Subscriber to view this Booklet";

                                    if (element.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                                        text = "You must buy a Basic Package to download this Booklet";
                                    }
                                    if (element.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                                        text = "You must buy a Regular Package to download this Booklet";
                                    }
                                    if (element.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                                        text = "You must buy a Prime Package to download this Booklet";
                                    }
                                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();

                                } else {
                                    listener.onBookletClick(element);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.cardOpen.setTag(downloads);

                // cardOpen and openText run the same open logic. Both rebuild the path that
                // fileExist checked during binding.
                holder.cardOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        File folder;
                        try {
                            if (!prefs.getIsCommander()) {
                                JsonObject downloads = (JsonObject) view.getTag();
                                folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + downloads.get("subject").getAsString());

                                if (!folder.exists()) {
                                    folder.mkdirs();
                                }
                                downloaded_file = new File(folder, downloads.get("title").getAsString() + ".pdf");
                                // When no viewer is found, no intent is started; the user gets the
                                // prompt dialog or a toast instead.
                                if (checkForPDFAppInstalled()) {
                                    Intent target = new Intent(Intent.ACTION_VIEW);
                                    // The file is shared as a content URI from the FileProvider
                                    // registered under this authority. If no declared provider
                                    // matches it, getUriForFile throws, and the catch below logs
                                    // the error.
                                    target.setDataAndType(FileProvider.getUriForFile(activity, "android.support.v4.content.FileProvider", downloaded_file), "application/pdf");
                                    // setFlags replaces any earlier flags, so the read grant has
                                    // to be added after it. The grant lets the external viewer
                                    // read the URI, and NO_HISTORY keeps the viewer out of the
                                    // back stack.
                                    target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    activity.startActivity(target);
                                } else {
                                    // Only "y" shows the install prompt. Once the dialog's opt-out
                                    // has stored "n", a toast is shown instead.
                                    if (prefs.getPDFDialog().equalsIgnoreCase("y")) {
                                        showPDFdialog(1);
                                    } else {
                                        Toast.makeText(activity, "Please contact StudyDesk Support Team", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.openText.setTag(downloads);

                // Same behaviour as the cardOpen handler, attached to the open text label.
                holder.openText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        File folder;
                        try {
                            if (!prefs.getIsCommander()) {
                                JsonObject downloads = (JsonObject) view.getTag();
                                folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + downloads.get("subject").getAsString());

                                if (!folder.exists()) {
                                    folder.mkdirs();
                                }
                                downloaded_file = new File(folder, downloads.get("title").getAsString() + ".pdf");
                                if (checkForPDFAppInstalled()) {
                                    Intent target = new Intent(Intent.ACTION_VIEW);
                                    target.setDataAndType(FileProvider.getUriForFile(activity, "android.support.v4.content.FileProvider", downloaded_file), "application/pdf");
                                    target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    activity.startActivity(target);
                                } else {
                                    if (prefs.getPDFDialog().equalsIgnoreCase("y")) {
                                        showPDFdialog(1);
                                    } else {
                                        Toast.makeText(activity, "Please contact StudyDesk Support Team", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.itemView.setTag(downloads);

                // On a row tap, locked rows get the tier toast, rows with a visible open card open
                // the PDF, and all other rows go to the listener, as the download icon does.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        File folder;
                        try {
                            if (!prefs.getIsCommander()) {
                                final JsonObject element = (JsonObject) view.getTag();
                                if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                                    String text = "You need to Be Subscribed / be a Prime Subscriber to view this Booklet";

                                    if (element.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                                        text = "You must buy a Basic Package to download this Booklet";
                                    }
                                    if (element.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                                        text = "You must buy a Regular Package to download this Booklet";
                                    }
                                    if (element.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                                        text = "You must buy a Prime Package to download this Booklet";
                                    }
                                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();

                                } else {
                                    // Open-card visibility, set during binding from fileExist,
                                    // stands for "file on disk"; existence is not checked again
                                    // here.
                                    if (holder.cardOpen.getVisibility() == View.VISIBLE) {
                                        // already downloaded: open the file
                                        try {
                                            folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + element.get("subject").getAsString());

                                            if (!folder.exists()) {
                                                folder.mkdirs();
                                            }
                                            downloaded_file = new File(folder, element.get("title").getAsString() + ".pdf");
                                            if (checkForPDFAppInstalled()) {
                                                Intent target = new Intent(Intent.ACTION_VIEW);
                                                target.setDataAndType(FileProvider.getUriForFile(activity, "android.support.v4.content.FileProvider", downloaded_file), "application/pdf");
                                                target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                activity.startActivity(target);
                                            } else {
                                                if (prefs.getPDFDialog().equalsIgnoreCase("y")) {
                                                    showPDFdialog(1);
                                                } else {
                                                    Toast.makeText(activity, "Please contact StudyDesk Support Team", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        listener.onBookletClick(element);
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

    /**
     * Any view type other than VIEW_TYPE_ITEM inflates the loader layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_booklets, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.loader, parent, false);
        }

        return new ViewHolder(view);
    }

    /**
     * The constructor looks up every id from both layouts. findViewById returns null for ids
     * missing from the inflated layout, so the footer branch uses only progressBar and the item
     * branch never uses it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView imgText, txt_title, txt_type, tv_tag;
        private RoundedImageView imgDownload;
        private RelativeLayout rl_lock_drawable;
        private RelativeLayout rl_download_drawable;
        CardView cardOpen;
        TextView openText;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                imgText = itemView.findViewById(R.id.imgText);
                txt_title = itemView.findViewById(R.id.txt_title);
                txt_type = itemView.findViewById(R.id.txt_type);
                tv_tag = itemView.findViewById(R.id.tv_tag);
                imgDownload = itemView.findViewById(R.id.imgDownload);
                rl_lock_drawable = itemView.findViewById(R.id.rl_lock_drawable);
                rl_download_drawable = itemView.findViewById(R.id.rl_download_drawable);
                cardOpen = itemView.findViewById(R.id.card_open);
                openText = itemView.findViewById(R.id.tv_open);
                progressBar = itemView.findViewById(R.id.progress_bar);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
