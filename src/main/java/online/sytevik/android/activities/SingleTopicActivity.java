/*
 * Shows one topic's list inside a fragment, with the topic name from the intent as the page title.
 * The toolbar's add-event card is turned into a "Filter & Sort" control. The fragment is built
 * from the "slug" extra and an optional "comefrom" extra. Clicks on the card or its text call the
 * fragment's showSortDialog, so the activity must hold the fragment instance that is actually in
 * the frame.
 */
package online.sytevik.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import online.sytevik.android.R;
import online.sytevik.android.fragments.SingleTopicListFragment;

/**
 * Activity to show the topic details
 */

public class SingleTopicActivity extends BaseActivity implements View.OnClickListener {

    private DrawerLayout drawer;

    TextView topicTitleText;

    CardView addEventCard;
    TextView filterText;

    private SingleTopicListFragment singleTopicListFragment;

    /**
     * Stays empty when the intent has no "comefrom" extra, and the fragment receives it either
     * way.
     */
    private String comefrom = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.activity_single_topic_v2);

            //show modified toolbar
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");

            setUpNavigation(SingleTopicActivity.this);

            //Set drawer
            drawer = findViewById(R.id.drawer_layout);

            //find views
            topicTitleText = findViewById(R.id.tv_page_title);
            topicTitleText.setText(getIntent().getStringExtra("topicName"));

            filterText = findViewById(R.id.tv_add_event);
            filterText.setText("Filter & Sort");
            // Puts the sliders icon to the left of the text, with 10 pixels between icon and text.
            filterText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sliders_h_solid, 0, 0, 0);
            filterText.setCompoundDrawablePadding(10);
            addEventCard = findViewById(R.id.card_add_event);
            addEventCard.setVisibility(View.VISIBLE);

            //Set click listeners
            addEventCard.setOnClickListener(this);
            filterText.setOnClickListener(this);


            if(getIntent().getExtras() != null){
                if(getIntent().getExtras().containsKey("comefrom")){
                    comefrom = getIntent().getExtras().getString("comefrom");
                }
            }

            // A new fragment is always built first, but on recreation it is discarded in favour of
            // the restored one, so the reference matches what is on screen.
            singleTopicListFragment = SingleTopicListFragment.newInstance(getIntent().getStringExtra("slug"), comefrom);

            // Uses add, not replace. After the activity is recreated, the restored fragment is
            // reused instead of adding a second one on top of it.
            if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.fragment_frame) instanceof SingleTopicListFragment) {
                singleTopicListFragment = (SingleTopicListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_frame, singleTopicListFragment).commit();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try{
            // The card and its text trigger the same action. The null check covers an onCreate
            // that threw before the fragment was assigned.
            if(v == addEventCard || v == filterText){
                if(singleTopicListFragment != null){
                    singleTopicListFragment.showSortDialog();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
