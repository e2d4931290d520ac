/*
 * Lists students for battalion calls in one of two modes, fixed at construction by isScheduled.
 * Scheduled rows show the stripped time slot. A slot not yet passed shows the schedule button, and
 * a past one shows the call-now button. Unscheduled rows show the last contact time and a
 * schedule-call area. Taps go to the listener. Both start-call taps go through only when the
 * stored prefs report the commander as available (value 1) and the user as commander. The notes
 * area opens "add notes" in scheduled mode and "view notes" otherwise.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

public class BattalionCallListAdapter extends RecyclerView.Adapter<BattalionCallListAdapter.ViewHolder> {
    private JsonArray namesList;

    private final Activity activity;
    private final JsonArray myResult;

    /**
     * Applies to every row. The list cannot switch modes without a new adapter.
     */
    boolean isScheduled = false;

    BattalionCallListener listener;
    /**
     * Consulted at tap time rather than bind time, so a change in commander availability takes
     * effect without rebinding.
     */
    private final BMPrefs bmPrefs;

    @Override
    public int getItemCount() {
        if (myResult != null)
            return myResult.size();
        else
            return 0;
    }

    public BattalionCallListAdapter(Activity activity, JsonArray result, boolean isScheduled, BattalionCallListener listener) {
        this.activity = activity;
        myResult = result;
        this.isScheduled = isScheduled;
        this.listener = listener;
        bmPrefs = new BMPrefs(activity);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final JsonObject jObj = myResult.get(position).getAsJsonObject();

            holder.tvName.setText(jObj.get("student_name").getAsString());

            // A missing or null "profile_picture" falls back to the default avatar.
            if (jObj.has("profile_picture") && !jObj.get("profile_picture").isJsonNull()) {
                String url = jObj.get("profile_picture").getAsString();
                if (url.contains("user.svg") || url.isEmpty())
                    holder.ivProfile.setImageResource(R.drawable.user_circle_solid);
                else
                    Picasso.with(activity)
                            .load(url)
                            .fit()
                            .placeholder(R.drawable.user_circle_solid)
                            .error(R.drawable.user_circle_solid)
                            .into(holder.ivProfile);
            } else {
                holder.ivProfile.setImageResource(R.drawable.user_circle_solid);
            }

            if(isScheduled) {
                holder.tv_time.setText(jObj.get("scheduled_on").getAsString());
                // Strips either prefix: "Timeslot: 10:00 AM" shows as "10:00 AM".
                holder.tv_call_now.setText(jObj.get("scheduled_on").getAsString().replace("Timeslot: ", "").replace("Scheduled at: ", ""));

                holder.tv_time.setVisibility(View.GONE);

                // "scheduletimestamp" is in seconds and is scaled to milliseconds, e.g. 90 becomes
                // 90000.
                long timeInMillis = jObj.get("scheduletimestamp").getAsLong()*1000L;
                // A slot equal to or later than now counts as upcoming and shows the schedule
                // button. An earlier one shows call-now instead.
                if(timeInMillis>=Calendar.getInstance().getTimeInMillis()) {
                    holder.tv_call_schedule.setVisibility(View.VISIBLE);
                    holder.tv_call_now.setVisibility(View.GONE);
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm a");
                    Date netDate = (new Date(timeInMillis));
                    String time = sdf.format(netDate);
                    holder.tv_call_schedule.setText(time);
                    holder.tv_call_schedule.setText(jObj.get("scheduled_on").getAsString().replace("Timeslot: ", "").replace("Scheduled at: ", ""));
                }
                else {
                    holder.tv_call_schedule.setVisibility(View.GONE);
                    holder.tv_call_now.setVisibility(View.VISIBLE);
                }

                // Hidden in scheduled mode, so onScheduleCallClicked can only come from
                // unscheduled rows.
                holder.callLayout.setVisibility(View.GONE);
            }
            else {
                // Each branch sets the visibility of all four views, so a recycled holder does not
                // keep the other mode's layout.
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.tv_time.setText(jObj.get("last_contacted_on").getAsString());

                holder.tv_call_schedule.setVisibility(View.GONE);
                holder.tv_call_now.setVisibility(View.GONE);
                holder.callLayout.setVisibility(View.VISIBLE);
            }

            // Both start-call buttons apply the same gate. When it fails, the tap does nothing and
            // gives no feedback.
            holder.tv_call_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(bmPrefs.getIsCommanderAvailable()==1 && bmPrefs.getIsCommander())
                            listener.onStartCallClicked(jObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.tv_call_schedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(bmPrefs.getIsCommanderAvailable()==1 && bmPrefs.getIsCommander())
                            listener.onStartCallClicked(jObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.callLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        listener.onScheduleCallClicked(jObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // One notes area serves both modes. The mode decides which listener method receives
            // the row.
            holder.notesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(isScheduled)
                            listener.onAddNotesClicked(jObj);
                        else
                            listener.onViewNotesClicked(jObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_battalion_call_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's views found once at creation. A lookup failure is caught, and later binds
     * then hit null fields and stop at the catch in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivProfile;
        TextView tvName;
        RelativeLayout callLayout, notesLayout;
        private TextView tv_call_schedule;
        private TextView tv_time;
        private TextView tv_call_now;


        public ViewHolder(View itemView) {

            super(itemView);

            try {
                ivProfile = itemView.findViewById(R.id.iv_profile);

                tvName = itemView.findViewById(R.id.tv_name);

                tv_call_schedule= itemView.findViewById(R.id.tv_call_schedule);
                tv_time= itemView.findViewById(R.id.tv_time);
                tv_call_now = itemView.findViewById(R.id.tv_call_now);

                notesLayout = itemView.findViewById(R.id.rl_notes);

                callLayout = itemView.findViewById(R.id.rl_call);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Each method receives the bound row's JSON object unchanged, so the receiver reads whatever
     * keys it needs from it.
     */
    public interface BattalionCallListener {
        void onAddNotesClicked(JsonObject jObj);

        void onViewNotesClicked(JsonObject jObj);

        void onScheduleCallClicked(JsonObject jObj);

        void onStartCallClicked(JsonObject jObj);
    }
}
