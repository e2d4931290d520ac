/*
 * Binds a Gson JsonArray of call records to RecyclerView rows built from item_call_history,
 * showing a name, profile picture, start time, status, duration and, when present, a rating and a
 * review. Each row's notes area forwards the row's JsonObject to the CallHistoryListener.
 * onBindViewHolder decides the notes area's visibility in steps: later steps override earlier
 * ones, and the BMPrefs commander flag decides last.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

public class CallHistoryAdapter extends RecyclerView.Adapter<CallHistoryAdapter.ViewHolder> {
    private final JsonArray myResult;
    private final Activity activity;
    BMPrefs prefs;

    /**
     * Implemented by the caller to act on a tap of a row's notes area; it receives that row's
     * JsonObject.
     */
    public interface CallHistoryListener {
        public void onAddNotesClicked(JsonObject item);
    }

    CallHistoryAdapter.CallHistoryListener listener;

    public CallHistoryAdapter(Activity activity, JsonArray myResult, CallHistoryAdapter.CallHistoryListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;
        prefs = new BMPrefs(activity);
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows.
        return this.myResult != null ? this.myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            JsonObject item = this.myResult.get(position).getAsJsonObject();
            // The listener captures item for this bind, and rebinding the holder replaces the
            // listener, so a tap reports the row currently shown.
            holder.rlNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        listener.onAddNotesClicked(item);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // When both keys exist, student_name is set second and wins.
            if (item.has("name")) {
                holder.tvName.setText(item.get("name").getAsString());
            }
            if (item.has("student_name")) {
                holder.tvName.setText(item.get("student_name").getAsString());
            }
            // get returns null for a missing profile_picture key, so isJsonNull throws and the
            // catch skips every later step for this row.
            if (!item.get("profile_picture").isJsonNull()) {
                String profilePic = item.get("profile_picture").getAsString();
                // A URL containing "user.svg", or an empty string, falls back to the bundled user
                // icon without going through Picasso. Picasso shows that same icon while loading
                // and a different drawable if the load fails.
                if (profilePic.contains("user.svg") || profilePic.isEmpty()) {
                    holder.ivProfile.setImageResource(R.drawable.user_circle_solid);
                } else {
                    Picasso.with(activity).load(profilePic).fit().placeholder(R.drawable.user_circle_solid).
                            error(R.drawable.background_dark_app_home).into(holder.ivProfile);
                }
            } else {
                holder.ivProfile.setImageResource(R.drawable.user_circle_solid);
            }

            holder.tv_status.setText("Status : " + item.get("status").getAsString());
            holder.tv_time.setText(item.get("start_time").getAsString());
            holder.tv_duration.setText("Duration : " + item.get("duration").getAsString());
            // Case-insensitive, so "Complete" and "COMPLETE" also get the correct colour; any
            // other status, including an empty one, is shown in the error colour.
            if (item.get("status").getAsString().equalsIgnoreCase("complete")) {
                holder.tv_status.setTextColor(activity.getResources().getColor(R.color.correct));
            } else {
                holder.tv_status.setTextColor(activity.getResources().getColor(R.color.red_error));
            }

            // For example, a rating of 4 shows "Rating: 4", while a rating of 0 or below hides the
            // rating text entirely.
            if (item.has("rating")) {
                holder.tvRating.setVisibility(View.VISIBLE);
                if(item.get("rating").getAsInt() > 0) {
                    holder.rlNotes.setVisibility(View.GONE);
                    holder.tvRating.setText("Rating: "+item.get("rating").getAsInt());

                } else {
                    holder.rlNotes.setVisibility(View.VISIBLE);
                    holder.tvRating.setVisibility(View.GONE);
                }
            } else {
                holder.tvRating.setVisibility(View.GONE);
            }

            // This block sets rlNotes in both branches, so it replaces the visibility chosen in
            // the rating block: the notes area shows only when there is no review key.
            if (item.has("review")) {
                holder.rlNotes.setVisibility(View.GONE);
                holder.tvReview.setVisibility(View.VISIBLE);
                holder.tvReview.setText("Review: "+item.get("review").getAsString());
            } else {
                holder.rlNotes.setVisibility(View.VISIBLE);
                holder.tvReview.setVisibility(View.GONE);
            }

            // Checked last, so for a commander the notes area is visible even on rows that have a
            // review.
            if (prefs.getIsCommander()) {
                holder.rlNotes.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_call_history, parent, false);
        CallHistoryAdapter.ViewHolder holder = new CallHistoryAdapter.ViewHolder(view);
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProfile;
        TextView tvName;
        RelativeLayout rlNotes;
        private TextView tv_time;
        private TextView tv_status;
        private TextView tv_duration;
        AppCompatTextView tvRating;
        AppCompatTextView tvReview;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                ivProfile = itemView.findViewById(R.id.iv_profile);
                tvName = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_duration = itemView.findViewById(R.id.tv_duration);
                tv_status = itemView.findViewById(R.id.tv_status);
                rlNotes = itemView.findViewById(R.id.rl_notes);
                tvRating = itemView.findViewById(R.id.tvStar);
                tvReview = itemView.findViewById(R.id.tvFeedback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
