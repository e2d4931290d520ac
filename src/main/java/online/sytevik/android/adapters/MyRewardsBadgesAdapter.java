/*
 * Fills a grid of reward badges from a JsonArray; MyRewardsAdapter creates one of these for each
 * group's badge list. Each cell shows the "badge" name and a thumbnail that Picasso loads from a
 * fixed storage prefix followed by the "thumbnail" value. A tap reports the cell's position and
 * its JSON object to MyRewardsBadgesListener.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

public class MyRewardsBadgesAdapter extends RecyclerView.Adapter<MyRewardsBadgesAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray myResult;
    MyRewardsBadgesListener listener;
    BMPrefs prefs;

    public MyRewardsBadgesAdapter(Activity activity, JsonArray myResult, MyRewardsBadgesListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;
        this.prefs = new BMPrefs(activity);
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty.
        if (myResult != null)
            return myResult.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final JsonObject j = myResult.get(position).getAsJsonObject();
            holder.tv_title.setText(j.get("badge").getAsString());

            // The thumbnail value is appended to the prefix unchanged. The medal drawable shows
            // while the image loads and stays if the load fails.
            Picasso.with(activity)
                    .load("https://storage.googleapis.com/example-bucket/" + j.get("thumbnail").getAsString())
                    .placeholder(R.drawable.ic_recruit_medal)
                    .error(R.drawable.ic_recruit_medal)
                    .into(holder.ivReward);

            // The lambda runs at tap time, outside this try block, so the listener must be
            // non-null. position and j are the values from this bind.
            holder.itemView.setOnClickListener(view -> listener.onRewardClick(position, j));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_rewards_badges, parent, false);

        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivReward;
        private TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            try {
                // Both lookups rely on item_my_rewards_badges defining iv_reward and tv_title;
                // otherwise the fields stay null and binding throws.
                ivReward = view.findViewById(R.id.iv_reward);
                tv_title = view.findViewById(R.id.tv_title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface MyRewardsBadgesListener {
        void onRewardClick(int position, JsonObject latestBadge);
    }
}
