/*
 * Shows reward groups as rows, each with a title and a two-column grid of badges in a nested
 * RecyclerView. Each time a row is bound, a new MyRewardsBadgesAdapter is built over that row's
 * "badges" array. Its badge-click callback is forwarded to MyRewardsListener, adding the group's
 * "code" and the outer row position. Errors during binding or forwarding are printed and
 * swallowed.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

public class MyRewardsAdapter extends RecyclerView.Adapter<MyRewardsAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray myResult;
    MyRewardsListener listener;
    BMPrefs prefs;

    public MyRewardsAdapter(Activity activity, JsonArray myResult, MyRewardsListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.myResult = myResult;
        this.prefs = new BMPrefs(activity);
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty, so no rows are shown.
        if (myResult != null)
            return myResult.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final JsonObject jsonObject = myResult.get(position).getAsJsonObject();
            holder.tv_title.setText(jsonObject.get("title").getAsString());

            final JsonArray badges = jsonObject.get("badges").getAsJsonArray();
            // The inner adapter is rebuilt on every bind. The anonymous listener captures
            // jsonObject and position from this bind, so a click reports the group as it was when
            // bound.
            MyRewardsBadgesAdapter adapter = new MyRewardsBadgesAdapter(activity, badges, new MyRewardsBadgesAdapter.MyRewardsBadgesListener() {
                @Override
                public void onRewardClick(int clicked, JsonObject latestBadge) {
                    try {
                        // position is the group's index and clicked is the badge's index inside
                        // that group's grid. For example, tapping the second badge of the third
                        // group passes position 2 and clicked 1. A missing "code" key throws here,
                        // and the click is dropped after printing.
                        listener.onRewardClick(jsonObject.get("code").getAsString(), position, clicked, latestBadge);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.rvBadges.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_rewards, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvBadges;
        RelativeLayout rlMain;
        private TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            try {
                rlMain = view.findViewById(R.id.rl_main);
                tv_title = view.findViewById(R.id.tv_title);
                rvBadges = view.findViewById(R.id.rv_badges);
                // The grid layout manager is set once for each holder, because only the adapter
                // changes between binds. setHasFixedSize(false) fits badge counts that differ
                // between groups.
                rvBadges.setLayoutManager(new GridLayoutManager(activity, 2));
                rvBadges.setHasFixedSize(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface MyRewardsListener {
        void onRewardClick(String code, int position, int clicked, JsonObject latestBadge);
    }

}
