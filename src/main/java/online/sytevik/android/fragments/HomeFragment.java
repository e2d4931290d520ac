/*
 * Builds and runs the app's home screen: it binds views, reads cached preferences and server
 * settings, and wires click handlers in onViewCreated, then fills most sections from one home-page
 * request in getData. Settings read first set the show* flags and the batch-code layouts, and the
 * getData callback reads those flags when it decides which lists to display. The getData callback
 * chains a product-list request, while onResume separately refreshes the streak card, the
 * continue-watching row, the live student count and the mobile-verify card. The command-of-the-day
 * dialog shares one MediaPlayer, its seek bar and its labels with the lifecycle methods, which
 * pause or stop it. Phone verification runs from sendOtp through the OTP sheet and
 * GenericTextWatcher to verifyContactOtp, and downloads pass through a runtime permission check
 * before CommonUtility fetches the file.
 */
package online.sytevik.android.fragments;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.PriorityMCQLoopBanner;
import online.sytevik.android.R;
import online.sytevik.android.activities.AddTestimonialActivity;
import online.sytevik.android.activities.AudioBookListActivity;
import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.activities.BirthdayVideoActivity;
import online.sytevik.android.activities.BookletsListActivity;
import online.sytevik.android.activities.BuySubscriptionActivity;
import online.sytevik.android.activities.CourseTrainingActivity;
import online.sytevik.android.activities.DPSListActivity;
import online.sytevik.android.activities.DoubtsActivity;
import online.sytevik.android.activities.DownloadsListActivity;
import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.activities.EditProfileActivity;
import online.sytevik.android.activities.ExoplayerActivity;
import online.sytevik.android.activities.HomeActivity;
import online.sytevik.android.activities.LiveVideoDetailActivity;
import online.sytevik.android.activities.MoreVideoTestimonialsActivity;
import online.sytevik.android.activities.MyBattalionActivity;
import online.sytevik.android.activities.MyTestListActivity;
import online.sytevik.android.activities.NoInternetActivity;
import online.sytevik.android.activities.OfflineMockTestListActivity;
import online.sytevik.android.activities.OnDemandTestActivity;
import online.sytevik.android.activities.OpenDiscussionActivity;
import online.sytevik.android.activities.SingleCommandsOftheDayActivity;
import online.sytevik.android.activities.SingleDayTrainingActivity;
import online.sytevik.android.activities.TestPapersActivity;
import online.sytevik.android.activities.TestToppersListActivity;
import online.sytevik.android.activities.VideoCommentActivity;
import online.sytevik.android.activities.VideoDetailActivity;
import online.sytevik.android.activities.VideosListActivity;
import online.sytevik.android.activities.WebViewActivity;
import online.sytevik.android.activities.WebViewAppInterface;
import online.sytevik.android.adapters.HomeLiveClassListAdapter;
import online.sytevik.android.adapters.HomeTestScheudleAdapter;
import online.sytevik.android.adapters.RecentDPSAdapter;
import online.sytevik.android.adapters.RecentDownloadAdapter;
import online.sytevik.android.adapters.RecycleTestAdapter;
import online.sytevik.android.adapters.RecycleToppersAdapter;
import online.sytevik.android.adapters.RewardAchiversAdapter;
import online.sytevik.android.adapters.TopicAdapter;
import online.sytevik.android.adapters.VideoAdapter;
import online.sytevik.android.adapters.VideoTestimonialAdapter;
import online.sytevik.android.helper.AnalyticsEvents;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.kotlin.activity.ProductDetailActivity;
import online.sytevik.android.kotlin.activity.ProductStoreActivity;
import online.sytevik.android.kotlin.adapters.ContinueWatchingVideoAdapter;
import online.sytevik.android.kotlin.adapters.HomePageProductStoreAdapter;
import online.sytevik.android.kotlin.eventbus.LiveDataEventBus;
import online.sytevik.android.kotlin.interfaces.ContinueWatchingClickListener;
import online.sytevik.android.kotlin.interfaces.FileDownloadListener;
import online.sytevik.android.kotlin.interfaces.ProductStoreListener;
import online.sytevik.android.kotlin.models.PriorityMCQSubjectModel;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.models.TestimonialModel;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.network.NetworkHelper;
import online.sytevik.android.util.Constants;
import online.sytevik.android.util.ExoPlayerManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home-screen fragment that also serves as the callback target for its adapters and helpers:
 * download taps, DPS taps, live-class taps, product taps and continue-watching taps all arrive
 * here, as do file-download success, MediaPlayer completion and buffering events, seek-bar touches
 * and clicks on views tagged with a URL. Almost every handler wraps its body in try/catch and only
 * prints the stack trace, so a failed step leaves the screen as it was rather than crashing.
 */
