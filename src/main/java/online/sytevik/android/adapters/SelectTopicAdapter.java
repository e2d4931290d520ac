/*
 * Supplies the pages of a fragment pager whose kind of list is fixed by the type code given at
 * construction. getCount returns three pages for the search and bookmarked types and four for
 * every other code. getItem branches on the type, then on the position, builds the fragment the
 * first time that slot is asked for, and keeps it in a field, so later calls for the same slot
 * return the same instance. Every fragment is made with its no-argument constructor and given no
 * arguments here, so the adapter itself passes nothing that tells the pages of one type apart. A
 * position a branch does not handle, or a type code with no branch, yields null.
 */
package online.sytevik.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import online.sytevik.android.fragments.AudioBooksListFragment;
import online.sytevik.android.fragments.BookletsListFragment;
import online.sytevik.android.fragments.BookmarkedDPSListFragment;
import online.sytevik.android.fragments.DPSListFragment;
import online.sytevik.android.fragments.DownloadsListFragment;
import online.sytevik.android.fragments.MyAllDownloadedListFragment;
import online.sytevik.android.fragments.OnDemandTestListFragment;
import online.sytevik.android.fragments.OnDemandTestResultsListFragment;
import online.sytevik.android.fragments.TopicListFragment;
import online.sytevik.android.fragments.VideosListFragment;

public class SelectTopicAdapter extends FragmentPagerAdapter {

    /**
     * The type codes 1 to 11 are compared only against the type field in getCount and getItem.
     * Each group of fields after a code caches that code's pages.
     */
    public static final int TYPE_TOPIC = 1;
    /**
     * The fields carry subject names, but getItem maps position 0 to the Biology field, 1 to
     * Physics, 2 to Chemistry and 3 to Others. Declaration order is therefore not page order, and
     * the same mapping holds in every four-page branch.
     */
    private TopicListFragment selectPhysicsFragment;
    private TopicListFragment selectChemistryFragment;
    private TopicListFragment selectBiologyFragment;
    private TopicListFragment selectOthersFragment;

    public static final int TYPE_DOWNLOAD = 2;
    private DownloadsListFragment downloadPhysicsFragment;
    private DownloadsListFragment downloadChemistryFragment;
    private DownloadsListFragment downloadBiologyFragment;
    private DownloadsListFragment downloadOthersFragment;

    public static final int TYPE_DPS = 3;
    private DPSListFragment dpsPhysicsFragment;
    private DPSListFragment dpsChemistryFragment;
    private DPSListFragment dpsBiologyFragment;
    private DPSListFragment dpsOthersFragment;

    public static final int TYPE_SEARCH = 4;
    /**
     * This is the only group that mixes fragment classes: videos at position 0, DPS at position 1
     * and downloads at position 2. None of these instances is shared with the TYPE_VIDEOS,
     * TYPE_DPS or TYPE_DOWNLOAD fields.
     */
    private VideosListFragment searchVideosFragment;
    private DPSListFragment searchDPSFragment;
    private DownloadsListFragment searchDownloadFragment;

    public static final int TYPE_ON_DEMAND_TEST = 5;
    private OnDemandTestListFragment onDemandPhysicsFragment;
    private OnDemandTestListFragment onDemandChemistryFragment;
    private OnDemandTestListFragment onDemandBiologyFragment;
    private OnDemandTestListFragment onDemandOthersFragment;

    public static final int TYPE_ON_DEMAND_TEST_RESULTS = 6;
    private OnDemandTestResultsListFragment onDemandTestResultPhysicsFragment;
    private OnDemandTestResultsListFragment onDemandTestResultChemistryFragment;
    private OnDemandTestResultsListFragment onDemandTestResultBiologyFragment;
    private OnDemandTestResultsListFragment onDemandTestResultOthersFragment;
    public static final int TYPE_BOOKMARKED_DPS = 7;
    /**
     * This group has no Others field, which matches the three pages that getCount returns for this
     * type.
     */
    private BookmarkedDPSListFragment bookmarkedDpsPhysicsFragment;
    private BookmarkedDPSListFragment bookmarkedDpsChemistryFragment;
    private BookmarkedDPSListFragment bookmarkedDpsBiologyFragment;

