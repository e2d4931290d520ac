/*
 * Shows OnDemandTestResultFragment in the content container of a drawer layout set up through
 * BaseActivity. Back closes an open drawer, start side first. When no drawer is open, back opens
 * HomeActivity instead of running the default back.
 */
package online.sytevik.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import online.sytevik.android.R;
import online.sytevik.android.fragments.OnDemandTestResultFragment;

public class OnDemandTestResultsActivity extends BaseActivity {
    TextView titleView;
    private DrawerLayout drawer;

    @Override
    public void onBackPressed() {
        try {
            // One press closes at most one drawer, the start one taking priority.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                // Starts HomeActivity with a plain intent and never calls finish, so this activity
                // stays on the back stack beneath it.
                Intent in = new Intent(this, HomeActivity.class);
                startActivity(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_on_demand_test_results);
            setUpNavigation(OnDemandTestResultsActivity.this);

            titleView = findViewById(R.id.tv_page_title);
            titleView.setText(R.string.on_demand_test_results);

            drawer = findViewById(R.id.drawer_layout);
            OnDemandTestResultFragment onDemandTestFragment = OnDemandTestResultFragment.getInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Added only on first creation; after recreation the fragment manager restores it.
            if (savedInstanceState == null) {
                fragmentManager.beginTransaction().add(R.id.content, onDemandTestFragment).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
