/*
 * Lets the user pick a time slot: SlotsModel items become item_timeinterval rows whose look
 * follows each slot's selected flag, and a tap reports the holder's position and slot to
 * OnTimeItemClickListener. When allowUIUpdate is true, the tap also moves the single selection to
 * that slot and refreshes the list; when it is false, the list is left unchanged.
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
import online.sytevik.android.kotlin.models.SlotsModel;

public class CommanderTimeIntervalDialogAdapter extends RecyclerView.Adapter<CommanderTimeIntervalDialogAdapter.ViewHolder> {
    private final ArrayList<SlotsModel> myResult;
    private final Activity activity;
    /**
     * Fixed at construction; there is no setter, so the click behaviour cannot change for the
     * adapter's lifetime.
     */
    private boolean allowUIUpdate = false;

    public interface OnTimeItemClickListener {
        /**
         * Receives the tapped row's adapter position together with its slot, after any selection
         * change has been applied.
         */
        public void onTimeItemClick(int position, SlotsModel myResult);
    }

    OnTimeItemClickListener listener;

    public CommanderTimeIntervalDialogAdapter(Activity activity, ArrayList<SlotsModel> result, OnTimeItemClickListener listener, boolean allowUIUpdate) {
        this.activity = activity;
        this.myResult = result;
        this.listener = listener;
        this.allowUIUpdate = allowUIUpdate;
    }

    @Override
    public int getItemCount() {
        return this.myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            holder.tv_time.setText(myResult.get(holder.getPosition()).getTitle());
            // A selected slot gets button_gradient with white text, and any other slot gets the
            // grey rounded background with textColor; setting both in each branch keeps recycled
            // holders consistent.
            if (myResult.get(holder.getPosition()).isSelected()) {
                holder.tv_time.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient));
                holder.tv_time.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                holder.tv_time.setBackground(activity.getResources().getDrawable(R.drawable.grey_rounded_edittext));
                holder.tv_time.setTextColor(activity.getResources().getColor(R.color.textColor));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (allowUIUpdate) {
                            for (int i = 0; i < myResult.size(); i++) {
                                myResult.get(i).setSelected(false);
                            }

                            // Example: slots 9:00, 9:30 and 10:00 with 9:00 selected; tapping
                            // 10:00 clears all three flags, sets the third and refreshes, so only
                            // 10:00 is highlighted.
                            myResult.get(holder.getPosition()).setSelected(true);
                            notifyDataSetChanged();
                        }

                        // holder.getPosition is read at click time, not at bind time; on an
                        // unbound holder it yields -1, and the resulting exception is caught, so
                        // the listener is not called.
                        listener.onTimeItemClick(holder.getPosition(), myResult.get(holder.getPosition()));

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
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_timeinterval, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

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
}
