/*
 * Shows reward status tiles, each with a title, a count, an icon and a coloured gradient
 * background. The icon is loaded by Picasso from the full URL in "icon", and the background
 * drawable is chosen from the colour name in "background". The adapter only displays data and sets
 * no click handling. An exception during binding is printed, and the rest of that tile's setup is
 * skipped.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

public class MyRewardsStatusAdapter extends RecyclerView.Adapter<MyRewardsStatusAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray myResult;
    BMPrefs prefs;

    public MyRewardsStatusAdapter(Activity activity, JsonArray myResult) {
        this.activity = activity;
        this.myResult = myResult;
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
            holder.tv_title.setText(j.get("title").getAsString());
            // getAsString also accepts a JSON number, so a count of 5 shows as "5".
            holder.tv_count.setText(j.get("count").getAsString());

            // fit() scales the image to ivIcon's measured bounds, so the request waits until the
            // view has been laid out. The same user drawable serves as placeholder and error
            // image.
            Picasso.with(activity)
                    .load(j.get("icon").getAsString())
                    .fit()
                    .placeholder(R.drawable.user_circle_solid)
                    .error(R.drawable.user_circle_solid)
                    .into(holder.ivIcon);
            // Title, count and icon are set before this line. A missing "background" key therefore
            // throws only after those are filled, and the tile keeps its existing background.
            String color = j.get("background").getAsString();

            // Names are compared whole and ignoring case, so "Green" matches "green", and
            // "gray-dark" never matches the "gray" branch. teal and blue share
            // button_gradient_blue. red maps to button_orange_gradient, while orange maps to
            // button_gradient_other. A name that matches no branch leaves rlMain's background as
            // it already is.
            if (color.equalsIgnoreCase("indigo")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient));
            } else if (color.equalsIgnoreCase("purple")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_purple));
            } else if (color.equalsIgnoreCase("blue")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_blue));
            } else if (color.equalsIgnoreCase("pink")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_pink));
            } else if (color.equalsIgnoreCase("red")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_orange_gradient));
            } else if (color.equalsIgnoreCase("orange")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_other));
            } else if (color.equalsIgnoreCase("yellow")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_yellow));
            } else if (color.equalsIgnoreCase("green")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_green));
            } else if (color.equalsIgnoreCase("teal")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_blue));
            } else if (color.equalsIgnoreCase("cyan")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_cyan));
            } else if (color.equalsIgnoreCase("white")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_white_gradient));
            } else if (color.equalsIgnoreCase("gray")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_gray));
            } else if (color.equalsIgnoreCase("gray-dark")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_gray_dark));
            } else if (color.equalsIgnoreCase("light")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_light));
            } else if (color.equalsIgnoreCase("lighter")) {
                holder.rlMain.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_lighter));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_reward_status, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlMain;
        ImageView ivIcon;
        private TextView tv_title;
        private TextView tv_count;

        public ViewHolder(View view) {
            super(view);
            try {
                // rlMain is the view whose background carries the colour chosen in
                // onBindViewHolder.
                rlMain = view.findViewById(R.id.rl_main);
                tv_title = view.findViewById(R.id.tv_title);
                tv_count = view.findViewById(R.id.tv_count);
                ivIcon = view.findViewById(R.id.iv_icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
