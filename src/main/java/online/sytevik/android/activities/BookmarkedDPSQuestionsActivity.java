/*
 * Shows the user's bookmarked practice questions in three subject tabs. onCreate builds a
 * ViewPager with SelectTopicAdapter in bookmarked mode, gives each tab an icon-and-label view, and
 * then calls getData. getData posts to questions/bookmarkedtopics and hands each subject's array
 * to the fragment at the same index. The icon array, the name array, the tab positions and the
 * subjects array in getData are all tied together by index i, so their orders must stay aligned.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SelectTopicAdapter;
import online.sytevik.android.fragments.BookmarkedDPSListFragment;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

/**
 * My Bookmarked Questions: hosts BookmarkedDPSListFragment in the Biology, Physics and Chemistry
 * tabs (SelectTopicAdapter type 7), the way DPSListActivity hosts type 3, and hands each tab its
 * bookmarked topics from questions/bookmarkedtopics.
 */
public class BookmarkedDPSQuestionsActivity extends BaseActivity {

    /**
     * Kept as a field so the network callback in getData can still reach the tab fragments after
     * onCreate has returned.
     */
    private SelectTopicAdapter selectTopicAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_dps_list);
            setUpNavigation(BookmarkedDPSQuestionsActivity.this);
            ((TextView) findViewById(R.id.tv_page_title)).setText("Bookmarked Questions");

            ViewPager viewPager = findViewById(R.id.viewPager);
            TabLayout tabLayout = findViewById(R.id.tab_layout);
            selectTopicAdapter = new SelectTopicAdapter(getSupportFragmentManager(), SelectTopicAdapter.TYPE_BOOKMARKED_DPS);
            viewPager.setAdapter(selectTopicAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // With three pages, a limit of 2 keeps every page retained from any position. Lists
            // pushed in by getData to tabs not yet visited are therefore not lost when the user
            // swipes away.
            viewPager.setOffscreenPageLimit(2);

            int[] icons = {R.drawable.ic_dna_structure, R.drawable.ic_pulley, R.drawable.ic_atom};
            int[] names = {R.string.biology, R.string.physics, R.string.chemistry};
            // getTabAt returns null past the tab count. If the adapter ever reports fewer than
            // three pages, the call below throws, the outer catch swallows it, and getData is
            // never reached.
            for (int i = 0; i < icons.length; i++) {
                View tabView = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                tabView.findViewById(R.id.icon).setBackgroundResource(icons[i]);
                ((CustomTextView) tabView.findViewById(R.id.txtTab)).setText(names[i]);
                tabLayout.getTabAt(i).setCustomView(tabView);
            }
            // Runs last, so the adapter and tabs exist before any reply can arrive and address the
            // fragments.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // fetch the bookmarked topics of all three subjects and hand each tab its list
    private void getData() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // The request sends no parameters; the reply's data object is expected to be keyed by
            // subject name.
            NetworkClientVolley.post(BookmarkedDPSQuestionsActivity.this, "questions/bookmarkedtopics", new HashMap<String, String>(), new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        // Dismissed before the error check, so the dialog closes on both failure
                        // and success.
                        progressDialog.dismiss();
                        if (error) {
                            Toast.makeText(BookmarkedDPSQuestionsActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            // BaseModel.data must hold a JSON object here; an array or null makes
                            // getAsJsonObject throw, and the catch then leaves every tab without a
                            // list.
                            BaseModel baseModel = new Gson().fromJson(result.toString(), BaseModel.class);
                            JsonObject data = baseModel.data.getAsJsonObject();
                            // The keys are case-sensitive and must match the server's names
                            // exactly. Their order has to match the tab order, because index i
                            // also selects the fragment.
                            String[] subjects = {"Biology", "Physics", "Chemistry"};
                            for (int i = 0; i < subjects.length; i++) {
                                // A missing key becomes an empty array rather than null. For
                                // example, a reply of {"data":{"Physics":[...]}} gives Physics its
                                // array, while Biology and Chemistry still get setList calls with
                                // empty lists.
                                JsonArray list = data.has(subjects[i]) ? data.get(subjects[i]).getAsJsonArray() : new JsonArray();
                                ((BookmarkedDPSListFragment) selectTopicAdapter.getItem(i)).setList(list, subjects[i]);
                            }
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
}
