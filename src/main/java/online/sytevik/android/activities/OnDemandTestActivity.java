/*
 * Hosts OnDemandTestFragment in the content container of a drawer layout whose navigation
 * BaseActivity sets up, under the title "On Demand Test". Back first closes an open drawer and
 * leaves the activity only when neither drawer is open.
 */
package online.sytevik.android.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import online.sytevik.android.R;
import online.sytevik.android.fragments.OnDemandTestFragment;

public class OnDemandTestActivity extends BaseActivity {
    TextView titleView;
    private DrawerLayout drawer;

    @Override
    public void onBackPressed() {
        try {
            // The start drawer is checked before the end one, so one press closes at most one
            // drawer.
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
            setContentView(R.layout.activity_on_demand_test);
            setUpNavigation(OnDemandTestActivity.this);

            titleView = findViewById(R.id.tv_page_title);
            titleView.setText("On Demand Test");

            drawer = findViewById(R.id.drawer_layout);
            OnDemandTestFragment onDemandTestFragment = OnDemandTestFragment.getInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Added only on first creation; after recreation the fragment manager restores the
            // existing one.
            if (savedInstanceState == null) {
                fragmentManager.beginTransaction().add(R.id.content, onDemandTestFragment).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
