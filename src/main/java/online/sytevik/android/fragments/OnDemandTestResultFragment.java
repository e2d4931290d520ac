/*
 * Shows a tabbed pager of per-subject result lists and fills it from one server call.
 * onViewCreated wires the pager to a SelectTopicAdapter on the child fragment manager, gives tabs
 * 0 to 3 an icon and a string-resource label, then calls getData. getData posts an empty parameter
 * map to the results endpoint while a progress dialog is shown. The reply's data object is split
 * by the keys Biology, Physics, Chemistry and Others, and each array goes to the page at the
 * matching index through setList. An exception thrown while a reply is handled resets all four
 * pages to empty lists.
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

public class OnDemandTestResultFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Set in onViewCreated before getData and read from the response callback. Pages 0 to 3 are
     * cast to OnDemandTestResultsListFragment, so the adapter must return that type at those
     * indexes.
     */
    private SelectTopicAdapter selectTopicAdapter;
    BMPrefs prefs;


    /**
     * Returns as soon as the request is queued; the pages receive their lists later on the
     * callback.
     */
    private void getData() {
        try {
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading...");
            dialog.show();
            // No fields are added, so the request sends an empty parameter map.
            HashMap<String, String> params = new HashMap<>();
            NetworkClientVolley.post(getActivity(), "ondemand/getresults", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object obj) {
                    try {
                        // Dismissed before anything can throw, so the dialog closes on every
                        // outcome of the reply.
                        dialog.dismiss();
                        if (error) {
                            // On a request error the pages are left as they are; only a toast is
                            // shown.
                            Toast.makeText(getActivity(), "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only the data member of the parsed BaseModel is read.
                            BaseModel model = new Gson().fromJson(obj.toString(), BaseModel.class);
                            // Any data that is not a JSON object, including null, sends all four
                            // pages an empty array.
                            if(model.data instanceof JsonObject){
                                // A missing subject key still sends that page an empty array
                                // rather than skipping it.
                                if (model.data.getAsJsonObject().has("Biology")) {
                                    // getAsJsonArray throws when the value is not an array, which
                                    // jumps to the catch below.
                                    JsonArray jsonArray = model.data.getAsJsonObject().get("Biology").getAsJsonArray();
                                    ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(0)).setList(jsonArray);
                                } else {
                                    ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray());
                                }
                                // Page index 1 must stay paired with Physics to match the tab
                                // order built in onViewCreated.
                                if (model.data.getAsJsonObject().has("Physics")) {
                                    JsonArray jsonArray = model.data.getAsJsonObject().get("Physics").getAsJsonArray();
                                    ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(1)).setList(jsonArray);
                                } else {
                                    ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray());
                                }
                                if (model.data.getAsJsonObject().has("Chemistry")) {
                                    JsonArray jsonArray = model.data.getAsJsonObject().get("Chemistry").getAsJsonArray();
                                    ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(2)).setList(jsonArray);
                                } else {
                                    ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray());
                                }
                                if (model.data.getAsJsonObject().has("Others")) {
                                    JsonArray jsonArray = model.data.getAsJsonObject().get("Others").getAsJsonArray();
                                    ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(3)).setList(jsonArray);
                                } else {
                                    ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray());
                                }
                            }
                            else{
                                ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray());
                                ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray());
                                ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray());
                                ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray());
                            }

                        }
                    } catch (Exception e) {
                        // Any exception while parsing or handing out the reply resets all four
                        // pages, including ones already filled. For example, if Biology holds an
                        // array but Physics holds an object, page 0 is set, the Physics step
                        // throws, and page 0 is then emptied again along with the rest.
                        e.printStackTrace();
                        ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(0)).setList(new JsonArray());
                        ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(1)).setList(new JsonArray());
                        ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(2)).setList(new JsonArray());
                        ((OnDemandTestResultsListFragment) selectTopicAdapter.getItem(3)).setList(new JsonArray());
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
    public OnDemandTestResultFragment() {
    }

    /**
     * Plain factory with no arguments bundle.
     */
    public static OnDemandTestResultFragment getInstance() {
        return new OnDemandTestResultFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain viewPager and tab_layout, which onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_on_demand_test_results, container, false);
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
            selectTopicAdapter = new SelectTopicAdapter(getChildFragmentManager(), 6);
            viewPager.setAdapter(selectTopicAdapter);
            // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views below
            // must come after it.
            tabLayout.setupWithViewPager(viewPager);
            // A limit of 3 keeps all four subject pages alive from the first page, so each page's
            // view exists when getData's reply calls setList.
            viewPager.setOffscreenPageLimit(3);
            try {
                // Each tab gets its own view inflated from customtab_v2 with no parent. A null
                // from getTabAt throws here, and later tabs keep their default look.
                View view1 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                View icon = view1.findViewById(R.id.icon);
                icon.setBackgroundResource(R.drawable.ic_dna_structure);
                CustomTextView textView = view1.findViewById(R.id.txtTab);
                // All four labels here come from string resources.
                textView.setText(R.string.biology);
                tabLayout.getTabAt(0).setCustomView(view1);
                View view2 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                View icon2 = view2.findViewById(R.id.icon);
                icon2.setBackgroundResource(R.drawable.ic_pulley);
                CustomTextView textView2 = view2.findViewById(R.id.txtTab);
                textView2.setText(R.string.physics);
                tabLayout.getTabAt(1).setCustomView(view2);
                View view3 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                View icon3 = view3.findViewById(R.id.icon);
                icon3.setBackgroundResource(R.drawable.ic_atom);
                CustomTextView textView3 = view3.findViewById(R.id.txtTab);
                textView3.setText(R.string.chemistry);
                tabLayout.getTabAt(2).setCustomView(view3);
                View view4 = getLayoutInflater().inflate(R.layout.customtab_v2, null);
                View icon4 = view4.findViewById(R.id.icon);
                icon4.setBackgroundResource(R.drawable.ic_knowledge);
                CustomTextView textView4 = view4.findViewById(R.id.txtTab);
                textView4.setText(R.string.others);
                tabLayout.getTabAt(3).setCustomView(view4);
            } catch (Exception e) {
                // Separate catch so a tab decoration failure still lets setup reach getData.
                e.printStackTrace();
            }
            // Runs only after the adapter exists, because the response callback reads
            // selectTopicAdapter.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
