/*
 * Fills a RecyclerView of account menu rows from two parallel lists, labels and icon resource ids,
 * matched by position. Each bound row shows its label and icon, and shows a prime badge only for
 * "My Attendance". A click closes the drawer at the END side. After 250 ms the handler switches on
 * the label: it starts a matching activity, a web page or the subscription purchase screen, or
 * passes a screen name to MyAccountListener. Most branches check the network first and open
 * NoInternetActivity when offline. Most also skip launching when the hosting activity's intent
 * string already contains the target's name.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.activities.BookmarkedDPSQuestionsActivity;
import online.sytevik.android.activities.BuySubscriptionActivity;
import online.sytevik.android.activities.ChangePasswordActivity;
import online.sytevik.android.activities.CommanderPaymentHistoryActivity;
import online.sytevik.android.activities.MyAllDownloadedActivity;
import online.sytevik.android.activities.MyBookmarkedVideosActivity;
import online.sytevik.android.activities.MyRewardsActivity;
import online.sytevik.android.activities.MyTransactionListActivity;
import online.sytevik.android.activities.NoInternetActivity;
import online.sytevik.android.activities.PreferencesActivity;
import online.sytevik.android.activities.ProfileActivity;
import online.sytevik.android.activities.WebViewActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.network.NetworkHelper;

public class MyAccountAdapter extends RecyclerView.Adapter<MyAccountAdapter.ViewHolder> {

    /**
     * listMenu sets the item count and listIcons is read at the same positions, so listIcons must
     * be at least as long. Otherwise binding throws and the catch leaves that row unfilled.
     */
    private final ArrayList<String> listMenu;
    private final ArrayList<Integer> listIcons;
    private final DrawerLayout drawer;
    /**
     * This must be an Activity, because the click handler casts it to read the current intent.
     */
    private final Context context;
    BMPrefs bmPrefs;

    /**
     * Used for the entries that are not started directly here: "Counsellor Appointment" sends
     * "appointments" and "My Discussion Threads" sends "discussion".
     */
    public interface MyAccountListener {
        void onMyAccountItemClicked(Context context, String screenName);
    }

    MyAccountListener listener;

    public MyAccountAdapter(Context context, ArrayList<Integer> list_icons, ArrayList<String> listMenu, DrawerLayout drawer, MyAccountListener listener) {
        this.context = context;
        this.listIcons = list_icons;
        this.listMenu = listMenu;
        this.drawer = drawer;
        this.listener = listener;
        this.bmPrefs = new BMPrefs(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.myaccount_menu_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relItem;
        private TextView lblListHeader;
        ImageView icon;
        private LinearLayout linearPrimeBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            // A failed lookup is only printed and leaves the field null; the binding step then
            // throws, and that is caught there.
            try {
                icon = (ImageView) itemView.findViewById(R.id.iv_menu_icon);
                relItem = (RelativeLayout) itemView.findViewById(R.id.relItem);
                lblListHeader = (TextView) itemView.findViewById(R.id.lblListHeader);
                linearPrimeBadge = (LinearLayout) itemView.findViewById(R.id.linearPrimeBadge);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return listMenu.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        try {
            // Label and icon come from the same position in the two lists.
            Drawable drawable = context.getResources().getDrawable(listIcons.get(position));
            viewHolder.lblListHeader.setText("" + listMenu.get(position));
            viewHolder.icon.setImageDrawable(drawable);

            // The match is exact and case-sensitive. The else branch hides the badge again on
            // recycled holders.
            if (listMenu.get(position).equals("My Attendance")) {
                viewHolder.linearPrimeBadge.setVisibility(View.VISIBLE);
            } else {
                viewHolder.linearPrimeBadge.setVisibility(View.GONE);
            }

            // The position captured at bind time is used later to read listMenu, when the delayed
            // task runs.
            viewHolder.relItem.setOnClickListener(view -> {
                try {

                    // The drawer is closed first; the screen change is posted 250 ms later on a
                    // Handler, so it runs after the close has begun.
                    drawer.closeDrawer(GravityCompat.END);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A label that matches no case does nothing beyond closing the drawer.
                            switch (listMenu.get(position)) {
                                case "Counsellor Appointment":
                                    if (!NetworkHelper.isNetworkAvailable(context)) {
                                        context.startActivity(new Intent(context, NoInternetActivity.class));
                                    } else {
                                        listener.onMyAccountItemClicked(context, "appointments");
                                    }
                                    break;

                                case "Payment History":
                                    // The check uses the current intent's string form, which
                                    // carries its component name. Tapping the entry for the screen
                                    // already open does not stack a second copy; for example,
                                    // inside MyRewardsActivity, "My Rewards" does nothing. Payment
                                    // History starts without a network check.
                                    if (!((Activity) context).getIntent().toString().contains("CommanderPaymentHistoryActivity")) {
                                        Intent intent = new Intent(context, CommanderPaymentHistoryActivity.class);
                                        context.startActivity(intent);
                                    }
                                    break;

                                case "My Transactions":
                                    if (!((Activity) context).getIntent().toString().contains("MyTransactionListActivity")) {
                                        if (!NetworkHelper.isNetworkAvailable(context)) {
                                            context.startActivity(new Intent(context, NoInternetActivity.class));
                                        } else {
                                            Intent intent = new Intent(context, MyTransactionListActivity.class);
                                            context.startActivity(intent);
                                        }
                                    }
                                    break;

                                case "My Rewards":
                                    if (!((Activity) context).getIntent().toString().contains("MyRewardsActivity")) {
                                        if (!NetworkHelper.isNetworkAvailable(context)) {
                                            context.startActivity(new Intent(context, NoInternetActivity.class));
                                        } else {
                                            Intent intent = new Intent(context, MyRewardsActivity.class);
                                            context.startActivity(intent);
                                        }
                                    }
                                    break;

                                case "Change Password":
                                    if (!((Activity) context).getIntent().toString().contains("ChangePasswordActivity")) {
                                        if (!NetworkHelper.isNetworkAvailable(context)) {
                                            context.startActivity(new Intent(context, NoInternetActivity.class));
                                        } else {
                                            Intent intent = new Intent(context, ChangePasswordActivity.class);
                                            context.startActivity(intent);
                                        }
                                    }
                                    break;

                                case "My Profile":
                                    if (!((Activity) context).getIntent().toString().contains("ProfileActivity")) {
                                        if (!NetworkHelper.isNetworkAvailable(context)) {
                                            context.startActivity(new Intent(context, NoInternetActivity.class));
                                        } else {
                                            Intent intent = new Intent(context, ProfileActivity.class);
                                            context.startActivity(intent);
                                        }
                                    }
                                    break;

                                case "Preferences":
                                    if (!((Activity) context).getIntent().toString().contains("PreferencesActivity")) {
                                        if (!NetworkHelper.isNetworkAvailable(context)) {
                                            context.startActivity(new Intent(context, NoInternetActivity.class));
                                        } else {
                                            Intent intent = new Intent(context, PreferencesActivity.class);
                                            context.startActivity(intent);
                                        }
                                    }
                                    break;

                                case "My Downloads":
                                    if (!((Activity) context).getIntent().toString().contains("MyDownloads")) {
                                        // This branch starts MyAllDownloadedActivity without any
                                        // network check.
                                        Intent intent = new Intent(context, MyAllDownloadedActivity.class);
                                        context.startActivity(intent);
                                    }
                                    break;

                                case "My Bookmarked Videos":
                                    if (!((Activity) context).getIntent().toString().contains("MyBookmarkedVideosActivity")) {
                                        if (!NetworkHelper.isNetworkAvailable(context)) {
                                            context.startActivity(new Intent(context, NoInternetActivity.class));
                                        } else {
                                            Intent intent;
                                            // An empty subscription type sends the user to the
                                            // purchase screen; any non-empty type opens the
                                            // bookmarked videos.
                                            if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                                                intent = new Intent(context, MyBookmarkedVideosActivity.class);
                                            } else {
                                                intent = new Intent(context, BuySubscriptionActivity.class);
                                            }
                                            context.startActivity(intent);
                                        }
                                    }
                                    break;

                                case "My Bookmarked Questions":
                                    // Here the network is checked before the current-screen test,
                                    // so an offline user already on this screen is still sent to
                                    // NoInternetActivity.
                                    if (!NetworkHelper.isNetworkAvailable(context)) {
                                        context.startActivity(new Intent(context, NoInternetActivity.class));
                                    } else {
                                        if (!((Activity) context).getIntent().toString().contains("BookmarkedDPSQuestionsActivity")) {
                                            Intent intent;
                                            if (!bmPrefs.getBmSubscriptionType().equalsIgnoreCase("")) {
                                                intent = new Intent(context, BookmarkedDPSQuestionsActivity.class);
                                            } else {
                                                intent = new Intent(context, BuySubscriptionActivity.class);
                                                // The purchase screen receives "Regular" in the
                                                // "for" extra.
                                                intent.putExtra("for", "Regular");
                                            }
                                            context.startActivity(intent);
                                        }
                                    }
                                    break;

                                case "Reports":
                                    // Reports opens a fixed page through WebViewActivity's
                                    // "pageURL" extra, with no network or subscription check.
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("pageURL", "https://www.learning-portal.example/battalion/reports");
                                    context.startActivity(intent);
                                    break;

                                case "My Attendance":
                                    if (!NetworkHelper.isNetworkAvailable(context)) {
                                        context.startActivity(new Intent(context, NoInternetActivity.class));
                                    } else {
                                        // Only the "prime" type, compared ignoring case, opens the
                                        // attendance page. "Prime" opens it, while "regular" or an
                                        // empty type leads to the purchase screen with "for" set
                                        // to "prime".
                                        if (bmPrefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                                            Intent intent1 = new Intent(context, WebViewActivity.class);
                                            intent1.putExtra("pageURL", "https://www.learning-portal.example/my-attendance");
                                            context.startActivity(intent1);
                                        } else {
                                            Intent intent1 = new Intent(context, BuySubscriptionActivity.class);
                                            intent1.putExtra("for", "prime");
                                            context.startActivity(intent1);
                                        }
                                    }
                                    break;
                                case "My Discussion Threads":
                                    if (!NetworkHelper.isNetworkAvailable(context)) {
                                        context.startActivity(new Intent(context, NoInternetActivity.class));
                                    } else {
                                        // The listener handles the discussion screen; this adapter
                                        // only supplies the name.
                                        listener.onMyAccountItemClicked(context, "discussion");
                                    }
                                    break;
                            }
                        }
                    }, 250);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            // A binding failure is printed, and the row stays as the holder last showed it.
            e.printStackTrace();
        }
    }
}