    public static final int TYPE_BOOKLETS = 8;
    private BookletsListFragment bookletsPhysicsFragment;
    private BookletsListFragment bookletsChemistryFragment;
    private BookletsListFragment bookletsBiologyFragment;
    private BookletsListFragment bookletsOthersFragment;

    public static final int TYPE_VIDEOS = 9;
    private VideosListFragment recentVideosPhysicsFragment;
    private VideosListFragment recentVideosChemistryFragment;
    private VideosListFragment recentVideosBiologyFragment;
    private VideosListFragment recentVideosOthersFragment;

    public static final int TYPE_AUDIO_BOOKS = 10;
    private AudioBooksListFragment audioBooksPhysicsFragment;
    private AudioBooksListFragment audioBooksChemistryFragment;
    private AudioBooksListFragment audioBooksBiologyFragment;
    private AudioBooksListFragment audioBooksOthersFragment;

    public static final int TYPE_MY_ALL_DOWNLOADED = 11;
    private MyAllDownloadedListFragment myallDownloadedListPhysicsFragment;
    private MyAllDownloadedListFragment myallDownloadedListChemistryFragment;
    private MyAllDownloadedListFragment myallDownloadedListBiologyFragment;
    private MyAllDownloadedListFragment myallDownloadedListOthersFragment;

    /**
     * Set once in the constructor and read by both getCount and getItem. The page count for each
     * code has to match the positions its getItem branch handles, or the pager will get null for a
     * page.
     */
    int type;

    public SelectTopicAdapter(FragmentManager fm, int type) {
        // The given FragmentManager hosts the pages and keeps them by position.
        super(fm);
        this.type = type;
    }

