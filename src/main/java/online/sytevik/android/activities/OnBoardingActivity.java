package online.sytevik.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;
import online.sytevik.android.kotlin.activity.TutorialVideoActivity;

/**
 * Three-page intro pager whose button steps through the pages and on the last page opens the
 * tutorial video screen and closes itself.
 */
public class OnBoardingActivity extends AppCompatActivity {

    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link androidx.fragment.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private OpenSansRegularTextView btnNext;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    BMPrefs prefs;
    /**
     * Mirrors the pager position and is updated only by the indicator's page listener; the button
     * uses it to decide its action.
     */
    private int pageSelected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_on_boarding);
            prefs = new BMPrefs(OnBoardingActivity.this);
            // The returned value is discarded.
            prefs.getNightMode();
            // Create the adapter that will return a fragment for each of the three
            // primary sections of the activity.
            mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

            // Set up the ViewPager with the sections adapter.
            btnNext = (OpenSansRegularTextView) findViewById(R.id.btnNext);
            // Relies on SplashActivity having set this static typeface before this screen opens.
            btnNext.setTypeface(SplashActivity.tf_openSans_regular);

            mViewPager = (ViewPager) findViewById(R.id.container);
            mViewPager.setAdapter(mSectionsPagerAdapter);
            CirclePageIndicator titleIndicator = (CirclePageIndicator) findViewById(R.id.pagerIndicator);
            titleIndicator.setViewPager(mViewPager);

            // Set on the indicator rather than the pager because the indicator takes over the
            // pager's page-change listener once bound to it.
            titleIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {

                }

                @Override
                public void onPageSelected(int i) {
                    try {
                        Log.d("PAGE", "" + i);
                        pageSelected = i;
                        // Index 2 is the last of the three pages from getCount; changing the page
                        // count means updating this check and the click switch below.
                        if (i == 2) {
                            btnNext.setText("Let\u2019s Begin");
                        } else {
                            btnNext.setText("Next");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        switch (pageSelected) {
                            case 0:
                                mViewPager.setCurrentItem(1);
                                break;
                            case 1:
                                mViewPager.setCurrentItem(2);
                                break;
                            case 2:
                                Intent in = new Intent(OnBoardingActivity.this, TutorialVideoActivity.class);
                                startActivity(in);
                                // finish removes onboarding from the back stack, so Back from the
                                // tutorial does not return here.
                                finish();
                                break;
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_on_boarding, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        try {
            int id = item.getItemId();

            //noinspection SimplifiableIfStatement
            if (id == R.id.action_settings) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            try {
                Bundle args = new Bundle();
                args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                fragment.setArguments(args);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_on_boarding, container, false);
            try {

                ImageView imgOnBoard = (ImageView) rootView.findViewById(R.id.imgOnBoard);
                TextView headText = (OpenSansSemiBoldTextView) rootView.findViewById(R.id.textHead);
                TextView headSubText = (OpenSansSemiBoldTextView) rootView.findViewById(R.id.textHeadSub);
                TextView subText = (OpenSansLightTextView) rootView.findViewById(R.id.textSub);

                // Section numbers are 1-based (position + 1); any other value leaves the layout's
                // default image and text.
                switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                    case 1:
                        imgOnBoard.setImageResource(R.drawable.ic_test_and_dps);
                        headText.setText("Online Competitive Tests");
                        headSubText.setText("and Daily Practice Problems");
                        subText.setText("Scheduled exams & practice modules to keep you sharp");
                        break;
                    case 2:
                        imgOnBoard.setImageResource(R.drawable.ic_doubt_and_discussion);
                        headText.setText("Doubt Resolution");
                        headSubText.setText("and Discussion Forum");
                        subText.setText("Get your doubts solved from the masters or your friends");
                        break;
                    case 3:
                        imgOnBoard.setImageResource(R.drawable.indepth_analysis);
                        headText.setText("In-depth Analysis and");
                        headSubText.setText("Recommendations");
                        subText.setText("Detailed analytics of the study pattern and recommendations");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the 0-based positions; positions outside 0 to 2 return null.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";
            }
            return null;
        }
    }
}
