/*
 * Binds a Gson array of DPS entries into a RecyclerView and adds one extra footer row after the
 * last entry, which shows a loading spinner for three seconds. Each entry row shows its number,
 * title, date and tag. It locks the row by comparing the entry's "exclusive" level with the
 * subscription type read from BMPrefs in the constructor, and a tap either shows a toast or goes
 * to OnDpsClickListener. When the continue-DPS preference is on, saved progress for the current
 * user and entry is read from DBHelper to derive a progress percentage, accuracy and time per
 * question. The click handler reads back the lock overlay and tick image that binding set, so
 * binding must finish those views before a tap can be handled correctly.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.customview.HorizontalProgressView;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;
import online.sytevik.android.kotlin.interfaces.OnDpsClickListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class DPSListAdapter extends RecyclerView.Adapter<DPSListAdapter.ViewHolder> {

    /**
     * Used for inflating rows, showing toasts and looking up colours; the constructor takes an
     * Activity but only Context features are needed.
     */
    private final Context activity;
    /**
     * Read directly, not copied; its size decides both the row count and which position is the
     * footer.
     */
    private final JsonArray dpsArray;
    ArrayList<String> dpsTitles = new ArrayList<String>();
    ArrayList<String> dpsIds = new ArrayList<String>();
    OnDpsClickListener clickListener;
    BMPrefs prefs;
    DBHelper dbHelper;
    /**
     * Stays empty if reading preferences throws, so the equalsIgnoreCase checks in
     * onBindViewHolder still run and treat the user as having no matching tier.
     */
    String subscriptionType = "";
    private final int VIEW_TYPE_FOOTER = 1, VIEW_TYPE_ITEM = 2;

    /**
     * Any exception while creating the helpers or reading the subscription type is printed, and
     * the fields keep their defaults.
     */
    public DPSListAdapter(Activity activity, JsonArray result, JsonObject data, OnDpsClickListener clickListener) {
        this.activity = activity;
        this.dpsArray = result;
        this.clickListener = clickListener;
        try {
            prefs = new BMPrefs(activity);
            dbHelper = new DBHelper(activity);
            subscriptionType = prefs.getBmSubscriptionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, e.g. 5 entries give 6 rows with the footer at position 5;
        // a null array gives zero rows, so getItemViewType is never asked for a position.
        return dpsArray != null ? dpsArray.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position == dpsArray.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // The footer row only has a spinner, which a delayed task on the binding thread's
            // Handler hides after 3000 ms.
            if (position == dpsArray.size()) {
                holder.progressBar.setVisibility(View.VISIBLE);
                if (holder.progressBar != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            } else {
                final JsonObject getJsonObject = dpsArray.get(position).getAsJsonObject();
                // The platform line separator puts the number on its own line under the label.
                String str = "DPS No." + System.getProperty("line.separator") + getJsonObject.get("dps_no").getAsString();
                holder.tv_dps_number.setText(str);
                holder.tv_video_name.setText(getJsonObject.get("title").getAsString());
                // A JSON-null date leaves whatever text the recycled holder already had.
                if (!getJsonObject.get("date_to_display").isJsonNull())
                    holder.tv_video_time.setText(getJsonObject.get("date_to_display").getAsString());
                // Holders are recycled, so these views are reset before the per-row decisions
                // below set them again.
                holder.tv_solved_tag.setVisibility(View.GONE);
                holder.rl_lock_drawable.setVisibility(View.INVISIBLE);
                holder.tv_prime_tag.setVisibility(View.GONE);
                holder.view_disabled.setVisibility(View.GONE);

                // Because && binds tighter than ||, a row is locked only when one whole clause
                // matches. For example, "regular" with subscription "basic" is locked, while
                // "basic" with "regular" is unlocked because regular also covers basic. An empty
                // level or a prime subscriber always unlocks.
                if (getJsonObject.get("exclusive").getAsString().equalsIgnoreCase("")
                        || subscriptionType.equalsIgnoreCase("prime")) {
                    holder.view_disabled.setVisibility(View.GONE);
                    holder.rl_lock_drawable.setVisibility(View.INVISIBLE);
                    holder.tv_dps_number.setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(true);
                } else if (getJsonObject.get("exclusive").getAsString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime")
                        || getJsonObject.get("exclusive").getAsString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular")
                        || getJsonObject.get("exclusive").getAsString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("regular")) {
                    // The click handler tests rl_lock_drawable's visibility to decide between a
                    // toast and the listener, so this line is what actually blocks opening the
                    // entry.
                    holder.view_disabled.setVisibility(View.VISIBLE);
                    holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                    holder.tv_dps_number.setVisibility(View.VISIBLE);
                } else {
                    holder.view_disabled.setVisibility(View.GONE);
                    holder.rl_lock_drawable.setVisibility(View.INVISIBLE);
                    holder.tv_dps_number.setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(true);
                }


                // For prime entries the prime tag replaces the DPS number, whatever the lock
                // result above.
                if (getJsonObject.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                    holder.tv_prime_tag.setVisibility(View.VISIBLE);
                    holder.tv_dps_number.setVisibility(View.GONE);
                } else {
                    holder.tv_prime_tag.setVisibility(View.GONE);
                    holder.tv_dps_number.setVisibility(View.VISIBLE);
                }
                holder.txt_type.setText(getJsonObject.get("date_to_display").isJsonNull() ? "" : getJsonObject.get("date_to_display").getAsString());
                // The tag shows only when the key exists and its string is non-empty.
                if (getJsonObject.has("tag")) {
                    if (!(getJsonObject.get("tag").getAsString().isEmpty())) {
                        holder.tv_tag.setVisibility(View.VISIBLE);
                        holder.tv_tag.setText(getJsonObject.get("tag").getAsString());
                    } else {
                        holder.tv_tag.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_tag.setVisibility(View.GONE);
                }

                // The row's JSON object is stored on the view so the click handler reads the data
                // last bound to it.
                holder.itemView.setTag(getJsonObject);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // When prefs reports a commander, taps do nothing.
                            if (!prefs.getIsCommander()) {
                                JsonObject jsonObject = (JsonObject) v.getTag();
                                if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                                    String msg = "You need to Be Subscribed / be a Prime Subscriber to view this DPS";
                                    // The checks run in order over the default message, so the one
                                    // matching the entry's level wins; an unknown level keeps the
                                    // generic text.
                                    if (jsonObject.get("exclusive").getAsString().equalsIgnoreCase("basic"))
                                        msg = "You must buy a Basic Package to view this DPS";
                                    if (jsonObject.get("exclusive").getAsString().equalsIgnoreCase("regular"))
                                        msg = "You must buy a Regular Package to view this DPS";
                                    if (jsonObject.get("exclusive").getAsString().equalsIgnoreCase("prime"))
                                        msg = "You must buy a Prime Package to view this DPS";
                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                                } else {
                                    // The tick image's visibility, set by the progress section
                                    // below, is passed on as "y" or "n".
                                    if ((holder.tickImage.getVisibility() == View.VISIBLE))
                                        clickListener.onDpsClick(jsonObject, "y");
                                    else
                                        clickListener.onDpsClick(jsonObject, "n");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                if (prefs.getIsDPSContinueON()) {
                    String queStr = "";
                    // An empty string means nothing is stored, leaving jsonArray empty; otherwise
                    // the stored JSON must hold a "questions" array.
                    queStr = dbHelper.getDPSJSON(String.valueOf(prefs.getID()), getJsonObject.get("id").getAsString());
                    JSONArray jsonArray = new JSONArray();
                    if (!(queStr.equalsIgnoreCase(""))) {
                        JSONObject jsonObject = new JSONObject(queStr);
                        jsonArray = jsonObject.getJSONArray("questions");
                    }

                    // A question number of -1 is treated as no saved attempt, so all progress,
                    // tick and stats views are hidden.
                    if (dbHelper.getDPSQueNumber(String.valueOf(prefs.getID()), getJsonObject.get("id").getAsString()) == -1) {
                        holder.mProgressView80.setVisibility(View.INVISIBLE);
                        holder.text_quesoutoftotal.setVisibility(View.INVISIBLE);
                        holder.tickImage.setVisibility(View.INVISIBLE);
                        visbilityToggle(holder, View.GONE);
                    } else {
                        // Integer percentage of attempted over total questions, e.g. 2 of 3 gives
                        // 200 / 3 = 66.
                        int progress = dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), getJsonObject.get("id").getAsString()) * 100 / jsonArray.length();
                        holder.mProgressView80.setProgress(progress);
                        holder.mProgressView80.runProgressAnim(1000);
                        holder.mProgressView80.setVisibility(View.VISIBLE);

                        holder.text_quesoutoftotal.setVisibility(View.VISIBLE);
                        int i = dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), getJsonObject.get("id").getAsString());
                        holder.text_quesoutoftotal.setText(i + "/" + jsonArray.length());
                        if (progress > 0) {
                            // The division is done on the ints returned before widening to float,
                            // so 2 correct of 3 attempted gives 66, shown as "66.0%"; 50 or more
                            // uses the biology colour, less uses red.
                            float accuracy = (dbHelper.getDPSCorrectQue(String.valueOf(prefs.getID()), getJsonObject.get("id").getAsString()) * 100)
                                    / (dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), getJsonObject.get("id").getAsString()));
                            holder.tv_accuracy.setText(accuracy + "%");
                            if (accuracy >= 50.00)
                                holder.tv_accuracy.setTextColor(activity.getResources().getColor(R.color.biology));
                            else
                                holder.tv_accuracy.setTextColor(activity.getResources().getColor(R.color.red));
                            // The stored total divided by 1000 and then by the attempted count
                            // gives seconds per question, as the label says. For example, a total
                            // of 90000 with 3 attempted gives 30.00 Sec/Que.
                            float speed = ((float) (dbHelper.getDPSQuestionTotalTimer(String.valueOf(prefs.getID()),
                                    getJsonObject.get("id").getAsString()) / 1000)) / (dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), getJsonObject.get("id").getAsString()));

                            if (speed < 60.00) {
                                holder.tv_speed.setText(String.format("%.2f", speed) + " Sec/Que");
                                holder.tv_speed.setTextColor(activity.getResources().getColor(R.color.biology));
                            } else {
                                // Speeds of 60 or more are truncated to whole seconds and shown as
                                // mm:ss, e.g. 125.4 becomes 125, then "02:05 Min/Que".
                                int totalTimeInSeconds = (int) (speed);
                                int mins = totalTimeInSeconds / 60;
                                int secs = totalTimeInSeconds % 60;
                                String min_sec = String.format("%02d:%02d", mins, secs);
                                holder.tv_speed.setText(min_sec + " Min/Que");
                                holder.tv_speed.setTextColor(activity.getResources().getColor(R.color.red));
                            }
                        }
                        // A row counts as finished only when every question is attempted and
                        // DBHelper reports the finished flag as 1; the tick then replaces the
                        // progress bar and count.
                        if (i == jsonArray.length() && dbHelper.getDPSFinished(String.valueOf(prefs.getID()), getJsonObject.get("id").getAsString()) == 1) {
                            holder.tickImage.setVisibility(View.VISIBLE);
                            holder.mProgressView80.setVisibility(View.GONE);
                            holder.text_quesoutoftotal.setVisibility(View.GONE);
                        } else {
                            holder.tickImage.setVisibility(View.GONE);
                            holder.mProgressView80.setVisibility(View.VISIBLE);
                            holder.text_quesoutoftotal.setVisibility(View.VISIBLE);
                        }
                        // Accuracy and speed are shown only once some progress exists; rows at 0%
                        // hide them.
                        int visibility = (progress > 0) ? View.VISIBLE : View.GONE;
                        visbilityToggle(holder, visibility);
                    }

                } else {
                    // With the preference off, the progress views are hidden and the tick stays
                    // invisible, so taps pass "n".
                    holder.mProgressView80.setVisibility(View.INVISIBLE);
                    holder.text_quesoutoftotal.setVisibility(View.INVISIBLE);
                    visbilityToggle(holder, View.GONE);
                    holder.tickImage.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = null;
        // Any other view type, which here means the footer, gets the loader layout.
        if (i == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.dps_list_item, viewGroup, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.loader, viewGroup, false);
        }
        return new ViewHolder(view);
    }

    /**
     * Shows or hides the accuracy and speed labels, their values and the divider as one group.
     */
    private void visbilityToggle(ViewHolder holder, int visibility) {
        holder.text_accuracy.setVisibility(visibility);
        holder.tv_accuracy.setVisibility(visibility);
        holder.text_speed.setVisibility(visibility);
        holder.tv_speed.setVisibility(visibility);
        holder.dividerView.setVisibility(visibility);
    }

    /**
     * Serves both layouts; a field whose id the inflated layout lacks stays null because
     * findViewById returns null for it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private HorizontalProgressView mProgressView80;
        private TextView tv_prime_tag;
        private TextView tv_dps_number;
        private TextView tv_video_name;
        private TextView tv_video_time;
        private TextView tv_solved_tag;
        private RelativeLayout rl_lock_drawable;
        private View view_disabled;
        LinearLayout tagLayout;
        private TextView txt_type;
        private TextView tv_tag;
        ProgressBar progressBar;
        private TextView text_accuracy;
        private TextView tv_accuracy;
        private TextView text_speed;
        private TextView tv_speed;
        View dividerView;
        /**
         * Besides marking a finished DPS, its visibility is read by the click handler as the
         * finished flag.
         */
        ImageView tickImage;
        private TextView text_quesoutoftotal;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tv_prime_tag = (TextView) itemView.findViewById(R.id.tv_prime_tag);
                tv_dps_number = (TextView) itemView.findViewById(R.id.tv_dps_number);
                tv_video_name = (TextView) itemView.findViewById(R.id.tv_video_name);
                tv_video_time = (TextView) itemView.findViewById(R.id.tv_video_time);
                tv_solved_tag = (TextView) itemView.findViewById(R.id.tv_solved_tag);
                rl_lock_drawable = (RelativeLayout) itemView.findViewById(R.id.rl_lock_drawable);
                view_disabled = itemView.findViewById(R.id.view_disabled);
                tagLayout = itemView.findViewById(R.id.ll_tag);
                txt_type = itemView.findViewById(R.id.txt_type);
                tv_tag = itemView.findViewById(R.id.tv_tag);
                progressBar = itemView.findViewById(R.id.progress_bar);
                mProgressView80 = itemView.findViewById(R.id.progress80);
                text_accuracy = (TextView) itemView.findViewById(R.id.text_accuracy);
                tv_accuracy = (TextView) itemView.findViewById(R.id.tv_accuracy);
                text_speed = (TextView) itemView.findViewById(R.id.text_speed);
                tv_speed = (TextView) itemView.findViewById(R.id.tv_speed);
                dividerView = itemView.findViewById(R.id.view);
                tickImage = (ImageView) itemView.findViewById(R.id.iv_tick);
                text_quesoutoftotal = (TextView) itemView.findViewById(R.id.text_quesoutoftotal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
