/*
 * Builds two lists of rows, ways to earn points and rewards, by inflating one row layout per JSON
 * element into two LinearLayouts. Rows are built once, in onCreate, in array order from
 * earnPointsArray and rewardsArray. Unlike the other screens, nothing here is fetched from the
 * network. Back handling only closes drawers before the default behavior.
 */
package online.sytevik.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class NextRewardsActivity extends BaseActivity {


    private DrawerLayout drawer;

    LinearLayout rewardsLayout, earnPointsLayout;
    TextView pageTitle;
    /**
     * Start as empty arrays, so with no elements the loops in onCreate add no rows.
     */
    JSONArray rewardsArray = new JSONArray();
    JSONArray earnPointsArray = new JSONArray();

    private BMPrefs bmPrefs;

    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_next_rewards);
            setUpNavigation(this);
            bmPrefs = new BMPrefs(this);
            pageTitle = (TextView) findViewById(R.id.tv_page_title);
            pageTitle.setText("Rewards");
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            earnPointsLayout = (LinearLayout) findViewById(R.id.ll_earn_points);
            rewardsLayout = (LinearLayout) findViewById(R.id.ll_rewards);

            // Each earn entry needs title and reward strings. getString throws for a missing key,
            // and the outer catch then stops all remaining rows, including the whole rewards list.
            for (int i = 0; i < earnPointsArray.length(); i++) {
                JSONObject data = earnPointsArray.getJSONObject(i);

                View itemView = getLayoutInflater().inflate(R.layout.item_earn_reward_points, null);
                TextView title = (TextView) itemView.findViewById(R.id.tv_title);
                TextView points = (TextView) itemView.findViewById(R.id.tv_points);
                ImageView icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                title.setText(data.getString("title"));
                points.setText(data.getString("reward"));
                // Earn rows never show an icon; only reward rows load one.
                icon.setVisibility(View.GONE);
                earnPointsLayout.addView(itemView);
            }

            for (int i = 0; i < rewardsArray.length(); i++) {
                JSONObject data = rewardsArray.getJSONObject(i);

                View itemView = getLayoutInflater().inflate(R.layout.item_earn_reward_points, null);
                TextView title = (TextView) itemView.findViewById(R.id.tv_title);
                TextView points = (TextView) itemView.findViewById(R.id.tv_points);
                ImageView icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                LinearLayout itemRewardsLayout=(LinearLayout)itemView.findViewById(R.id.ll_rewards);
                title.setText(data.getString("name"));
                points.setText(data.getString("reward"));
                // An empty reward string hides the row's reward section. For example, reward ""
                // gives GONE, while reward "50" gives VISIBLE.
                if(data.getString("reward").equalsIgnoreCase("")){
                    itemRewardsLayout.setVisibility(View.GONE);
                }else{
                    itemRewardsLayout.setVisibility(View.VISIBLE);
                }

                // The png field is appended to a fixed storage base address. The user circle
                // drawable is shown while loading and stays if the image fails.
                Picasso.with(this).load("https://storage.googleapis.com/acme_v3/" + data.getString("png")).error(R.drawable.user_circle_solid).placeholder(R.drawable.user_circle_solid).into(icon);
                rewardsLayout.addView(itemView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
