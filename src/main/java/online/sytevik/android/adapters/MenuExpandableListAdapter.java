/*
 * Supplies an expandable navigation menu: top-level groups come from a header list, and each
 * group's children come from a map keyed by that header. The constructor reads stored settings
 * once through BMPrefs and keeps the feature object for the current base batch code. getGroupView
 * reads that object on every render to decide whether to show prime or prime-plus badges on four
 * named entries for users who are not commanders. Group rows also show an icon, a coin count, an
 * expand arrow and a coin panel, depending on each header's hasChildren and hasCoins flags. Child
 * rows show only their name. Failures while parsing or rendering are printed and swallowed.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.MenuModel;

import org.json.JSONObject;

public class MenuExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<MenuModel> listDataHeader;
    private final HashMap<MenuModel, List<MenuModel>> listDataChild;
    private final BMPrefs bmPrefs;
    private JSONObject jObjLoginDetails;
    /**
     * settingsJson holds the "data" object of the stored settings. batchFeaturesObject is that
     * object's "features" entry for the current base batch code; it stays null when the settings,
     * "data", "features" or that entry is absent.
     */
    private JSONObject settingsJson,batchFeaturesObject;

    public MenuExpandableListAdapter(Context context,List<MenuModel> listDataHeader,HashMap<MenuModel, List<MenuModel>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.bmPrefs = new BMPrefs(context);
        bmPrefs.getBmLoginDetails();
        // Any JSON parse failure is printed and leaves the later fields null, so getGroupView then
        // shows no badges.
        try {
            if(bmPrefs.getBmLoginDetails() != null) {
                jObjLoginDetails = new JSONObject(bmPrefs.getBmLoginDetails());
            }
            if(bmPrefs.getSettings() != null) {
                JSONObject settingsJObj = new JSONObject(bmPrefs.getSettings());
                if(!settingsJObj.isNull("data")){
                    settingsJson = settingsJObj.getJSONObject("data");
                    if(!settingsJson.isNull("features")){
                        // optJSONObject returns null when the batch code key is missing or its
                        // value is not an object, rather than throwing.
                        batchFeaturesObject = settingsJson.getJSONObject("features").optJSONObject(bmPrefs.getBaseBatchCode());
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only headers have icons here: the position indexes listDataHeader, and the model's drawable
     * resource id is resolved through the context.
     */
    private Drawable getMenuIcon(int position) {
        MenuModel model = listDataHeader.get(position);
        return context.getResources().getDrawable(model.drawable);
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            // A header with no entry in the child map counts as 0 children. An out-of-range
            // position throws, and the catch also returns 0.
            return (listDataChild.get(listDataHeader.get(groupPosition)) == null)
                    ? 0
                    : listDataChild.get(listDataHeader.get(groupPosition)).size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public MenuModel getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public MenuModel getChild(int groupPosition, int childPosition) {
        // There is no null guard here, so callers must only ask for children within
        // getChildrenCount.
        return listDataChild.get(listDataHeader.get(groupPosition))
                            .get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        View view = convertView;
        try {
            String menu_name = getGroup(groupPosition).menuName;
            // A recycled convertView is reused; only a fresh row is inflated.
            if (view == null) {
                LayoutInflater infalInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = infalInflater.inflate(R.layout.list_group_header, null);
            }
            ImageView icon = (ImageView) view.findViewById(R.id.iv_menu_icon);
            TextView lblListHeader = (TextView) view.findViewById(R.id.lblListHeader);
            ImageView imgGrpArrow = (ImageView) view.findViewById(R.id.imgGrpArrow);
            LinearLayout linearCoins = (LinearLayout) view.findViewById(R.id.linearCoins);
            TextView txtCoins = (TextView) view.findViewById(R.id.txtCoins);
            LinearLayout linearPrimeBadge = (LinearLayout) view.findViewById(R.id.linearPrimeBadge);
            LinearLayout linearPrimePlusBadge = (LinearLayout) view.findViewById(R.id.linearPrimePlusBadge);

            // Both badges are reset first because a recycled row may still show a badge from the
            // entry it displayed before.
            linearPrimeBadge.setVisibility(View.GONE);
            linearPrimePlusBadge.setVisibility(View.GONE);

            // Each badge rule needs a non-commander user, a non-null feature object and the named
            // sub-object. The flag defaults to true when absent: {"my_performance":{}} shows the
            // badge, {"my_performance":{"show_prime_tag":false}} hides it, and a missing
            // "my_performance" hides it.
            if(menu_name.equalsIgnoreCase("My Performance") && !bmPrefs.getIsCommander()){
                if(batchFeaturesObject != null) {
                    JSONObject myPerformanceObject = batchFeaturesObject.optJSONObject("my_performance");
                    if(myPerformanceObject != null && (myPerformanceObject.optBoolean("show_prime_tag",true))){
                        linearPrimeBadge.setVisibility(View.VISIBLE);
                    }
                }
            }
            if(menu_name.equalsIgnoreCase("Priority Support") && !bmPrefs.getIsCommander()){
                // The icon tint is applied for non-commanders whether or not the prime-plus badge
                // ends up visible.
                icon.setColorFilter(ContextCompat.getColor(context,R.color.COLOR_TINT), PorterDuff.Mode.SRC_IN);
                if(batchFeaturesObject != null) {
                    JSONObject prioritySupportObject = batchFeaturesObject.optJSONObject("priority_support");
                    if(prioritySupportObject != null && (prioritySupportObject.optBoolean("show_primeplus_tag",true))){
                        linearPrimePlusBadge.setVisibility(View.VISIBLE);
                    }
                }
            }
            if(menu_name.equalsIgnoreCase("BM Commandos Near You") && !bmPrefs.getIsCommander()){
                if(batchFeaturesObject != null) {
                    JSONObject bmNearYouObject = batchFeaturesObject.optJSONObject("bm_near_you");
                    if(bmNearYouObject != null && (bmNearYouObject.optBoolean("show_prime_tag",true))){
                        linearPrimeBadge.setVisibility(View.VISIBLE);
                    }
                }
            }
            if(menu_name.equalsIgnoreCase("Battalion") && !bmPrefs.getIsCommander()){
                if(batchFeaturesObject != null) {
                    JSONObject battalionObject = batchFeaturesObject.optJSONObject("battalion");
                    if(battalionObject != null && (battalionObject.optBoolean("show_prime_tag",true))){
                        linearPrimeBadge.setVisibility(View.VISIBLE);
                    }
                }
            }

            lblListHeader.setText(menu_name);

            // Names are matched ignoring case, so "BM Coins" also gets the gold colour.
            if(menu_name.equalsIgnoreCase("BM COINS")){
                lblListHeader.setTextColor(context.getResources().getColor(R.color.gold_btn1));
            }else{
                lblListHeader.setTextColor(context.getResources().getColor(R.color.textColor));
            }
            icon.setImageDrawable(getMenuIcon(groupPosition));
            try{
                // The coin count is written on every row, but it is only seen where linearCoins is
                // made visible below.
                txtCoins.setText(bmPrefs.getCoins() + "");
            }catch (Exception e){
                e.printStackTrace();
            }
            // The arrow shows only for headers that have children and no coins. INVISIBLE keeps
            // the arrow's space, so labels stay aligned.
            if (listDataHeader.get(groupPosition).hasChildren && !listDataHeader.get(groupPosition).hasCoins) {
                imgGrpArrow.setVisibility(View.VISIBLE);
            }else{
                imgGrpArrow.setVisibility(View.INVISIBLE);
            }

            if(listDataHeader.get(groupPosition).hasCoins){
                linearCoins.setVisibility(View.VISIBLE);
            }else{
                linearCoins.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // On failure the view is returned as far as it was filled. If the failure happens
            // before inflation, convertView is returned unchanged.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        View view = convertView;
        try {
            String menu_name = getChild(groupPosition, childPosition).menuName;
            if (view == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = infalInflater.inflate(R.layout.list_group_child, null);
            }

            TextView lblListHeader = (TextView) view.findViewById(R.id.lblListItem);
            lblListHeader.setText(menu_name);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

}
