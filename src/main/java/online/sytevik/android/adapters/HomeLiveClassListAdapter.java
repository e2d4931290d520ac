/*
 * Shows live classes as cards, each with a title, a subject guessed from the title, a thumbnail
 * and a countdown to its start time. Binding also works out whether the subscription type read
 * from BMPrefs allows the class. A tap on an allowed class that has started hands the item's JSON
 * to the OnLiveVideoClickListener, while a locked or not yet started class only shows a toast.
 * Each holder keeps one CountDownTimer field, which onBindViewHolder and onViewRecycled cancel
 * before the holder shows another item.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

public class HomeLiveClassListAdapter extends RecyclerView.Adapter<HomeLiveClassListAdapter.ViewHolder> {


    private final JsonArray myResult;

    private final Activity activity;

    /**
     * Receives the JSON object of a tapped class once the access and start-time checks pass.
     */
    private final OnLiveVideoClickListener onLiveVideoClickListener;


    String subscriptionType="";
    /**
     * Read on every bind for the subscription type and on every tap for the commander flag.
     */
    BMPrefs prefs;


    public HomeLiveClassListAdapter(Activity activity, JsonArray jsonArray, OnLiveVideoClickListener onLiveVideoClickListener) {
        this.activity = activity;
        this.myResult = jsonArray;
        this.onLiveVideoClickListener = onLiveVideoClickListener;

        try {
            prefs = new BMPrefs(activity);
            subscriptionType=prefs.getBmSubscriptionType();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // A rebound holder may still run the timer of the item it showed before.
            if (holder.timer != null) holder.timer.cancel();
            final JsonObject item = myResult.get(position).getAsJsonObject();

            // A lone card stretches to full width with 20 px margins on both sides; with two or
            // more items each card is a fixed 850 px wide with only a 20 px left margin.
            if(myResult.size()==1){
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT ,FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 20;
                layoutParams.rightMargin = 20;
                holder.cardView.setLayoutParams(layoutParams);
            }else{
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(850 ,FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 20;
                holder.cardView.setLayoutParams(layoutParams);
            }

            holder.titleView.setText(item.get("title").getAsString());
            // contains is case-sensitive and the checks run in this order, so a title holding both
            // Chemistry and Physics shows Chemistry, and a lower-case physics falls to Others.
            if (item.get("title").getAsString().contains("Chemistry")) {
                holder.subjectView.setText("Chemistry");
            } else if (item.get("title").getAsString().contains("Physics")) {
                holder.subjectView.setText("Physics");
            } else if (item.get("title").getAsString().contains("Biology")) {
                holder.subjectView.setText("Biology");
            } else {
                holder.subjectView.setText("Others");
            }

            long scheduledOn=0;
            boolean hasSchedule=false;

            // scheduled_on is in epoch seconds, hence the factor of 1000; a missing key skips the
            // countdown and shows a fixed time instead.
            if (item.get("scheduled_on") != null) {
                 scheduledOn = item.get("scheduled_on").getAsLong();

                Date expiry = new Date(scheduledOn * 1000L);
                // Start time as 12-hour clock text, shown only if a tick throws.
                String dateString = new SimpleDateFormat("hh:mm a").format(expiry);


                // The timer is kept on the holder so a rebind or recycle cancels it; a start time
                // already past gives a negative duration and ends at once with "Ongoing".
                holder.timer = new CountDownTimer(scheduledOn * 1000L - Calendar.getInstance().getTimeInMillis(), 1000) {

                    public void onTick(long millisUntilFinished) {
                        try {


                            // Splits the remaining time into hours, minutes and seconds, e.g.
                            // 3,725,000 ms gives 1 h, 62 − 60 = 2 m and 3,725 − 3,720 = 5 s, shown
                            // as Starts in : 1h 2m 5s.
                            long hours= TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                            long minutes= TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                            // The largest non-zero unit picks the format; with under one second
                            // left the label reads Ongoing, matching onFinish.
                            if(hours>0)
                                holder.dateView.setText("Starts in : " + hours+"h "+minutes+"m "+seconds+"s");
                            else if(minutes>0)
                                holder.dateView.setText("Starts in : " + minutes+"m "+seconds+"s");
                            else if(seconds>0)
                                holder.dateView.setText("Starts in : " + seconds+" secs");
                            else
                                holder.dateView.setText("Ongoing");

                        } catch (Exception e) {
                            holder.dateView.setText(dateString);
                            e.printStackTrace();
                        }
                    }

                    public void onFinish() {
                        holder.dateView.setText("Ongoing");
                    }

                }.start();

                hasSchedule=true;
            } else {
                // Without a schedule the label is this fixed text and a tap opens the class at
                // once.
                holder.dateView.setText("04:00 PM");
            }

            // A JSON-null thumbnail skips loading; a missing key throws here and the outer catch
            // ends the bind before the click handler is set.
            if(!item.get("thumbnail").isJsonNull()) {
                // Backslashes in the stored path become forward slashes before the path is joined
                // to the fixed storage base; replaceAll takes a regex, so the four-backslash
                // literal matches one backslash.
                String img_url = "https://storage.example/studyhub_v3/"+item.get("thumbnail").getAsString().replaceAll("\\\\","/");
                // fit scales the image to the view's size, and the placeholder shows until the
                // download completes.
                Picasso.with(activity).load(img_url).fit().placeholder(activity.getResources().getDrawable(R.drawable.feature_video_thumbnail)).into(holder.thumbnailView);
            }

            // True when the item's tier is not met: prime needs prime, regular needs regular, and
            // basic accepts basic or regular; e.g. exclusive basic with a regular subscription is
            // unlocked, but exclusive regular with a basic one is locked.
            boolean isPrimeLocked = (((item.get("exclusive").getAsString().equalsIgnoreCase("prime")) && !this.prefs.getBmSubscriptionType().equalsIgnoreCase("prime")) ||
                    ((item.get("exclusive").getAsString().equalsIgnoreCase("regular")) && !this.prefs.getBmSubscriptionType().equalsIgnoreCase("regular"))||
                    ((item.get("exclusive").getAsString().equalsIgnoreCase("basic")) && !(this.prefs.getBmSubscriptionType().equalsIgnoreCase("basic")||this.prefs.getBmSubscriptionType().equalsIgnoreCase("regular"))));

            // A prime subscription unlocks every tier and an empty exclusive locks nothing; e.g.
            // exclusive regular with subscription prime makes isPrimeLocked true but isLocked
            // false.
            boolean isLocked = !item.get("exclusive").getAsString().isEmpty() && !this.prefs.getBmSubscriptionType().equalsIgnoreCase("prime") && isPrimeLocked;

            // Effectively final copies so the click lambda can capture the schedule seen at bind
            // time.
            long finalScheduledOn = scheduledOn;
            boolean finalHasSchedule = hasSchedule;
            holder.cardView.setOnClickListener(v -> {
                try {
                   // When getIsCommander returns true the tap does nothing at all.
                   if (!prefs.getIsCommander()) {
                        if (isLocked) {
                            // Default text for a tier other than basic, regular or prime; each
                            // matching tier replaces it, and the word video is appended when
                            // shown.
                            String message = "You need to Be Subscribed / be a Prime Subscriber to view this ";
                            if(item.get("exclusive").getAsString().equalsIgnoreCase("basic")){
                                message = "You must buy a Basic Package to view this ";
                            }
                            if(item.get("exclusive").getAsString().equalsIgnoreCase("regular")){
                                message = "You must buy a Regular Package to view this ";
                            }
                            if(item.get("exclusive").getAsString().equalsIgnoreCase("prime")){
                                message = "You must buy a Prime Package to view this ";
                            }
                            Toast.makeText(activity, message+"video", Toast.LENGTH_SHORT).show();
                       } else {


                            if(finalHasSchedule) {

                                // The start time is checked again at tap time, so a class whose
                                // start has passed since binding now opens.
                                if ((finalScheduledOn * 1000L) <= Calendar.getInstance().getTimeInMillis()) {
                                    onLiveVideoClickListener.onVideoClick(item);
                                } else {
                                    Toast.makeText(activity, "Video is not started yet", Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                onLiveVideoClickListener.onVideoClick(item);
                            }
                        }
                    }


                } catch(Exception ex){
                    ex.printStackTrace();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Also reached for every holder when the list drops this adapter, e.g. at the screen's destroy.
        if (holder.timer != null) holder.timer.cancel();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_homepage_liveclass, parent, false);

        return new ViewHolder(v);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateView, titleView, subjectView;
        ImageView thumbnailView;
        CardView cardView;
        /**
         * Countdown for the bound item; stays null until a bound item has scheduled_on.
         */
        CountDownTimer timer;


        public ViewHolder(View itemView) {
            super(itemView);
            try {
                titleView = itemView.findViewById(R.id.tv_live_class_title);
                subjectView = itemView.findViewById(R.id.tv_liveclass_subject);
                thumbnailView = itemView.findViewById(R.id.iv_livevideo);
                dateView = itemView.findViewById(R.id.tv_live_classdate);
                cardView=itemView.findViewById(R.id.card_liveclass);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public interface OnLiveVideoClickListener {
        void onVideoClick(JsonObject jsonObject);
    }
}
