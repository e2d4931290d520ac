/*
 * Subclasses call setUpNavigation with themselves after setContentView. It creates the preferences
 * reader and finds the drawer, then three setup steps look up each view by id and bind only those
 * that exist, so one base class serves layouts with any subset of drawers and bar buttons.
 * Left-menu taps go through openLeftMenuItem, which routes by the entry's label text. Right-menu
 * taps are handled by MyAccountAdapter, which calls back onMyAccountItemClicked for two screens.
 * The static fields belong to the class rather than to an instance, so their values outlive any
 * single screen. Each handler catches and prints its own exceptions.
 */
package online.sytevik.android.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.view.JcPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.MenuExpandableListAdapter;
import online.sytevik.android.adapters.MyAccountAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.kotlin.activity.BMCoinsTransactionListActivity;
import online.sytevik.android.kotlin.activity.PrioritySupportActivity;
import online.sytevik.android.models.MenuModel;
import online.sytevik.android.network.NetworkHelper;

import org.json.JSONObject;

/**
 * BaseActivity
 *
 * Purpose:
 * parent of the screens that carry the shared drawers. setUpNavigation, called after
 * setContentView, fills the left menu (MenuExpandableListAdapter) and the right "My Account"
 * menu (MyAccountAdapter) and wires the app bar buttons, for whichever of these views the
 * screen's layout has (drawer_layout, expandableListView, menuHeader, recycleRightMenu, toolbar,
 * imgMyAcc, iv_notification, iv_search, btnLogout, btnContact, night_mode). It also holds the app-wide state of
 * the running video download and the audiobook player, and the "coming soon" dialog.
 *
 */

public class BaseActivity extends AppCompatActivity implements MyAccountAdapter.MyAccountListener {

    // The video download in progress (CommonUtility.downloadVideo, HlsDownloader).
    /** PRDownloader's id of the running MP4 download. */
    public static int downloadingID = 0;
    /** Id of the video being downloaded; 0 when none. */
    public static int downloading_video_id = 0;
    /** "mp4" or "hls". */
    public static String downloading_video_type = "";
    /** Whole percent done. */
    public static int download_video_progress = 0;
    /** Percent done with decimals. */
    public static double download_video_progress_text = 0;
    /** The action the download button offers: "Pause" while running, "Resume" when paused. */
    public static String download_video_status = "Pause";
    public static boolean videoDownloading = false;
    /** True when the user paused the download (not the network). */
    public static boolean manualPaused = false;

    // The audiobook player shared by the audiobook, topic and downloads lists.
    public static boolean isAudiobookPlaying = false;
    /** Playlist position of the audiobook playing. */
    public static int isAudiobookPosition = 0;
    /** Subject of the audiobook playlist playing. */
    public static String isAudiobookSubject = "";
    /** The player view of the list that started the audiobook, so another list can stop it. */
    public static JcPlayerView player2;

    /** Set when a mock test was submitted, so the home screen reloads its cards. */
    public static boolean mock_test_submitted = false;

    /**
     * Null when the layout has no drawer_layout. openDrawer and closeDrawer check for that, and
     * the right menu and account button are then left unbound.
     */
    private DrawerLayout drawerLayout;
    /**
     * Created in setUpNavigation and read by every setup step and listener, so setUpNavigation
     * must run before any of them.
     */
    private BMPrefs bmPrefs;

