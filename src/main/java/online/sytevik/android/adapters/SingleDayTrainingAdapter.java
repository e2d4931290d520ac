/*
 * Lists a day's training sessions from an org.json array, one row each, with title, schedule time,
 * topic, thumbnail, a viewed mark and a Solve DPS button. The user's subscription tier is read
 * from BMPrefs once, in the constructor. onBindViewHolder compares that tier with each row's
 * exclusive and dps_exclusive values to decide what is locked. The row's enabled flag adds a
 * schedule lock on top of the tier lock. Taps on the row or the button either show a Toast
 * explaining the lock or pass the session to the SingleDayTrainingListener.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class SingleDayTrainingAdapter extends RecyclerView.Adapter<SingleDayTrainingAdapter.ViewHolder> {
    private final Activity activity;
    private final JSONArray myResult;
    SingleDayTrainingListener listener;
    BMPrefs prefs;
    /**
     * Read once here, so a tier change in preferences shows only in a newly built adapter.
     */
    String subscriptionType;

    public SingleDayTrainingAdapter(Activity activity, JSONArray myResult, SingleDayTrainingListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        prefs = new BMPrefs(activity);
        this.subscriptionType = prefs.getBmSubscriptionType();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return myResult != null ? myResult.length() : 0;
    }

    @Override
    public void onBindViewHolder(SingleDayTrainingAdapter.ViewHolder holder, int position) {
        try {
            // getString and get throw when a key is missing, which ends binding for this row at
            // that step. The optBoolean reads fall back to false instead.
            final JSONObject data = myResult.getJSONObject(position);
            holder.tv_title.setText(data.getString("title"));
            holder.tv_time.setText(data.getString("scheduled_on"));
            holder.tv_topic_name.setText(data.getString("topic_name"));

            if (data.optBoolean("video_viewed", false)) {
                holder.viewedIcon.setImageResource(R.drawable.circular_check_light_green);
            } else {
                holder.viewedIcon.setImageResource(R.drawable.circular_video_views_light_red);
            }

            // The thumbnail value is a path appended to a fixed media base URL; rows without it
            // start no load.
            if (data.has("thumbnail")) {
                Picasso.with(activity)
                        .load("https://storage.example/media_v3/" + data.getString("thumbnail"))
                        .fit()
                        .into(holder.thumbnail);
            }

            // The button is shown only when dps_id is present, not null and not empty.
            if (data.has("dps_id")) {
                if (data.isNull("dps_id")) {
                    holder.solveButton.setVisibility(View.GONE);
                } else if (data.get("dps_id").toString().equalsIgnoreCase("")) {
                    holder.solveButton.setVisibility(View.GONE);
                } else {
                    holder.solveButton.setVisibility(View.VISIBLE);
                }
            } else {
                holder.solveButton.setVisibility(View.GONE);
            }

            // Text and background are set in both branches because holders are reused between
            // rows.
            if (data.optBoolean("dps_solved", false)) {
                holder.solveButton.setText("Solved");
                holder.solveButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_green));
            } else {
                holder.solveButton.setText("Solve DPS");
                holder.solveButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient));
            }

            boolean videoLocked;

            // Tier lock for the video. An empty exclusive value means free, and a prime user sees
            // everything. Otherwise, prime content locks for all other users, regular content
            // locks for anyone not regular, and basic content locks only when the user is neither
            // basic nor regular. Example: a regular user on a basic video stays unlocked, while a
            // basic user on a regular video is locked. Any other exclusive text stays unlocked,
            // including a JSON null, whose toString is "null".
            if (data.get("exclusive").toString().equalsIgnoreCase("")) {
                holder.lockLayout.setVisibility(View.GONE);
                holder.itemView.setEnabled(true);
                videoLocked = false;
            } else if (!subscriptionType.equalsIgnoreCase("prime")) {
                if (data.get("exclusive").toString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime") ||
                        data.get("exclusive").toString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular") ||
                        (data.get("exclusive").toString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("regular"))) {
                    holder.lockLayout.setVisibility(View.VISIBLE);
                    videoLocked = true;
                } else {
                    holder.lockLayout.setVisibility(View.GONE);
                    holder.itemView.setEnabled(true);
                    videoLocked = false;
                }
            } else {
                holder.lockLayout.setVisibility(View.GONE);
                holder.itemView.setEnabled(true);
                videoLocked = false;
            }

            boolean dpsLocked;

            // Applies the same tier rule to dps_exclusive. Nothing is drawn from the result here;
            // it is only kept in dpsLocked for the button's click handler.
            if (data.get("dps_exclusive").toString().equalsIgnoreCase("")) {
                dpsLocked = false;
            } else if (!subscriptionType.equalsIgnoreCase("prime")) {
                if (data.get("dps_exclusive").toString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime") ||
                        data.get("dps_exclusive").toString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular") ||
                        (data.get("dps_exclusive").toString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("regular"))) {
                    dpsLocked = true;
                } else {
                    dpsLocked = false;
                }
            } else {
                dpsLocked = false;
            }

            // A row that is not yet enabled shows the lock overlay whatever the tier. An enabled
            // row hides it only if the tier check left the video unlocked, so the overlay ends up
            // visible when either lock applies.
            boolean enabled = data.optBoolean("enabled", false);

            if (!enabled) {
                holder.lockLayout.setVisibility(View.VISIBLE);
            } else {
                if (!videoLocked) {
                    holder.lockLayout.setVisibility(View.GONE);
                    holder.itemView.setEnabled(true);
                }
            }

            // Checks run in this order: a disabled row only reports its unlock time, and a
            // commander's tap does nothing. Otherwise the DPS tier lock decides between a Toast
            // and the listener.
            holder.solveButton.setOnClickListener(view -> {
                try {
                    if (enabled) {
                        if (!prefs.getIsCommander()) {
                            if (dpsLocked) {
                                // dpsLocked is true only for the basic, regular and prime tiers,
                                // so one of the three messages below replaces this empty text.
                                String message = "";
                                if (data.get("dps_exclusive").toString().equalsIgnoreCase("basic")) {
                                    message = "You must buy a Basic Package to view this DPS";
                                }

                                if (data.get("dps_exclusive").toString().equalsIgnoreCase("regular")) {
                                    message = "You must buy a Regular Package to view this DPS";
                                }

                                if (data.get("dps_exclusive").toString().equalsIgnoreCase("prime")) {
                                    message = "You must buy a Prime Package to view this DPS";
                                }
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            } else {
                                // optInt gives 0 when dps_id can't be read as a number.
                                listener.onSolveDPSClicked(data.optInt("dps_id"));
                            }
                        }
                    } else {
                        Toast.makeText(activity, "This DPS will be unlock at " + data.getString("scheduled_on"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            holder.mainLayout.setOnClickListener(view -> {
                try {
                    if (enabled) {
                        if (!prefs.getIsCommander()) {
                            // enabled is true at this point, so a visible overlay can only come
                            // from the tier check. The message therefore matches the row's
                            // exclusive tier.
                            if (holder.lockLayout.getVisibility() == View.VISIBLE) {
                                String message = "";
                                if (data.get("exclusive").toString().equalsIgnoreCase("basic")) {
                                    message = "You must buy a Basic Package to play this Video";
                                }

                                if (data.get("exclusive").toString().equalsIgnoreCase("regular")) {
                                    message = "You must buy a Regular Package to play this Video";
                                }

                                if (data.get("exclusive").toString().equalsIgnoreCase("prime")) {
                                    message = "You must buy a Prime Package to play this Video";
                                }
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            } else {
                                listener.onVideoClicked(data);
                            }
                        }
                    } else {
                        // This branch runs only when enabled is false, so the scheduled time is
                        // reported as the unlock time.
                        Toast.makeText(activity, "This video will be unlock at " + data.getString("scheduled_on"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SingleDayTrainingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_single_day_training, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_time, tv_topic_name;
        ImageView viewedIcon, thumbnail;
        RelativeLayout mainLayout, lockLayout;
        TextView solveButton;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                mainLayout = itemView.findViewById(R.id.rl_main);
                lockLayout = itemView.findViewById(R.id.rl_lock_drawable);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_topic_name = itemView.findViewById(R.id.tv_topic_name);
                viewedIcon = itemView.findViewById(R.id.iv_viewed);
                thumbnail = itemView.findViewById(R.id.iv_thumb);
                solveButton = itemView.findViewById(R.id.btnSolveDps);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callbacks for the two taps: the button passes the session's DPS id, and the row passes its
     * whole JSON object.
     */
    public interface SingleDayTrainingListener {
        void onSolveDPSClicked(int dpsId);

        void onVideoClicked(JSONObject jsonObject);
    }
}
