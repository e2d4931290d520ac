package online.sytevik.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Builds pages by position for a fixed count of two.
 */
public class BottomSheetPagerAdapter extends FragmentPagerAdapter {

    private int pageCount = 0;

    public BottomSheetPagerAdapter(FragmentManager fm, int numberOfTabs) {
        super(fm);
        this.pageCount = numberOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 hits the default and returns null; only 1 and 2 produce a fragment, while
        // getCount reports pages 0 and 1.
        switch (position) {
            case 1:
                Fragment tab1 =new Fragment();

               return tab1;
            case 2:
                Fragment tab2 =new Fragment();
                return tab2;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Always two pages; pageCount from the constructor is not used.
        return 2;
    }
}
