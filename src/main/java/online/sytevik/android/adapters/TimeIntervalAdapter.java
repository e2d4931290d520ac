/*
 * Backs a list of available time slots: the row count follows the AvailableTimeSlotsModel list,
 * and each row is inflated from item_timeinterval with a single time text view. A click listener
 * supplied at construction is kept for reporting a chosen slot through the nested callback
 * interface.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.kotlin.models.AvailableTimeSlotsModel;

public class TimeIntervalAdapter extends RecyclerView.Adapter<TimeIntervalAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * A null list gives zero rows rather than throwing.
     */
    private final ArrayList<AvailableTimeSlotsModel> myResult;
    /**
     * Held for the lifetime of the adapter and given a slot model when one is chosen.
     */
    OnTimeItemClickListener listener;

    public TimeIntervalAdapter(Activity activity, ArrayList<AvailableTimeSlotsModel> myResult, OnTimeItemClickListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (myResult != null) ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_timeinterval, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the time text view found in the inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tv_time = itemView.findViewById(R.id.tv_time);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the screen hosting the list to receive the chosen AvailableTimeSlotsModel.
     */
    public interface OnTimeItemClickListener {
        void onTimeItemClick(AvailableTimeSlotsModel timeSlotsModel);
    }
}
