/*
 * Lists scheduled live sessions held in a Gson JsonArray and gates playback by subscription tier.
 * Each bind fills the title and subject, then either starts a per-second countdown when the start
 * is under 24 hours away or shows the server's display date with a local clock time. It also loads
 * a thumbnail and derives a locked flag from the row's "exclusive" tier and the subscription type
 * read once from BMPrefs. Clicks hand unlocked, already-started rows to OnLiveVideoClickListener
 * and show a toast otherwise. Each countdown is stored on its holder and cancelled when the holder
 * is rebound or recycled.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class LiveScheduleListAdapter extends RecyclerView.Adapter<LiveScheduleListAdapter.ViewHolder> {

    /**
     * Backs the item count; a null array yields an empty list.
     */
    private final JsonArray myResult;
    /**
     * Starts empty so it is still a string if reading preferences throws; it is read only in the
     * constructor, so a later subscription change shows only in a new adapter.
     */
    String subscriptionType = "";
    private final Activity activity;
    private final OnLiveVideoClickListener onLiveVideoClickListener;
    BMPrefs prefs;

    public LiveScheduleListAdapter(Activity activity, JsonArray myResult, OnLiveVideoClickListener onLiveVideoClickListener) {
        this.activity = activity;
        this.myResult = myResult;
        this.onLiveVideoClickListener = onLiveVideoClickListener;

        try {
            prefs = new BMPrefs(activity);
            subscriptionType = prefs.getBmSubscriptionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.item_liveschedulelist, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // A rebound holder may still run the timer of the row it showed before.
            if (holder.timer != null) holder.timer.cancel();
            JsonObject data = myResult.get(position).getAsJsonObject();
            holder.tv_title.setText(data.get("title").getAsString());
            holder.tv_subject.setText(data.get("subject").getAsString());
            // scheduled_on is taken as seconds since the epoch and scaled to milliseconds, e.g. 90
            // becomes 90,000.
            long liveTime = data.get("scheduled_on").getAsLong() * 1000;
            //converting long to time i.e(eg 10:00AM)
            Date dateObj = new Date(liveTime);
            // Formats in the device's default time zone as a 12-hour time with an AM/PM marker.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("hh:mm a");
            String localRealTime = dateFormatter.format(dateObj);

            // Negative once the scheduled start has passed.
            long difference = liveTime - Calendar.getInstance().getTimeInMillis();

            //  hours left until the scheduled start
            long hours = TimeUnit.MILLISECONDS.toHours(difference);

            // toHours truncates toward zero, so 23h59m left gives 23 and a countdown, while
            // exactly 24h gives the date text; a past start also lands here, and CountDownTimer
            // with a non-positive duration calls onFinish at once, e.g. 30 minutes late gives
            // -1,800,000 ms, 0 hours, then "Ongoing".
            if (hours < 24) {

                // The timer is kept on the holder so a rebind or recycle cancels it.
                holder.timer = new CountDownTimer(liveTime - Calendar.getInstance().getTimeInMillis(), 1000) {
                    @Override
                    public void onTick(long millis) {
                        try {

                            // Splits the remaining milliseconds into whole hours plus leftover
                            // minutes and seconds, e.g. 3,725,000 ms gives 1 hour, 62 - 60 = 2
                            // minutes and 3725 - 3720 = 5 seconds, shown as "Starts in : 1h 2m
                            // 5s".
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
                            long hours = TimeUnit.MILLISECONDS.toHours(millis);

                            // The largest non-zero unit picks the format, and a tick with under
                            // one second left already reads "Ongoing".
                            if (hours > 0) {
                                holder.tv_date.setText("Starts in : " + hours + "h " + minutes + "m " + seconds + "s");
                            } else if (minutes > 0) {
                                holder.tv_date.setText("Starts in : " + minutes + "m " + seconds + "s");
                            } else if (seconds > 0) {
                                holder.tv_date.setText("Starts in : " + seconds + " secs");
                            } else {
                                holder.tv_date.setText("Ongoing");
                            }


                        } catch (Exception e) {
                            // Falls back to the plain start time if formatting a tick fails.
                            holder.tv_date.setText(localRealTime);
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFinish() {
                        holder.tv_date.setText("Ongoing");
                    }
                }.start();
            } else {
                // More than a day away, the server-supplied date string is joined with the locally
                // formatted clock time.
                holder.tv_date.setText(data.get("date_to_display").getAsString() + " " + localRealTime);
            }

            // A JSON null thumbnail skips loading; otherwise backslashes in the stored path become
            // forward slashes before it is appended to a fixed storage base URL.
            if (!data.get("thumbnail").isJsonNull()) {
                String thumbNail = "https://storage.googleapis.com/sytevik_v3/" + data.get("thumbnail").getAsString().replaceAll("\\\\", "/");
                Picasso.with(activity)
                        .load(thumbNail)
                        .fit()
                        .placeholder(activity.getResources().getDrawable(R.drawable.feature_video_thumbnail))
                        .into(holder.thumbnail);
            }

            // Because && binds tighter than ||, the trailing "not regular" test applies only to
            // the basic clause: a prime row is locked unless the user is prime, a regular row
            // unless regular, and a basic row unless basic or regular.
            boolean isLockedTemp = false;
            if ((data.get("exclusive").getAsString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime")) || (data.get("exclusive").getAsString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular")) || (data.get("exclusive").getAsString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic")) && !subscriptionType.equalsIgnoreCase("regular")) {
                isLockedTemp = true;
            }
            // The click handler reads the row back from this tag.
            holder.mainView.setTag(data);

            boolean isLocked = false;
            // Prime subscribers are never locked here, e.g. a prime user on a regular row has
            // isLockedTemp true but isLocked stays false; a regular user on a prime row stays
            // locked.
            if (!data.get("exclusive").getAsString().isEmpty() && !subscriptionType.equalsIgnoreCase("prime")) {
                isLocked = isLockedTemp;
            }

            // Lambdas need an effectively final copy of the flag.
            boolean finalIsLocked = isLocked;
            holder.mainView.setOnClickListener(view -> {

                try {
                    // For commander accounts a click does nothing at all.
                    if (!prefs.getIsCommander()) {
                        JsonObject temp = (JsonObject) view.getTag();
                        if (finalIsLocked) {
                            // The generic text is replaced by the tier-specific one that matches,
                            // and "video" is appended to whichever is chosen.
                            String message = "You need to Be Subscribed / be a Prime Subscriber to view this ";

                            if (temp.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                                message = "You must buy a Basic Package to view this ";
                            }
                            if (temp.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                                message = "You must buy a Regular Package to view this ";
                            }
                            if (temp.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                                message = "You must buy a Prime Package to view this ";
                            }
                            Toast.makeText(activity, message + "video", Toast.LENGTH_SHORT).show();
                        } else {
                            // The start is checked at click time, so a row bound before the
                            // session began becomes playable without a rebind.
                            if (liveTime <= Calendar.getInstance().getTimeInMillis()) {
                                onLiveVideoClickListener.onVideoClick(data);
                            } else {
                                Toast.makeText(activity, "Video is not started yet", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Cancelling here stops a countdown from writing into a holder that is no longer on
        // screen.
        super.onViewRecycled(holder);
        // Also reached for every holder when the list drops this adapter.
        if (holder.timer != null) holder.timer.cancel();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_subject, tv_date;
        ImageView thumbnail;
        LinearLayout mainView;
        /**
         * Owned by the holder so one countdown at most runs per row view.
         */
        CountDownTimer timer;

        public ViewHolder(View view) {
            super(view);
            try {
                tv_title = view.findViewById(R.id.tv_title);
                tv_subject = view.findViewById(R.id.tv_subject);
                tv_date = view.findViewById(R.id.tv_date);
                thumbnail = view.findViewById(R.id.imgv_video_thumbnail);
                mainView = view.findViewById(R.id.main_view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the row's full JsonObject when an unlocked, started session is tapped.
     */
    public interface OnLiveVideoClickListener {
        void onVideoClick(JsonObject data);
    }
}
