/*
 * Hosts the main screen: on creation it inflates the drawer layout, places either the commander or
 * the student home fragment, loads a header image from stored settings, reads launch extras and
 * login details, and starts background services. Subscription prompts depend on values read from
 * bmPrefs: onCreate shows an expiry notice exactly seven days before the stored end date, and
 * onResume counts visits to decide when to offer an upgrade. The location flow runs in a fixed
 * order: showAddLocationDialog asks for the fine-location permission or opens LocationPicker,
 * onActivityResult receives the picked coordinates under request code 909, getAddress
 * reverse-geocodes them into shared fields, and callUpdateLocation posts those fields to the
 * server. Most steps catch and log their own exceptions, so a failure in one step does not close
 * the screen.
 */
package online.sytevik.android.activities;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import online.sytevik.android.R;
import online.sytevik.android.fragments.CommanderHomeFragment;
import online.sytevik.android.fragments.HomeFragment;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import online.sytevik.android.kotlin.activity.ReferActivity;
import online.sytevik.android.kotlin.eventbus.LiveDataEventBus;
import online.sytevik.android.models.MenuModel;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.service.AttendanceService;
import online.sytevik.android.service.LiveStudentsCountService;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class HomeActivity extends BaseActivity {
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private NavigationView navigationViewRight;
    Intent attendanceServiceIntent;
    List<MenuModel> menuItems = new ArrayList<>();
    HashMap<MenuModel, List<MenuModel>> childMenuMap = new HashMap<MenuModel, List<MenuModel>>();
    private ExpandableListView expandableListView;
    private Menu mMenuItem;

    private String open_in, type, page_url, page_title;
    private boolean subscription_status;
    private TextView txt_username;
    private Bundle bundle;
    private ImageView header_img;
    private boolean isUpdateClicked = false;
    private TextView txt_name;
    private final long mSigningSequence = 1;
    private BMPrefs bmPrefs;
    LottieAnimationView referAnimation;
    LinearLayout referEarnLayout;
    private Dialog dialogLocation;
    private AppCompatTextView tvChangeAddress;
    private AppCompatEditText edtAddress;
    private String address;
    /**
     * Location state written by onActivityResult and getAddress and read by callUpdateLocation.
     * user_latlong holds the picker's "lat,long" text and starts null, so it is left out of a post
     * until a pick arrives. The other four start empty rather than null, so a post made before any
     * pick still sends them as empty values.
     */
    private String selected_lat = "", selected_long = "", user_latlong;
    private String selectedLandmark = "", selectedPinCode = "", selectedCity = "", selectedState = "";
    /**
     * Parsed from user_latlong in onActivityResult; a latitude of exactly 0 is treated as no
     * location and skips geocoding.
     */
    private double lat = 0, lng = 0;
    private AppCompatTextView tv_allow, tv_address;
    /**
     * Request code for the fine-location permission, matched in onRequestPermissionsResult; it is
     * kept distinct from 909, the code used for LocationPicker results.
     */
    private int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 212;
    JSONObject loginDetails;

    /**
     * Builds the form parameters from the location fields and the typed address, then posts them
     * to the student-details update endpoint. It is called only from the Submit branch of the
     * location dialog, after getAddress has filled the fields.
     */
    private void callUpdateLocation() {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            // Each field is checked against the text "null" as well as a Java null because
            // getAddress builds its strings with "" + value. A geocoder result with no sublocality
            // therefore gives selectedLandmark the four-letter text "null", and the landmark key
            // is then omitted from the request.
            if (user_latlong != null && !user_latlong.equalsIgnoreCase("null")) {
                params.put("lat_long", user_latlong);
            }
            if (selectedLandmark != null && !selectedLandmark.equalsIgnoreCase("null")) {
                params.put("landmark", selectedLandmark);
            }
            if (selectedPinCode != null && !selectedPinCode.equalsIgnoreCase("null")) {
                params.put("pincode", selectedPinCode);
            }
            if (selectedCity != null && !selectedCity.equalsIgnoreCase("null")) {
                params.put("city", selectedCity);
            }
            if (selectedState != null && !selectedState.equalsIgnoreCase("null")) {
                params.put("state", selectedState);
            }
            // edtAddress stays null until showAddLocationDialog has run, and an empty box adds no
            // address key, so the server only receives text the user actually has in the field.
            try {
                if (edtAddress != null && !edtAddress.getText().toString().isEmpty()) {
                    params.put("address", edtAddress.getText().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            // Only a successful response is handled: if it carries a non-null message, that
            // message is shown as a long toast. A body that is not valid JSON is caught and
            // logged, and an error result gives the user no feedback.
            NetworkClientVolley.post(HomeActivity.this, "account/student-details-update", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object loginJson) {
                    if (!isError) {
                        try {
                            JSONObject loginResponse = new JSONObject(loginJson.toString());
                            if (!loginResponse.isNull("message")) {
                                Toast.makeText(HomeActivity.this, loginResponse.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse-geocodes the picked point and takes only the first match, so it relies on the
     * geocoder returning at least one address. An empty result throws, and the exception reaches
     * the catch in onActivityResult, leaving the dialog unchanged. On success it reveals the
     * address views and turns the allow button into a Submit button.
     */
    private void getAddress(double latitude, double longitude) throws IOException {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
        // String concatenation turns a missing part into the text "null"; callUpdateLocation
        // relies on this text to drop such parts from the request.
        selectedLandmark = "" + addresses.get(0).getSubLocality();
        selectedCity = "" + addresses.get(0).getLocality();
        selectedState = "" + addresses.get(0).getAdminArea();
        selectedPinCode = "" + addresses.get(0).getPostalCode();
        tv_address.setVisibility(View.VISIBLE);
        edtAddress.setVisibility(View.VISIBLE);
        edtAddress.setText(address);
        // Shows city, pincode and state joined as "city - pincode, state"; a missing part appears
        // here as "null".
        tv_address.setText("" + selectedCity + " - " + selectedPinCode + ", " + selectedState);
        // tv_allow's click handler reads this label to decide between submitting and picking
        // again, so the exact text "Submit" carries the dialog's state.
        tv_allow.setText("Submit");
        tvChangeAddress.setVisibility(View.VISIBLE);
    }

    private AttendanceService mAttendanceService;

    /**
     * Scans the services the system reports as running and compares each one's class name with the
     * requested class. The first match returns true; the result is logged either way.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service status", "Running");
                return true;
            }
        }
        Log.i("Service status", "Not running");
        return false;
    }

    /**
     * Puts the commander or the student home fragment into fragment_frame, depending on the stored
     * commander flag. It uses replace so that any fragment already in the frame is removed rather
     * than stacked beneath.
     */
    private void loadHomeFragment() {
        try {
            if (bmPrefs.getIsCommander()) {
                CommanderHomeFragment fragment = CommanderHomeFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_frame, fragment);
                transaction.commit();
            } else {
                HomeFragment fragment = HomeFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_frame, fragment);
                transaction.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the expiry notice as a bottom sheet that cannot be dismissed by touching outside it.
     * Both buttons set the end-dialog-clicked flag, and onCreate checks that flag, so once either
     * button is tapped the notice is not shown again. The back key can still cancel it without
     * setting the flag, so it may reappear on a later creation that same day.
     */
    private void showSubscriptionEndDialog() {
        try {
            final Dialog dialog = new Dialog(HomeActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_subscription_end);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            TextView tvTitle = dialog.findViewById(R.id.tv_info);
            TextView tvBuy = dialog.findViewById(R.id.btn_buy);
            TextView tvSkip = dialog.findViewById(R.id.tv_skip);
            GifImageView ivGif = dialog.findViewById(R.id.iv_gif);
            Glide.with(this)
                    .asGif()
                    .load(R.raw.subscription)
                    .into(ivGif);
            // The message combines the stored real name with the raw stored end date text, the
            // same value onCreate parsed to decide whether to show this dialog.
            tvTitle.setText("Hello " + bmPrefs.getRealName() + "\nyour package is getting expired on " + bmPrefs.getSubscriptionEndDate());
            tvBuy.setText("Renew your package");
            tvBuy.setOnClickListener(view -> {
                try {
                    bmPrefs.setSubscriptionEndDialogClicked(true);
                    dialog.dismiss();
                    String token = "";
                    // When no token is stored, the subscription page is opened with an empty token
                    // parameter rather than without one.
                    if (bmPrefs.getBmToken() != null && !bmPrefs.getBmToken().isEmpty())
                        token = bmPrefs.getBmToken();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.study-portal.example/subscription?token=" + token)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            tvSkip.setOnClickListener(view -> {
                bmPrefs.setSubscriptionEndDialogClicked(true);
                dialog.dismiss();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers a purchase or upgrade suited to the current subscription type, as a bottom sheet that
     * ignores outside touches. The buy button stops future prompts for good, while the later
     * button only postpones them; onResume reads both values before showing this dialog again.
     */
    private void showUpgradeSubscriptionDialog() {
        try {
            final Dialog dialog = new Dialog(HomeActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_upgrade_subscription);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            TextView tvHeading = dialog.findViewById(R.id.tv_title);
            TextView tvTitle = dialog.findViewById(R.id.tv_info);
            TextView tvBuy = dialog.findViewById(R.id.btn_buy);
            TextView tvLater = dialog.findViewById(R.id.tv_skip);
            GifImageView ivGif = dialog.findViewById(R.id.iv_gif);
            Glide.with(this)
                    .asGif()
                    .load(R.raw.subscription)
                    .into(ivGif);
            // The text is chosen by type: an empty type is offered a first purchase, basic and
            // regular are offered higher tiers, and prime is offered Prime+ only while
            // getPrimePlus() is 0. Any other combination leaves the layout's own default texts in
            // place.
            if (bmPrefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                tvHeading.setText("Purchase Package");
                tvTitle.setText(Html.fromHtml("Dear student,<br>Wanna unlock <b>day by day training</b> with <b>multiple features?</b><br>You can simply do that by <b>purchasing the package</b> and you will be tagged as <b>StudyHub's Official Commando.</b>"));
                tvBuy.setText("Purchase");
            } else if (bmPrefs.getBmSubscriptionType().equalsIgnoreCase("basic")) {
                tvHeading.setText("Upgrade Package");
                tvTitle.setText(Html.fromHtml("Hi Commando,<br>Let's improve your study by solving the <b>daily practice papers</b> and <b>many more features.</b><br>You can simply do that by upgrading your package to <b>Regular or Prime.</b>"));
                tvBuy.setText("Upgrade");
            } else if (bmPrefs.getBmSubscriptionType().equalsIgnoreCase("regular")) {
                tvHeading.setText("Upgrade Package");
                tvTitle.setText(Html.fromHtml("Hi Commando,<br>Let's improve your study by <b>performance analysis</b> along with <b>near by commandos</b> and a <b>special attention from commander</b> features.<br>You can simply do that by upgrading your package to <b>Prime.</b>"));
                tvBuy.setText("Upgrade");
            } else if (bmPrefs.getBmSubscriptionType().equalsIgnoreCase("prime") && bmPrefs.getPrimePlus() == 0) {
                tvHeading.setText("Upgrade Package");
                tvTitle.setText(Html.fromHtml("Hi Commando,<br>Why to take print out daily of class notes when you can get it at your home, <b>your every query to the studyhub support team will be solved on priority,</b> along with <b>special attention from our care and concern team.</b><br>You can simply do that by upgrading your package to <b>Prime+.</b>"));
                tvBuy.setText("Upgrade");
            }
            // Setting the dialog-clicked flag makes every branch in onResume skip this dialog from
            // then on, whether or not the purchase is completed.
            tvBuy.setOnClickListener(view -> {
                try {
                    bmPrefs.setSubscriptionDialogClicked(true);
                    dialog.dismiss();
                    String token = "";
                    if (bmPrefs.getBmToken() != null && !bmPrefs.getBmToken().isEmpty())
                        token = bmPrefs.getBmToken();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.study-portal.example/subscription?token=" + token)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            tvLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Later stores a time seven days from now. onResume shows the dialog only once
                    // the current time is past this value, so the prompt pauses for a week without
                    // being turned off.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_MONTH, 7);
                    bmPrefs.setSubscriptionUpdateDialogDate(calendar.getTimeInMillis());
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isTablet(Context context) {
        // Constant 4 is Configuration.SCREENLAYOUT_SIZE_XLARGE; the method returns true for either
        // the large or the xlarge size class.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying extras are used, and only for request code 909, the
        // code used for every LocationPicker launch in this class.
        if (resultCode == RESULT_OK) {
            try {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        if (requestCode == 909) {
                            user_latlong = data.getExtras().getString("lat_long");
                            // The "lat_long" extra is split at the comma; for example "12.5,77.6"
                            // gives lat 12.5 and lng 77.6. Text without a comma or with
                            // non-numeric parts throws, and the outer catch logs it.
                            lat = Double.parseDouble(user_latlong.split("[,]", 0)[0]);
                            lng = Double.parseDouble(user_latlong.split("[,]", 0)[1]);
                            // A latitude of 0 is treated as no fix, so the dialog keeps its
                            // earlier state and labels.
                            if (lat != 0) {
                                try {
                                    getAddress(lat, lng);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, because only one permission is requested. On
        // denial nothing happens and the dialog stays open with its allow button unchanged.
        if (requestCode == MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(HomeActivity.this, LocationPicker.class), 909);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back closes an open left drawer first, then an open right drawer. Only when both are
            // closed does it leave the screen.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                // Opens the launcher's home screen instead of finishing, so this activity stays in
                // its task and is resumed when the app is brought back.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            //   SET VIEW
            setContentView(R.layout.activity_main);
            //   SET UP NAVIGATION
            setUpNavigation(this);
            //   INITIALIZED PREF
            bmPrefs = new BMPrefs(HomeActivity.this);

            referEarnLayout = findViewById(R.id.ll_refer_earn);

            // Commanders never see the refer-and-earn entry; for other users it stays visible and
            // opens ReferActivity.
            if (bmPrefs.getIsCommander())
                referEarnLayout.setVisibility(View.GONE);
            referAnimation = findViewById(R.id.lottie_refer);
            referAnimation.setAnimation(R.raw.earn);
            referAnimation.playAnimation();
            referAnimation.setRepeatCount(LottieDrawable.INFINITE);

            referEarnLayout.setOnClickListener(view -> {
                try {
                    startActivity(new Intent(HomeActivity.this, ReferActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            //   LOAD HOME FRAGMENT
            if (savedInstanceState == null) {
                loadHomeFragment();
            }
            drawer = findViewById(R.id.drawer_layout);

            txt_name = findViewById(R.id.txt_name);

            txt_username = findViewById(R.id.txtUsername);
            txt_username.setText("");

            LinearLayout ll_content = findViewById(R.id.ll_content);

            navigationView = findViewById(R.id.nav_view);

            navigationViewRight = findViewById(R.id.nav_view_right);
            // A transparent scrim keeps the content under an open drawer from being dimmed.
            drawer.setScrimColor(Color.TRANSPARENT);

            /* subscription end date*/

            if (!bmPrefs.getSubscriptionEndDate().isEmpty() && !bmPrefs.getSubscriptionEndDate().equalsIgnoreCase("-") && !bmPrefs.getSubscriptionEndDate().equalsIgnoreCase("null")) {
                // The stored end date must be in yyyy-MM-dd form. Any other form makes parse
                // throw, and the outer catch then skips everything after this point in onCreate,
                // including the header image, extras, login details and services.
                SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
                Date inActiveToDate = date.parse(bmPrefs.getSubscriptionEndDate());
                Calendar cal = Calendar.getInstance();
                cal.setTime(inActiveToDate);
                cal.add(Calendar.DATE, -7);
                String subscriptionEndDate = date.format(cal.getTime());
                Calendar cal1 = Calendar.getInstance();
                String currentDate = date.format(cal1.getTime());
                // Both days are compared as formatted strings, so only the calendar day matters,
                // not the time. The notice appears only on the single day that falls seven days
                // before the end date, and only if the type is not "none" and neither button has
                // been tapped before.
                if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("none") && currentDate.equals(subscriptionEndDate) && !bmPrefs.getSubscriptionEndDialogClicked())
                    showSubscriptionEndDialog();
            }

            header_img = findViewById(R.id.header_img);

            // Settings are expected as JSON holding a "data" object with "home_header_url". The
            // header view becomes visible whenever that key exists, even when its value is empty
            // and no image is loaded.
            if (bmPrefs.getSettings() != null) {
                JSONObject localJsonObject = new JSONObject(bmPrefs.getSettings());
                if (!localJsonObject.isNull("data")) {
                    JSONObject eventData = localJsonObject.getJSONObject("data");
                    if (!eventData.isNull("home_header_url")) {
                        header_img.setVisibility(View.VISIBLE);
                        String header_url = eventData.getString("home_header_url");

                        if (!header_url.isEmpty()) {
                            // Any URL that contains ".gif" anywhere is decoded as an animated GIF;
                            // every other URL loads as a still image. Both use the same
                            // placeholder and error image.
                            if (header_url.contains(".gif")) {
                                Glide.with(HomeActivity.this).
                                        asGif()
                                        .load(header_url)
                                        .placeholder(R.drawable.background_dark_app_home)
                                        .error(R.drawable.background_dark_app_home)
                                        .into(header_img);
                            } else {
                                Glide.with(HomeActivity.this).
                                        load(header_url)
                                        .placeholder(R.drawable.background_dark_app_home)
                                        .error(R.drawable.background_dark_app_home)
                                        .into(header_img);
                            }
                        }
                    }
                }
            }

            Database database = new Database(this);
            database.createNotificationTable();
            bundle = getIntent().getExtras();
            Log.d("aaaa home", bundle + "");
            // Each launch extra is copied only when its key is present; otherwise the field stays
            // null.
            if (bundle != null) {
                if (bundle.containsKey("open_in"))
                    open_in = bundle.getString("open_in", "");
                if (bundle.containsKey("type"))
                    type = bundle.getString("type", "");
                if (bundle.containsKey("page_url"))
                    page_url = bundle.getString("page_url", "");
                if (bundle.containsKey("page_title"))
                    page_title = bundle.getString("page_title", "");
            }
            try {
                // Login details are parsed in their own try, so malformed or missing JSON leaves
                // the username blank and subscription_status false, but the services below still
                // start.
                loginDetails = new JSONObject(bmPrefs.getBmLoginDetails());

                if (!loginDetails.isNull("username")) {
                    String username = loginDetails.getString("username");
                    txt_username.setText(username);
                }
                if (!loginDetails.isNull("subscription_status")) {
                    subscription_status = loginDetails.getBoolean("subscription_status");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The live-count service is started on every creation, whatever the subscription type.
            startService(new Intent(this, LiveStudentsCountService.class));
            try {
                if (bmPrefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                    // For prime subscribers only, a background thread scans the running services
                    // and starts AttendanceService if it is not already running. An
                    // AttendanceService instance is created here only to obtain its class for the
                    // intent and for the check.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                mAttendanceService = new AttendanceService();
                                attendanceServiceIntent = new Intent(getApplicationContext(), mAttendanceService.getClass());
                                if (!isMyServiceRunning(mAttendanceService.getClass())) {
                                    startService(attendanceServiceIntent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveDataEventBus.unregister("3");
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (isUpdateClicked) {
                isUpdateClicked = false;
            }
            // Only the first available package branch applies, in the order prime, regular, basic;
            // a user without prime is never prompted about regular or basic while a prime package
            // is available. Prime subscribers are handled in the else branch, which offers Prime+.
            if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                if (bmPrefs.getPrimePackageAvailable() == 1) {
                    if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                        if (!bmPrefs.getSubscriptionDialogClicked()) {
                            if (Calendar.getInstance().getTimeInMillis() > bmPrefs.getSubscriptionUpdateDialogDate()) {
                                // The counter counts qualifying resumes. With the counter at 0 and
                                // an interval of 3, the first three qualifying resumes raise it to
                                // 3, and the fourth shows the dialog and resets the counter to 0.
                                // Resumes before the postponed date, or after the buy button has
                                // been tapped, do not change the counter.
                                if (bmPrefs.getSubscriptionCounter() == bmPrefs.getSubscriptionDialogInterval()) {
                                    showUpgradeSubscriptionDialog();
                                    bmPrefs.setSubscriptionCounter(0);
                                } else {
                                    bmPrefs.setSubscriptionCounter(bmPrefs.getSubscriptionCounter() + 1);
                                }
                            }
                        }
                    }
                } else if (bmPrefs.getRegularPackageAvailable() == 1) {
                    if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("regular")) {
                        if (!bmPrefs.getSubscriptionDialogClicked()) {
                            if (Calendar.getInstance().getTimeInMillis() > bmPrefs.getSubscriptionUpdateDialogDate()) {
                                if (bmPrefs.getSubscriptionCounter() == bmPrefs.getSubscriptionDialogInterval()) {
                                    showUpgradeSubscriptionDialog();
                                    bmPrefs.setSubscriptionCounter(0);
                                } else {
                                    bmPrefs.setSubscriptionCounter(bmPrefs.getSubscriptionCounter() + 1);
                                }
                            }
                        }
                    }
                } else if (bmPrefs.getBasicPackageAvailable() == 1) {
                    if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("basic")) {
                        if (!bmPrefs.getSubscriptionDialogClicked()) {
                            if (Calendar.getInstance().getTimeInMillis() > bmPrefs.getSubscriptionUpdateDialogDate()) {
                                if (bmPrefs.getSubscriptionCounter() == bmPrefs.getSubscriptionDialogInterval()) {
                                    showUpgradeSubscriptionDialog();
                                    bmPrefs.setSubscriptionCounter(0);
                                } else {
                                    bmPrefs.setSubscriptionCounter(bmPrefs.getSubscriptionCounter() + 1);
                                }
                            }
                        }
                    }
                }
            } else {
                // A prime user is prompted only while getPrimePlus() is 0 and a Prime+ package is
                // flagged as available, using the same flag, date and counter rules as the other
                // branches.
                if (bmPrefs.getPrimePlus() == 0 && bmPrefs.getPrimePlusPackageAvailable() == 1 && bmPrefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                    if (!bmPrefs.getSubscriptionDialogClicked()) {
                        if (Calendar.getInstance().getTimeInMillis() > bmPrefs.getSubscriptionUpdateDialogDate()) {
                            if (bmPrefs.getSubscriptionCounter() == bmPrefs.getSubscriptionDialogInterval()) {
                                showUpgradeSubscriptionDialog();
                                bmPrefs.setSubscriptionCounter(0);
                            } else {
                                bmPrefs.setSubscriptionCounter(bmPrefs.getSubscriptionCounter() + 1);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the location bottom sheet. Neither the back key nor an outside touch can close it, so
     * it is closed by cancel or by Submit. The views it finds are kept in fields because
     * getAddress later fills them from the picker result; they must exist before that result
     * arrives.
     */
    public void showAddLocationDialog() {
        try {
            dialogLocation = new Dialog(this, R.style.CustomBottomSheetDialogTheme);
            dialogLocation.setContentView(R.layout.dialog_loction);
            dialogLocation.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialogLocation.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogLocation.setCancelable(false);
            dialogLocation.setCanceledOnTouchOutside(false);
            AppCompatTextView tv_cancel;
            tv_cancel = dialogLocation.findViewById(R.id.tv_cancel);
            // tvChangeAddress becomes visible only after getAddress succeeds, and it reopens
            // LocationPicker directly under the same request code 909 to let the user pick another
            // point.
            tvChangeAddress = dialogLocation.findViewById(R.id.tvChangeAddress);
            tv_allow = dialogLocation.findViewById(R.id.tv_allow);
            tv_address = dialogLocation.findViewById(R.id.tv_address);
            edtAddress = dialogLocation.findViewById(R.id.edtAddress);
            LottieAnimationView lottieAnimationView = dialogLocation.findViewById(R.id.lottie_location);
            lottieAnimationView.setAnimation(R.raw.location);
            lottieAnimationView.playAnimation();
            tvChangeAddress.setOnClickListener(v -> {
                try {
                    Intent i = new Intent(HomeActivity.this, LocationPicker.class);
                    startActivityForResult(i, 909);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            tv_cancel.setOnClickListener(v -> {
                try {
                    dialogLocation.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The allow button's label holds the dialog's state. Before a location is geocoded, a
            // tap requests the fine-location permission if it is missing, or opens LocationPicker
            // if it is granted. Once getAddress has relabelled the button "Submit", a tap closes
            // the dialog and posts the collected fields.
            tv_allow.setOnClickListener(v -> {
                try {
                    if (tv_allow.getText().toString().equalsIgnoreCase("Submit")) {
                        dialogLocation.dismiss();
                        callUpdateLocation();
                    } else if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // The picker reads the last known location, so the permission is asked for
                        // first; onRequestPermissionsResult opens the picker once it is granted.
                        ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
                    } else {
                        Intent i = new Intent(HomeActivity.this, LocationPicker.class);
                        startActivityForResult(i, 909);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            dialogLocation.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
