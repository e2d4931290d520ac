package online.sytevik.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SelectTopicAdapter;
import online.sytevik.android.helper.CustomTextView;

/**
 * My Bookmarked Questions: hosts BookmarkedDPSListFragment in the Biology, Physics and Chemistry
 * tabs (SelectTopicAdapter type 7), the way DPSListActivity hosts type 3.
 */
public class BookmarkedDPSQuestionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_dps_list);
            setUpNavigation(BookmarkedDPSQuestionsActivity.this);
            ((TextView) findViewById(R.id.tv_page_title)).setText("Bookmarked Questions");

            ViewPager viewPager = findViewById(R.id.viewPager);
            TabLayout tabLayout = findViewById(R.id.tab_layout);
            viewPager.setAdapter(new SelectTopicAdapter(getSupportFragmentManager(), SelectTopicAdapter.TYPE_BOOKMARKED_DPS));
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setOffscreenPageLimit(2);

            int[] icons = {R.drawable.ic_dna_structure, R.drawable.ic_pulley, R.drawable.ic_atom};
            int[] names = {R.string.biology, R.string.physics, R.string.chemistry};
            for (int i = 0; i < icons.length; i++) {
                View tabView = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                tabView.findViewById(R.id.icon).setBackgroundResource(icons[i]);
                ((CustomTextView) tabView.findViewById(R.id.txtTab)).setText(names[i]);
                tabLayout.getTabAt(i).setCustomView(tabView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