    /**
     * Builds the drawers and app bar buttons of the given screen (this activity). Views the
     * layout does not have are skipped.
     */
    public void setUpNavigation(Activity activity) {
        try {
            bmPrefs = new BMPrefs(activity);
            // Found before the setup calls because each of them reads drawerLayout.
            drawerLayout = activity.findViewById(R.id.drawer_layout);
            setUpLeftMenu(activity);
            setUpRightMenu(activity);
            setUpAppBar(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left drawer: the user's name and batch in the header, and the menu whose entries
     * MenuExpandableListAdapter knows (prime badges, coins).
     */
    private void setUpLeftMenu(final Activity activity) {
        try {
            TextView txtName = activity.findViewById(R.id.txt_name);
            // Login details are stored as a JSON string. An empty string means none are saved, and
            // the name then stays as the layout has it; optString yields "" when there is no
            // username.
            if (txtName != null && !bmPrefs.getBmLoginDetails().isEmpty()) {
                // A separate try, so malformed stored JSON skips only the name while the batch and
                // menu are still set up.
                try {
                    JSONObject loginDetails = new JSONObject(bmPrefs.getBmLoginDetails());
                    txtName.setText(loginDetails.optString("username", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            TextView tvBatch = activity.findViewById(R.id.tvBatch);
            if (tvBatch != null) {
                tvBatch.setText(bmPrefs.getBaseBatchName());
            }

            ExpandableListView expandableListView = activity.findViewById(R.id.expandableListView);
            // Without the list there is no left menu. setUpNavigation still goes on to the right
            // menu and the app bar.
            if (expandableListView == null) {
                return;
            }
            final List<MenuModel> menuItems = new ArrayList<>();
            // The order here is both the order shown and the index that groupPosition looks up in
            // the click handler.
            menuItems.add(new MenuModel("My Performance", true, false, false, R.drawable.indepth_analysis, ""));
            menuItems.add(new MenuModel("Priority Support", true, false, false, R.drawable.ic_phone_solid_purple, ""));
            menuItems.add(new MenuModel("BM Commandos Near You", true, false, false, R.drawable.ic_users_solid, ""));
            menuItems.add(new MenuModel("Battalion", true, false, false, R.drawable.ic_recruit_medal, ""));
            menuItems.add(new MenuModel("BM COINS", true, false, true, R.drawable.ic_coins_solid, ""));
            // No entry has children.
            HashMap<MenuModel, List<MenuModel>> childMenuMap = new HashMap<>();
            expandableListView.setAdapter(new MenuExpandableListAdapter(activity, menuItems, childMenuMap));
            expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                try {
                    // The drawer is closed before navigating, so it is shut when the user comes
                    // back to this screen.
                    closeDrawer(GravityCompat.START);
                    // The entry's label is the routing key, so a renamed label needs the matching
                    // case in openLeftMenuItem or the tap does nothing.
                    openLeftMenuItem(activity, menuItems.get(groupPosition).menuName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the click, so the group never expands.
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openLeftMenuItem(Activity activity, String menuName) {
        // A label with no case leaves target null, and nothing opens.
        Class<?> target = null;
        switch (menuName) {
            case "My Performance":
                target = MyPerformanceActivity.class;
                break;
            case "Priority Support":
                target = PrioritySupportActivity.class;
                break;
            case "Battalion":
                // Battalion is only for prime subscribers, and others are sent to buy Prime.
                if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                    Intent intent = new Intent(activity, BuySubscriptionActivity.class);
                    intent.putExtra("for", "Prime");
                    activity.startActivity(intent);
                    return;
                }
                target = MyBattalionActivity.class;
                break;
            case "BM COINS":
                target = BMCoinsTransactionListActivity.class;
                break;
            case "BM Commandos Near You":
                // The app has no screen for it.
                showComingSoonDialog(activity, "nearYou");
                return;
        }
        // Already on that screen: closing the drawer is enough.
        if (target == null || target.isInstance(activity)) {
            return;
        }
        // Offline, the no-internet screen opens instead of the target. This check runs only after
        // a target is chosen, so the Prime offer and the coming-soon dialog appear even offline.
        if (!NetworkHelper.isNetworkAvailable(activity)) {
            activity.startActivity(new Intent(activity, NoInternetActivity.class));
        } else {
            activity.startActivity(new Intent(activity, target));
        }
    }

    /**
     * Right drawer "My Account": the entries MyAccountAdapter handles, the night mode switch and
     * logout. Commanders get payment history and reports; students get their own pages.
     */
    private void setUpRightMenu(final Activity activity) {
        try {
            TextView txtRightMenuHeader = activity.findViewById(R.id.txtRightMenuHeader);
            if (txtRightMenuHeader != null) {
                txtRightMenuHeader.setText("My Account");
            }

            RecyclerView recycleRightMenu = activity.findViewById(R.id.recycleRightMenu);
            // The adapter is given drawerLayout, so without a drawer the menu is not built at all.
            if (recycleRightMenu != null && drawerLayout != null) {
                ArrayList<String> listMenu = new ArrayList<>();
                ArrayList<Integer> listIcons = new ArrayList<>();
                // Commanders and students get different entries. Names and icons go into two
                // parallel lists that addAccountItem fills together.
                if (bmPrefs.getIsCommander()) {
                    addAccountItem(listMenu, listIcons, "My Profile", R.drawable.ic_user_circle_solid);
                    addAccountItem(listMenu, listIcons, "Payment History", R.drawable.ic_coins_solid);
                    addAccountItem(listMenu, listIcons, "Reports", R.drawable.indepth_analysis);
                    addAccountItem(listMenu, listIcons, "My Discussion Threads", R.drawable.ic_doubt_and_discussion);
                    addAccountItem(listMenu, listIcons, "Preferences", R.drawable.ic_sliders_h_solid);
                    addAccountItem(listMenu, listIcons, "Change Password", R.drawable.ic_user_circle_solid);
                } else {
                    addAccountItem(listMenu, listIcons, "My Profile", R.drawable.ic_user_circle_solid);
                    addAccountItem(listMenu, listIcons, "Counsellor Appointment", R.drawable.ic_calendar_alt_solid);
                    addAccountItem(listMenu, listIcons, "My Attendance", R.drawable.ic_attendance_unmarked_gray);
                    addAccountItem(listMenu, listIcons, "My Transactions", R.drawable.ic_coins_solid);
                    addAccountItem(listMenu, listIcons, "My Rewards", R.drawable.ic_recruit_medal);
                    addAccountItem(listMenu, listIcons, "My Downloads", R.drawable.ic_file_download_solid);
                    addAccountItem(listMenu, listIcons, "My Bookmarked Videos", R.drawable.ic_bookmark_solid);
                    addAccountItem(listMenu, listIcons, "My Bookmarked Questions", R.drawable.ic_bookmark);
                    addAccountItem(listMenu, listIcons, "My Discussion Threads", R.drawable.ic_doubt_and_discussion);
                    addAccountItem(listMenu, listIcons, "Preferences", R.drawable.ic_sliders_h_solid);
                    addAccountItem(listMenu, listIcons, "Change Password", R.drawable.ic_user_circle_solid);
                }
                recycleRightMenu.setLayoutManager(new LinearLayoutManager(activity));
                // This object is the listener; onMyAccountItemClicked receives the context to
                // start the next screen from.
                recycleRightMenu.setAdapter(new MyAccountAdapter(activity, listIcons, listMenu, drawerLayout, this));
            }

            View btnLogout = activity.findViewById(R.id.btnLogout);
            if (btnLogout != null) {
                btnLogout.setOnClickListener(v -> {
                    try {
                        closeDrawer(GravityCompat.END);
                        new CommonUtility().logout(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            View nightMode = activity.findViewById(R.id.night_mode);
            // instanceof also covers null and accepts any CompoundButton as night_mode.
            if (nightMode instanceof CompoundButton) {
                CompoundButton nightModeSwitch = (CompoundButton) nightMode;
                // Set before the listener is attached, so loading the saved value does not fire it
                // and recreate the screen.
                nightModeSwitch.setChecked(bmPrefs.getNightMode());
                nightModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    try {
                        // Screens read the mode when they build their views, so this one is
                        // built again.
                        bmPrefs.setNightMode(isChecked);
                        activity.recreate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds to both lists at once, so index i of the names always matches index i of the icons.
     */
    private static void addAccountItem(ArrayList<String> listMenu, ArrayList<Integer> listIcons, String name, int icon) {
        listMenu.add(name);
        listIcons.add(icon);
    }

    /**
     * App bar: the menu icon opens the left drawer, the account picture the right one, the bell
     * the stored notifications, the search box opens the search results, and the contact button
     * the contact page.
     */
    private void setUpAppBar(final Activity activity) {
        try {
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            // A navigation icon is added only when the screen has both the drawer and the left
            // menu list, and never over an icon the screen already set.
            if (toolbar != null && drawerLayout != null && activity.findViewById(R.id.expandableListView) != null
                    && toolbar.getNavigationIcon() == null) {
                toolbar.setNavigationIcon(new DrawerArrowDrawable(activity));
                toolbar.setNavigationOnClickListener(v -> openDrawer(GravityCompat.START));
            }

            View imgMyAcc = activity.findViewById(R.id.imgMyAcc);
            if (imgMyAcc != null && drawerLayout != null) {
                imgMyAcc.setOnClickListener(v -> openDrawer(GravityCompat.END));
            }

            View notification = activity.findViewById(R.id.iv_notification);
            if (notification != null) {
                notification.setOnClickListener(v -> activity.startActivity(new Intent(activity, NotificationCenterActivity.class)));
            }

            View search = activity.findViewById(R.id.iv_search);
            // If iv_search is some other kind of view, search gets no listener here.
            if (search instanceof SearchView) {
                final SearchView searchView = (SearchView) search;
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        try {
                            // Blank or whitespace-only queries are ignored. The query is trimmed
                            // before it is passed as search_key.
                            if (query != null && !query.trim().isEmpty()) {
                                searchView.clearFocus();
                                Intent intent = new Intent(activity, SearchActivity.class);
                                intent.putExtra("search_key", query.trim());
                                activity.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning true tells SearchView the submit was handled, even for an
                        // ignored blank query, so it takes no default action.
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Returning false leaves typing to the SearchView's default handling;
                        // nothing is searched until submit.
                        return false;
                    }
                });
            }

            View btnContact = activity.findViewById(R.id.btnContact);
            if (btnContact != null) {
                btnContact.setOnClickListener(v -> {
                    try {
                        closeDrawer(GravityCompat.START);
                        activity.startActivity(new Intent(activity, ContactActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openDrawer(int gravity) {
        try {
            if (drawerLayout != null) {
                drawerLayout.openDrawer(gravity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeDrawer(int gravity) {
        try {
            // isDrawerOpen is false when no drawer sits on that side, so closeDrawer is never
            // asked to close a missing or already closed drawer.
            if (drawerLayout != null && drawerLayout.isDrawerOpen(gravity)) {
                drawerLayout.closeDrawer(gravity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The My Account entries that MyAccountAdapter hands back: "appointments" and "discussion".
     */
    @Override
    public void onMyAccountItemClicked(Context context, String screenName) {
        try {
            // Any other screenName is ignored. The instanceof checks stop a screen from opening a
            // second copy of itself.
            if ("appointments".equals(screenName)) {
                if (!(context instanceof CounsellorAppointmentActivity)) {
                    context.startActivity(new Intent(context, CounsellorAppointmentActivity.class));
                }
            } else if ("discussion".equals(screenName)) {
                if (!(context instanceof MyDiscussionThreadsActivity)) {
                    context.startActivity(new Intent(context, MyDiscussionThreadsActivity.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the user that a feature ("doubts", "discussion", "onDemand", ...) is not open yet.
     */
    public static void showComingSoonDialog(Context context, String feature) {
        try {
            if (context == null) {
                return;
            }
            String message;
            // Matching ignores case. A null or unknown feature gets the general message, because
            // equalsIgnoreCase(null) is false.
            if ("doubts".equalsIgnoreCase(feature)) {
                message = "Asking doubts is not open yet. It will be available soon.";
            } else if ("discussion".equalsIgnoreCase(feature)) {
                message = "The discussion forum is not open yet. It will be available soon.";
            } else if ("onDemand".equalsIgnoreCase(feature)) {
                message = "On-demand tests are not open yet. They will be available soon.";
            } else {
                message = "This feature will be available soon.";
            }
            // The OK button only dismisses the dialog; no other action follows.
            new AlertDialog.Builder(context)
                    .setTitle("Coming Soon")
                    .setMessage(message)
                    .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