    @Override
    public int getCount() {
        // Example: TYPE_SEARCH gives 3, so positions 0 to 2 are asked for, which is exactly what
        // its branch returns. TYPE_TOPIC falls to the else branch and gives 4.
        if (type == TYPE_SEARCH || type == TYPE_BOOKMARKED_DPS) {
            return 3;
        } else {
            // Any other code lands here, including one with no branch in getItem, for which all
            // four positions then return null.
            return 4;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its manager holds no fragment for that
        // position. The fields also make repeated calls return one object per slot. Anything
        // thrown while building a fragment is logged, and the method then falls through to return
        // null.
        try {
            if (type == TYPE_TOPIC) {
                // Each step checks the field, creates the fragment only when the field is null,
                // stores it, and then returns the stored instance. The same check, create, store
                // and return pattern repeats through every branch below.
                if (position == 0) {
                    if (selectBiologyFragment == null)
                        selectBiologyFragment = new TopicListFragment();
                    return selectBiologyFragment;
                } else if (position == 1) {
                    if (selectPhysicsFragment == null)
                        selectPhysicsFragment = new TopicListFragment();
                    return selectPhysicsFragment;
                } else if (position == 2) {
                    if (selectChemistryFragment == null)
                        selectChemistryFragment = new TopicListFragment();
                    return selectChemistryFragment;
                } else if (position == 3) {
                    if (selectOthersFragment == null)
                        selectOthersFragment = new TopicListFragment();
                    return selectOthersFragment;
                }
            } else if (type == TYPE_DOWNLOAD) {
                // Downloads pages use DownloadsListFragment in the same four slots. Search
                // position 2 uses the same class but a separate field, so the two never share an
                // instance.
                if (position == 0) {
                    if (downloadBiologyFragment == null)
                        downloadBiologyFragment = new DownloadsListFragment();
                    return downloadBiologyFragment;
                } else if (position == 1) {
                    if (downloadPhysicsFragment == null)
                        downloadPhysicsFragment = new DownloadsListFragment();
                    return downloadPhysicsFragment;
                } else if (position == 2) {
                    if (downloadChemistryFragment == null)
                        downloadChemistryFragment = new DownloadsListFragment();
                    return downloadChemistryFragment;
                } else if (position == 3) {
                    if (downloadOthersFragment == null)
                        downloadOthersFragment = new DownloadsListFragment();
                    return downloadOthersFragment;
                }
            } else if (type == TYPE_AUDIO_BOOKS) {
                // Audio book pages follow the same four-slot order, each backed by its own
                // AudioBooksListFragment field.
                if (position == 0) {
                    if (audioBooksBiologyFragment == null)
                        audioBooksBiologyFragment = new AudioBooksListFragment();
                    return audioBooksBiologyFragment;
                } else if (position == 1) {
                    if (audioBooksPhysicsFragment == null)
                        audioBooksPhysicsFragment = new AudioBooksListFragment();
                    return audioBooksPhysicsFragment;
                } else if (position == 2) {
                    if (audioBooksChemistryFragment == null)
                        audioBooksChemistryFragment = new AudioBooksListFragment();
                    return audioBooksChemistryFragment;
                } else if (position == 3) {
                    if (audioBooksOthersFragment == null)
                        audioBooksOthersFragment = new AudioBooksListFragment();
                    return audioBooksOthersFragment;
                }
            } else if (type == TYPE_BOOKLETS) {
                // Booklet pages fill the four slots with BookletsListFragment instances, built
                // only on their first request.
                if (position == 0) {
                    if (bookletsBiologyFragment == null)
                        bookletsBiologyFragment = new BookletsListFragment();
                    return bookletsBiologyFragment;
                } else if (position == 1) {
                    if (bookletsPhysicsFragment == null)
                        bookletsPhysicsFragment = new BookletsListFragment();
                    return bookletsPhysicsFragment;
                } else if (position == 2) {
                    if (bookletsChemistryFragment == null)
                        bookletsChemistryFragment = new BookletsListFragment();
                    return bookletsChemistryFragment;
                } else if (position == 3) {
                    if (bookletsOthersFragment == null)
                        bookletsOthersFragment = new BookletsListFragment();
                    return bookletsOthersFragment;
                }
            } else if (type == TYPE_VIDEOS) {
                // Recent video pages use VideosListFragment. Search position 0 uses the same class
                // in a different field, so an instance is never reused across the two types.
                if (position == 0) {
                    if (recentVideosBiologyFragment == null)
                        recentVideosBiologyFragment = new VideosListFragment();
                    return recentVideosBiologyFragment;
                } else if (position == 1) {
                    if (recentVideosPhysicsFragment == null)
                        recentVideosPhysicsFragment = new VideosListFragment();
                    return recentVideosPhysicsFragment;
                } else if (position == 2) {
                    if (recentVideosChemistryFragment == null)
                        recentVideosChemistryFragment = new VideosListFragment();
                    return recentVideosChemistryFragment;
                } else if (position == 3) {
                    if (recentVideosOthersFragment == null)
                        recentVideosOthersFragment = new VideosListFragment();
                    return recentVideosOthersFragment;
                }
            } else if (type == TYPE_BOOKMARKED_DPS) {
                // The bookmarked type handles only positions 0 to 2. A position 3 would skip every
                // test and fall through to null, but getCount never asks for it for this type.
                if (position == 0) {
                    if (bookmarkedDpsBiologyFragment == null)
                        bookmarkedDpsBiologyFragment = new BookmarkedDPSListFragment();
                    return bookmarkedDpsBiologyFragment;
                } else if (position == 1) {
                    if (bookmarkedDpsPhysicsFragment == null)
                        bookmarkedDpsPhysicsFragment = new BookmarkedDPSListFragment();
                    return bookmarkedDpsPhysicsFragment;
                } else if (position == 2) {
                    if (bookmarkedDpsChemistryFragment == null)
                        bookmarkedDpsChemistryFragment = new BookmarkedDPSListFragment();
                    return bookmarkedDpsChemistryFragment;

                }
            } else if (type == TYPE_DPS) {
                // DPS pages cover all four slots. DPSListFragment also serves search position 1
                // from its own field.
                if (position == 0) {
                    if (dpsBiologyFragment == null)
                        dpsBiologyFragment = new DPSListFragment();
                    return dpsBiologyFragment;
                } else if (position == 1) {
                    if (dpsPhysicsFragment == null)
                        dpsPhysicsFragment = new DPSListFragment();
                    return dpsPhysicsFragment;
                } else if (position == 2) {
                    if (dpsChemistryFragment == null)
                        dpsChemistryFragment = new DPSListFragment();
                    return dpsChemistryFragment;
                } else if (position == 3) {
                    if (dpsOthersFragment == null)
                        dpsOthersFragment = new DPSListFragment();
                    return dpsOthersFragment;
                }
            } else if (type == TYPE_SEARCH) {
                // Search pages are ordered by content kind instead of subject, and only three
                // positions exist, matching the count of 3.
                if (position == 0) {
                    if (searchVideosFragment == null)
                        searchVideosFragment = new VideosListFragment();
                    return searchVideosFragment;
                } else if (position == 1) {
                    if (searchDPSFragment == null)
                        searchDPSFragment = new DPSListFragment();
                    return searchDPSFragment;
                } else if (position == 2) {
                    if (searchDownloadFragment == null)
                        searchDownloadFragment = new DownloadsListFragment();
                    return searchDownloadFragment;
                }
            } else if (type == TYPE_ON_DEMAND_TEST) {
                // On-demand test pages use OnDemandTestListFragment in the usual four-slot order.
                if (position == 0) {
                    if (onDemandBiologyFragment == null)
                        onDemandBiologyFragment = new OnDemandTestListFragment();
                    return onDemandBiologyFragment;
                } else if (position == 1) {
                    if (onDemandPhysicsFragment == null)
                        onDemandPhysicsFragment = new OnDemandTestListFragment();
                    return onDemandPhysicsFragment;
                } else if (position == 2) {
                    if (onDemandChemistryFragment == null)
                        onDemandChemistryFragment = new OnDemandTestListFragment();
                    return onDemandChemistryFragment;
                } else if (position == 3) {
                    if (onDemandOthersFragment == null)
                        onDemandOthersFragment = new OnDemandTestListFragment();
                    return onDemandOthersFragment;
                }
            } else if (type == TYPE_ON_DEMAND_TEST_RESULTS) {
                // Result pages mirror the on-demand test branch, with
                // OnDemandTestResultsListFragment in the same slot order.
                if (position == 0) {
                    if (onDemandTestResultBiologyFragment == null)
                        onDemandTestResultBiologyFragment = new OnDemandTestResultsListFragment();
                    return onDemandTestResultBiologyFragment;
                } else if (position == 1) {
                    if (onDemandTestResultPhysicsFragment == null)
                        onDemandTestResultPhysicsFragment = new OnDemandTestResultsListFragment();
                    return onDemandTestResultPhysicsFragment;
                } else if (position == 2) {
                    if (onDemandTestResultChemistryFragment == null)
                        onDemandTestResultChemistryFragment = new OnDemandTestResultsListFragment();
                    return onDemandTestResultChemistryFragment;
                } else if (position == 3) {
                    if (onDemandTestResultOthersFragment == null)
                        onDemandTestResultOthersFragment = new OnDemandTestResultsListFragment();
                    return onDemandTestResultOthersFragment;
                }
            } else if (type == TYPE_MY_ALL_DOWNLOADED) {
                // Downloaded-content pages are the last branch checked. A code not matched by any
                // branch skips to the null return.
                if (position == 0) {
                    if (myallDownloadedListBiologyFragment == null)
                        myallDownloadedListBiologyFragment = new MyAllDownloadedListFragment();
                    return myallDownloadedListBiologyFragment;
                } else if (position == 1) {
                    if (myallDownloadedListPhysicsFragment == null)
                        myallDownloadedListPhysicsFragment = new MyAllDownloadedListFragment();
                    return myallDownloadedListPhysicsFragment;
                } else if (position == 2) {
                    if (myallDownloadedListChemistryFragment == null)
                        myallDownloadedListChemistryFragment = new MyAllDownloadedListFragment();
                    return myallDownloadedListChemistryFragment;
                } else if (position == 3) {
                    if (myallDownloadedListOthersFragment == null)
                        myallDownloadedListOthersFragment = new MyAllDownloadedListFragment();
                    return myallDownloadedListOthersFragment;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for an unhandled type or position, or after a caught exception.
        return null;
    }
}
