/*
 * Supplies a FragmentPagerAdapter with two pages, each a new empty Fragment that getItem creates
 * when the pager asks for that position.
 */
package online.sytevik.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class BottomSheetPagerAdapter extends FragmentPagerAdapter {

    private int pageCount = 0;

    public BottomSheetPagerAdapter(FragmentManager fm, int numberOfTabs) {
        super(fm);
        this.pageCount = numberOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 produce a fragment, matching the pages 0 and 1
        // that getCount reports.
        switch (position) {
            case 0:
                Fragment tab1 =new Fragment();

               return tab1;
            case 1:
                Fragment tab2 =new Fragment();
                return tab2;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Fixed at two whatever number the constructor receives, so the pager requests only
        // positions 0 and 1 and does not reach the default branch.
        return 2;
    }
}
