/*
 * Static helpers shared across screens: unit and date formatting, keyboard and WebView setup, and
 * saving base64 server payloads as files in Downloads with a Snackbar offering to open them.
 * Sign-out pauses any running video download, wipes preferences except a kept set, and restarts at
 * the login screen. Video downloads run through PRDownloader for MP4 and HlsDownloader for HLS,
 * and share progress through the static BaseActivity fields, the DBHelper video tables and
 * LiveDataEventBus. When a download finishes, the next entry in the DB queue starts. The static
 * downloadListener receives completion and error callbacks, and attachDownloadListener can replace
 * it while a download runs.
 */
package online.sytevik.android.helper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;

import online.sytevik.android.R;
import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.activities.LoginActivity;
import online.sytevik.android.activities.OMRSheetActivity;
import online.sytevik.android.activities.WebViewAppInterface;
import online.sytevik.android.kotlin.eventbus.LiveDataEventBus;
import online.sytevik.android.kotlin.interfaces.FileDownloadListener;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.util.HlsDownloader;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class CommonUtility {

    /**
     * Set by downloadMP4VideoNew and attachDownloadListener; the completion and error callbacks
     * read this field rather than the listener passed in, so a screen that attaches later still
     * gets them.
     */
    static DownloadVideoListener downloadListener;

    /**
     * Cache of JSON arrays by integer key; tickReceiver empties it on every time-tick broadcast it
     * receives.
     */
    public static HashMap<Integer, JSONArray> commentMap = new HashMap<>();

    /**
     * Divides by densityDpi/160, the pixels per dp. At 480 dpi the factor is 3, so 300 px becomes
     * 100 dp. The result is not rounded.
     */
    public static float convertPixelsToDp(Context context, float px){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Calls the logout endpoint and resets local state in the callback whether or not the call
     * failed, so the user is always signed out locally once a response arrives.
     */
    public void logout(final Activity activity) {
        try {
            NetworkClientVolley.post(activity, "auth/logout", null, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try{
                        // Clears preferences and starts LoginActivity before finishing this
                        // activity, so the app never sits with no screen open.
                        CommonUtility.setDefaultPreferenceAndOpenLoginPage(activity);
                        activity.finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the session on this device: saves the state of any running video download, keeps a few
     * app-wide preferences, clears the rest, then opens the login screen as the root of a new
     * task.
     */
    public static void setDefaultPreferenceAndOpenLoginPage(Context context){
        // In its own try so a failure to pause or save the download cannot stop the sign-out
        // below.
        try{
            DBHelper myDB = new DBHelper(context);
            // Pauses the current PRDownloader job, then marks the row as paused with its last
            // progress, so the download can resume from the saved state.
            PRDownloader.pause(BaseActivity.downloadingID);
            myDB.updateVideoPauseState(BaseActivity.downloading_video_id, 1);
            myDB.updateVideoProgress(BaseActivity.downloading_video_id,"", BaseActivity.download_video_progress);
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            BMPrefs prefs = new BMPrefs(context);
            // Every value that must outlive clearAll is read here first; reading after clearAll
            // would return defaults.
            boolean nightMode = prefs.getNightMode();
            String appId = prefs.getRegId();
            JSONObject appSettings = new JSONObject(prefs.getSettings());
            String video_cdn = prefs.getfeature_video_cdn();
            String apikey = prefs.getAPIKEY();
            String mapapikey = prefs.getMAPAPIKEY();
            boolean forceUpdateAddress = prefs.getForceUpdateAddress();

            // Wipes all keys, including the user's ID and tokens; only the values read above are
            // written back.
            prefs.clearAll();

            prefs.storeRegId(appId);
            prefs.setNightMode(nightMode);
            prefs.setSettings(appSettings.toString());
            prefs.setAPIKEY(apikey);
            prefs.setMAPAPIKEY(mapapikey);
            // Marks onboarding and the chat animation as seen, so returning to login after
            // sign-out does not replay them.
            prefs.setOnBoardingShowed(true);
            prefs.setchatBotHomeAnimation(true);
            prefs.setfeature_video_cdn(video_cdn);
            prefs.setForceUpdateAddress(forceUpdateAddress);

            Intent i = new Intent(context, LoginActivity.class);
            // NEW_TASK lets a non-Activity context start the activity, and with CLEAR_TASK the old
            // back stack is dropped so Back cannot return to a signed-in screen.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a question's text in one language as HTML, or hides its view when that language is a
     * JSON null, so a question with only one language still shows.
     */
    public static void setHtmlOrHide(TextView view, JsonElement html){
        if (html.isJsonNull()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(Html.fromHtml(html.getAsString()));
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call because instances are not thread-safe; the
     * pattern uses the device's default locale.
     */
    public static String formatDate(Date date, String pattern){
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        String strDate = formatter.format(date);
        return strDate;
    }

    /**
     * Returns null when the text does not match the pattern, so callers must check for null.
     */
    public static Date stringToDate(String dateInString, String pattern){
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date date = null;

        try {
            date = formatter.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Embeds a player for video_id in the given WebView. The context must be an AppCompatActivity;
     * if the cast fails, the exception is caught and nothing loads.
     */
    public static void loadYoutubeVideoInWebView(Context mContext, String video_id, WebView videowebview, float height){
        try{
            WebSettings webSettings = videowebview.getSettings();
            // The embedded player runs script and uses DOM storage, so both must be on.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            // js_access methods embedded here
            WebViewAppInterface js_access = new WebViewAppInterface((AppCompatActivity) mContext);
            // Page script can call the methods of WebViewAppInterface through the global name
            // android.
            videowebview.addJavascriptInterface(js_access, "android");

            // A plain WebChromeClient is set so the WebView handles browser-UI events such as
            // fullscreen requests and JS dialogs instead of ignoring them.
            videowebview.setWebChromeClient(new WebChromeClient());

            DisplayMetrics metrics = new DisplayMetrics();
            ((AppCompatActivity)mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The body margins are set to zero and the iframe is sized at 100% so the player fills
            // the WebView; video_id is inserted into the URL as given.
            String iframe = "<body style=\"margin: 0; padding: 0\"><iframe id=\"ytplayer\" type=\"text/html\" width=\"100%\" height=\"100%\"  src=\"https://www.youtube.com/embed/"+video_id+"?allowfullscreen=0&fs=0&autoplay=1&origin=https://learnhub.example\"\n" +
                    "  frameborder=\"0\"></iframe></body>";

            // A null encoding makes loadData treat the string as plain (not base64) data.
            videowebview.loadData(iframe, "text/html", null);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard using the window token of any view in the focused window; errors
     * such as a detached view are logged and ignored.
     */
    public void hideKeyboard(Activity activity, View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showKeyboard(Activity act, View view){
        try{
            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED toggles the keyboard, so calling this while it is already shown may hide
            // it.
            imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps a two-digit month, "01" to "12", to its English name. Each line replaces the result
     * only on a match, so exactly one can apply; "1" without the zero, or "13", returns "".
     */
    public static String getMonthString(String month){
        String monthStr = "";
        monthStr = month.equalsIgnoreCase("01") ? "January" : "";
        monthStr = month.equalsIgnoreCase("02") ? "February" : monthStr;
        monthStr = month.equalsIgnoreCase("03") ? "March" : monthStr;
        monthStr = month.equalsIgnoreCase("04") ? "April" : monthStr;
        monthStr = month.equalsIgnoreCase("05") ? "May" : monthStr;
        monthStr = month.equalsIgnoreCase("06") ? "June" : monthStr;
        monthStr = month.equalsIgnoreCase("07") ? "July" : monthStr;
        monthStr = month.equalsIgnoreCase("08") ? "August" : monthStr;
        monthStr = month.equalsIgnoreCase("09") ? "September" : monthStr;
        monthStr = month.equalsIgnoreCase("10") ? "October" : monthStr;
        monthStr = month.equalsIgnoreCase("11") ? "November" : monthStr;
        monthStr = month.equalsIgnoreCase("12") ? "December" : monthStr;
        return monthStr;
    }

    /**
     * Uses the system display density, not an activity's, and truncates. At density 2.75, 10 dp
     * gives 27 px.
     */
    public static int dpToPx(int dps) {
        return (int) (dps * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Uses binary units and up to two decimals, with grouping and separators from the default
     * locale. Example: 1536 is at least 1024 and below 1048576, so it becomes 1536/1024 = "1.5
     * KB"; 500 stays "500 Byte(s)".
     */
    public static String bytes2String(long sizeInBytes) {
        NumberFormat nf = new DecimalFormat();
        nf.setMaximumFractionDigits(2);
        double kb = 1024;
        double mb = kb * 1024;
        double gb = mb * 1024;
        double tr = gb * 1024;
        try {
            if (sizeInBytes < kb) {
                return nf.format(sizeInBytes) + " Byte(s)";
            } else if (sizeInBytes < mb) {
                return nf.format(sizeInBytes / kb) + " KB";
            } else if (sizeInBytes < gb) {
                return nf.format(sizeInBytes / mb) + " MB";
            } else if (sizeInBytes < tr) {
                return nf.format(sizeInBytes / gb) + " GB";
            } else {
                return nf.format(sizeInBytes / tr) + " TB";
            }
        } catch (Exception e) {
            // Falls back to the raw byte count if formatting throws.
            return sizeInBytes + " Byte(s)";
        }
    }

    /**
     * Decodes base64 into a file in a fixed subfolder of public Downloads and shows a Snackbar
     * whose View action opens it as a PDF. Errors are only logged, so the caller gets no signal
     * when the save fails.
     */
    public static void convertBase64ToFile(final Context context, String fileName, String base64, View view) {
        try {
            File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Learnhub/Others");
            if (!myDir.exists()) {
                // Creates any missing parent folders; the result is not checked, so a failure
                // shows up later as a failed write.
                myDir.mkdirs();
            }

            // The ID card gets a millisecond timestamp in its name, e.g. ID_Card_<millis>.pdf, so
            // each download is a new file and earlier ones are kept.
            boolean isIdCard = fileName.equalsIgnoreCase("ID_Card.pdf");
            if (isIdCard)
                fileName = "ID_Card_" + Calendar.getInstance().getTimeInMillis() + ".pdf";

            final File GFG = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Learnhub/Others/" + fileName);
            // Rejects names that resolve outside the folder, such as ones with ../ parts, before
            // anything is written.
            if (!isInsideDirectory(myDir, GFG))
                throw new IOException("Invalid file name: " + fileName);
            // Flag 0 is Base64.DEFAULT, which accepts line breaks in the input.
            final byte[] pdfAsBytes = Base64.decode(base64, 0);
            try {
                // append=false truncates any existing file with the same name.
                FileOutputStream os = new FileOutputStream(GFG, false);
                os.write(pdfAsBytes);
                os.flush();
                os.close();

                if (isIdCard){
                    Snackbar.make(view, "ID Card has been downloaded successfully.", Snackbar.LENGTH_LONG)
                            .setAction("View", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        Intent intent = new Intent();
                                        intent.setAction(android.content.Intent.ACTION_VIEW);
                                        // The file is shared through a content URI from the
                                        // FileProvider, and the read-grant flag below lets the
                                        // viewer app open it without storage permission.
                                        Uri contentUri = FileProvider.getUriForFile(context, "android.support.v4.content.FileProvider", GFG);
                                        intent.setDataAndType(contentUri, "application/pdf");
                                        // NO_HISTORY keeps the viewer out of the back stack once
                                        // the user leaves it.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        context.startActivity(intent);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }else{
                    Snackbar.make(view, "File has been downloaded in My Downloads", Snackbar.LENGTH_LONG)
                            .setAction("View", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        // Opens the file only when a known PDF viewer is installed
                                        // and enabled. Otherwise it shows the install prompt,
                                        // unless the user chose "Don't Show Again" (stored as
                                        // "n"), in which case it shows a toast.
                                        if (checkForAppInstalled(context)){
                                            Intent intent = new Intent();
                                            intent.setAction(android.content.Intent.ACTION_VIEW);
                                            Uri contentUri = FileProvider.getUriForFile(context, "android.support.v4.content.FileProvider", GFG);
                                            intent.setDataAndType(contentUri, "application/pdf");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            context.startActivity(intent);
                                        }else{
                                            if (new BMPrefs(context).getPDFDialog().equalsIgnoreCase("y"))
                                                showPDFdialog(context, 1);
                                            else
                                                Toast.makeText(context, "Please contact Learnhub Support Team", Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as convertBase64ToFile, but the folder comes from the caller and a listener is
     * told when the write succeeds. An ID card is written without a timestamp at the top of public
     * Downloads, so it replaces the previous copy.
     */
    public static void convertBase64ToFiles(final Context context, String fileName, String base64, View view, File myDir, final FileDownloadListener listener) {
        try {
            final File GFG;
            if (fileName.equalsIgnoreCase("ID_Card.pdf"))
                GFG = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
            else {
                // Only files in the caller's folder go through the containment check; for the ID
                // card the fixed name is used directly.
                GFG = new File(myDir + "/" + fileName);
                if (!isInsideDirectory(new File(String.valueOf(myDir)), GFG))
                    throw new IOException("Invalid file name: " + fileName);
            }
            final byte[] pdfAsBytes = Base64.decode(base64, 0);
            try {
                FileOutputStream os = new FileOutputStream(GFG, false);
                os.write(pdfAsBytes);
                os.flush();
                os.close();

                if (fileName.equalsIgnoreCase("ID_Card.pdf")) {
                    Snackbar.make(view, "ID Card has been downloaded successfully.", Snackbar.LENGTH_LONG)
                            .setAction("View", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction(android.content.Intent.ACTION_VIEW);
                                        Uri contentUri = FileProvider.getUriForFile(context, "android.support.v4.content.FileProvider", GFG);
                                        intent.setDataAndType(contentUri, "application/pdf");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                } else {
                    // Called only after the bytes are written and closed, and before the Snackbar;
                    // its exceptions are caught so a listener failure cannot stop the Snackbar.
                    if (listener != null) {
                        try {
                            listener.onFileDownloadSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    Snackbar.make(view, "File has been downloaded in My Downloads", Snackbar.LENGTH_LONG)
                            .setAction("View", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (checkForAppInstalled(context)) {
                                            Intent intent = new Intent();
                                            intent.setAction(android.content.Intent.ACTION_VIEW);
                                            Uri contentUri = FileProvider.getUriForFile(context, "android.support.v4.content.FileProvider", GFG);
                                            intent.setDataAndType(contentUri, "application/pdf");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            context.startActivity(intent);
                                        } else {
                                            if (new BMPrefs(context).getPDFDialog().equalsIgnoreCase("y"))
                                                showPDFdialog(context, 1);
                                            else
                                                Toast.makeText(context, "Please contact Learnhub Support Team", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Silent version for mock tests: writes the decoded file to myDir and notifies the listener,
     * with no Snackbar or viewer.
     */
    public static void convertMockTestBase64ToFiles(final Context context, String fileName, String base64, View view, File myDir, final FileDownloadListener listener) {
        try {
            final File GFG = new File(myDir + "/" + fileName);
            if (!isInsideDirectory(new File(String.valueOf(myDir)), GFG))
                throw new IOException("Invalid file name: " + fileName);
            final byte[] pdfAsBytes = Base64.decode(base64, 0);
            try {
                FileOutputStream os = new FileOutputStream(GFG, false);
                os.write(pdfAsBytes);
                os.flush();
                os.close();

                // Runs inside the write's try, so an exception from the listener is caught and
                // only logged.
                if (listener != null)
                    listener.onFileDownloadSuccess();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for file fileId while a cancellable progress dialog shows, then saves the
     * returned base64 "file" field through convertBase64ToFiles into myDir.
     */
    public void getDownloadPdfFileData(final Context context, final String fileName, String fileId, final View view, final File myDir, final FileDownloadListener listener, final boolean isAssessment) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            // The server expects the id in the download_id form field.
            params.put("download_id", fileId);
            NetworkClientVolley.post(context, "topics/downloadfile", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        // Dismissed first on every response, success or error; the isShowing check
                        // covers a user who already cancelled it.
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if (response != null) {
                        try {
                            try{
                                JSONObject jsonObject = new JSONObject(response.toString());
                                // Any server "message" is shown as a toast, on success as well as
                                // on error.
                                if (!jsonObject.isNull("message"))
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            }catch (OutOfMemoryError outOfMemoryError){
                                outOfMemoryError.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // On success the same response is parsed again with Gson to read "file"; a
                    // missing field throws and is only logged.
                    if (!error) {
                        try {
                            JsonObject jsonObject = (JsonObject) new JsonParser().parse(response.toString());
                            String base64 = jsonObject.get("file").getAsString();
                            convertBase64ToFiles(context, fileName, base64, view, myDir, listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the result dialog for a mock test scored offline from jsonObject's "mocktest_result"
     * counts. isReview shows the review button and keeps the host activity open when the dialog is
     * closed.
     */
    public static void showOfflineMockTestResult(Context context, JsonObject jsonObject, boolean isReview){
        try {

            final Dialog testResultDialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
            testResultDialog.setContentView(R.layout.dialog_marks_new);
            testResultDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            testResultDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The dialog can only be closed with its buttons, so the close handler always runs.
            testResultDialog.setCancelable(false);
            testResultDialog.setCanceledOnTouchOutside(false);

            TextView tv_question = testResultDialog.findViewById(R.id.tv_question);
            TextView tv_correct = testResultDialog.findViewById(R.id.tv_correct);
            TextView tv_incorrect = testResultDialog.findViewById(R.id.tv_incorrect);
            TextView btn_close = testResultDialog.findViewById(R.id.btn_close);
            TextView tv_unmarked = testResultDialog.findViewById(R.id.tv_unmarked);
            TextView tv_neet_score = testResultDialog.findViewById(R.id.tv_neet_score);
            GifImageView iv_gif = testResultDialog.findViewById(R.id.iv_gif);
            AppCompatTextView btn_review = testResultDialog.findViewById(R.id.btn_review);
            if (isReview)
                btn_review.setVisibility(View.VISIBLE);

            // Opens the answer sheet in review mode for this test using the "id" and "title"
            // fields of jsonObject.
            btn_review.setOnClickListener(v -> {
                try {
                    testResultDialog.dismiss();
                    Intent intent = new Intent(context, OMRSheetActivity.class);
                    intent.putExtra("mocktest_id", jsonObject.get("id").getAsInt());
                    intent.putExtra("isReview", true);
                    intent.putExtra("title", jsonObject.get("title").getAsString());
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            btn_close.setOnClickListener(v -> {
                try {
                    testResultDialog.dismiss();
                    // Outside review mode, closing also finishes the host, which must be an
                    // AppCompatActivity.
                    if (!isReview)
                        ((AppCompatActivity)context).finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            JsonObject resultObject = jsonObject.getAsJsonObject("mocktest_result");
            int correct = resultObject.get("correct").getAsInt();
            int incorrect = resultObject.get("incorrect").getAsInt();
            int unmarked = resultObject.get("unmarked").getAsInt();
            // The question count is fixed at 180, which matches the 720 maximum below at 4 marks a
            // question.
            tv_question.setText("180");
            tv_correct.setText(String.valueOf(correct));
            tv_incorrect.setText(String.valueOf(incorrect));
            tv_unmarked.setText(String.valueOf(unmarked));
            int neetpg_score = 0, percent = 0;
            // Each correct answer adds 4 and each incorrect one subtracts 1; unmarked answers
            // count 0.
            neetpg_score = (correct * 4) - incorrect;
            // Integer division truncates. With 150 correct and 20 incorrect, the score is 600 - 20
            // = 580, and 58000/720 gives 80, so the top animation plays.
            percent = (neetpg_score*100)/720;
            tv_neet_score.setText(neetpg_score+" / 720");
            // 80 and above plays the top animation, 60 to 79 the middle one, and anything lower,
            // including negative scores, the last.
            if (percent >= 80)
                Glide.with(context).asGif().load(R.raw.welldone_mascot).into(iv_gif);
            else if (percent >=60 && percent <80)
                Glide.with(context).asGif().load(R.raw.keepgoing_mascot).into(iv_gif);
            else if (percent < 60)
                Glide.with(context).asGif().load(R.raw.keeptrying_mascot).into(iv_gif);

            testResultDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a yyyy-MM-dd string. getMonth is zero-based, so 1 is added; month index 2 with day 5
     * gives Y-03-05. Single digits get a leading zero, and the year is used as passed.
     */
    public static String getFormattedDateForCall(final int year, final int day, Day calDataResult) {
        return year + "-" +
                (String.valueOf(calDataResult.getMonth() + 1).length() == 1 ? "0" + (calDataResult.getMonth() + 1) : (calDataResult.getMonth() + 1)) + "-" +
                (String.valueOf(day).length() == 1 ? "0" + day : day);
    }

    /**
     * Compresses to JPEG at quality 90 and encodes with NO_WRAP so the string has no line breaks;
     * returns "" on failure.
     */
    public static String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        String encodedImage = "";
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            byte[] byteFormat = stream.toByteArray();
            encodedImage = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedImage;
    }

    /**
     * Turns a list into indexed form fields such as key[0], key[1]. Duplicates are dropped and
     * first-seen order is kept, so ["a","b","a",3] gives key[0]=a, key[1]=b, key[2]=3. Values that
     * are neither String nor Integer are sent as "".
     */
    public static HashMap<String, String> createMultipartArray(String key, ArrayList list) {
        HashMap<String, String> params = new HashMap<>();
        try {
            ArrayList<Object> uniqueArr = new ArrayList<>(new LinkedHashSet<>(list));
            int index = 0;
            for (Object obj : uniqueArr) {
                String value = "";
                if (obj instanceof String)
                    value = (String) obj;
                else if (obj instanceof Integer)
                    value = "" + obj;

                // Indexes count unique values only, so they have no gaps even when duplicates were
                // removed.
                String finalKey = String.format("%s[%d]", key, index);
                index++;
                params.put(finalKey, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Turns seconds into HH:mm:ss. 3725 is 1 hour, then 125 seconds left make 2 minutes and 5
     * seconds, giving "01:02:05". Hours are not capped, so 100 hours or more gives three digits.
     */
    public static String getFormattedDuration(int duration){
        String time = "";
        try{
            int hours = duration / 3600;
            int minutes = (duration - hours * 3600) / 60;
            int seconds = duration - (hours * 3600 + minutes * 60);
            time = (hours < 10 ? "0" + hours : String.valueOf(hours))+":"+
                    (minutes < 10 ? "0" + minutes : String.valueOf(minutes))+":"+
                    (seconds < 10 ? "0" + seconds : String.valueOf(seconds));
        }catch (Exception e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Empties commentMap on each ACTION_TIME_TICK it receives, which the system sends once a
     * minute, so cached comment data is never kept long.
     */
    public static BroadcastReceiver tickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
                commentMap.clear();
            }
        }
    };

    /**
     * Compares canonical paths, which resolve .. and symbolic links. The trailing separator stops
     * a sibling such as Others2 from passing as inside Others.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator))
            base = base + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Uses getPackageInfo as an existence test: it throws NameNotFoundException when the package
     * is not installed.
     */
    private static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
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
     * True when the first checked package (the docs app) is installed and enabled; otherwise true
     * when the second is installed and enabled. Any exception leaves the result computed so far.
     */
    private static boolean checkForAppInstalled(Context context) {
        boolean isAppInstalled = false;
        try {
            boolean isAdobeInstalled = appInstalledOrNot(context, "com.adobe.reader");
            boolean isAppInstalled1 = appInstalledOrNot(context, "com.google.android.apps.docs");

            // A disabled app is still installed, so the enabled flag is checked too.
            isAppInstalled = isAppInstalled1 && context.getPackageManager().getApplicationInfo("com.google.android.apps.docs", 0).enabled;

            // Adobe Reader is only checked when Google Drive is not usable
            if (!isAppInstalled && isAdobeInstalled && context.getPackageManager().getApplicationInfo("com.adobe.reader", 0).enabled)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAppInstalled;
    }

    /**
     * Bottom sheet asking the user to get a PDF-capable app. Target 1 links to the store listing;
     * any other value opens the app's system settings page so it can be enabled.
     */
    private static void showPDFdialog(final Context context, final int target) {
        try {
            final BottomSheetDialog pdfNotAvailableDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
            pdfNotAvailableDialog.setContentView(R.layout.dialog_app_needed);
            pdfNotAvailableDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            pdfNotAvailableDialog.setCancelable(false);
            pdfNotAvailableDialog.setCanceledOnTouchOutside(false);

            TextView tv_title = pdfNotAvailableDialog.findViewById(R.id.tv_title);
            TextView tv_cancel = pdfNotAvailableDialog.findViewById(R.id.tv_cancel);
            tv_cancel.setText("Don't Show Again");
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores "n" so the "y" checks in the Snackbar actions stop showing this sheet
                    // and show a toast instead.
                    new BMPrefs(context).setPDFDialog("n");
                    pdfNotAvailableDialog.dismiss();
                }
            });
            TextView tv_download = pdfNotAvailableDialog.findViewById(R.id.tv_download);

            if (target == 1)
                tv_title.setText("Google Drive / PDF reader is necessary to View files in the App. Please download Google Drive or a PDF reader, to view files without any issues.");
            else{
                tv_download.setText("Enable");
                tv_title.setText("Google Drive / PDF reader is necessary to View files in the App. Please enable Google Drive or a PDF reader, to view files without any issues.");
            }

            tv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        pdfNotAvailableDialog.dismiss();
                        if (target == 1) {
                            Uri uri = Uri.parse("market://details?id=com.google.android.apps.docs");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", "com.google.android.apps.docs", null));
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            pdfNotAvailableDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps up at most twice, KB then MB, using integer division so fractions are dropped, then
     * adds a comma every three digits. Below 1024 no unit is added. 2,000,000,000 gives 1953125
     * KB, then 1907, so the result is "1,907 MB".
     */
    public static String formatSize(long size) {
        String suffix = null;

        if (size >= 1024) {
            suffix = " KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = " MB";
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        // Commas go in from the right every three digits; for "1907", offset 1 gives "1,907", then
        // the offset drops to -2 and the loop ends.
        int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }

        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    /**
     * Free space on the data partition is available blocks times block size, using the long
     * getters so large volumes do not overflow an int.
     */
    public static String getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long availableBlocks = stat.getAvailableBlocksLong();
        long blockSize = stat.getBlockSizeLong();

        return formatSize(availableBlocks * blockSize);
    }

    /**
     * Starts a PRDownloader job for one MP4 into an app-private folder named after subject,
     * records it in the DB and the static BaseActivity state, and returns the job id. When it
     * finishes, the next queued video starts. If setup throws, the id of the previous job is
     * returned.
     */
    public static int downloadMP4VideoNew(Context context, final int video_id, String url, final String video_name, final DownloadVideoListener listener, String subject, String slug){
        try{

            // Publishes subject on event key "6" before the download starts and again when it
            // finishes, so listeners can refresh that subject.
            LiveDataEventBus.publish("6", subject);

            final DBHelper myDB = new DBHelper(context);

            // The static listener must be set before any callback fires, because onError and
            // onDownloadComplete read it instead of the parameter.
            downloadListener = listener;
            listener.onStartDownload(video_id);

            ContextWrapper cw = new ContextWrapper(context);
            // getDir creates the private folder if needed.
            File directory = cw.getDir(subject, Context.MODE_PRIVATE);
            // Uses the same name as the PRDownloader target below, so onCancel deletes the partial
            // file.
            final File path = new File(directory, video_id+"->"+video_name+".MP4");

            // Any old row for this video is removed first; insertVideo at the end writes a new row
            // with the new job id.
            myDB.deleteVideo(video_id);

            BaseActivity.downloading_video_id = video_id;
            Log.e("BaseActivity downloading_video_id 6", String.valueOf(video_id));

            // A one-element array, because the anonymous listener can only capture effectively
            // final locals but must flip this flag once.
            final boolean[] hasGotSizeOnce = {false};
            BaseActivity.downloadingID = PRDownloader.download(url, directory.getAbsolutePath(),video_id+"->"+video_name+".MP4")
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {
                            try{
                                // "Pause" is the label for the control shown while running, and
                                // "Resume" is shown while paused.
                                BaseActivity.download_video_status = "Pause";
                                BaseActivity.videoDownloading = true;
                                listener.onVideoResumed(video_id);
                                // Uses the static current video id rather than video_id, so it
                                // writes to whichever download is marked current.
                                myDB.updateVideoPauseState(BaseActivity.downloading_video_id, 0);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {
                            try{
                                BaseActivity.download_video_status = "Resume";
                                listener.onVideoPaused(video_id);
                                myDB.updateVideoPauseState(BaseActivity.downloading_video_id, 1);
                                // Saves the last percentage so a later screen can show where the
                                // download paused.
                                myDB.updateVideoProgress(BaseActivity.downloading_video_id,"", BaseActivity.download_video_progress);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            try{
                                if (path.exists())
                                    path.delete();
                                listener.onVideoCancelled(video_id);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    })
                    .setOnProgressListener(new OnProgressListener(){
                        @Override
                        public void onProgress (Progress progress){
                            try{

                                //Update Video Size
                                if (!hasGotSizeOnce[0]){
                                    hasGotSizeOnce[0] = true;
                                    myDB.updateVideoFileSize(video_id, String.valueOf((progress.totalBytes / 1024) / 1024));
                                }

                                Log.d("downloadedVideoID=4", video_id+"--"+(int) ((double) progress.currentBytes / (double) progress.totalBytes * 100.0)+"%");
                                // The percentage is current over total times 100. At 25 MB of 100
                                // MB the int is 25 and the text is "25.00" in the default locale.
                                listener.onVideoProgressUpdate(video_id, (int) ((double) progress.currentBytes / (double) progress.totalBytes * 100.0), String.format("%.2f", ((double) progress.currentBytes / (double) progress.totalBytes * 100.0)), String.valueOf((progress.totalBytes / 1024) / 1024));
                                BaseActivity.download_video_status = "Pause";
                                BaseActivity.download_video_progress = (int) ((double) progress.currentBytes / (double) progress.totalBytes * 100.0);
                                BaseActivity.download_video_progress_text = ((double) progress.currentBytes / (double) progress.totalBytes * 100.0);

                                // Publishes the raw double percentage with video_id on event key
                                // "1" for observers outside the listener.
                                LiveDataEventBus.publish("1", new JSONObject().put("video_id", video_id).put("progress", ((double) progress.currentBytes / (double) progress.totalBytes * 100.0)));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            try{
                                // Read before the queue step, because starting a queued MP4 calls
                                // this method again, which replaces downloadListener with its own
                                // listener.
                                final DownloadVideoListener completedListener = downloadListener;
                                Log.d("downloadedVideoID=", video_id+"100C");
                                // Resets the shared state only if this video is still current;
                                // another download may already have taken the slot.
                                if (BaseActivity.downloading_video_id == video_id){
                                    BaseActivity.download_video_status = "Pause";
                                    BaseActivity.download_video_progress = 0;
                                    BaseActivity.download_video_progress_text = 0.00;
                                    BaseActivity.downloading_video_id = 0;
                                    BaseActivity.manualPaused = false;
                                    BaseActivity.videoDownloading = false;
                                }
                                // The row is marked 100 whether or not it was current.
                                myDB.updateVideoProgress(video_id,"", 100);
                                LiveDataEventBus.publish("6", subject);

                                try{
                                    // Takes the next queued video for the stored user ID; an empty
                                    // object means the queue is empty.
                                    JSONObject queueVideoData = myDB.getQueueVideoData(new BMPrefs(context).getID());
                                    if (queueVideoData.length() > 0){

                                        String url = queueVideoData.getString("url");
                                        String slug = queueVideoData.getString("slug");

                                        // URLs containing .m3u8 go to the HLS downloader and reuse
                                        // this call's listener; anything else starts another MP4
                                        // job with a listener that only updates BaseActivity
                                        // state.
                                        if (url.contains(".m3u8")){
                                            BaseActivity.downloading_video_type = "hls";
                                            downloadHLSVideo(context, queueVideoData.getInt("video_id"), url, queueVideoData.getString("name"), listener, queueVideoData.getString("subject"), slug);
                                        }else{
                                            BaseActivity.downloading_video_type = "mp4";
                                            downloadMP4VideoNew(context, queueVideoData.getInt("video_id"), queueVideoData.getString("url"), queueVideoData.getString("name"), new DownloadVideoListener() {
                                                @Override
                                                public void onStartDownload(int videoID) {
                                                    try {
                                                        BaseActivity.download_video_status = "Pause";
                                                        BaseActivity.videoDownloading = true;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onVideoDownloaded(int videoID, String message, File file) {
                                                    try {
                                                        BaseActivity.download_video_status = "Pause";
                                                        BaseActivity.download_video_progress = 0;
                                                        BaseActivity.download_video_progress_text = 0.00;
                                                        BaseActivity.downloading_video_id = 0;
                                                        BaseActivity.manualPaused = false;
                                                        BaseActivity.videoDownloading = false;
                                                        // A null message marks success, which matches how
                                                        // onDownloadComplete calls it.
                                                        if (message == null)
                                                            myDB.updateVideoProgress(videoID, "", 100);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onVideoProgressUpdate(int videoID, int progress, String formatted, String size) {

                                                }

                                                @Override
                                                public void onVideoCancelled(int videoID) {
                                                }

                                                @Override
                                                public void onVideoPaused(int videoID) {
                                                    try {
                                                        BaseActivity.videoDownloading = false;
                                                        BaseActivity.download_video_status = "Resume";
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onVideoError(int videoID) {

                                                }

                                                @Override
                                                public void onVideoResumed(int videoID) {
                                                    try {
                                                        BaseActivity.videoDownloading = true;
                                                        BaseActivity.download_video_status = "Pause";
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, queueVideoData.getString("subject"), slug);
                                        }

                                        // The entry is removed from the queue only after its
                                        // download has been started, so a failure while starting
                                        // leaves it queued.
                                        myDB.deleteVideoFromQueue(new BMPrefs(context).getID(), queueVideoData.getInt("video_id"));
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                // The finished file is reported last, after the queue has moved
                                // on, with a null message to mean success.
                                completedListener.onVideoDownloaded(video_id, null, path);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError (com.downloader.Error error){
                            try{
                                if (BaseActivity.downloading_video_id == video_id){
                                    BaseActivity.download_video_status = "Pause";
                                    BaseActivity.download_video_progress = 0;
                                    BaseActivity.download_video_progress_text = 0.00;
                                    BaseActivity.downloading_video_id = 0;
                                    BaseActivity.manualPaused = false;
                                    BaseActivity.videoDownloading = false;
                                }
                                // Errors go to the static listener, which attachDownloadListener
                                // may have replaced since the start.
                                downloadListener.onVideoError(video_id);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    });

            // Inserted after start() so the row stores the id of this job; the size column starts
            // at "0" until the first progress event.
            myDB.insertVideo(video_id, video_name+".MP4", "0", BaseActivity.downloadingID, url, slug);
        }catch (Exception e){
            e.printStackTrace();
        }
        // This is the static field, so it can already hold a newer job's id if a queued download
        // started synchronously.
        return BaseActivity.downloadingID;
    }

    /**
     * Starts an HLS download into the same private subject folder and file naming as the MP4 path.
     * HlsDownloader receives the playlist URL and its directory.
     */
    public static void downloadHLSVideo(Context context, int video_id, String url, String video_name, DownloadVideoListener listener, String subject, String slug){
        try {
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir(subject, Context.MODE_PRIVATE);

            listener.onStartDownload(video_id);

            video_name = video_id + "->" + video_name + ".MP4";
            // Keeps everything up to and including the last slash, e.g. a/b/index.m3u8 becomes
            // a/b/, which is the base for the playlist's relative entries.
            String baseUrl = url.substring(0, url.lastIndexOf("/") + 1);
            HlsDownloader hlsDownloader = new HlsDownloader(context, video_id, url, baseUrl, directory.toString(), video_name, listener, slug);
            try {
                hlsDownloader.download(true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Lets a screen that opens while a download runs receive its completion and error callbacks.
     */
    public static void attachDownloadListener(DownloadVideoListener listener){
        downloadListener = listener;
    }

    /**
     * Callbacks for one video download, keyed by video id. onVideoDownloaded gets a null message
     * on success, plus the file; onVideoProgressUpdate gets the int percent, the same value to two
     * decimals, and the total size in megabytes.
     */
    public interface DownloadVideoListener{
        void onVideoDownloaded(int video_id, String message, File file);
        void onVideoPaused(int video_id);
        void onVideoResumed(int video_id);
        void onStartDownload(int video_id);
        void onVideoCancelled(int video_id);
        void onVideoError(int video_id);
        void onVideoProgressUpdate(int video_id, int progress, String formatted, String size);
    }

}
