/*
 * Shows a tabbed pager of subject topic lists and fills it from a single server call.
 * onViewCreated wires the pager to a SelectTopicAdapter on the child fragment manager, puts an
 * icon and label view on tabs 0 to 3, then calls getData. getData posts an empty parameter map to
 * the topics endpoint while a progress dialog is shown. When the reply arrives, it splits the data
 * object by the keys Biology, Physics, Chemistry and Others and hands each array to the page at
 * the matching index through setList. The adapter field is shared state that must be set before
 * the reply is handled.
 */
package online.sytevik.android.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Objects;

import online.sytevik.android.R;
import online.sytevik.android.adapters.SelectTopicAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

public class OnDemandTestFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Set in onViewCreated and read by the response callback in getData. Pages 0 to 3 are cast to
     * OnDemandTestListFragment, so the adapter must return that type at those indexes or the cast
     * fails inside the callback's try.
     */
    private SelectTopicAdapter selectTopicAdapter;
    BMPrefs prefs;


    /**
     * Returns as soon as the request is queued, so no page has a list yet when this method ends. A
     * failure while building the dialog or the request is only printed.
     */
    private void getData() {
        try {
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading...");
            dialog.show();
            HashMap<String, String> params = new HashMap<>();
            // The map stays empty, so no fields are added to the request here.
            NetworkClientVolley.post(getActivity(), "ondemand/gettopics", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object obj) {
                    try {
                        // Dismissed first so the dialog closes on both the error and the success
                        // path, before any parsing can throw.
                        dialog.dismiss();
                        if (error) {
                            Toast.makeText(getActivity(), "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            // obj is turned back into text with toString and parsed into
                            // BaseModel; only its data member is read below.
                            BaseModel model = new Gson().fromJson(obj.toString(), BaseModel.class);
                            // Only a JSON object is split by subject. Any other data, including
                            // null, goes to the else branch, where every page gets an empty array
                            // and so shows its no-data text. For example, data {"Physics":[...]}
                            // fills page 1 and gives pages 0, 2 and 3 empty arrays.
                            if(model.data instanceof JsonObject){
                                // A missing key still calls setList, with an empty array, so that
                                // page shows its no-data text instead of nothing.
                                if (model.data.getAsJsonObject().has("Biology")) {
                                    // getAsJsonArray throws if the value under the key is not an
                                    // array. The catch below only prints it, and this subject and
                                    // every later one are then left without a new list.
                                    JsonArray jsonArray = model.data.getAsJsonObject().get("Biology").getAsJsonArray();
                                    ((OnDemandTestListFragment) selectTopicAdapter.getItem(0)).setList(jsonArray, "Biology");
                                } else {
                                    ((OnDemandTestListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "Biology");
                                }
                                // Page 1 pairs with Physics; each index must match the tab order
                                // built in onViewCreated.
                                if (model.data.getAsJsonObject().has("Physics")) {
                                    JsonArray jsonArray = model.data.getAsJsonObject().get("Physics").getAsJsonArray();
                                    ((OnDemandTestListFragment) selectTopicAdapter.getItem(1)).setList(jsonArray, "Physics");
                                } else {
                                    ((OnDemandTestListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "Physics");
                                }
                                if (model.data.getAsJsonObject().has("Chemistry")) {
                                    JsonArray jsonArray = model.data.getAsJsonObject().get("Chemistry").getAsJsonArray();
                                    ((OnDemandTestListFragment) selectTopicAdapter.getItem(2)).setList(jsonArray, "Chemistry");
                                } else {
                                    ((OnDemandTestListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "Chemistry");
                                }
                                if (model.data.getAsJsonObject().has("Others")) {
                                    JsonArray jsonArray = model.data.getAsJsonObject().get("Others").getAsJsonArray();
                                    ((OnDemandTestListFragment) selectTopicAdapter.getItem(3)).setList(jsonArray, "Others");
                                } else {
                                    ((OnDemandTestListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "Others");
                                }
                            }
                            else{
                                ((OnDemandTestListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray(), "Biology");
                                ((OnDemandTestListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray(), "Physics");
                                ((OnDemandTestListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray(), "Chemistry");
                                ((OnDemandTestListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray(), "Others");
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors and failed casts end here with only a stack trace, and no
                        // toast is shown.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Kept public and empty because the framework recreates fragments through a no-argument
     * constructor.
     */
    public OnDemandTestFragment() {
    }

    /**
     * Plain factory with no arguments bundle.
     */
    public static OnDemandTestFragment getInstance() {
        return new OnDemandTestFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain viewPager and tab_layout, which onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_on_demand_test, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // requireNonNull throws when the fragment has no activity. The outer catch then skips
            // the whole setup, including getData.
            prefs = new BMPrefs(Objects.requireNonNull(getActivity()));
            viewPager = view.findViewById(R.id.viewPager);
            tabLayout = view.findViewById(R.id.tab_layout);
            // Pages restored with this fragment would be shown but never get the lists that
            // getData hands to the adapter's own pages, so they are removed first.
            for (Fragment page : getChildFragmentManager().getFragments()) {
                getChildFragmentManager().beginTransaction().remove(page).commitNow();
            }
            // The adapter uses the child fragment manager, not the activity's fragment manager, so
            // its pages belong to this fragment.
            selectTopicAdapter = new SelectTopicAdapter(getChildFragmentManager(), 5);
            viewPager.setAdapter(selectTopicAdapter);
            // setupWithViewPager builds the tabs from the adapter, so the custom tab views below
            // must be set after this call or they would be dropped with the rebuilt tabs.
            tabLayout.setupWithViewPager(viewPager);
            // A limit of 3 lets ViewPager create and keep the views of all four subject pages from
            // the first page, so each page's recyclerView exists when setList arrives.
            viewPager.setOffscreenPageLimit(3);
            try {
                // Each tab gets its own view inflated from customtab_v2 with no parent. getTabAt
                // returns null when there are fewer tabs, and the resulting exception stops the
                // decoration, leaving later tabs with their default look.
                View view1 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                View icon = view1.findViewById(R.id.icon);
                icon.setBackgroundResource(R.drawable.ic_dna_structure);
                CustomTextView textView = view1.findViewById(R.id.txtTab);
                textView.setText(R.string.biology);
                tabLayout.getTabAt(0).setCustomView(view1);
                View view2 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                View icon2 = view2.findViewById(R.id.icon);
                icon2.setBackgroundResource(R.drawable.ic_pulley);
                CustomTextView textView2 = view2.findViewById(R.id.txtTab);
                textView2.setText("Physics");
                tabLayout.getTabAt(1).setCustomView(view2);
                View view3 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                View icon3 = view3.findViewById(R.id.icon);
                icon3.setBackgroundResource(R.drawable.ic_atom);
                CustomTextView textView3 = view3.findViewById(R.id.txtTab);
                textView3.setText("Chemistry");
                tabLayout.getTabAt(2).setCustomView(view3);
                View view4 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                View icon4 = view4.findViewById(R.id.icon);
                icon4.setBackgroundResource(R.drawable.ic_knowledge);
                CustomTextView textView4 = view4.findViewById(R.id.txtTab);
                textView4.setText("Others");
                tabLayout.getTabAt(3).setCustomView(view4);
            } catch (Exception e) {
                // Separate catch so a tab decoration failure is printed and setup still goes on to
                // getData.
                e.printStackTrace();
            }
            // Called only after the adapter is set, because the response callback reads
            // selectTopicAdapter.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
