/*
 * Hosts TopicsListFragment under a title and a filter-and-sort button, passing it the subject
 * position taken from the launching intent. Tapping either the button's card or its text asks the
 * fragment to show its sort dialog. Each return to the foreground clears the fragment's filter and
 * sort selections. Back closes an open navigation drawer before leaving.
 */
package online.sytevik.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import online.sytevik.android.R;
import online.sytevik.android.fragments.TopicsListFragment;

/**
 * Activity to show a list of topics
 */
public class TopicListActivity extends BaseActivity implements View.OnClickListener {

    private DrawerLayout drawer;

    private TopicsListFragment topicsListFragment;
    TextView pageTitle, filterText;
    CardView cardAddEvent;
    /**
     * Subject position handed to the fragment; it stays "0" when the intent carries no subject_pos
     * extra.
     */
    String subjectPos = "0";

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
    public void onClick(View view) {
        try {
            // The card and its text view share this listener, so a tap on either opens the same
            // dialog; the null check covers an onCreate that failed before the fragment was built.
            if (view == cardAddEvent || view == filterText) {
                if (topicsListFragment != null)
                    topicsListFragment.showSortDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_topics_list);
            setUpNavigation(this);
            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText(R.string.topics);
            filterText = findViewById(R.id.tv_add_event);
            filterText.setText(R.string.filter_amp_sort);
            filterText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sliders_h_solid, 0, 0, 0);
            filterText.setCompoundDrawablePadding(10);
            cardAddEvent = findViewById(R.id.card_add_event);
            cardAddEvent.setVisibility(View.VISIBLE);
            cardAddEvent.setOnClickListener(this);
            filterText.setOnClickListener(this);
            drawer = findViewById(R.id.drawer_layout);
            // Bundle.getString returns null when the extra is present but is not a String, and
            // that null is then passed to getInstance.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("subject_pos")) {
                subjectPos = getIntent().getExtras().getString("subject_pos");
            }
            topicsListFragment = TopicsListFragment.getInstance(subjectPos);
            // After a configuration change the restored fragment is reused; add runs only when the
            // container holds none.
            if (getSupportFragmentManager().findFragmentById(R.id.content) instanceof TopicsListFragment) {
                topicsListFragment = (TopicsListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.content, topicsListFragment).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the selections are reset on first show as
        // well as on every return from another screen.
        super.onResume();
        try {
            if (topicsListFragment != null) {
                topicsListFragment.resetFilterSelection();
                topicsListFragment.resetSortSelection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
