/*
 * Lists ongoing tests from a Gson array, showing each test's HTML message, a live countdown to its
 * result time, and leave and wait buttons that appear only while the test is unsubmitted. Each
 * ViewHolder owns a CountDownTimer that is cancelled and replaced on every bind, and its ticks
 * rewrite the row's result-time label once per second. Button taps pass the row's JsonObject to
 * the caller's listener, which decides what leaving or waiting does.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;

public class MyTitanTestOngoingAdapter extends RecyclerView.Adapter<MyTitanTestOngoingAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray myResult;
    MyTitanTestOngoingAdapterClickListner clickListener;

    public MyTitanTestOngoingAdapter(Activity activity, JsonArray mytests, MyTitanTestOngoingAdapterClickListner clickListener) {
        this.activity = activity;
        this.myResult = mytests;
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Runs before anything that can throw, so a failed bind below cannot leave the old
            // row's countdown writing into this holder.
            if (holder.timer != null) {
                holder.timer.cancel();
                holder.timer = null;
            }
            final JsonObject result = myResult.get(position).getAsJsonObject();
            // A JSON null message gives an empty title; any other message is rendered as HTML.
            holder.tv_title.setText(!result.get("message").isJsonNull() ? Html.fromHtml(result.get("message").getAsString()) : "");

            // "submitted" must be a boolean. When it is true both actions are hidden, and the else
            // branch restores them when the holder is reused for an unsubmitted row.
            if (result.get("submitted").getAsBoolean()) {
                holder.btn_leave.setVisibility(View.GONE);
                holder.btn_wait.setVisibility(View.GONE);
            } else {
                holder.btn_leave.setVisibility(View.VISIBLE);
                holder.btn_wait.setVisibility(View.VISIBLE);
            }

            // Both "result_time" and "current_time" are in seconds and are converted to
            // milliseconds, so a gap of 3,725 s gives diff = 3,725,000 ms. The gap comes from the
            // data, not the device clock, so each rebind of the same row restarts the countdown
            // from the same value. If diff is zero or negative, the timer finishes at once; with
            // onFinish empty, the label keeps whatever text it had.
            long resultTime = result.get("result_time").getAsLong() * 1000;
            long curTime = result.get("current_time").getAsLong();
            long diff = resultTime - (curTime * 1000);

            // A new timer starts on every bind. The timer from the holder's earlier bind is
            // cancelled first, so only the current row writes to the recycled holder.
            holder.timer = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // Hours are the total whole hours, not wrapped at 24, while minutes and
                        // seconds are the remainders. For 3,725,000 ms this gives 1 hour, 62 − 60
                        // = 2 minutes and 3,725 − 3,720 = 5 seconds, shown as "01 hrs 02 mins 05
                        // secs".
                        String hmsString = String.format("%02d hrs %02d mins %02d secs",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                        );
                        holder.tv_result_time.setText("Result will be declared in " + hmsString);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();

            holder.btn_leave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        clickListener.onLeaveClicked(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.btn_wait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        clickListener.onWaitForResultClicked(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MyTitanTestOngoingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_titan_test_ongoing, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_result_time;
        private TextView btn_leave;
        private TextView btn_wait;
        /**
         * Set by each bind and cancelled at the start of the next, so this holder never has more
         * than one running timer.
         */
        private CountDownTimer timer;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_result_time = itemView.findViewById(R.id.tv_result_time);
                btn_leave = itemView.findViewById(R.id.btn_leave);
                btn_wait = itemView.findViewById(R.id.btn_wait);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Implemented by the host screen; each callback receives the full JsonObject of the tapped
     * row.
     */
    public interface MyTitanTestOngoingAdapterClickListner {
        void onLeaveClicked(JsonObject result);


        void onWaitForResultClicked(JsonObject result);
    }
}
