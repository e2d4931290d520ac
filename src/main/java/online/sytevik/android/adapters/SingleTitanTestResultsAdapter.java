/*
 * Shows test results in a RecyclerView, one row per Gson object, with the student's name, rank,
 * score out of max marks, time taken and picture. onCreateViewHolder inflates the row layout and
 * ViewHolder caches its views. onBindViewHolder first clears those views, then fills them from the
 * row's object.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;

public class SingleTitanTestResultsAdapter extends RecyclerView.Adapter<SingleTitanTestResultsAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray myResult;

    public SingleTitanTestResultsAdapter(Activity activity, JsonArray myResult) {
        this.activity = activity;
        this.myResult = myResult;
    }

    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    /**
     * 11, 12 and 13 within each hundred take th; otherwise the last digit picks st, nd, rd or th.
     * So 2 is 2nd, 211 is 211th and 23 is 23rd.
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
    public void onBindViewHolder(SingleTitanTestResultsAdapter.ViewHolder holder, int position) {
        try {
            // Clearing first means that if a field read below throws, the row shows blanks and the
            // default avatar rather than the previous row's values. The cancelRequest call also
            // stops a pending load from that row.
            holder.nameView.setText("");
            holder.tv_rank.setText("");
            holder.tv_score.setText("");
            holder.tv_time.setText("");
            Picasso.with(activity).cancelRequest(holder.profileImage);
            holder.profileImage.setImageResource(R.drawable.user_circle_solid);
            final JsonObject commandos = myResult.get(position).getAsJsonObject();


            holder.nameView.setText(commandos.get("student_name").getAsString());
            // A null rank is shown as "0" rather than as an ordinal.
            holder.tv_rank.setText(!commandos.get("rank").isJsonNull() ? ordinal(commandos.get("rank").getAsInt()) : "0");
            // Example: a score of 45 with max_marks of 50 is shown as 45/50.
            holder.tv_score.setText(commandos.get("score").getAsString() + "/" + commandos.get("max_marks").getAsString());
            holder.tv_time.setText(commandos.get("time_taken").getAsString());

            // A null picture passes a null path to Picasso, which shows the placeholder
            // avatar.
            Picasso.with(activity).
                    load(commandos.get("student_pic").isJsonNull() ? null : commandos.get("student_pic").getAsString())
                    .fit()
                    .placeholder(R.drawable.user_circle_solid)
                    .error(R.drawable.user_circle_solid)
                    .into(holder.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SingleTitanTestResultsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_single_titan_test_result, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_score, tv_time, tv_rank;
        ImageView profileImage;
        TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                profileImage = itemView.findViewById(R.id.iv_profile);
                nameView = itemView.findViewById(R.id.tv_name);
                tv_score = itemView.findViewById(R.id.tv_score);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_rank = itemView.findViewById(R.id.tv_rank);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
