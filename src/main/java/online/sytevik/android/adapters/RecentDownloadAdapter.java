/*
 * Binds a list of JSON download records to RecyclerView rows, with an optional loader row after
 * the last record. At construction the adapter reads the subscription type from prefs once. Each
 * row compares that value with the record's "exclusive" value to decide whether the row is locked,
 * shows a download button, or shows an Open card for a file already on disk. Opening rebuilds the
 * file path from subject and title, wraps it in a FileProvider content URI and starts a PDF viewer
 * when one of two viewer packages is installed and enabled; otherwise it falls back to a bottom
 * sheet or a toast. Download requests go to the caller's OnDownloadClickListener, and every
 * existence check and open handler overwrites the shared downloadedFile field.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class RecentDownloadAdapter extends RecyclerView.Adapter<RecentDownloadAdapter.ViewHolder> {

    /**
     * Backing list read by adapter position; its size also marks the footer position, and when it
     * is null the adapter reports no rows at all.
     */
    private final JsonArray downloadArray;
    private final Context activity;
    private final JsonObject downloadColor;
    /**
     * View type ids handed to RecyclerView; onCreateViewHolder inflates the item layout only for
     * VIEW_TYPE_ITEM and the loader layout for any other value.
     */
    private final int VIEW_TYPE_FOOTER = 1;
    private final int VIEW_TYPE_ITEM = 2;
    /**
     * When true, one extra position is added after the last record for the loader row.
     */
    private final boolean showFooter;
    /**
     * Shared by all rows rather than held per row: fileExist and each open handler reassign it, so
     * every open handler rebuilds it from its own record before using it.
     */
    private File downloadedFile;
    /**
     * Read once in the constructor and compared case-insensitively against the tier names; if the
     * prefs read throws it keeps its initial value, so none of the tier comparisons below match.
     */
    String subscriptionType = "";

    OnDownloadClickListener downloadListener;
    /**
     * Stays null when the BMPrefs constructor throws; the click handlers call it inside their own
     * try blocks, so such a failure is logged rather than propagated.
     */
    BMPrefs prefs;

    /**
     * The subscription type is captured here only, so a subscription change shows up in the rows
     * only after a new adapter is built.
     */
    public RecentDownloadAdapter(Activity act, JsonArray downloadArray, JsonObject downloadColor, OnDownloadClickListener downloadListener, boolean showFooter) {
        this.activity = act;
        this.downloadArray = downloadArray;
        this.downloadColor = downloadColor;
        this.downloadListener = downloadListener;
        this.showFooter = showFooter;

        try {
            prefs = new BMPrefs(act);
            subscriptionType = prefs.getBmSubscriptionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the package as installed when the package manager resolves its name; only
     * NameNotFoundException is turned into false, and any other exception reaches the caller,
     * which catches it.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Works in two stages, first whether each viewer package is installed and then whether it is
     * enabled, and returns true when at least one is both.
     */
    private boolean checkForPDFAppInstalled() {
        boolean isAdobePDFReaderInstalled = false;
        boolean isGoogleDocsAppInstalled = false;
        boolean isGoogleDocAppEnabled = false;
        boolean isAdobeDocAppEnabled = false;

        try {
            /*Get installed app*/
            isAdobePDFReaderInstalled = appInstalledOrNot("com.adobe.reader");
            isGoogleDocsAppInstalled = appInstalledOrNot("com.google.android.apps.docs");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            /*Get enabled app info*/
            isGoogleDocAppEnabled = isGoogleDocsAppInstalled && activity.getPackageManager().getApplicationInfo("com.google.android.apps.docs", 0).enabled;
            if (!isGoogleDocAppEnabled) {
                isAdobeDocAppEnabled = isAdobePDFReaderInstalled && activity.getPackageManager().getApplicationInfo("com.adobe.reader", 0).enabled;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*a pdf can be opened if either app is installed and enabled*/
        return isGoogleDocAppEnabled || isAdobeDocAppEnabled;
    }


    /**
     * Only called with 1 in the shown code; any other value relabels the action button "Enable"
     * and sends the user to the system app settings instead of the store.
     */
    private void showPDFdialog(int type) {
        try {
            /*1 -> Download Button (for showing dialog when no pdf viewer app is installed)
             *other -> Enable Button (for showing dialog when the app is disabled and user can enable it)
             * */

            final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_app_needed);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // Back presses and outside taps cannot close the sheet, so it closes only through one
            // of its two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
            TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
            tv_cancel.setText("Don't show again");
            tv_cancel.setVisibility(View.VISIBLE);
            // Writing "n" stops the open handlers from showing this sheet again, because they show
            // it only while getPDFDialog equals "y" ignoring case; after that they show a toast
            // instead.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefs.setPDFDialog("n");
                    dialog.dismiss();
                }
            });
            TextView tv_download = (TextView) dialog.findViewById(R.id.tv_download);

            if (type == 1) {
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
                        // Both targets name the same viewer package: type 1 opens its store
                        // listing through the market scheme, and other types open its system
                        // details screen where it can be enabled. If no activity handles the
                        // intent, startActivity throws ActivityNotFoundException, which is caught
                        // and logged below.
                        if (type == 1) {
                            final Uri marketUri = Uri.parse("market://details?id=com.google.android.apps.docs");
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                            activity.startActivity(marketIntent);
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


    /**
     * Besides answering the question, this creates the subject folder under the public Downloads
     * directory if it is missing and leaves downloadedFile pointing at the checked path. For
     * example, fname "Algebra.pdf" and subject "Maths" check Downloads/Sytevik/Maths/Algebra.pdf.
     * Any exception gives false, so the row shows the download button.
     */
    public boolean fileExist(String fname, String subject) {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + subject);
            if (!file.exists()) {
                file.mkdirs();
            }

            downloadedFile = new File(file, fname);
            return downloadedFile.exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * With the footer, 5 records give 6 positions and the sixth is the loader; a null array gives
     * 0 either way, so no footer is shown without data.
     */
    @Override
    public int getItemCount() {
        if (showFooter) {
            return downloadArray != null ? downloadArray.size() + 1 : 0;
        } else {
            return downloadArray != null ? downloadArray.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showFooter) {
            return position == downloadArray.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * All of the binding runs in one try block, so an exception stops binding that row and is
     * logged. Examples are a record without "exclusive" or "subject", or an empty "type" string,
     * whose charAt(0) throws. Any steps after the failing one are then skipped for that row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Without the footer, getItemCount equals the array size, so this position is never
            // bound and only the record branch runs.
            if (position == downloadArray.size()) {
                if (showFooter) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    if (holder.progressBar != null) {
                        // The Handler is made on the calling thread, normally the main thread, and
                        // hides the spinner 3000 ms later. The holder is captured, so if it has
                        // been recycled by then, the bar of whichever row now uses it is hidden.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.progressBar.setVisibility(View.GONE);
                            }
                        }, 3000);
                    }
                }
            } else {
                JsonObject item = downloadArray.get(position).getAsJsonObject();

                if (item.has("title")) {
                    holder.txt_title.setText(item.get("title").getAsString());
                }

                if (item.has("type")) {
                    // The first character of "type" becomes the badge letter and also picks the
                    // badge background below.
                    holder.imgText.setText("" + item.get("type").getAsString().charAt(0));

                    // The date text takes priority over the type name when present and not JSON
                    // null; the same check is repeated further down.
                    if (item.has("date_to_display") && !item.get("date_to_display").isJsonNull()) {
                        holder.txt_type.setText(item.get("date_to_display").getAsString());
                    } else {
                        holder.txt_type.setText(item.get("type").getAsString());
                    }


                    // Only an uppercase 'T' selects circular_gradient; every other first letter
                    // gets the green gradient.
                    if (item.get("type").getAsString().charAt(0) == 'T') {
                        holder.imgDownload.setBackgroundResource(R.drawable.circular_gradient);
                    } else {
                        holder.imgDownload.setBackgroundResource(R.drawable.circular_green_gradient);
                    }

                }

                // Unlocked when the record has no tier or the subscription is "prime", ignoring
                // case. For example, exclusive "basic" with subscription "Prime" takes this
                // branch.
                if (item.get("exclusive").getAsString().equalsIgnoreCase("") || subscriptionType.equalsIgnoreCase("prime")) {
                    holder.rl_lock_drawable.setVisibility(View.GONE);
                    holder.rl_download_drawable.setVisibility(View.VISIBLE);
                    holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.button_white_gradient));
                    holder.itemView.setEnabled(true);
                    // Existence on disk decides between the Open card and the download button. The
                    // path is <Downloads>/Sytevik/<subject>/<title>.pdf, the same one the open
                    // handlers rebuild from the tag.
                    if (fileExist(item.get("title").getAsString() + ".pdf", item.get("subject").getAsString())) {
                        holder.rl_download_drawable.setVisibility(View.GONE);
                        holder.openCard.setVisibility(View.VISIBLE);
                    } else {
                        holder.openCard.setVisibility(View.GONE);
                        holder.rl_download_drawable.setVisibility(View.VISIBLE);
                    }
                } else if ((item.get("exclusive").getAsString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime")) || (item.get("exclusive").getAsString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular")) || (item.get("exclusive").getAsString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic")) && !subscriptionType.equalsIgnoreCase("regular")) {
                    holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                    holder.rl_download_drawable.setVisibility(View.GONE);
                    holder.openCard.setVisibility(View.GONE);
                    // A locked row hides both actions but keeps its click listeners, which read
                    // the lock's visibility to show a purchase message instead of acting.
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.disabled));
                } else {
                    holder.rl_lock_drawable.setVisibility(View.GONE);
                    holder.rl_download_drawable.setVisibility(View.VISIBLE);
                    holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.button_white_gradient));
                    holder.itemView.setEnabled(true);
                    if (fileExist(item.get("title").getAsString() + ".pdf", item.get("subject").getAsString())) {
                        holder.rl_download_drawable.setVisibility(View.GONE);
                        holder.openCard.setVisibility(View.VISIBLE);
                    } else {
                        holder.openCard.setVisibility(View.GONE);
                        holder.rl_download_drawable.setVisibility(View.VISIBLE);
                    }
                }

                // Listeners read the record back from the view tag at click time, so each click
                // uses the record bound most recently to this holder.
                holder.openCard.setTag(item);
                holder.openText.setTag(item);
                holder.openCard.setTag(item);
                // Open card handler: it rebuilds the same path fileExist used. NO_HISTORY keeps
                // the viewer out of the back stack, and the read grant lets the viewer read the
                // content URI. The authority string must match the one the FileProvider is
                // registered under, otherwise getUriForFile throws and the catch logs it.
                holder.openCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // open the downloaded pdf
                            JsonObject i = (JsonObject) view.getTag();

                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + i.get("subject").getAsString());
                            if (!file.exists()) {
                                file.mkdirs();
                            }

                            downloadedFile = new File(file, i.get("title").getAsString() + ".pdf");

                            if (checkForPDFAppInstalled()) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri uri = FileProvider.getUriForFile(activity, "android.support.v4.content.FileProvider", downloadedFile);
                                intent.setDataAndType(uri, "application/pdf");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                activity.startActivity(intent);
                            } else {
                                // With no usable viewer, the sheet appears while the preference is
                                // "y"; after "Don't show again" only the toast remains.
                                if (prefs.getPDFDialog().equalsIgnoreCase("y")) {
                                    showPDFdialog(1);
                                } else
                                    Toast.makeText(activity, "Please contact Studyverse Support Team", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });


                holder.openText.setTag(item);
                // Same open path as the card, but skipped entirely with no feedback when
                // getIsCommander is true, and started without the NO_HISTORY flag.
                holder.openText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (!prefs.getIsCommander()) {
                                // open the downloaded pdf
                                JsonObject i = (JsonObject) view.getTag();

                                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + i.get("subject").getAsString());
                                if (!file.exists()) {
                                    file.mkdirs();
                                }

                                downloadedFile = new File(file, i.get("title").getAsString() + ".pdf");

                                if (checkForPDFAppInstalled()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri uri = FileProvider.getUriForFile(activity, "android.support.v4.content.FileProvider", downloadedFile);
                                    intent.setDataAndType(uri, "application/pdf");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    activity.startActivity(intent);
                                } else {
                                    if (prefs.getPDFDialog().equalsIgnoreCase("y")) {
                                        showPDFdialog(1);
                                    } else
                                        Toast.makeText(activity, "Please contact Studyverse Support Team", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.rl_download_drawable.setTag(item);
                // Download button: commander users get "Not allowed". Others are checked against
                // the lock visibility set during binding, so the lock decision made in
                // onBindViewHolder is the one enforced here.
                holder.rl_download_drawable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (!prefs.getIsCommander()) {
                                JsonObject i = (JsonObject) view.getTag();

                                if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                                    // The later ifs overwrite the default; the tier checks are
                                    // mutually exclusive, so at most one replaces it, and an
                                    // unrecognised tier keeps the generic text.
                                    String message = "You need to Be Subscribed / be a Prime Subscriber to view this Download";

                                    // if exclusive is basic and no regular or prime subscription
                                    if (i.get("exclusive").getAsString().equalsIgnoreCase("basic"))
                                        message = "You must buy a Basic Package to view this Download";

                                    // if exclusive is regular but no prime subscription
                                    if (i.get("exclusive").getAsString().equalsIgnoreCase("regular"))
                                        message = "You must buy a Regular Package to view this Download";

                                    // if exclusive is prime and not prime subscription
                                    if (i.get("exclusive").getAsString().equalsIgnoreCase("prime"))
                                        message = "You must buy a Prime Package to view this Download";

                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    // The adapter never downloads anything itself; it hands the
                                    // record to the listener, and the Open card appears only after
                                    // a later rebind finds the file.
                                    downloadListener.onDownloadFileClick(i);
                                }
                            } else {
                                Toast.makeText(activity, "Not allowed", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Overwrites whatever was set for txt_type above with date_to_display when it is
                // present and not JSON null. Otherwise the earlier text is kept.
                if (item.has("date_to_display") && !item.get("date_to_display").isJsonNull()) {
                    holder.txt_type.setText(item.get("date_to_display").getAsString());
                }


                // The tag chip is shown only when the key exists and its string is non-empty; both
                // other cases hide it, so a recycled row never keeps a previous record's tag.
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
                // Whole-row tap combines the other handlers: a locked row shows the purchase
                // message, a visible Open card opens the file, and otherwise the record goes to
                // the download listener. All three are decided from visibilities set during
                // binding.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (!prefs.getIsCommander()) {
                                JsonObject i = (JsonObject) view.getTag();

                                if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                                    String message = "You need to Be Subscribed / be a Prime Subscriber to view this Download";

                                    // if exclusive is basic and no regular or prime subscription
                                    if (i.get("exclusive").getAsString().equalsIgnoreCase("basic"))
                                        message = "You must buy a Basic Package to view this Download";

                                    // if exclusive is regular but no prime subscription
                                    if (i.get("exclusive").getAsString().equalsIgnoreCase("regular"))
                                        message = "You must buy a Regular Package to view this Download";

                                    // if exclusive is prime and not prime subscription
                                    if (i.get("exclusive").getAsString().equalsIgnoreCase("prime"))
                                        message = "You must buy a Prime Package to view this Download";

                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    // This is the same open sequence as the Open card handler,
                                    // including NO_HISTORY, kept here so a tap anywhere on an
                                    // already downloaded row opens the file.
                                    if (holder.openCard.getVisibility() == View.VISIBLE) {
                                        // open the downloaded pdf
                                        try {
                                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + i.get("subject").getAsString());
                                            if (!file.exists()) {
                                                file.mkdirs();
                                            }
                                            downloadedFile = new File(file, i.get("title").getAsString() + ".pdf");
                                            if (checkForPDFAppInstalled()) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                Uri uri = FileProvider.getUriForFile(activity, "android.support.v4.content.FileProvider", downloadedFile);
                                                intent.setDataAndType(uri, "application/pdf");
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                activity.startActivity(intent);
                                            } else {
                                                if (prefs.getPDFDialog().equalsIgnoreCase("y")) {
                                                    showPDFdialog(1);
                                                } else
                                                    Toast.makeText(activity, "Please contact Studyverse Support Team", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        downloadListener.onDownloadFileClick(i);
                                    }
                                }
                            } else {
                                Toast.makeText(activity, "Not allowed", Toast.LENGTH_SHORT).show();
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
     * Each viewType picks its layout; every value other than VIEW_TYPE_ITEM, including
     * VIEW_TYPE_FOOTER, gets the loader layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        if (viewType == VIEW_TYPE_ITEM) {
            itemView = LayoutInflater.from(activity).inflate(R.layout.recent_download_item, parent, false);
        } else {
            itemView = LayoutInflater.from(activity).inflate(R.layout.loader, parent, false);
        }

        return new ViewHolder(itemView);
    }

    /**
     * One holder class serves both layouts. findViewById returns null for ids missing from the
     * inflated layout, so in loader rows the item fields are null, and binding touches only
     * progressBar at the footer position.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_title, txt_type, imgText, tv_tag;
        TextView openText;
        private RelativeLayout rl_lock_drawable, rl_download_drawable;
        private RoundedImageView imgDownload;
        LinearLayout tagLayout;
        CardView openCard;
        ProgressBar progressBar;


        public ViewHolder(View itemView) {
            super(itemView);
            try {
                imgText = (TextView) itemView.findViewById(R.id.imgText);
                txt_title = (TextView) itemView.findViewById(R.id.txt_title);
                tagLayout = (LinearLayout) itemView.findViewById(R.id.ll_tag);
                txt_type = (TextView) itemView.findViewById(R.id.txt_type);
                tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
                imgDownload = (RoundedImageView) itemView.findViewById(R.id.imgDownload);
                rl_lock_drawable = (RelativeLayout) itemView.findViewById(R.id.rl_lock_drawable);
                rl_download_drawable = (RelativeLayout) itemView.findViewById(R.id.rl_download_drawable);
                openCard = (CardView) itemView.findViewById(R.id.card_open);
                openText = (TextView) itemView.findViewById(R.id.tv_open);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the JSON record of the row whose download was requested, either from the download
     * button or from a tap on a row without an Open card.
     */
    public interface OnDownloadClickListener {
        void onDownloadFileClick(JsonObject fileJson);
    }
}