public class HomeFragment extends Fragment implements View.OnTouchListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, View.OnClickListener,
        RecentDownloadAdapter.OnDownloadClickListener, FileDownloadListener, RecentDPSAdapter.DPSItemClickListener,
        HomeLiveClassListAdapter.OnLiveVideoClickListener,
        ProductStoreListener,
        ContinueWatchingClickListener {
    /**
     * Created by showMobileOTPDialog as a 30-second countdown; the resend click restarts this same
     * timer before requesting a new code.
     */
    CountDownTimer resendTimer;
    ImageView playPauseIcon;
    CardView mobileVerifyCard;
    SeekBar audioSeekBar;
    /**
     * Obtained in playVideo; its player is bound to mPlayerView and drives the feature video near
     * the top of the screen.
     */
    ExoPlayerManager exoPlayerManager;
    TextView startTimeText;
    /**
     * The feature-video player. pause, onResume and onDestroy store its position and clear
     * play-when-ready, and the home play button sets play-when-ready again.
     */
    Player player;
    TextView endTimeText;
    RelativeLayout commandVideoLayout;
    ImageView commandThumb;
    ImageView homePlayButton;
    ImageView commandPlayButton;
    ImageView homeThumb;
    TextView liveStudentsCountText;
    /**
     * Shown by getData only when the response has priority_mcq and showPriority_mcq was set from
     * the batch features in settings.
     */
    RelativeLayout priorityMcqLayout;
    AppCompatImageView battalionCallObject;
    RecyclerView liveClassRecycler;
    ImageView recentDpsInfoIcon;
    TextView recentDpsTitleText;
    CardView videoTestimonialCard;
    TextView joinMeetingText;
    CardView liveMeetingCard;
    TextView viewMoreText;
    /**
     * Bound only inside the installment-alert block of onViewCreated, so it stays null when the
     * subscription dates skip that block.
     */
    View alertInstallmentLayout;
    LinearLayout recentDpsLayout;
    LinearLayout recentVideoLayout;
    CardView recentDownloadCard;
    CardView topperListCard;
    LinearLayout rewardAchieversLayout;

    private TextView alertInstallment;
    private LottieAnimationView alertLottie;
    private TextView btnPayNow;
    LinearLayout titanBatchLayout;
    LinearLayout upcomingTestLayout;
    RecyclerView upcomingTestRecycler;
    LinearLayout normalBatchLayout;
    LinearLayout testSeriesLayout;
    /**
     * Contact-number sheet from showContactNumberDialog; verifyContactOtp dismisses it after a
     * successful check if it was ever created.
     */
    private BottomSheetDialog dialogContactNumber;
    private AppCompatEditText etPinCode;
    private TextView tvLiveMeetingTime;
    private PlayerView mPlayerView;
    OpenSansRegularTextView giveOnDemandButton;
    private AppCompatSpinner spState;
    private AppCompatSpinner spCity;
    TextView topperTitleText;
    private DBHelper dbHelper;
    TextView videoCompletedCountText;
    LinearLayout cooldownLayout;
    TextView dpsCompletedCountText;
    CardView cooldownCard;
    TextView mockTestCountText;
    CardView noticeCard;
    ProgressBar streakProgressBar;
    TextView cooldownText;
    RelativeLayout todayStreakLayout;
    /**
     * Filled from today's streak response and passed as extras when the streak card opens the
     * single-day training screen.
     */
    private String course_year, course_code, training_day, training_day_id;
    TextView noticeText;
    private CommonUtility cmn;
    ConstraintLayout videoProgressConstraint;
    TextView noDownloadsText;
    ConstraintLayout dpsProgressConstraint;
    /**
     * Holds the server's birthday value, which showBirthDayDialog uses as a video link: a value
     * containing ".m3u8" plays in ExoplayerActivity, any other value goes to
     * BirthdayVideoActivity.
     */
    String birthdayDate = "";
    ConstraintLayout testProgressConstraint;
    ConstraintLayout mockTestProgressConstraint;
    TextView callNowText;
    ImageView dpsTickImage;
    CardView callCard;
    ImageView videoTickImage;
    TextView callText;
    EditText contactInput;
    /**
     * Replaced with a fresh sheet on every showMobileOTPDialog call, including each successful
     * resend, so it always points at the newest OTP sheet.
     */
    private Dialog dialog_mobile_verify;
    ImageView testTickImage;
    ImageView mockTestTickImage;
    OpenSansRegularTextView verifyButton;
    TextView progressPercentText;
    /**
     * The four single-digit OTP inputs. They are rebound with each new OTP sheet and read together
     * by GenericTextWatcher and verifyContactOtp.
     */
    EditText otpDigit1;
    /**
     * Full image URL for the current command of the day; it also serves as the thumbnail for a
     * command video.
     */
    String commandImageUrl = "";
    EditText otpDigit2;
    RelativeLayout audioLayout;
    EditText otpDigit3;
    /**
     * Audio player for the command of the day. initControl creates a new instance on every play()
     * call, and the close icon and onCompletion set it to null.
     */
    MediaPlayer mediaPlayer = null;
    EditText otpDigit4;
    /**
     * Audio length in milliseconds, set when preparation completes and again after each seek;
     * onTouch scales seek positions from it.
     */
    int mediaDuration;
    LinearLayout resendLayout;
    /**
     * Posts the one-second seek-bar refresh runnables from primarySeekBarProgressUpdater on the
     * main thread.
     */
    final Handler progressHandler = new Handler();
    TextView mobileNoText;
    /**
     * Set true once the prepared callback has filled in the duration and labels; play() and the
     * close icon reset it to false.
     */
    boolean audioPrepared = false;
    TextView resendOtpText;
    /**
     * Stream address of the current audio command; play() reloads it after each completion so the
     * clip can be played again.
     */
    String audioUrl = "";
    /**
     * Speed factor passed to PlaybackParameters; 1.0 is normal speed.
     */
    private final float PLAY_SPEED=1.0f;
    /**
     * Key passed to ExoPlayerManager.getExoplayerInstance when the feature video is set up.
     */
    String exoPlayerId = "";
    /**
     * Last stored feature-video position in milliseconds; playVideo seeks to it after starting the
     * stream.
     */
    long playbackPosition = 0;

    private LinearLayout llContinueWatching;
    private RecyclerView rvContinueWatching;

    private TextView txtViewAll, txtViewAll_topper, txtDownLoadsViewAll, txtViewAllProducts, txtdpsviewAll;
    /**
     * The data object of the cached settings JSON, read once in onViewCreated for notice text, the
     * live-count switch, per-batch features and the DPS info text.
     */
    private JSONObject settingsJson;
    private AppCompatTextView btnOfflineMockTest;
    /**
     * Per-subject priority MCQ counts. A subject missing from a later response keeps the count it
     * had before.
     */
    int biologyMcqCount = 0, physicsMcqCount = 0, chemistryMcqCount = 0;
    /**
     * HTML text shown by showPriorityMCQsInformationDialog, taken from settings
     * priorityMCQInformation.
     */
    private String priorityMCQsInformation = "";
    /**
     * These four flags start false and are only ever set to true in onViewCreated from the batch's
     * feature settings. getData reads them to decide whether offline mock tests, priority MCQs,
     * recent videos and recent DPS are shown.
     */
    private boolean showOfflineMockTest = false;
    private boolean showPriority_mcq = false;
    private boolean showRecentVideos = false;
    private boolean showRecentDps = false;
    /**
     * Link opened by the live meeting card; getData sets it from live_meeting.meeting_link.
     */
    private String meeting_link = "";
    /**
     * Testimonials parsed in getVideoTestimonial; afterwards Constants.videoDataListGlobal is made
     * to refer to this same list.
     */
    ArrayList<TestimonialModel> testimonialList = new ArrayList<>();
    private LottieAnimationView lottieTestimonial;
    /**
     * Number the current OTP was sent to, set when the OTP sheet opens and submitted with the code
     * in verifyContactOtp.
     */
    private String mobileNumber = "";
    private CardView cardAllTest, cardOnDemand, cardOfflineMockTest, cardMyTest, cardTestSchedule, cardTrainingSchedule
            ,cardTrainingSchedule2, cardBooklets, cardAudioBooks, cardDoubts, cardDisc, cardBattalion;
    JSONArray cachedJsonArray = new JSONArray();
    /**
     * HTML shown by the recent DPS title and info icon, loaded from settings recent_dps_info.
     */
    private String recentDPSInfo = "";
    private BMPrefs bmPrefs;
    private ContinueWatchingVideoAdapter continueWatchingVideoAdapter;
    /**
     * Continue-watching rows loaded from the local database for the current user ID. The adapter
     * is built on this array, and the remove action edits it in place.
     */
    private JSONArray continueWatchingVideoArray = new JSONArray();
    /**
     * Request code passed with the permission request in checkPermissions and matched in
     * onRequestPermissionsResult.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * Direct video URL of the command of the day. The literal string "null" marks a command with
     * no direct file, which then plays as an embedded YouTube video.
     */
    String commandVideoUrl = "";
    final int AUDIO_STATE_IDLE = 1;
    final int AUDIO_STATE_PLAYING = 2;
    final int AUDIO_STATE_PAUSED = 3;
    MediaPlayer unusedAudioPlayer = null;
    Uri mediaUri = null;
    final String playAudioAction = "PLAY_AUDIO";
    Handler delayHandler = null;
    Thread workerThread = null;
    boolean isAudioPlaying = false;

    /**
     * Runtime permissions checked before downloads below API 33 (Tiramisu).
     */
    String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Media permissions checked instead from API 33 (Tiramisu), where they take the place of the
     * storage permissions.
     */
    String[] mediaPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
    };

    /**
     * Student address details from the product-list response. When present, it is forwarded to the
     * product detail screen.
     */
    private JsonObject addressObject;
    /**
     * The battalion_call object from the home response; its statement text is shown on the call
     * card.
     */
    JsonObject battalionCallData;
    private RecyclerView rv_videotestimonials, rvProducts, rvRewardAchivers, rv_videos, rv_tests, rv_downloads, rv_dps, rv_topics, rv_toppers_list;
    /**
     * Banner that rotates through the three subject models built in setPriorityMcqData.
     */
    private PriorityMCQLoopBanner lb;
    private TextView tv_priority_mcq;
    private RelativeLayout rlLiveStudentView;
    private LottieAnimationView lottieLiveStudentsCount, lottieMeeting;
    private LinearLayout llProductStore;
    /**
     * Streak type from the streak response. Only the value "regular" shows the streak card and
     * lets it open the training day.
     */
    private String type;
    /**
     * Built by getData when downloads exist; refreshed after a file finishes downloading and by
     * updateFiles.
     */
    private RecentDownloadAdapter recentDownloadAdapter;
    /**
     * Built by getData when recent DPS are shown; refreshed on event key "5" and when the DPS
     * screen returns RESULT_OK.
     */
    private RecentDPSAdapter dpsAdapter;
    private AppCompatTextView tvNoDPS, tvNoVideos;
    /**
     * YouTube video id for the command of the day. It keeps its previous value when a new command
     * has no youtube_id key.
     */
    String youtubeId = "";
    AnalyticsEvents analyticsEvents;

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment; newInstance
     * simply calls it.
     */
    public HomeFragment() {
    }

    /**
     * Checks the download permissions for this API level. If any are missing, it requests them and
     * returns false without starting the download, so a later tap runs the check again. If all are
     * granted, it ensures the subject folder exists under the public Downloads directory and
     * passes the file to CommonUtility.getDownloadPdfFileData with this fragment as the
     * FileDownloadListener.
     */
    private boolean checkPermissions(JsonObject downloadData) {

        try {
            int result;
            List<String> listPermissionsNeeded = new ArrayList<>();
            // Tiramisu and above check the READ_MEDIA_* set; older versions check the read and
            // write external-storage pair. Only the ones not yet granted are collected.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                for (String p : mediaPermissions) {
                    result = ContextCompat.checkSelfPermission(getActivity(), p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p);
                    }
                }
            } else {
                for (String p : storagePermissions) {
                    result = ContextCompat.checkSelfPermission(getActivity(), p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p);
                    }
                }
            }
            // All missing permissions go in one request tagged MULTIPLE_PERMISSIONS, and the
            // method stops before any file work.
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
                return false;
            }

            // Files go under Downloads/Sytevik/<subject>, and missing directories are created
            // first.
            File downloadsFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "Sytevik" + "/" + downloadData.get("subject").getAsString());
            if (!downloadsFile.exists()) {
                downloadsFile.mkdirs();
            }
            // The saved name is the title plus ".pdf". The second argument is the last segment of
            // the file link, so "a/b/notes.pdf" passes "notes.pdf" and a link with no slash is
            // passed whole.
            String fileLink = downloadData.get("file").getAsString();

            CommonUtility commonUtility = new CommonUtility();
            commonUtility.getDownloadPdfFileData(getContext(), (downloadData.get("title").getAsString() + ".pdf"),
                    fileLink.substring(fileLink.lastIndexOf('/') + 1), rv_downloads, downloadsFile, this, false);

        } catch (Exception e) {

            e.printStackTrace();
        }

        // Returns true also when an exception was caught above, such as a missing subject, file or
        // title key.
        return true;
    }

    /**
     * Empties the app-private directories named Biology, Physics, Chemistry and Others. Subfolders
     * are deleted recursively and plain files one by one, while the four top directories
     * themselves are kept; getDir creates any of them that is missing.
     */
    private void cleanVideoData() {
        try {
            ContextWrapper cw = new ContextWrapper(getActivity());
            File dir = cw.getDir("Biology", Context.MODE_PRIVATE);
            File[] files = dir.listFiles();
            // listFiles returns null when the directory cannot be read, and each block skips that
            // case.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory())
                        deleteFileRecursively(files[i]);
                    else
                        deleteTempFiles(files[i]);

                }
            }

            dir = cw.getDir("Physics", Context.MODE_PRIVATE);

            files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory())
                        deleteFileRecursively(files[i]);
                    else
                        deleteTempFiles(files[i]);

                }
            }

            dir = cw.getDir("Chemistry", Context.MODE_PRIVATE);

            files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory())
                        deleteFileRecursively(files[i]);
                    else
                        deleteTempFiles(files[i]);

                }
            }

            dir = cw.getDir("Others", Context.MODE_PRIVATE);

            files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory())
                        deleteFileRecursively(files[i]);
                    else
                        deleteTempFiles(files[i]);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one file. The boolean result of delete is ignored, so a file that could not be
     * removed is passed over silently.
     */
    private void deleteTempFiles(File file) {

        try {
            file.delete();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Shows the horizontal continue-watching row only when the preference is on and the local
     * database has at least one entry for the current user ID; otherwise both the row and its
     * container are hidden. A new adapter is built on each call, and onResume resets the array
     * before calling.
     */
    private void getContinueWatchingVideos() {


        try {
            if (bmPrefs.getIsVideoContinueON()) {
                continueWatchingVideoArray = dbHelper.getAllContinueWatchingVideos(bmPrefs.getID());
                if (continueWatchingVideoArray.length() != 0) {
                    continueWatchingVideoAdapter = new ContinueWatchingVideoAdapter(requireActivity(), continueWatchingVideoArray, HomeFragment.this);
                    rvContinueWatching.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    rvContinueWatching.setHasFixedSize(false);
                    rvContinueWatching.setAdapter(continueWatchingVideoAdapter);
                    rvContinueWatching.setVisibility(View.VISIBLE);
                    llContinueWatching.setVisibility(View.VISIBLE);
                } else {
                    llContinueWatching.setVisibility(View.GONE);
                    rvContinueWatching.setVisibility(View.GONE);
                }
            } else {
                llContinueWatching.setVisibility(View.GONE);
                rvContinueWatching.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the product list. On success it keeps the student's address, if one is present, and
     * binds a new HomePageProductStoreAdapter with this fragment as the click listener; on error
     * it toasts the server message when there is one. getData's callback triggers this request
     * after laying out the home sections.
     */
    private void getProductsData() {
        try {

            NetworkClientVolley.get(getContext(), "products/list", new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        if (!error) {
                            BaseModel baseModel = new Gson().fromJson(result.toString(), BaseModel.class);
                            JsonObject data = baseModel.data.getAsJsonObject();

                            JsonArray productsArray = data.getAsJsonArray("products");

                            // The address is kept only when the key exists and is not JSON null,
                            // so an earlier value survives a response without one.
                            if (data.has("student_address_details") && !data.get("student_address_details").isJsonNull()) {
                                addressObject = data.getAsJsonObject("student_address_details");
                            }

                            HomePageProductStoreAdapter adapter = new HomePageProductStoreAdapter();
                            adapter.setProductData(productsArray, HomeFragment.this);

                            rvProducts.setAdapter(adapter);

                        } else {
                            JSONObject messageObj = new JSONObject(result.toString());
                            if (!messageObj.isNull("message"))
                                Toast.makeText(getContext(), messageObj.getString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }, false);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts two millisecond values to an integer percentage after truncating each to whole
     * seconds. For example, 45,500 of 120,000 ms gives 45/120*100 = 37.5, returned as 37. With a
     * total under 1000 ms the divisor is 0 in double arithmetic: 0/0 gives NaN, returned as 0, and
     * a positive current gives infinity, returned as Integer.MAX_VALUE.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage = 0.0;

        try {
            // Integer division drops the milliseconds, so 999 ms counts as 0 seconds.
            long currentSeconds = (int) (currentDuration / 1000);
            long totalSeconds = (int) (totalDuration / 1000);

            // calculating percentage
            percentage = (((double) currentSeconds) / totalSeconds) * 100;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // return percentage
        return percentage.intValue();
    }

    /**
     * Loads today's streak. An error hides the card. On success it stores the course and day
     * fields used by the card's click, paints each of the four step panels green-ticked or grey,
     * and sets the percentage label and the progress bar.
     */
    private void getStreakData() {
        try {
            HashMap<String, String> map = new HashMap<>();

            NetworkClientVolley.get(getContext(), "courses/get_todays_streak_data", new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        if (error) {
                            todayStreakLayout.setVisibility(View.GONE);
                        } else {
                            try {
                                JSONObject d = new JSONObject(result.toString());
                                JSONObject data = d.getJSONObject("data");
                                // optString and optInt yield empty strings, 0 or false for missing
                                // keys, so a sparse response paints the grey incomplete state
                                // instead of throwing.
                                course_year = data.optString("course_year");
                                course_code = data.optString("course_code");
                                training_day_id = data.optString("training_day_id");
                                training_day = data.optString("training_day");
                                int percentage = data.optInt("percentage");
                                String videos = data.optString("videos");
                                String dps = data.optString("dps");
                                boolean video_completed = data.optBoolean("video_completed");
                                boolean dps_completed = data.optBoolean("dps_completed");
                                boolean test_completed = data.optBoolean("test_completed");
                                boolean mock_test = data.optBoolean("mock_test");
                                type = data.optString("type");

                                progressPercentText.setText(percentage + "%");
                                if (video_completed) {

                                    videoProgressConstraint.setBackground(getResources().getDrawable(R.drawable.training_video_card_bg));
                                    videoTickImage.setImageDrawable(getResources().getDrawable(R.drawable.tickgreen));
                                } else {
                                    videoProgressConstraint.setBackground(getResources().getDrawable(R.drawable.border_with_shadow_test));
                                    videoTickImage.setImageDrawable(getResources().getDrawable(R.drawable.tickgrey));
                                }
                                if (dps_completed) {

                                    dpsProgressConstraint.setBackground(getResources().getDrawable(R.drawable.training_video_card_bg));
                                    dpsTickImage.setImageDrawable(getResources().getDrawable(R.drawable.tickgreen));
                                } else {
                                    dpsProgressConstraint.setBackground(getResources().getDrawable(R.drawable.border_with_shadow_test));
                                    dpsTickImage.setImageDrawable(getResources().getDrawable(R.drawable.tickgrey));
                                }
                                if (test_completed) {
                                    testProgressConstraint.setBackground(getResources().getDrawable(R.drawable.training_video_card_bg));
                                    testTickImage.setImageDrawable(getResources().getDrawable(R.drawable.tickgreen));
                                } else {
                                    testProgressConstraint.setBackground(getResources().getDrawable(R.drawable.border_with_shadow_test));
                                    testTickImage.setImageDrawable(getResources().getDrawable(R.drawable.tickgrey));
                                }
                                // The mock test step is a single task, so its counter is either
                                // "1/1" or "0/1"; the video and DPS counters show the server's
                                // strings as they are.
                                if (mock_test) {
                                    mockTestProgressConstraint.setBackground(getResources().getDrawable(R.drawable.training_video_card_bg));
                                    mockTestTickImage.setImageDrawable(getResources().getDrawable(R.drawable.tickgreen));
                                    mockTestCountText.setText("1/1");
                                } else {
                                    mockTestProgressConstraint.setBackground(getResources().getDrawable(R.drawable.border_with_shadow_test));
                                    mockTestTickImage.setImageDrawable(getResources().getDrawable(R.drawable.tickgrey));
                                    mockTestCountText.setText("0/1");
                                }

                                videoCompletedCountText.setText(videos);
                                dpsCompletedCountText.setText(dps);
                                streakProgressBar.setProgress(percentage);
                                // Only "regular" (any letter case) shows the card, and it then
                                // hides the test step; any other type hides the whole card.
                                if (type.equalsIgnoreCase("regular")) {
                                    todayStreakLayout.setVisibility(View.VISIBLE);
                                    testProgressConstraint.setVisibility(View.GONE);
                                } else {
                                    todayStreakLayout.setVisibility(View.GONE);
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, false);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Fetches a video's details by slug and always opens LiveVideoDetailActivity with the data
     * object as a JSON string. onVideoClick from the live-class list calls this; getData(slug) is
     * the variant that chooses between live and recorded screens.
     */
    private void getVideoData(String slug) {
        try {

            // A blocking "Loading..." dialog is shown before the request and dismissed first thing
            // in the callback, on success and on error alike.
            final ProgressDialog dialog = new ProgressDialog(getContext());
            dialog.setMessage("Loading...");
            dialog.show();

            Map<String, String> param = new HashMap<>();
            param.put("slug", slug);
            NetworkClientVolley.get(getContext(), "videos/details/" + slug, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        dialog.dismiss();
                        if (error) {
                            try {
                                JSONObject messageObj = new JSONObject(result.toString());
                                if (!messageObj.isNull("message")) {
                                    Toast.makeText(getContext(), messageObj.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            // With a null or missing data key nothing opens, and the user sees
                            // only the dialog close.
                            JSONObject obj = new JSONObject(result.toString());

                            if (!obj.isNull("data")) {
                                JSONObject data = obj.getJSONObject("data");

                                Intent detailIntent = new Intent(getContext(), LiveVideoDetailActivity.class);
                                detailIntent.putExtra("data", data.toString());
                                startActivity(detailIntent);
                            }
                        }
                    } catch (Exception e) {

                        try {
                            e.printStackTrace();
                        } catch (Exception w) {
                            w.printStackTrace();
                        }
                    }
                }
            }, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts for the testimonials and, when any come back, shows the testimonial card with a
     * horizontal adapter; an empty list hides the card. Each entry is also copied into
     * testimonialList as a TestimonialModel of name, picture and video link.
     */
    private void getVideoTestimonial() {
        try {

            final ProgressDialog getVideoTestimonialDialog = new ProgressDialog(getContext());
            getVideoTestimonialDialog.setMessage("Loading...");
            getVideoTestimonialDialog.show();
            HashMap<String, String> map = new HashMap<>();


            NetworkClientVolley.post(getActivity(), "statics/gettestimonials", map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        getVideoTestimonialDialog.dismiss();
                        if (error) {
                            if (result != null) {

                                JSONObject object = new JSONObject(result.toString());

                                if (object.has("message") && !object.isNull("message")) {
                                    Toast.makeText(getContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {

                            BaseModel baseModel = new Gson().fromJson(result.toString(), BaseModel.class);
                            JsonArray data = baseModel.video_testimonials.getAsJsonArray();
                            // If the global still refers to testimonialList from an earlier call,
                            // this clear() empties that same list, so entries are not doubled on a
                            // repeat load.
                            Constants.videoDataListGlobal.clear();
                            for (int i = 0; i < data.size(); i++) {

                                JsonObject module = data.get(i).getAsJsonObject();
                                testimonialList.add(new TestimonialModel(module.get("student_name").getAsString(), module.get("student_profile_pic").getAsString(), module.get("video_link").getAsString()));

                            }
                            Constants.videoDataListGlobal = testimonialList;

                            // The card depends only on the raw array size, so any entry that
                            // failed parsing above would have already thrown into the catch.
                            if (data.size() > 0) {

                                videoTestimonialCard.setVisibility(View.VISIBLE);
                                VideoTestimonialAdapter adapter = new VideoTestimonialAdapter(getActivity(), data);
                                rv_videotestimonials.setAdapter(adapter);
                            } else {
                                videoTestimonialCard.setVisibility(View.GONE);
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
     * Creates a fresh MediaPlayer and wires the seek bar and completion listeners to it. play()
     * calls this before each load, so the field always points to the newest player, and the seek
     * bar's listener reaches it through the field rather than a captured reference.
     */
    private void initControl() {
        try {

            mediaPlayer = new MediaPlayer();
            audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    seekBar.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {


                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {


                        // The seek bar counts seconds (its max is set from the duration divided by
                        // 1000), so dropping the thumb at 75 seeks to 75,000 ms and sets the start
                        // label to "00:01:15".
                        int currentPosition = seekBar.getProgress();
                        Log.d("Tag", String.valueOf(currentPosition));
                        mediaPlayer.seekTo(currentPosition * 1000);
                        mediaDuration = mediaPlayer.getDuration();
                        startTimeText.setText(getTimeFromMillis(currentPosition * 1000));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The fragment itself receives completion, which rewinds the UI and reloads the clip
            // in onCompletion.
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only that the string has exactly 10 characters; what the characters are is not
     * checked here.
     */
    private boolean isMobileValid(String mobileStr) {
        return mobileStr.length() == 10;
    }

    /**
     * Binds the manager's player to the on-screen PlayerView, starts the stream at normal speed
     * and jumps to the last stored position. The rewind and fast-forward controls move by 10,000
     * ms, or 10 seconds. Play-when-ready is left to the home play button and the lifecycle
     * methods.
     */
    private void playVideo(String url) {
        try {
            mPlayerView.setRewindIncrementMs(10000);
            mPlayerView.setFastForwardIncrementMs(10000);

            exoPlayerManager = ExoPlayerManager.getExoplayerInstance(getContext(), exoPlayerId);
            player = exoPlayerManager.getPlayerView().getPlayer();
            mPlayerView.setPlayer(player);
            exoPlayerManager.playStream(url);
            player.setPlaybackParameters(new PlaybackParameters(PLAY_SPEED));

            if (player != null) {
                player.seekTo(playbackPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the whole home page in one POST and fills the sections from its data object. Most
     * sections parse inside their own try, so one malformed key leaves the remaining sections
     * intact. The show* flags set in onViewCreated gate the priority MCQ, offline mock test,
     * recent DPS and recent video sections. Event key "4" calls this again after a mock test is
     * submitted.
     */
    public void getData() {

        ProgressDialog dialog = null;

        try {
            // The dialog is created in its own try, so a failure leaves it null, and the callback
            // checks for null and isShowing before dismissing.
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading...");
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

        final ProgressDialog getHomeInfoDialog = dialog;

        NetworkClientVolley.post(getActivity(), "statics/gethomepage", null, new NetworkClientVolley.ClientResponseHandler() {
            @Override
            public void onResponse(boolean error, Object result) {

                try {

                    if (getHomeInfoDialog != null && getHomeInfoDialog.isShowing())
                        getHomeInfoDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // On error only the message toast is shown and the sections keep whatever they
                    // had from an earlier load.
                    if (error) {

                        if (result != null) {

                            JSONObject object = new JSONObject(result.toString());

                            if (object.has("message") && !object.isNull("message")) {
                                Toast.makeText(getContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {

                        BaseModel baseModel = new Gson().fromJson(result.toString(), BaseModel.class);

                        JsonObject data = baseModel.data.getAsJsonObject();
                        try {
                            // A false city_available opens the host's add-location dialog only
                            // when the force-update-address preference is set. The cast needs a
                            // HomeActivity host; any other host throws into the catch.
                            if (data.has("city_available")) {
                                boolean city_available = data.get("city_available").getAsBoolean();
                                if (!city_available) {
                                    boolean force_update = bmPrefs.getForceUpdateAddress();
                                    if (force_update) {
                                        ((HomeActivity) requireContext()).showAddLocationDialog();
                                    }
                                }
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        try {
                            // The shared mock_test_submitted flag in BaseActivity is cleared each
                            // time home data arrives, before the priority MCQ section is read.
                            BaseActivity.mock_test_submitted = false;
                            if (data.has("priority_mcq")) {
                                if (showPriority_mcq) {
                                    JsonObject priorityMcqData = data.getAsJsonObject("priority_mcq");
                                    priorityMcqLayout.setVisibility(View.VISIBLE);
                                    setPriorityMcqData(priorityMcqData);
                                } else {
                                    priorityMcqLayout.setVisibility(View.GONE);
                                }
                            } else {

                                priorityMcqLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                        // Unlike its neighbours this block has no try of its own, so a non-boolean
                        // offline_mock_test value throws to the outer catch and the later sections
                        // and the product request are skipped.
                        if (data.has("offline_mock_test")) {
                            boolean offline_mock_exists = data.get("offline_mock_test").getAsBoolean();
                            if (offline_mock_exists && showOfflineMockTest)
                                cardOfflineMockTest.setVisibility(View.VISIBLE);
                            else
                                cardOfflineMockTest.setVisibility(View.GONE);
                        } else {

                            cardOfflineMockTest.setVisibility(View.GONE);
                        }

                        try {
                            // The command dialog appears once per command id. The new id is stored
                            // before the dialog is built, so the same command is not shown again
                            // on later loads even if building the dialog fails.
                            if (data.has("command")) {
                                JsonObject commandData = data.getAsJsonObject("command");
                                if (commandData.has("id")) {
                                    if (commandData.get("id").getAsInt() != bmPrefs.getCommandId()) {
                                        bmPrefs.setCommandId(commandData.get("id").getAsInt());
                                        showCommandOfTheDayDialog(commandData);
                                    }
                                }
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        try {

                            // A present but JSON-null battalion_call leaves the call card's
                            // visibility unchanged; only a missing key hides it.
                            if (data.has("battalion_call")) {
                                if (!data.get("battalion_call").isJsonNull()) {
                                    battalionCallData = data.getAsJsonObject("battalion_call");
                                    callCard.setVisibility(View.VISIBLE);
                                    callText.setText(battalionCallData.get("statement").getAsString());
                                }

                            } else {

                                callCard.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                        try {

                            // The birthday dialog is shown once. The preference is set to "n"
                            // before the dialog opens, and the stored value is kept for the video
                            // button either way.
                            if (data.has("birthday") && !data.get("birthday").isJsonNull()) {
                                birthdayDate = data.get("birthday").getAsString();
                                if (bmPrefs.getShowBirthdayVideo().equalsIgnoreCase("y")) {
                                    bmPrefs.setShowBirthdayVideo("n");
                                    showBirthDayDialog();
                                }

                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                        // Each list is read into a local that stays null when the key is missing
                        // or the value is not an array; the adapters are built further down from
                        // these locals.
                        JsonArray tests_array = null;
                        try {
                            if (data.has("tests")) {

                                tests_array = data.getAsJsonArray("tests");
                            }
                        } catch (Exception e) {

                            try {
                                e.printStackTrace();
                            } catch (Exception w) {
                                w.printStackTrace();
                            }
                        }

                        // The toppers card title is set as soon as the object parses, even if the
                        // card is later hidden because a test is still ongoing.
                        JsonArray toppers_array = null;
                        try {
                            if (data.has("toppers")) {

                                JsonObject toppersObject = data.getAsJsonObject("toppers");
                                String title = toppersObject.get("title").getAsString();
                                topperTitleText.setText(title);
                                toppers_array = toppersObject.getAsJsonArray("toppers_list");

                            }
                        } catch (Exception e) {

                            try {
                                e.printStackTrace();
                            } catch (Exception w) {
                                w.printStackTrace();
                            }
                        }

                        JsonArray reward_achievers_array = null;
                        try {
                            if (data.has("test_series_toppers")) {

                                reward_achievers_array = data.getAsJsonArray("test_series_toppers");
                            }
                        } catch (Exception e) {

                            try {
                                e.printStackTrace();
                            } catch (Exception w) {
                                w.printStackTrace();
                            }
                        }

                        JsonArray dps_array = null;
                        try {
                            if (data.has("dps")) {

                                dps_array = data.getAsJsonArray("dps");
                            }
                        } catch (Exception e) {

                            try {
                                e.printStackTrace();
                            } catch (Exception w) {
                                w.printStackTrace();
                            }
                        }

                        JsonArray videos_array = null;
                        try {
                            if (data.has("videos")) {

                                videos_array = data.getAsJsonArray("videos");
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception w) {
                                w.printStackTrace();
                            }
                        }

                        try {
                            // An empty or missing live_videos list hides the live-class row.
                            // Otherwise a HomeLiveClassListAdapter reports taps back through
                            // onVideoClick.
                            if (data.has("live_videos")) {

                                JsonArray liveClassArray = data.getAsJsonArray("live_videos");

                                if (data.getAsJsonArray("live_videos").size() == 0) {

                                    liveClassRecycler.setVisibility(View.GONE);
                                } else {
                                    liveClassRecycler.setVisibility(View.VISIBLE);
                                    HomeLiveClassListAdapter homeLiveClassListAdapter = new HomeLiveClassListAdapter(getActivity(), liveClassArray, HomeFragment.this);
                                    liveClassRecycler.setAdapter(homeLiveClassListAdapter);
                                }
                            } else {

                                liveClassRecycler.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                            try {
                                e.printStackTrace();
                            } catch (Exception w) {
                                w.printStackTrace();
                            }
                        }


                        try {
                            // The live meeting card appears only for users whose prime-plus
                            // preference equals 1 and when the response has live_meeting. It stays
                            // unclickable until the countdown finishes.
                            if (data.has("live_meeting") && bmPrefs.getPrimePlus() == 1) {
                                liveMeetingCard.setClickable(false);

                                liveMeetingCard.setVisibility(View.VISIBLE);
                                JsonObject liveMeetingObject = data.getAsJsonObject("live_meeting");
                                meeting_link = liveMeetingObject.get("meeting_link").getAsString();
                                joinMeetingText.setText(liveMeetingObject.get("title").getAsString());
                                if (liveMeetingObject.get("scheduled_on") != null) {
                                    // scheduled_on is in seconds, so it is multiplied by 1000 to
                                    // get milliseconds for Date and for the countdown.
                                    long scheduledTime = liveMeetingObject.get("scheduled_on").getAsLong() * 1000;
                                    Date date = new Date(scheduledTime);
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
                                    String timeStr = dateFormat.format(date);

                                    Calendar c = Calendar.getInstance();
                                    long currentTimeMillis = c.getTimeInMillis();
                                    // A start time already past gives a negative difference, and
                                    // the countdown then finishes at once, so the card becomes
                                    // clickable and reads "Ongoing".
                                    long timeDifference = scheduledTime - currentTimeMillis;
                                    new CountDownTimer(timeDifference, 1000) {
                                        public void onTick(long millisUntilFinished) {
                                            try {
                                                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                                                // Splits the remaining time into hours, minutes and
                                                // seconds. For example, 3,725,000 ms gives 1 h, 62 -
                                                // 60 = 2 m and 3725 - 3720 = 5 s, shown as "Starts
                                                // in : 1h 2m 5s".
                                                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                                                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                                                if (hours > 0) {
                                                    tvLiveMeetingTime.setText("Starts in : " + hours + "h " + minutes + "m " + seconds + "s");
                                                } else if (minutes > 0) {
                                                    tvLiveMeetingTime.setText("Starts in : " + minutes + "m " + seconds + "s");
                                                } else if (seconds > 0) {
                                                    tvLiveMeetingTime.setText("Starts in : " + seconds + " secs");
                                                } else {
                                                    tvLiveMeetingTime.setText("Ongoing");
                                                }
                                            } catch (Exception e) {
                                                // If formatting fails, the label falls back to the
                                                // clock time of the start, formatted as hh:mm a.
                                                tvLiveMeetingTime.setText(timeStr);
                                                e.printStackTrace();
                                            }
                                        }

                                        // Reaching zero is what enables the card's click, which
                                        // opens meeting_link.
                                        public void onFinish() {
                                            liveMeetingCard.setClickable(true);
                                            tvLiveMeetingTime.setText("Ongoing");
                                        }
                                    }.start();
                                }


                            } else {

                                liveMeetingCard.setClickable(false);
                                liveMeetingCard.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                            try {
                                e.printStackTrace();
                            } catch (Exception w) {
                                w.printStackTrace();
                            }
                        }

                        JsonArray topics_array = null;
                        try {
                            if (data.has("topics")) {

                                topics_array = data.getAsJsonArray("topics");
                            }
                        } catch (Exception e) {

                            try {
                                e.printStackTrace();
                            } catch (Exception w) {
                                w.printStackTrace();
                            }
                        }

                        JsonArray downloads_array = null;


                        try {
                            if (data.has("downloads")) {

                                downloads_array = data.getAsJsonArray("downloads");
                            }
                        } catch (Exception e) {

                            try {
                                e.printStackTrace();
                            } catch (Exception w) {
                                w.printStackTrace();
                            }
                        }

                        // The referral code is saved to preferences for use elsewhere; this block
                        // has no own try.
                        if (data.has("referral_code")) {
                            bmPrefs.setReferralcode(data.get("referral_code").getAsString());
                        }

                        // Both divider decorations are built once per response and shared by the
                        // recyclers below; only the horizontal one gets the custom divider
                        // drawable.
                        DividerItemDecoration dividerItemDecoration_horizontal = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
                        dividerItemDecoration_horizontal.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));

                        DividerItemDecoration dividerItemDecoration_vertical = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);


                        // Starts true, so an empty or missing tests list still allows the toppers
                        // card; any test whose status is "Checking" or "Ongoing" turns it false.
                        boolean allTestCompleted = true;
                        if (tests_array != null && tests_array.size() > 0) {
                            RecycleTestAdapter adapter = new RecycleTestAdapter(getActivity(), tests_array);
                            rv_tests.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            rv_tests.setHasFixedSize(false);
                            rv_tests.addItemDecoration(dividerItemDecoration_horizontal);
                            rv_tests.setAdapter(adapter);

                            for (int i = 0; i < tests_array.size(); i++) {
                                JsonObject test = tests_array.get(i).getAsJsonObject();
                                String status = test.get("status").getAsString();
                                if (status.equalsIgnoreCase("Checking") || status.equalsIgnoreCase("Ongoing"))
                                    allTestCompleted = false;
                            }

                        } else {
                            rv_tests.setVisibility(View.GONE);
                        }

                        // Toppers appear only when there are toppers and no test is still ongoing
                        // or being checked.
                        if (toppers_array != null && toppers_array.size() > 0 && allTestCompleted) {
                            topperListCard.setVisibility(View.VISIBLE);
                            RecycleToppersAdapter adapter = new RecycleToppersAdapter(getActivity(), toppers_array);
                            rv_toppers_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            rv_toppers_list.setHasFixedSize(false);
                            rv_toppers_list.addItemDecoration(dividerItemDecoration_horizontal);
                            rv_toppers_list.setAdapter(adapter);

                        } else {
                            topperListCard.setVisibility(View.GONE);
                        }

                        if (reward_achievers_array != null && reward_achievers_array.size() > 0) {
                            rewardAchieversLayout.setVisibility(View.VISIBLE);
                            RewardAchiversAdapter adapter = new RewardAchiversAdapter(getActivity(), reward_achievers_array);
                            rvRewardAchivers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            rvRewardAchivers.setHasFixedSize(false);
                            rvRewardAchivers.setAdapter(adapter);
                        } else {
                            rewardAchieversLayout.setVisibility(View.GONE);
                        }

                        //upcoming test
                        try {
                            // Upcoming test series show in a horizontal list; an empty or missing
                            // array hides both the recycler and its section.
                            JsonArray upcoming_test_array = null;
                            if (data.has("upcoming_test_series")) {
                                upcoming_test_array = data.getAsJsonArray("upcoming_test_series");
                            }
                            if (upcoming_test_array != null && upcoming_test_array.size() > 0) {
                                upcomingTestLayout.setVisibility(View.VISIBLE);
                                HomeTestScheudleAdapter adapter = new HomeTestScheudleAdapter(getActivity(), upcoming_test_array);
                                upcomingTestRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                upcomingTestRecycler.setHasFixedSize(false);
                                upcomingTestRecycler.addItemDecoration(dividerItemDecoration_horizontal);
                                upcomingTestRecycler.setAdapter(adapter);
                            } else {
                                upcomingTestRecycler.setVisibility(View.GONE);
                                upcomingTestLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Recent DPS need both data and the showRecentDps flag; otherwise the list
                        // hides and the "no DPS" text shows instead.
                        if (dps_array != null && dps_array.size() > 0 && showRecentDps) {


                            dpsAdapter = new RecentDPSAdapter(getActivity(), dps_array, HomeFragment.this);
                            rv_dps.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            rv_dps.setAdapter(dpsAdapter);
                            tvNoDPS.setVisibility(View.GONE);

                        } else {
                            rv_dps.setVisibility(View.GONE);
                            tvNoDPS.setVisibility(View.VISIBLE);
                        }
                        // Same rule for recent videos with the showRecentVideos flag; the
                        // VideoAdapter receives "n" as its third argument.
                        if (videos_array != null && videos_array.size() > 0 && showRecentVideos) {

                            VideoAdapter adapter = new VideoAdapter(getActivity(), videos_array, "n");
                            rv_videos.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            rv_videos.setHasFixedSize(false);
                            rv_videos.setAdapter(adapter);
                            rv_videos.setVisibility(View.VISIBLE);
                            tvNoVideos.setVisibility(View.GONE);

                        } else {
                            rv_videos.setVisibility(View.GONE);
                            tvNoVideos.setVisibility(View.VISIBLE);
                        }
                        // Topics have no empty branch, so the recycler keeps its previous state
                        // when no topics arrive.
                        if (topics_array != null && topics_array.size() > 0) {

                            TopicAdapter topicAdapter = new TopicAdapter(getActivity(), topics_array);
                            LinearLayoutManager llm_topics = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                            rv_topics.setLayoutManager(llm_topics);
                            rv_topics.setHasFixedSize(false);
                            rv_topics.setNestedScrollingEnabled(false);
                            rv_topics.addItemDecoration(dividerItemDecoration_horizontal);
                            rv_topics.setAdapter(topicAdapter);
                        }
                        // Downloads list vertically, with this fragment as the download-click
                        // listener, and the "no downloads" text is swapped in when there are none.
                        if (downloads_array != null && downloads_array.size() > 0) {
                            rv_downloads.setVisibility(View.VISIBLE);
                            noDownloadsText.setVisibility(View.GONE);
                            recentDownloadAdapter = new RecentDownloadAdapter(getActivity(), downloads_array, null, HomeFragment.this, false);
                            LinearLayoutManager llm_downloads = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_downloads.setLayoutManager(llm_downloads);
                            rv_downloads.setHasFixedSize(true);
                            rv_downloads.setNestedScrollingEnabled(true);
                            rv_downloads.addItemDecoration(dividerItemDecoration_vertical);
                            rv_downloads.setAdapter(recentDownloadAdapter);

                        } else {
                            rv_downloads.setVisibility(View.GONE);
                            noDownloadsText.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs after both the error and success branches, so the product list is
                    // requested whenever this callback finishes without an uncaught exception.
                    getProductsData();
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the feature video's position and stops it playing; below API 24 the player is also
     * stopped fully. The command audio, if playing, is paused and its icon reset to "play".
     * onPause and the audio play/pause toggle both call this.
     */
    private void pause() {
        try {

            if (player != null) {
                this.playbackPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
                if (Build.VERSION.SDK_INT < 24) {
                    player.stop();
                }
            }


            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    playPauseIcon.setImageResource(R.drawable.play_icon_black);
                    mediaPlayer.pause();
                    isAudioPlaying = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new MediaPlayer through initControl, sets the audio URL and prepares it
     * asynchronously. The prepared callback fills the seek bar max and the end label; playback
     * itself starts only from the play/pause icon.
     */
    private void play() {
        try {
            audioPrepared = false;
            initControl();
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {

                        // The seek bar works in whole seconds: a 185,400 ms clip sets the max to
                        // 185 and the end label to "00:03:05".
                        audioSeekBar.setMax(mediaPlayer.getDuration() / 1000);
                        endTimeText.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                        mediaDuration = mediaPlayer.getDuration();
                        audioPrepared = true;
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
     * Moves the seek bar to the current second and, while audio plays, posts itself again after
     * 1000 ms, so it refreshes about once a second until playback stops.
     */
    private void primarySeekBarProgressUpdater() {
        try {
            if (mediaPlayer != null) {
                int a = mediaPlayer.getCurrentPosition();
                int currentProgress = (int) ((double) a / 1000);
                audioSeekBar.setProgress(currentProgress);
                if (mediaPlayer.isPlaying()) {
                    Runnable notification = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (mediaPlayer.isPlaying()) {
                                    // The runnable writes the position captured when it was
                                    // posted, so the start label trails the real position by one
                                    // tick.
                                    startTimeText.setText(getTimeFromMillis(a));
                                    primarySeekBarProgressUpdater();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };

                    progressHandler.postDelayed(notification, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the DPS solving screen with the DPS id, subject and the question to start from; 0
     * starts from the beginning. Request code 200 is the one onActivityResult checks to refresh
     * the DPS list.
     */
    private void redirectToSolveDPSPage(String id, String subject, int currentQueNo) {
        try {
            Intent intent = new Intent(getActivity(), DpsTestActivity.class);
            intent.putExtra("t_type", 3);
            intent.putExtra("id", id);
            intent.putExtra("subject", subject);
            intent.putExtra("que_no", currentQueNo);
            startActivityForResult(intent, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the server to text an OTP to the number; a resend adds resend=true to the form. A
     * success whose JSON has a message opens a new OTP sheet and toasts that message, and an error
     * toasts the server's message if there is one.
     */
    private void sendOtp(String contactNo, boolean resend) {
        try {

            HashMap<String, String> map = new HashMap<>();
            map.put("contact", contactNo);
            if (resend) {
                map.put("resend", "true");
            }
            NetworkClientVolley.post(getContext(), "auth/sendotpsms", map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        if (!error) {

                            if (result == null) return;
                            JSONObject object = new JSONObject(result.toString());
                            if (!object.isNull("message")) {
                                // Every successful send, resends included, builds a new OTP sheet
                                // and rebinds the digit fields to it.
                                showMobileOTPDialog(contactNo);
                                Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } else {

                            if (result != null) {

                                JSONObject object = new JSONObject(result.toString());

                                if (!object.isNull("message")) {

                                    Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_LONG).show();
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
     * Subscribes to event key "3" on LiveDataEventBus. Each event carries a LiveStudentsCount, and
     * the label counts up or down to it from the last stored count.
     */
    private void setLiveStudentsCount() {
        try {
            LiveDataEventBus.subscribe("3", HomeFragment.this, (Object o) -> {
                try {
                    JSONObject object = (JSONObject) o;
                    String liveStudentsCount = object.optString("LiveStudentsCount", "");
                    // Both counts go through Integer.parseInt, so a non-numeric value throws into
                    // the catch and the label is left as it was.
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(Integer.parseInt(bmPrefs.getLastLiveStudentsCount()), Integer.parseInt(liveStudentsCount));
                    valueAnimator.setDuration(2000);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            try {
                                liveStudentsCountText.setText(animation.getAnimatedValue().toString());
                                // The target count is written on every animation frame, so the
                                // stored count is already final if the animation is interrupted.
                                bmPrefs.setLastLiveStudentsCount(liveStudentsCount);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    valueAnimator.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads the b, p and c counts from the priority MCQ object and builds three subject models for
     * the banner, each carrying all three counts. The banner then rotates every 5000 ms and loops.
     */
    private void setPriorityMcqData(JsonObject jsonobject) {
        List<PriorityMCQSubjectModel> list = new ArrayList<>();

        // A missing key leaves the field at its previous value (0 at first), and the banner then
        // shows that older count.
        if (jsonobject.has("b")) {
            biologyMcqCount = jsonobject.get("b").getAsInt();
        }

        if (jsonobject.has("p")) {
            physicsMcqCount = jsonobject.get("p").getAsInt();
        }
        if (jsonobject.has("c")) {

            chemistryMcqCount = jsonobject.get("c").getAsInt();

        }
        list.add(new PriorityMCQSubjectModel("Biology", biologyMcqCount, physicsMcqCount, chemistryMcqCount));
        list.add(new PriorityMCQSubjectModel("Physics", biologyMcqCount, physicsMcqCount, chemistryMcqCount));
        list.add(new PriorityMCQSubjectModel("Chemistry", biologyMcqCount, physicsMcqCount, chemistryMcqCount));
        lb.setImages(list);

        try {
            lb.setInterval(5000);
            lb.setCanLoop(true);

        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * Shows the birthday dialog with two looping GIFs. Its button opens the birthday video from
     * birthdayDate, in ExoplayerActivity when the value contains ".m3u8" and in
     * BirthdayVideoActivity otherwise.
     */
    private void showBirthDayDialog() {
        try {
            final Dialog dialog = new Dialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_birthday);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView show_here_image = dialog.findViewById(R.id.iv_search_gif);
            Glide.with(this).asGif().load(R.raw.search_here).into(show_here_image);

            ImageView imageView = dialog.findViewById(R.id.iv_birthday_gif);
            Glide.with(this).asGif().load(R.raw.birthday).into(imageView);

            TextView videoButton = dialog.findViewById(R.id.btn_show_message);
            videoButton.setOnClickListener(view -> {

                try {
                    Intent intent;
                    if (birthdayDate.contains(".m3u8")) {
                        intent = new Intent(getActivity(), ExoplayerActivity.class);
                        intent.putExtra("video_link", birthdayDate);
                        intent.putExtra("isBirthdayVideo", true);
                    } else {
                        intent = new Intent(getActivity(), BirthdayVideoActivity.class);
                        intent.putExtra("birthday_video", birthdayDate);

                    }
                    startActivity(intent);


                } catch (Exception e) {

                    e.printStackTrace();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the command-of-the-day dialog, which only its own buttons can close, and fills the
     * title, content and optional image. The command's type then picks the media: video uses a
     * thumbnail that opens ExoplayerActivity, or an embedded YouTube frame when url is the string
     * "null"; audio prepares the shared MediaPlayer; image and text hide both media panels. The
     * comment and view-more buttons open other screens with the command's id, and the close icon
     * stops and releases the audio.
     */
    private void showCommandOfTheDayDialog(JsonObject data) {
        try {
            final Dialog dialog = new Dialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_command_of_the_day);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView viewMoreText = dialog.findViewById(R.id.tv_view_more);
            TextView addCommentText = dialog.findViewById(R.id.tv_add_comment);
            // These views are stored in fields because play(), pause(), onCompletion and onDestroy
            // update the audio controls from outside this method.
            commandVideoLayout = dialog.findViewById(R.id.rl_video);
            commandThumb = dialog.findViewById(R.id.iv_thumb);
            commandPlayButton = dialog.findViewById(R.id.iv_play);
            WebView webViewVideo = dialog.findViewById(R.id.webViewVideo);
            audioLayout = dialog.findViewById(R.id.ll_audio);
            playPauseIcon = dialog.findViewById(R.id.iv_play_pause);
            startTimeText = dialog.findViewById(R.id.tv_start_time);
            endTimeText = dialog.findViewById(R.id.tv_end_time);
            audioSeekBar = dialog.findViewById(R.id.play_audio_progressbar);
            // Tints the seek bar's progress drawable a dark grey with SRC_IN, so the drawable's
            // own colour is replaced.
            audioSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_IN);
            TextView titleText = dialog.findViewById(R.id.tv_title);
            TextView contentText = dialog.findViewById(R.id.tv_content);
            ImageView commandImage = dialog.findViewById(R.id.iv_command);
            ImageView closeIcon = dialog.findViewById(R.id.iv_close);
            LinearLayout closeButton = dialog.findViewById(R.id.ll_close);

            titleText.setText(data.get("title").getAsString());
            contentText.setText(data.get("content").getAsString());
            if (!data.get("image").isJsonNull()) {
                // Backslashes in the stored path become forward slashes before the path is
                // appended to a fixed storage base URL, so "a\b.png" becomes "a/b.png".
                commandImageUrl = "https://storage.googleapis.com/example-bucket/" + data.get("image").getAsString().replaceAll("\\\\", "/");
                commandImage.setVisibility(View.VISIBLE);
                // GIFs load through Glide's GIF decoder so they animate; other images load through
                // Picasso.
                if (data.get("image").getAsString().endsWith(".gif")) {
                    Glide.with(this).asGif().load(commandImageUrl).into(commandImage);
                } else {
                    Picasso.with(getActivity()).load(commandImageUrl).into(commandImage);
                }

            } else {
                commandImage.setVisibility(View.GONE);
            }

            String type = data.get("type").getAsString();
            long timeStamp = data.get("scheduled_timestamp").getAsLong();
            if (type.equalsIgnoreCase("video")) {

                // youtube_id is optional and, when missing, the previous command's id stays in the
                // field.
                if (data.has("youtube_id")) {
                    youtubeId = data.get("youtube_id").getAsString();
                }


                commandVideoUrl = data.get("url").getAsString();
                // A real URL shows the thumbnail and play button and hides the WebView. The
                // thumbnail reuses commandImageUrl, the command's image.
                if (!commandVideoUrl.equalsIgnoreCase("null")) {
                    commandImage.setVisibility(View.GONE);
                    commandThumb.setVisibility(View.VISIBLE);
                    commandPlayButton.setVisibility(View.VISIBLE);
                    Picasso.with(getActivity()).load(commandImageUrl).fit().into(commandThumb);
                    webViewVideo.setVisibility(View.GONE);

                } else {

                    commandImage.setVisibility(View.GONE);
                    commandThumb.setVisibility(View.GONE);
                    commandPlayButton.setVisibility(View.GONE);
                    webViewVideo.setVisibility(View.VISIBLE);
                    // JavaScript and DOM storage are enabled for the embedded player, and
                    // WebViewAppInterface is exposed to the page under the name "android".
                    WebSettings webSettings = webViewVideo.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    webViewVideo.addJavascriptInterface(new WebViewAppInterface(getActivity()), "android");
                    webViewVideo.setWebChromeClient(new WebChromeClient());
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // The frame width is the screen width in pixels converted to dp by
                    // CommonUtility, minus 60; if the conversion gives 392.0, the frame is 332.0
                    // wide and 210 high.
                    int videoViewLayoutWidth = displayMetrics.widthPixels;


                    String html = "<iframe id=\"ytplayer\" type=\"text/html\" width=\"" + (CommonUtility.convertPixelsToDp(getContext(), videoViewLayoutWidth) - 60.0F) + "\" height=\"210\"\n" +
                            "  src=\"https://www.youtube.com/embed/" + youtubeId + "?autoplay=1&origin=https://learning-portal.example\"\n" +
                            "  frameborder=\"0\"></iframe>";
                    webViewVideo.loadData(html, "text/html", null);


                }
                // The video area shows when either a YouTube id or a direct URL is usable; empty
                // strings and the literal "null" both count as absent.
                if ((!youtubeId.isEmpty() && !youtubeId.equalsIgnoreCase("null")) || (!commandVideoUrl.isEmpty() && !commandVideoUrl.equalsIgnoreCase("null"))) {
                    commandVideoLayout.setVisibility(View.VISIBLE);
                } else {
                    commandVideoLayout.setVisibility(View.GONE);
                }
            } else if (type.equalsIgnoreCase("audio")) {
                commandVideoLayout.setVisibility(View.GONE);
                // A non-empty audio URL shows the audio controls and begins preparation at once,
                // so the duration is known before the user presses play.
                audioUrl = data.get("url").getAsString();
                if (!audioUrl.isEmpty()) {
                    audioLayout.setVisibility(View.GONE);
                    audioLayout.setVisibility(View.VISIBLE);
                    play();
                } else {
                    audioLayout.setVisibility(View.GONE);
                }

            } else if (type.equalsIgnoreCase("image") || type.equalsIgnoreCase("text")) {
                commandVideoLayout.setVisibility(View.GONE);
                audioLayout.setVisibility(View.GONE);
            }
            // Tapping the icon starts playback and the one-second seek-bar updates when audio is
            // stopped; when it is playing it goes through pause(), which also stores the
            // feature-video position.
            playPauseIcon.setOnClickListener(view -> {
                try {
                    if (mediaPlayer != null) {
                        if (!mediaPlayer.isPlaying()) {
                            audioPrepared = true;
                            playPauseIcon.setImageResource(R.drawable.pause_icon_black);

                            mediaPlayer.start();

                            primarySeekBarProgressUpdater();
                            isAudioPlaying = true;

                        } else {
                            pause();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Opens the comment screen for this command, passing the id, "community" as the source
            // and the scheduled timestamp read above.
            addCommentText.setOnClickListener(view -> {

                try {
                    Intent intent = new Intent(getActivity(), VideoCommentActivity.class);
                    intent.putExtra("video_id", data.get("id").getAsInt());
                    intent.putExtra("from", "community");
                    intent.putExtra("sc_time", timeStamp);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            });


            // Dismisses the dialog and opens the full command page. A JSON-null image is sent as
            // an empty string, and the release time is sent as text.
            viewMoreText.setOnClickListener(view -> {
                try {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), SingleCommandsOftheDayActivity.class);
                    intent.putExtra("command_id", data.get("id").getAsInt());
                    intent.putExtra("title", data.get("title").getAsString());
                    intent.putExtra("image", data.get("image").isJsonNull() ? "" : data.get("image").getAsString());
                    intent.putExtra("time", data.get("released_on").getAsString());
                    intent.putExtra("content", data.get("content").getAsString());
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            });
            // The URL is copied into a local so the thumbnail and play-button lambdas keep this
            // command's link even if a later dialog changes commandVideoUrl.
            String videoLink = commandVideoUrl;
            commandThumb.setOnClickListener(view -> {

                try {
                    Intent intent = new Intent(getActivity(), ExoplayerActivity.class);
                    intent.putExtra("video_link", videoLink);
                    intent.putExtra("isExplanationVideo", true);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            });

            commandPlayButton.setOnClickListener(view -> {

                try {
                    Intent intent = new Intent(getActivity(), ExoplayerActivity.class);
                    intent.putExtra("video_link", videoLink);
                    intent.putExtra("isExplanationVideo", true);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            });
            // Stops and releases the audio player and sets it to null, so the next audio command
            // gets a fresh player from play().
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (mediaPlayer != null) {
                            audioPrepared = false;
                            playPauseIcon.setImageResource(R.drawable.play_icon_black);
                            mediaPlayer.stop();
                            isAudioPlaying = false;
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        dialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // This close button only dismisses the dialog and does not touch the audio player.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();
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
     * Bottom sheet for one continue-watching entry. Resume opens the video through the
     * subscription check, and remove deletes the entry from the database and from
     * continueWatchingVideoArray. Position must be the entry's index in that array, since the
     * removal uses it directly.
     */
    private void showContinueWatchingDialog(int position, JSONObject jsonObject) {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_continue_watching);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            TextView txtVideoTitle = dialog.findViewById(R.id.txtVideoTitle);
            TextView txtVideoTopicName = dialog.findViewById(R.id.txtVideoTopicName);
            ImageView ivClose = dialog.findViewById(R.id.ivClose);
            TextView tvResumeVideo = dialog.findViewById(R.id.tvResumeVideo);
            TextView txtRemoveVideo = dialog.findViewById(R.id.txtRemoveVideo);
            txtVideoTitle.setText(jsonObject.getString("name"));
            txtVideoTopicName.setText(jsonObject.getString("topic_name"));
            ivClose.setOnClickListener(view -> dialog.dismiss());
            tvResumeVideo.setOnClickListener(view -> {

                try {
                    onContinueWatchingVideoClicked(jsonObject);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            });
            txtRemoveVideo.setOnClickListener(view -> {

                try {
                    dbHelper.deleteContinueWatchingVideo(String.valueOf(bmPrefs.getID()), jsonObject.getString("video_id"));
                    // The adapter was built on this same array in getContinueWatchingVideos, so
                    // removing by index and notifying updates the visible row.
                    continueWatchingVideoArray.remove(position);
                    continueWatchingVideoAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the OTP sheet for a number. The four digit boxes get watchers that move focus and
     * verify once all are filled, the number is shown and stored for verification, and a 30-second
     * resend countdown starts. The resend link becomes active only when the countdown ends.
     */
    private void showMobileOTPDialog(String contactNo) {
        try {
            dialog_mobile_verify = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);

            dialog_mobile_verify.setContentView(R.layout.dialog_mobile_verify);
            dialog_mobile_verify.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog_mobile_verify.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mobileNoText = dialog_mobile_verify.findViewById(R.id.txtMobileNo);
            resendOtpText = dialog_mobile_verify.findViewById(R.id.txtResendOtp);
            resendLayout = dialog_mobile_verify.findViewById(R.id.linearResendOtp);
            resendLayout.setVisibility(View.INVISIBLE);

            otpDigit1 = dialog_mobile_verify.findViewById(R.id.et1);
            otpDigit2 = dialog_mobile_verify.findViewById(R.id.et2);
            otpDigit3 = dialog_mobile_verify.findViewById(R.id.et3);
            otpDigit4 = dialog_mobile_verify.findViewById(R.id.et4);


            // Each watcher knows its own box, which it uses to decide where focus moves, but every
            // watcher checks all four boxes before verifying.
            otpDigit1.addTextChangedListener(new GenericTextWatcher(otpDigit1));
            otpDigit2.addTextChangedListener(new GenericTextWatcher(otpDigit2));
            otpDigit3.addTextChangedListener(new GenericTextWatcher(otpDigit3));
            otpDigit4.addTextChangedListener(new GenericTextWatcher(otpDigit4));


            mobileNoText.setText(contactNo);
            mobileNumber = contactNo;
            // Ticks every 1000 ms; 12,500 ms left shows "Resend OTP after 12 seconds." because the
            // division by 1000 drops the fraction.
            resendTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onFinish() {
                    try {

                        resendLayout.setVisibility(View.VISIBLE);
                        resendOtpText.setEnabled(true);
                        resendOtpText.setClickable(true);
                        resendOtpText.setText("Resend");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {

                    try {

                        resendLayout.setVisibility(View.INVISIBLE);
                        resendOtpText.setEnabled(false);
                        resendOtpText.setClickable(false);
                        resendOtpText.setText("Resend OTP after " + millisUntilFinished / 1000 + " seconds.");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();

            resendLayout.setVisibility(View.INVISIBLE);
            resendOtpText.setClickable(false);
            resendOtpText.setEnabled(false);
            resendOtpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The link is active only while its text is exactly "Resend", set by
                        // onFinish, so taps during the countdown are ignored even though the view
                        // itself is disabled too.
                        if (resendOtpText.getText().toString().equalsIgnoreCase("Resend")) {

                            resendTimer.start();
                            sendOtp(contactNo, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog_mobile_verify.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the priority MCQ information from settings in a dialog, rendering its HTML with
     * Html.fromHtml.
     */
    private void showPriorityMCQsInformationDialog() {
        try {
            final Dialog dialog = new Dialog(getContext(), R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_priority_mcq_info);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            AppCompatTextView tvInformation = dialog.findViewById(R.id.tvPriorityMCQsInformation);
            tvInformation.setText(Html.fromHtml(priorityMCQsInformation));

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the given HTML in the dialog used for the recent DPS info; the title text and the info
     * icon both pass recentDPSInfo.
     */
    private void showRecentDPSInfoDialog(String info) {
        try {
            final Dialog dialog = new Dialog(getContext(), R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_earn_bmcoins);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            AppCompatTextView tvInformation = dialog.findViewById(R.id.tv_msg);
            tvInformation.setText(Html.fromHtml(info));

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes to event key "5" and refreshes the recent DPS list when it fires; a null adapter
     * throws into the catch.
     */
    private void subscribeDPSContinue() {
        try {
            LiveDataEventBus.subscribe("5", HomeFragment.this, (Object o) -> {
                try {
                    dpsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes to event key "4" and reloads the whole home page through getData when it fires.
     */
    private void subscribeMockTestSubmitted() {
        try {
            LiveDataEventBus.subscribe("4", HomeFragment.this, (Object o) -> {
                try {
                    getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the four digit boxes into one code and posts it with mobileNumber. On success it
     * closes the OTP sheet and any contact-number sheet, hides the verify card, locks the
     * home-screen input and button as verified, and saves the number in preferences. A JSON
     * message on failure is shown as a toast.
     */
    private void verifyContactOtp() {
        try {

            HashMap<String, String> map = new HashMap<>();
            // Concatenates the four box texts in order, so boxes holding 1, 2, 3 and 4 send
            // "1234".
            String otp = String.valueOf(otpDigit1.getText()) + otpDigit2.getText() + otpDigit3.getText() + otpDigit4.getText();
            map.put("otp", otp);
            map.put("contact", mobileNumber);


            NetworkClientVolley.post(getContext(), "auth/verifycontactnumber", map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {

                    // A null result does nothing, so the sheet stays open and the user can edit a
                    // digit to retry.
                    if (result != null) {

                        try {

                            JSONObject object = new JSONObject(result.toString());

                            if (!object.isNull("message")) {
                                if (!error) {
                                    Toast.makeText(getActivity(), "Contact Number Successfully Verified", Toast.LENGTH_SHORT).show();
                                    dialog_mobile_verify.dismiss();
                                    mobileVerifyCard.setVisibility(View.GONE);
                                    verifyButton.setBackgroundColor(getResources().getColor(R.color.textviewHint));
                                    verifyButton.setText("Verified");
                                    verifyButton.setClickable(false);
                                    // The home-screen contact input and verify button are the ones
                                    // locked, not the fields inside showContactNumberDialog's
                                    // sheet.
                                    contactInput.setEnabled(false);
                                    contactInput.setFocusable(false);
                                    bmPrefs.setContact(mobileNumber);
                                    if (dialogContactNumber != null) {
                                        dialogContactNumber.dismiss();
                                    }

                                } else {

                                    Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_LONG).show();
                                }

                                cmn.hideKeyboard(getActivity(), contactInput);
                            } else {
                                JSONObject messageObj = new JSONObject(result.toString());

                                if (messageObj.has("message") && !messageObj.isNull("message")) {
                                    Toast.makeText(getActivity(), messageObj.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }
                }
            });
            try {
                // The keyboard is hidden right after posting, without waiting for the response.
                cmn.hideKeyboard(getActivity(), verifyButton);
            } catch (Exception e) {

                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain factory that returns a new fragment with no arguments.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    /**
     * Fetches the live student count and animates the label from the stored count to the new one
     * over 2000 ms. The new count is saved so that later views start from it. Errors, a null
     * result or a missing live_count leave the label unchanged.
     */
    public void getLiveStudentCount() {
        try {
            NetworkClientVolley.get(getContext(), "features/live-count", new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {

                    if (!error && result != null) {
                        try {

                            JSONObject object = new JSONObject(result.toString());
                            if (!object.isNull("data")) {
                                JSONObject data = object.getJSONObject("data");
                                if (!data.isNull("live_count")) {

                                    String liveStudentCount = data.getString("live_count");

                                    // For example, a stored 120 and a new 150 make the label count
                                    // from 120 to 150 over two seconds.
                                    ValueAnimator valueAnimator = ValueAnimator.ofInt(Integer.parseInt(bmPrefs.getLastLiveStudentsCount()), Integer.parseInt(liveStudentCount));
                                    valueAnimator.setDuration(2000);
                                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            try {
                                                liveStudentsCountText.setText(animation.getAnimatedValue().toString());
                                                bmPrefs.setLastLiveStudentsCount(liveStudentCount);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    valueAnimator.start();
                                }
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                }
            }, false);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Formats milliseconds as HH:MM:SS without wrapping at 24 hours: 3,725,000 ms gives "01:02:05"
     * and 90,000,000 ms gives "25:00:00". It returns an empty string if formatting throws.
     */
    public String getTimeFromMillis(long millis) {

        String temp = "";
        try {
            temp = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
            );
        } catch (Exception e) {

            e.printStackTrace();
        }

        return temp;


    }

    /**
     * Refreshes the recent DPS list only when the DPS screen opened with request code 200 reports
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            try {
                dpsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles taps on views whose tag holds a URL. A missing or empty tag does nothing, one fixed
     * testimonials URL opens the add-testimonial screen, and any other URL opens in
     * WebViewActivity.
     */
    @Override
    public void onClick(View view) {
        try {
            String url = (String) view.getTag();
            if (url == null || url.isEmpty()) return;
            if (url.equals("https://www.learning-portal.example/testimonials")) {
                startActivity(new Intent(getActivity(), AddTestimonialActivity.class));
            } else {

                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // The tapped view is cast to TextView for the page title, so only text views can
                // carry these tags; any other view throws into the catch.
                intent.putExtra("pageTitle", "" + ((TextView) view).getText());
                intent.putExtra("pageURL", "" + url);
                startActivity(intent);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * When a clip ends, resets the icon, seek bar and start label, discards the finished player
     * and calls play(). play() builds a new player and prepares the same audioUrl, so the clip is
     * ready to play again from the start.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        try {

            if (mediaPlayer != null) {
                playPauseIcon.setImageResource(R.drawable.play_icon_black);
                isAudioPlaying = false;
                audioSeekBar.setProgress(0);
                startTimeText.setText("00:00:00");
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer = null;
                // The field was set to null just above, and play() sets it to a new player through
                // initControl.
                play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row's "more" action opens the resume/remove sheet for that entry.
     */
    @Override
    public void onContinueWatchingMoreClicked(int position, JSONObject jsonObject) {
        showContinueWatchingDialog(position, jsonObject);
    }

    /**
     * Decides from the video's exclusive field and the user's subscription whether the video may
     * play. Prime videos need a prime subscription, regular videos need exactly "regular", and
     * basic videos accept basic, regular or prime; any other value plays. A regular video with a
     * prime subscription is therefore refused. Allowed videos load through getData(slug); refused
     * ones toast a package-specific message.
     */
    @Override
    public void onContinueWatchingVideoClicked(JSONObject jsonObject) {
        try {
            String videoType = jsonObject.getString("exclusive");
            String subscription = bmPrefs.getBmSubscriptionType();

            boolean allowPlay = false;

            if (videoType.equalsIgnoreCase("prime") && !subscription.equalsIgnoreCase("prime")) {
                allowPlay = false;
            } else if (videoType.equalsIgnoreCase("regular") && !subscription.equalsIgnoreCase("regular")) {
                allowPlay = false;
            } else if (videoType.equalsIgnoreCase("basic") && !subscription.equalsIgnoreCase("basic") && !subscription.equalsIgnoreCase("regular") && !subscription.equalsIgnoreCase("prime")) {
                allowPlay = false;
            } else {
                allowPlay = true;
            }

            if (allowPlay) {
                String slug = jsonObject.getString("slug");
                getData(slug);
            } else {
                // The default message stays only for a refused type other than basic, regular or
                // prime, which the checks above never refuse.
                String msg = "You need to Be Subscribed / be a Prime Subscriber to view this Video";

                if (videoType.equalsIgnoreCase("basic")) {
                    msg = "You must buy a Basic Package to play this Video";
                }

                if (videoType.equalsIgnoreCase("regular")) {
                    msg = "You must buy a Regular Package to play this Video";
                }

                if (videoType.equalsIgnoreCase("prime")) {
                    msg = "You must buy a Prime Package to play this Video";
                }

                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only inflates the layout; all view binding and setup happen in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        return root;
    }

    /**
     * Opens a DPS, offering to resume when saved progress exists. The stored question number is
     * read before anything is shown, and -1 means no saved progress. With the continue preference
     * off, every tap starts from question 0.
     */
    @Override
    public void onDPSItemClick(String id, String sub, String attempted) {
        try {
            int currentQueNo = dbHelper.getDPSQueNumber(String.valueOf(bmPrefs.getID()), id);
            dbHelper.getDPSAttemptedQue(String.valueOf(bmPrefs.getID()), id);
            // With saved progress a dialog offers Restart and, for a DPS not yet finished,
            // Continue at the stored question.
            if (bmPrefs.getIsDPSContinueON()) {
                if (dbHelper.getDPSQueNumber(String.valueOf(bmPrefs.getID()), id) == -1) {
                    redirectToSolveDPSPage(id, sub, 0);
                } else {
                    final Dialog dialog = new Dialog(getContext(), R.style.CustomBottomSheetDialogTheme);
                    dialog.setContentView(R.layout.show_deletedialog);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView messageText = dialog.findViewById(R.id.tv_message);
                    TextView cancelText = dialog.findViewById(R.id.tv_cancel);
                    TextView yesText = dialog.findViewById(R.id.tv_yes);
                    // A finished DPS (attempted "y") hides the Continue button, so only Restart is
                    // offered.
                    if (attempted.equalsIgnoreCase("y")) {
                        messageText.setText("You have completed your DPS!\n" + "Do you want to practice again?");
                        yesText.setVisibility(View.GONE);
                    } else {
                        messageText.setText("Do you want to continue this dps or restart?");
                        yesText.setVisibility(View.VISIBLE);
                    }
                    cancelText.setText("Restart");
                    cancelText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Restart deletes the stored answers and question timers only when
                                // the DPS exists in the database, then opens at question 0.
                                if (dbHelper.CheckIsDpsIDExist(String.valueOf(bmPrefs.getID()), id)) {
                                    dbHelper.deleteDPS(String.valueOf(bmPrefs.getID()), id);
                                    dbHelper.deleteDPSQuestionTimer(String.valueOf(bmPrefs.getID()), id);
                                }
                                redirectToSolveDPSPage(id, sub, 0);
                                dialog.dismiss();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    yesText.setText("Continue");
                    yesText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {
                                // Continue opens at the question number read when the item was
                                // tapped, not one re-read at this moment.
                                redirectToSolveDPSPage(id, sub, currentQueNo);
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    dialog.show();


                }
            } else {
                redirectToSolveDPSPage(id, sub, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters event keys "5" and "4", stores the feature video's position and stops it
     * playing, stops the command audio and resets its icon, then drops the live-class adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LiveDataEventBus.unregister("5");
            if (player != null) {
                this.playbackPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
                if (Build.VERSION.SDK_INT < 24) {
                    player.stop();
                }
            }

            // The audio player is stopped here but not released or set to null.
            if (mediaPlayer != null) {

                audioPrepared = false;
                playPauseIcon.setImageResource(R.drawable.play_icon_black);

                mediaPlayer.stop();
                isAudioPlaying = false;
            }

            LiveDataEventBus.unregister("4");
            // Dropping the adapter recycles the live class cards, which cancels their countdowns.
            liveClassRecycler.setAdapter(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadFileClick(JsonObject downloadData) {
        try {
            // Checking for storage permission to write files on it.
            // If permission is not given then request for External Storage Permission
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 (M), permissions are granted at runtime, so the download goes
                // through checkPermissions; below that they are granted at install and the same
                // folder-and-download steps run directly.
                checkPermissions(downloadData);
            } else {
                File downloadsFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "Sytevik" + "/" + downloadData.get("subject").getAsString());
                if (!downloadsFile.exists()) {
                    downloadsFile.mkdirs();
                }
                String fileLink = downloadData.get("file").getAsString();

                CommonUtility commonUtility = new CommonUtility();
                commonUtility.getDownloadPdfFileData(getContext(), (downloadData.get("title").getAsString() + ".pdf"),
                        fileLink.substring(fileLink.lastIndexOf('/') + 1), rv_downloads, downloadsFile, HomeFragment.this, false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called by CommonUtility after a file is saved, so the downloads list can redraw the item's
     * state.
     */
    @Override
    public void onFileDownloadSuccess() {
        try {
            recentDownloadAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaving the screen pauses the feature video and the command audio through pause().
     */
    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    /**
     * Logs a product_click_homePage analytics event with the source and product id, then opens the
     * product detail screen with the product JSON. The address from the product-list response is
     * added only when one was received.
     */
    @Override
    public void onProductClicked(@NonNull JsonObject productObject) {
        Bundle product_click_event = new Bundle();
        product_click_event.putString("source", "homePage");
        product_click_event.putString("product_id", productObject.get("id").getAsString());
        analyticsEvents.setLogEvent("product_click_homePage", product_click_event);
        Intent detailIntent = new Intent(getActivity(), ProductDetailActivity.class);
        detailIntent.putExtra("productObject", productObject.toString());
        detailIntent.putExtra("from", "homePage");
        if (addressObject != null) {
            detailIntent.putExtra("address", addressObject.toString());
        }
        startActivity(detailIntent);

    }


    /**
     * Receives the answer to the request made in checkPermissions, matched by
     * MULTIPLE_PERMISSIONS; only the first entry of grantResults is tested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                try {

                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permissions granted.
                    } else {
                        String permissionsDenied = "";
                        for (String per : permissions) {
                            permissionsDenied += "\n" + per;

                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Refreshes the parts that can change while the user is away: today's streak, the
     * continue-watching row, the live student count and the mobile-verify card. It also stores the
     * feature video's position and stops it playing, so the video does not resume by itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {

            getStreakData();
            // The array is reset before the reload, so rows removed in another screen do not
            // linger when the database now returns nothing.
            continueWatchingVideoArray = new JSONArray();
            getContinueWatchingVideos();

            if (player != null) {
                playbackPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
                if (Build.VERSION.SDK_INT < 24) {
                    player.stop();
                }
            }
            getLiveStudentCount();
            DividerItemDecoration dividerItemDecoration_horizontal = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration_horizontal.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));

            DividerItemDecoration dividerItemDecoration_vertical = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

            // The verify card shows only when the mobile-verify preference is "1" and no contact
            // number is stored yet.
            if (bmPrefs.getShowMobileVerify().equalsIgnoreCase("1")) {
                if (bmPrefs.getContact().isEmpty()) {
                    mobileVerifyCard.setVisibility(View.VISIBLE);
                } else {
                    mobileVerifyCard.setVisibility(View.GONE);
                }
            } else {
                mobileVerifyCard.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * While audio plays, treats the touched seek bar's progress as a percentage of mediaDuration
     * and seeks there. For example, a 200,000 ms clip at progress 50 gives 2000 * 50 = 100,000 ms.
     * It returns false so the seek bar still handles the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if (mediaPlayer.isPlaying()) {
                SeekBar sb = (SeekBar) v;
                // Integer division comes first, so a 199,999 ms clip uses 1999 ms per step.
                int playPositionInMillisecconds = (mediaDuration / 100) * sb.getProgress();
                mediaPlayer.seekTo(playPositionInMillisecconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return false;
    }

    /**
     * Live-class taps pass the slug to getVideoData, which opens the live video screen.
     */
    @Override
    public void onVideoClick(JsonObject videoObject) {
        getVideoData(videoObject.get("slug").getAsString());
    }

    /**
     * Creates the helpers, binds every home-screen view and sets the click rules. It then applies
     * the cached settings, including the per-batch features that set the show* flags read later by
     * getData, and sets up the feature video, the square card sizing and the batch layouts.
     * getData is the last step, so the flags are already set when the home response is handled.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {


            // Preferences, the utility, analytics and the database helper come first, because the
            // installment check and the settings below read from them.
            bmPrefs = new BMPrefs(requireActivity());
            cmn = new CommonUtility();
            analyticsEvents = new AnalyticsEvents(getActivity());

            dbHelper = new DBHelper(getActivity());

            try {
                llContinueWatching = view.findViewById(R.id.llContinueWatching);
                rvContinueWatching = view.findViewById(R.id.rvContinueWatching);
                videoCompletedCountText = view.findViewById(R.id.videoCompletedCount);
                dpsCompletedCountText = view.findViewById(R.id.dpsCompletedCount);
                mockTestCountText = view.findViewById(R.id.mockTestCompletedCount);
                streakProgressBar = view.findViewById(R.id.pbStreak);
                todayStreakLayout = view.findViewById(R.id.rlTodayStreak);
                videoProgressConstraint = view.findViewById(R.id.constVideo);
                dpsProgressConstraint = view.findViewById(R.id.constDPS);
                testProgressConstraint = view.findViewById(R.id.constTest);
                mockTestProgressConstraint = view.findViewById(R.id.constMockTest);
                progressPercentText = view.findViewById(R.id.progressText);
                dpsTickImage = view.findViewById(R.id.ivTickDPS);
                videoTickImage = view.findViewById(R.id.ivTickVideo);
                testTickImage = view.findViewById(R.id.ivTickTest);
                mockTestTickImage = view.findViewById(R.id.ivTickMockTest);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                // The installment alert is skipped when the subscription end date is empty, "-" or
                // "null", or when the base batch code contains "el".
                if (!(bmPrefs.getSubscriptionEndDate().isEmpty() || bmPrefs.getSubscriptionEndDate().equalsIgnoreCase("-")
                        || bmPrefs.getSubscriptionEndDate().equalsIgnoreCase("null")
                        || bmPrefs.getBaseBatchCode().contains("el"))) {
                    Date endDate = formatter.parse(bmPrefs.getSubscriptionEndDate());
                    Date sessionEndDate = formatter.parse(bmPrefs.getSessionEndDate());
                    // The alert is wired only when the subscription ends before the session does;
                    // both dates are parsed as yyyy-MM-dd.
                    if (endDate.before(sessionEndDate)) {
                        alertInstallmentLayout = view.findViewById(R.id.layout_alertinstallment);
                        alertInstallment = view.findViewById(R.id.alertInstallment);

                        btnPayNow = view.findViewById(R.id.btnPayNow);
                        btnPayNow.setOnClickListener(v -> {
                            try {

                                // The stored token is appended to the subscription page URL, and
                                // the page opens in an external viewer through ACTION_VIEW.
                                String bmToken = "";
                                if (bmPrefs.getBmToken() != null && !bmPrefs.getBmToken().isEmpty())
                                    bmToken = bmPrefs.getBmToken();
                                String url = "https://www.learning-portal.example/subscription?token=" + bmToken;
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        alertLottie = view.findViewById(R.id.alertLottie);
                        alertLottie.setAnimation(R.raw.alert);
                        alertLottie.playAnimation();
                        alertLottie.setRepeatCount(LottieDrawable.INFINITE);
                        String alertInstallmentData = "Your package will expire on " + bmPrefs.getSubscriptionEndDate() + ".\n" +
                                "Please make the payment for your next installment to ensure uninterrupted service.";
                        alertInstallment.setText(alertInstallmentData);
                        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(bmPrefs.getSubscriptionEndDate());
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        // The banner shows once the end date plus the alert day count is past. A
                        // count of -7 shows it from seven days before the end date, and it never
                        // shows for subscription type "none".
                        c.add(Calendar.DATE, bmPrefs.getSubscriptionEndAlertDayCount());
                        Date d = c.getTime();
                        if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("none")
                                && d.before(Calendar.getInstance().getTime())) {
                            alertInstallmentLayout.setVisibility(View.VISIBLE);
                        } else {
                            alertInstallmentLayout.setVisibility(View.GONE);
                        }
                        // End date plus one day marks the start of the day after expiry; once that
                        // has passed, the text switches to the "has expired" wording.
                        c.setTime(date);
                        c.add(Calendar.DATE, 1);
                        d = c.getTime();
                        if (d.before(Calendar.getInstance().getTime())) {
                            alertInstallmentData = "Your package has expired as of " + bmPrefs.getSubscriptionEndDate() + ".\n" +
                                    "Please make the payment for your next installment to continue enjoying uninterrupted service.";
                            alertInstallment.setText(alertInstallmentData);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }



            llProductStore = view.findViewById(R.id.llProductStore);
            // The click reads type, which only the streak response sets, and opens the training
            // day only for "regular".
            todayStreakLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type.equalsIgnoreCase("regular")) {
                        Intent intent = new Intent(getContext(), SingleDayTrainingActivity.class);
                        intent.putExtra("course_year", course_year);
                        intent.putExtra("course_code", course_code);
                        intent.putExtra("course_day", training_day);
                        intent.putExtra("course_id", training_day_id);
                        startActivity(intent);
                    }
                }
            });

            upcomingTestRecycler = view.findViewById(R.id.rvUpcomingTest);
            upcomingTestLayout = view.findViewById(R.id.llUpcomingTest);
            rewardAchieversLayout = view.findViewById(R.id.rewardAchievers);
            recentDpsLayout = view.findViewById(R.id.llRecentlyDPS);
            recentVideoLayout = view.findViewById(R.id.llRecenltyUploadedVideo);
            recentDownloadCard = view.findViewById(R.id.cardRecentDownload);
            joinMeetingText = view.findViewById(R.id.joinLiveMeeting);
            tvLiveMeetingTime = view.findViewById(R.id.tvLiveMeetingTime);
            liveMeetingCard = view.findViewById(R.id.cardLiveMeeting);
            viewMoreText = view.findViewById(R.id.txtViewMore);
            lottieMeeting = view.findViewById(R.id.lottieMeeting);
            lottieMeeting.setAnimation(R.raw.meeting);
            lottieMeeting.playAnimation();
            lottieMeeting.setRepeatCount(LottieDrawable.INFINITE);
            // Opens meeting_link in an external viewer; the card becomes clickable only when
            // getData's countdown finishes.
            liveMeetingCard.setOnClickListener(view1 -> {

                try {
                    Uri uri = Uri.parse(meeting_link);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            viewMoreText.setOnClickListener(view1 -> startActivity(new Intent(getContext(), MoreVideoTestimonialsActivity.class)));
            videoTestimonialCard = view.findViewById(R.id.cardVideoTestimonial);
            rv_videotestimonials = view.findViewById(R.id.rv_videotestimonials);
            rv_videotestimonials.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Testimonials load once here with their own request, apart from getData.
            getVideoTestimonial();
            lottieTestimonial = view.findViewById(R.id.lottieTestimonial);
            lottieTestimonial.setAnimation(R.raw.heart);
            lottieTestimonial.playAnimation();
            lottieTestimonial.setRepeatCount(LottieDrawable.INFINITE);
            liveClassRecycler = view.findViewById(R.id.recyclerview_liveclass);
            liveClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            mobileVerifyCard = view.findViewById(R.id.card_mobile);
            contactInput = view.findViewById(R.id.input_contact);

            verifyButton = view.findViewById(R.id.btnVerify);
            // The home-screen verify button sends an OTP only for a 10-character number; otherwise
            // it marks the input with an error.
            verifyButton.setOnClickListener(view1 -> {


                try {
                    if (isMobileValid(contactInput.getText().toString())) {

                        sendOtp(contactInput.getText().toString(), false);
                    } else {
                        contactInput.setError("Please enter valid contact no.");
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

            });

            cardOfflineMockTest = view.findViewById(R.id.cardOfflineMockTest);
            btnOfflineMockTest = view.findViewById(R.id.btnOfflineMockTest);
            btnOfflineMockTest.setOnClickListener(view1 -> {

                try {
                    if (!NetworkHelper.isNetworkAvailable(getActivity()))
                        startActivity(new Intent(getActivity(), NoInternetActivity.class));
                    else {

                        // An empty subscription type goes to the purchase screen; any other type
                        // opens the offline mock test list.
                        if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                            startActivity(new Intent(getActivity(), OfflineMockTestListActivity.class));
                        } else {

                            startActivity(new Intent(getActivity(), BuySubscriptionActivity.class));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            lb = view.findViewById(R.id.lb);
            tv_priority_mcq = view.findViewById(R.id.tv_priority_mcq);
            priorityMcqLayout = view.findViewById(R.id.rl_priority_mcq);
            tv_priority_mcq.setOnClickListener((view1) -> showPriorityMCQsInformationDialog());

            noticeCard = view.findViewById(R.id.card_notice);
            noticeText = view.findViewById(R.id.tv_notice);
            callCard = view.findViewById(R.id.card_call);
            callText = view.findViewById(R.id.tv_call_text);
            callNowText = view.findViewById(R.id.tv_call_now);
            battalionCallObject = view.findViewById(R.id.ivLiveBubble);
            Animation aniBlink = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
            // The live bubble icon starts its blink animation as soon as the view is bound.
            battalionCallObject.startAnimation(aniBlink);
            liveStudentsCountText = view.findViewById(R.id.tv_students_live_count);
            rlLiveStudentView = view.findViewById(R.id.rlLiveStudentView);
            lottieLiveStudentsCount = view.findViewById(R.id.lottieLiveStudentsCount);
            lottieLiveStudentsCount.setAnimation(R.raw.livestudents);
            lottieLiveStudentsCount.playAnimation();
            lottieLiveStudentsCount.setRepeatCount(LottieDrawable.INFINITE);


            // Both event subscriptions are tied to this fragment as the owner passed to
            // LiveDataEventBus, and onDestroy unregisters both keys.
            subscribeMockTestSubmitted();
            subscribeDPSContinue();

            // Live count updates from event key "3" and the network are started only while the
            // stored count is "0"; otherwise the stored count is shown as it is.
            if (bmPrefs.getLastLiveStudentsCount().equalsIgnoreCase("0")) {
                setLiveStudentsCount();
                getLiveStudentCount();
            } else {

                liveStudentsCountText.setText(bmPrefs.getLastLiveStudentsCount());
            }
            cooldownCard = view.findViewById(R.id.card_cooldown);
            cooldownLayout = view.findViewById(R.id.ll_cooldown);
            cooldownText = view.findViewById(R.id.tv_cooldown);
            // Cached user data is cleared before the profile editor opens.
            cooldownLayout.setOnClickListener((view1) -> {

                try {
                    bmPrefs.setCurrentUserData(null);
                    startActivity(new Intent(getActivity(), EditProfileActivity.class));
                } catch (Exception e) {

                    e.printStackTrace();
                }
            });
            titanBatchLayout = view.findViewById(R.id.ll_titan_batch);
            normalBatchLayout = view.findViewById(R.id.ll_normal_batch);
            testSeriesLayout = view.findViewById(R.id.llTestSeries);

            // A base batch code containing "ti" or "cr" shows the titan layout instead of the
            // normal one; the "ts" check near the end overrides both.
            if (bmPrefs.getBaseBatchCode().contains("ti") || bmPrefs.getBaseBatchCode().contains("cr")) {
                titanBatchLayout.setVisibility(View.VISIBLE);
                normalBatchLayout.setVisibility(View.GONE);
            } else {
                titanBatchLayout.setVisibility(View.GONE);
                normalBatchLayout.setVisibility(View.VISIBLE);
            }
            rvProducts = view.findViewById(R.id.rvProducts);
            rvProducts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rvProducts.setHasFixedSize(false);

            rvRewardAchivers = view.findViewById(R.id.rvRewardAchivers);
            topperListCard = view.findViewById(R.id.cv_topper_list);
            rv_toppers_list = view.findViewById(R.id.rv_toppers_list);
            topperTitleText = view.findViewById(R.id.tv_title_topper);
            rv_tests = view.findViewById(R.id.rv_tests);
            rv_dps = view.findViewById(R.id.rv_dps);
            tvNoDPS = view.findViewById(R.id.tvNoDPS);
            tvNoVideos = view.findViewById(R.id.tvNoVideos);
            rv_videos = view.findViewById(R.id.rv_videos);
            rv_topics = view.findViewById(R.id.rv_topics);
            rv_downloads = view.findViewById(R.id.rv_downloads);
            noDownloadsText = view.findViewById(R.id.tv_no_data_found_downloads);

            txtViewAll = view.findViewById(R.id.txtViewAll);
            txtViewAll_topper = view.findViewById(R.id.txtViewAll_topper);
            txtDownLoadsViewAll = view.findViewById(R.id.txtDownLoadsViewAll);
            txtdpsviewAll = view.findViewById(R.id.txtdpsviewAll);
            txtViewAllProducts = view.findViewById(R.id.txtViewAllProducts);
            cardBattalion = view.findViewById(R.id.cardBattalion);
            cardDoubts = view.findViewById(R.id.cardDoubts);
            cardDisc = view.findViewById(R.id.cardDisc);
            cardAudioBooks = view.findViewById(R.id.cardAudioBooks);
            cardTrainingSchedule = view.findViewById(R.id.cardTrainingSchedule);
            cardTrainingSchedule2 = view.findViewById(R.id.cardTrainingSchedule2);
            cardBooklets = view.findViewById(R.id.cardBooklets);
            cardTestSchedule = view.findViewById(R.id.cardTestSchedule);
            cardMyTest = view.findViewById(R.id.cardMyTest);
            cardAllTest = view.findViewById(R.id.cardAllTest);
            cardOnDemand = view.findViewById(R.id.cardOnDemand);
            giveOnDemandButton = view.findViewById(R.id.btnGiveOnDemand);
            recentDpsTitleText = view.findViewById(R.id.text_recent_dps);
            recentDpsInfoIcon = view.findViewById(R.id.iv_recent_dps_info);
            // The recent DPS title and its info icon open the same HTML dialog.
            recentDpsInfoIcon.setOnClickListener(view1 -> showRecentDPSInfoDialog(recentDPSInfo));
            recentDpsTitleText.setOnClickListener(view1 -> showRecentDPSInfoDialog(recentDPSInfo));

            // Settings come from the cached preferences, not from a request, so they are read as
            // stored at the time the view is created.
            if (bmPrefs.getSettings() != null) {
                JSONObject object = new JSONObject(bmPrefs.getSettings());
                if (!object.isNull("data")) {
                    settingsJson = object.getJSONObject("data");
                    if (!settingsJson.isNull("priorityMCQInformation")) {
                        priorityMCQsInformation = settingsJson.optString("priorityMCQInformation");
                    }
                    // A notice key holding an empty string or "null" leaves the card's visibility
                    // unchanged; only a JSON-null or missing notice hides it.
                    if (!settingsJson.isNull("notice")) {
                        String notice = settingsJson.optString("notice", "");
                        if (!(notice.equalsIgnoreCase("") || notice.equalsIgnoreCase("null"))) {
                            noticeCard.setVisibility(View.VISIBLE);
                            noticeText.setText(notice);
                        }
                    } else {
                        noticeCard.setVisibility(View.GONE);
                    }
                    // The live student row shows only when showLiveStudentCount is the string "1".
                    if (!settingsJson.isNull("showLiveStudentCount")) {
                        String showLiveStudentCount = settingsJson.optString("showLiveStudentCount", "0");
                        if (showLiveStudentCount.equalsIgnoreCase("1")) {
                            rlLiveStudentView.setVisibility(View.VISIBLE);
                        } else {
                            rlLiveStudentView.setVisibility(View.GONE);
                        }
                    } else {
                        rlLiveStudentView.setVisibility(View.GONE);
                    }

                    // Features are keyed by the base batch code. With no entry for it the block is
                    // skipped and the cards keep the layout's state.
                    if(!settingsJson.isNull("features") && settingsJson.getJSONObject("features").optJSONObject(bmPrefs.getBaseBatchCode()) != null){
                        JSONObject featuresJSON = settingsJson.getJSONObject("features");
                        JSONObject batchCodeJSON = featuresJSON.optJSONObject(bmPrefs.getBaseBatchCode());

                        JSONObject offlineTestJSON = batchCodeJSON.optJSONObject("offline_test");
                        // optBoolean defaults to true, so a feature object without show_menu
                        // counts as shown; a missing feature object leaves the flag false or hides
                        // the card.
                        if (offlineTestJSON != null && offlineTestJSON.optBoolean("show_menu", true)) {
                            showOfflineMockTest = true;
                        }

                        JSONObject priorityMCQJSON = batchCodeJSON.optJSONObject("priority_mcq");
                        if (priorityMCQJSON != null && priorityMCQJSON.optBoolean("show_menu", true)) {
                            showPriority_mcq = true;
                        }

                        JSONObject videosJSON = batchCodeJSON.optJSONObject("videos");
                        if (videosJSON != null && videosJSON.optBoolean("show_menu", true)) {
                            showRecentVideos = true;
                        }

                        JSONObject dpsJSON = batchCodeJSON.optJSONObject("dps");
                        if (dpsJSON != null && dpsJSON.optBoolean("show_menu", true)) {
                            showRecentDps = true;
                        }

                        JSONObject ondemandTestJSON = batchCodeJSON.optJSONObject("ondemand_tests");
                        if (ondemandTestJSON != null && ondemandTestJSON.optBoolean("show_menu", true)) {
                            // The on-demand, downloads and product sections are shown or hidden
                            // right here, while the other four features only set flags for
                            // getData.
                            cardOnDemand.setVisibility(View.VISIBLE);
                        } else {
                            cardOnDemand.setVisibility(View.GONE);
                        }

                        JSONObject downloadJSON = batchCodeJSON.optJSONObject("downloads");
                        if (downloadJSON != null && downloadJSON.optBoolean("show_menu", true)) {
                            recentDownloadCard.setVisibility(View.VISIBLE);
                        } else {
                            recentDownloadCard.setVisibility(View.GONE);
                        }

                        JSONObject productsJSON = batchCodeJSON.optJSONObject("products");
                        if (productsJSON != null && productsJSON.optBoolean("show_menu", true)) {
                            llProductStore.setVisibility(View.VISIBLE);
                        } else {
                            llProductStore.setVisibility(View.GONE);
                        }
                    }

                    // The DPS info text is read even when the batch has no features entry.
                    if (!settingsJson.isNull("recent_dps_info")) {
                        recentDPSInfo = settingsJson.getString("recent_dps_info");
                    }
                }
            }

            // On-demand tests open only while the on-demand preference is on and the user has any
            // subscription type. No subscription goes to the purchase screen, and the preference
            // being off shows the coming-soon dialog.
            giveOnDemandButton.setOnClickListener(view1 -> {

                try {
                    if (bmPrefs.getIsOndemandOpen()) {
                        if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                            startActivity(new Intent(getActivity(), OnDemandTestActivity.class));
                        } else {

                            startActivity(new Intent(getActivity(), BuySubscriptionActivity.class));
                        }
                    } else {
                        BaseActivity.showComingSoonDialog(getContext(), "onDemand");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            homePlayButton = view.findViewById(R.id.iv_play);
            homeThumb = view.findViewById(R.id.iv_thumb);

            mPlayerView = view.findViewById(R.id.mPlayerView);
            // The player controls hide after 3000 ms, or 3 seconds, and a touch also hides them.
            mPlayerView.setControllerShowTimeoutMs(3000);
            mPlayerView.setControllerHideOnTouch(true);

            // The feature video streams from the CDN address in preferences but waits for the home
            // play button before it plays.
            playVideo(bmPrefs.getfeature_video_cdn());
            homePlayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPlayerView.setVisibility(View.VISIBLE);
                    // The play button reveals the player view and starts playback by setting
                    // play-when-ready on the player bound in playVideo.
                    player.setPlayWhenReady(true);
                }
            });


            // The view-all links open the full lists for toppers, videos, DPS, downloads and
            // products; toppers pass "home_toppers" as the source.
            txtViewAll_topper.setOnClickListener(view1 -> {

                try {
                    Intent intent = new Intent(getContext(), TestToppersListActivity.class);
                    intent.putExtra("from", "home_toppers");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            txtViewAll.setOnClickListener(view1 -> {

                try {
                    startActivity(new Intent(getContext(), VideosListActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            txtdpsviewAll.setOnClickListener(view1 -> {

                try {
                    startActivity(new Intent(getContext(), DPSListActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            txtDownLoadsViewAll.setOnClickListener(view1 -> {

                try {
                    startActivity(new Intent(getContext(), DownloadsListActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            txtViewAllProducts.setOnClickListener(view1 -> {

                try {
                    startActivity(new Intent(getContext(), ProductStoreActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


            // These schedule, test, audiobook and booklet cards check the network first and open
            // NoInternetActivity when offline. The two training-schedule cards and the
            // test-schedule card all open the course training screen.
            cardTrainingSchedule.setOnClickListener(view1 -> {

                try {
                    if (!NetworkHelper.isNetworkAvailable(getActivity()))
                        startActivity(new Intent(getActivity(), NoInternetActivity.class));
                    else {
                        startActivity(new Intent(getActivity(), CourseTrainingActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            cardTrainingSchedule2.setOnClickListener(view1 -> {

                try {
                    if (!NetworkHelper.isNetworkAvailable(getActivity()))
                        startActivity(new Intent(getActivity(), NoInternetActivity.class));
                    else {
                        startActivity(new Intent(getActivity(), CourseTrainingActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            cardTestSchedule.setOnClickListener(view1 -> {

                try {
                    if (!NetworkHelper.isNetworkAvailable(getActivity()))
                        startActivity(new Intent(getActivity(), NoInternetActivity.class));
                    else {
                        startActivity(new Intent(getActivity(), CourseTrainingActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            cardAllTest.setOnClickListener(view1 -> {

                try {
                    if (!NetworkHelper.isNetworkAvailable(getActivity()))
                        startActivity(new Intent(getActivity(), NoInternetActivity.class));
                    else {
                        startActivity(new Intent(getActivity(), TestPapersActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            cardMyTest.setOnClickListener(view1 -> {

                try {
                    if (!NetworkHelper.isNetworkAvailable(getActivity()))
                        startActivity(new Intent(getActivity(), NoInternetActivity.class));
                    else {
                        startActivity(new Intent(getActivity(), MyTestListActivity.class));
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            });
            cardAudioBooks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        if (!NetworkHelper.isNetworkAvailable(getActivity()))
                            startActivity(new Intent(getActivity(), NoInternetActivity.class));
                        else {
                            Intent intent = new Intent(getActivity(), AudioBookListActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            });
            cardBooklets.setOnClickListener(view1 -> {

                try {
                    if (!NetworkHelper.isNetworkAvailable(getActivity()))
                        startActivity(new Intent(getActivity(), NoInternetActivity.class));
                    else {
                        startActivity(new Intent(getActivity(), BookletsListActivity.class));
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            });

            // The battalion screen needs a prime subscription; others go to the purchase screen
            // with "Prime" as the target plan.
            cardBattalion.setOnClickListener(view1 -> {

                try {
                    if (bmPrefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                        startActivity(new Intent(getActivity(), MyBattalionActivity.class));
                    } else {

                        Intent intent = new Intent(getActivity(), BuySubscriptionActivity.class);
                        intent.putExtra("for", "Prime");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            cardDoubts.setOnClickListener(view1 -> {

                try {


                    // Doubts and discussion are refused for empty and "Basic" subscription types,
                    // which go to the purchase screen with "Regular" as the target. Other users
                    // open the feature only while its open preference is set, and see the
                    // coming-soon dialog otherwise.
                    if (bmPrefs.getBmSubscriptionType().equalsIgnoreCase("") || bmPrefs.getBmSubscriptionType().equalsIgnoreCase("Basic")) {

                        Intent intent = new Intent(getActivity(), BuySubscriptionActivity.class);
                        intent.putExtra("for", "Regular");
                        startActivity(intent);
                    } else {

                        if (bmPrefs.getIsDoubtsOpen()) {
                            startActivity(new Intent(getActivity(), DoubtsActivity.class));
                        } else {
                            BaseActivity.showComingSoonDialog(getActivity(), "doubts");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            cardDisc.setOnClickListener(view1 -> {

                try {
                    if (bmPrefs.getBmSubscriptionType().equalsIgnoreCase("") || bmPrefs.getBmSubscriptionType().equalsIgnoreCase("Basic")) {
                        Intent intent = new Intent(getActivity(), BuySubscriptionActivity.class);
                        intent.putExtra("for", "Regular");
                        startActivity(intent);
                    } else {

                        if (bmPrefs.getIsDiscussionOpen()) {
                            startActivity(new Intent(getActivity(), OpenDiscussionActivity.class));
                        } else {
                            BaseActivity.showComingSoonDialog(getActivity(), "discussion");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Each grid card is made square after its first layout pass. The listener removes
            // itself first, then sets the height to the measured width, for example 320 x 280 px
            // becomes 320 x 320 px. The new LinearLayout params replace the card's old ones, so
            // margins not set here are lost.
            cardBattalion.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    try {

                        cardBattalion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = cardBattalion.getMeasuredWidth();
                        int height = cardBattalion.getMeasuredHeight();
                        Log.d("width-coi", width + "," + height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                        cardBattalion.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            cardDoubts.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    try {

                        cardDoubts.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = cardDoubts.getMeasuredWidth();
                        int height = cardDoubts.getMeasuredHeight();
                        Log.d("width-dou", width + "," + height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                        cardDoubts.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            cardDisc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    try {

                        cardDisc.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = cardDisc.getMeasuredWidth();
                        int height = cardDisc.getMeasuredHeight();
                        Log.d("width-dis", width + "," + height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                        // The middle card of each row gets 20 dp of left and right margin,
                        // converted to pixels, to space it from its neighbours.
                        layoutParams.leftMargin = CommonUtility.dpToPx(20);
                        layoutParams.rightMargin = CommonUtility.dpToPx(20);
                        cardDisc.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            cardTrainingSchedule.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    try {

                        cardTrainingSchedule.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = cardTrainingSchedule.getMeasuredWidth();
                        int height = cardTrainingSchedule.getMeasuredHeight();
                        Log.d("width-dis", width + "," + height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                        cardTrainingSchedule.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            cardTrainingSchedule2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    try {

                        cardTrainingSchedule2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = cardTrainingSchedule2.getMeasuredWidth();
                        int height = cardTrainingSchedule2.getMeasuredHeight();
                        Log.d("width-dis", width + "," + height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                        cardTrainingSchedule2.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            cardAudioBooks.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {

                        cardAudioBooks.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = cardAudioBooks.getMeasuredWidth();
                        int height = cardAudioBooks.getMeasuredHeight();
                        Log.d("width-dis", width + "," + height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                        layoutParams.leftMargin = CommonUtility.dpToPx(20);
                        layoutParams.rightMargin = CommonUtility.dpToPx(20);
                        cardAudioBooks.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            cardBooklets.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {

                        cardBooklets.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = cardBooklets.getMeasuredWidth();
                        int height = cardBooklets.getMeasuredHeight();
                        Log.d("width-dis", width + "," + height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                        cardBooklets.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            cardTestSchedule.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {

                        cardTestSchedule.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = cardTestSchedule.getMeasuredWidth();
                        int height = cardTestSchedule.getMeasuredHeight();
                        Log.d("width-dis", width + "," + height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                        cardTestSchedule.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            cardAllTest.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {

                        cardAllTest.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = cardAllTest.getMeasuredWidth();
                        int height = cardAllTest.getMeasuredHeight();
                        Log.d("width-dis", width + "," + height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                        cardAllTest.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            cardMyTest.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {

                        cardMyTest.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = cardMyTest.getMeasuredWidth();
                        int height = cardMyTest.getMeasuredHeight();
                        Log.d("width-dis", width + "," + height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                        layoutParams.leftMargin = CommonUtility.dpToPx(20);
                        layoutParams.rightMargin = CommonUtility.dpToPx(20);
                        cardMyTest.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // A base batch code containing "ts" hides both batch layouts and shows the test series
            // layout instead, overriding the earlier titan check.
            if (bmPrefs.getBaseBatchCode().contains("ts")) {
                normalBatchLayout.setVisibility(View.GONE);
                titanBatchLayout.setVisibility(View.GONE);
                testSeriesLayout.setVisibility(View.VISIBLE);
            }

            // The home request runs last, after the flags and views it uses are ready.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a bottom sheet with a pin code field and state and city spinners, stored in the
     * etPinCode, spState and spCity fields. The sheet cannot be cancelled by back or by touching
     * outside it.
     */
    public void showAddressDialog() {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_city_state);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            AppCompatTextView btnSubmit = dialog.findViewById(R.id.btnSubmit);
            etPinCode = dialog.findViewById(R.id.etPinCode);
            spState = dialog.findViewById(R.id.spState);
            spCity = dialog.findViewById(R.id.spCity);

            btnSubmit.setOnClickListener(view -> {
                try {
                    int pinCode = etPinCode.getText().toString().length();
                    String city = spCity.getSelectedItem().toString();
                    boolean isCityNotFound = city.equalsIgnoreCase("Select City");
                    String state = spState.getSelectedItem().toString();
                    boolean isStateNotFound = state.equalsIgnoreCase("Select State");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            dialog.show();

        } catch (Exception w) {
            w.printStackTrace();
        }
    }


    /**
     * Builds a bottom sheet that cannot be dismissed by back or an outside touch and that asks for
     * a contact number, sending an OTP for any 10-character entry. verifyContactOtp dismisses it
     * after a successful verification.
     */
    public void showContactNumberDialog() {
        try {
            dialogContactNumber = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialogTheme);
            dialogContactNumber.setContentView(R.layout.dialog_contactnumber);
            dialogContactNumber.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialogContactNumber.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialogContactNumber.setCancelable(false);
            dialogContactNumber.setCanceledOnTouchOutside(false);
            // These locals shadow the home-screen verifyButton and contactInput fields, so this
            // sheet's own input is read for the number.
            TextView verifyButton = dialogContactNumber.findViewById(R.id.btnVerify);
            EditText contactInput = dialogContactNumber.findViewById(R.id.input_contact);

            verifyButton.setOnClickListener((view) -> {


                try {
                    if (!isMobileValid(contactInput.getText().toString())) {
                        contactInput.setError("Please enter valid contact no.");
                    } else {

                        sendOtp(contactInput.getText().toString(), false);
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

            });

            dialogContactNumber.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Watches one OTP box. It calls verifyContactOtp whenever a change leaves all four boxes
     * non-empty, and it moves focus forward after a digit is typed and back after one is deleted.
     */
    private class GenericTextWatcher implements TextWatcher {
        private final View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                // This runs on every change, so editing any digit while all four boxes are full
                // sends another verification request.
                if (otpDigit1.getText().toString().length() > 0 && otpDigit2.getText().toString().length() > 0 && otpDigit3.getText().toString().length() > 0 && otpDigit4.getText().toString().length() > 0) {
                    verifyContactOtp();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                String text = editable.toString().trim();
                // Focus moves forward when the trimmed text reaches one character and back when it
                // becomes empty; the first box never moves back and the last never moves forward.
                switch (view.getId()) {
                    case R.id.et1:
                        if (text.length() == 1)
                            otpDigit2.requestFocus();
                        break;
                    case R.id.et2:
                        if (text.length() == 1)
                            otpDigit3.requestFocus();
                        else if (text.length() == 0)
                            otpDigit1.requestFocus();
                        break;

                    case R.id.et3:
                        if (text.length() == 1)
                            otpDigit4.requestFocus();
                        else if (text.length() == 0)
                            otpDigit2.requestFocus();
                        break;
                    case R.id.et4:
                        if (text.length() == 0)
                            otpDigit3.requestFocus();
                        break;

                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes children first so each directory is empty before its own delete. For a plain file
     * listFiles returns null and the loop throws into the catch, after which the file is still
     * deleted below.
     */
    void deleteFileRecursively(File f) {

        try {
            File[] files = f.listFiles();
            for (File child : files) {
                deleteFileRecursively(child);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Runs outside the try, so the entry itself is deleted even when listing its children
        // failed.
        f.delete();

    }

    /**
     * Public hook that redraws the downloads list when files change; it does nothing before
     * getData has built the adapter.
     */
    public void updateFiles() {
        try {

            if (recentDownloadAdapter != null) {
                recentDownloadAdapter.notifyDataSetChanged();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a video by slug and opens the live detail screen when is_live is true. A false or
     * JSON-null is_live opens the recorded-video screen, and continue-watching entries that pass
     * the subscription check come through here.
     */
    public void getData(String slug) {

        try {
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading...");
            dialog.show();

            Map<String, String> param = new HashMap<>();
            param.put("slug", slug);

            NetworkClientVolley.get(getActivity(), "videos/details/" + slug, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        dialog.dismiss();
                        if (error) {
                            try {
                                JSONObject messageObj = new JSONObject(result.toString());
                                if (!messageObj.isNull("message")) {
                                    Toast.makeText(getActivity(), messageObj.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            JSONObject obj = new JSONObject(result.toString());

                            if (!obj.isNull("data")) {
                                JSONObject data = obj.getJSONObject("data");
                                // A missing or JSON-null is_live is treated like false, so the
                                // data still opens in VideoDetailActivity.
                                if (!data.isNull("is_live")) {
                                    if (data.getBoolean("is_live")) {

                                        Intent detailIntent = new Intent(getActivity(), LiveVideoDetailActivity.class);
                                        detailIntent.putExtra("data", data.toString());

                                        getActivity().startActivity(detailIntent);
                                    } else {

                                        Intent detailIntent = new Intent(getActivity(), VideoDetailActivity.class);
                                        detailIntent.putExtra("data", data.toString());

                                        getActivity().startActivity(detailIntent);
                                    }
                                } else {

                                    Intent detailIntent = new Intent(getActivity(), VideoDetailActivity.class);
                                    detailIntent.putExtra("data", data.toString());

                                    getActivity().startActivity(detailIntent);
                                }


                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
