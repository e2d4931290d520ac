/*
 * Shows one row per result in a Gson array: ordinal rank, test name, creator, score out of
 * maximum, time taken and participant count. JSON null values of "rank" and "max_marks" fall back
 * to "0", while the other keys must be present and non-null, or the bind is abandoned by its
 * catch. Tapping a row passes that row's whole JsonObject to the caller's listener.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;

public class MyTitanTestAdapter extends RecyclerView.Adapter<MyTitanTestAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray myResult;
    MyTitanTestAdapterClickListner clickListener;

    public MyTitanTestAdapter(Activity activity, JsonArray mytests, MyTitanTestAdapterClickListner clickListener) {
        this.activity = activity;
        this.myResult = mytests;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    /**
     * Appends an English ordinal suffix chosen by the last digit, except when the last two digits
     * are 11 to 13, which always take "th". For example, 1 → "1st", 22 → "22nd", 113 → "113th" and
     * 104 → "104th". A negative number makes i % 10 negative, and the array index then throws.
     */
    public String ordinal(int i) {
        String[] sufixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + sufixes[i % 10];

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final JsonObject result = myResult.get(position).getAsJsonObject();
            // A null rank shows a plain "0" with no suffix.
            holder.txt_rank.setText(!result.get("rank").isJsonNull() ? ordinal(result.get("rank").getAsInt()) : "0");
            holder.tv_date.setText(result.get("test_name").getAsString());
            // The label prefix comes from a string resource and is followed by a space and the
            // student name.
            holder.tv_created_by.setText(activity.getResources().getString(R.string.created_by_colon) + " " + result.get("student_name").getAsString());
            // Shown as "score/max", with "0" for a null maximum, so a score of 45 with a null
            // max_marks gives "45/0".
            holder.txt_score.setText(result.get("score").getAsString() + "/" + (!result.get("max_marks").isJsonNull() ? result.get("max_marks").getAsString() : "0"));
            holder.txt_time.setText(result.get("time_taken").getAsString());
            holder.participantCount.setText(activity.getResources().getString(R.string.total_participants_colon) + " " + result.get("participants").getAsString());

            // Set again on every bind, so a tap always reports the row currently shown in this
            // holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        clickListener.onTitanTestClick(result);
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
    public MyTitanTestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_titan_test, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_score;
        private TextView txt_time;
        private TextView txt_rank;
        private TextView tv_date;
        private TextView tv_created_by;
        TextView participantCount;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                txt_score = itemView.findViewById(R.id.txt_score);
                txt_time = itemView.findViewById(R.id.txt_time);
                txt_rank = itemView.findViewById(R.id.txt_rank);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_created_by = itemView.findViewById(R.id.tv_created_by);
                participantCount = itemView.findViewById(R.id.tv_participant_count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface MyTitanTestAdapterClickListner {
        void onTitanTestClick(JsonObject result);
    }
}
