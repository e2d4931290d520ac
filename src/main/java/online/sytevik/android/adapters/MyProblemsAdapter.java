/*
 * Shows the user's submitted problems in a RecyclerView, one row for each JSON object in a Gson
 * JsonArray. onCreateViewHolder inflates the row layout, and the ViewHolder looks up its text
 * views once. onBindViewHolder then fills those views from the object at that position, colours
 * the status tag by its status string, and shows an image marker when the object has a
 * problem_image key. Tapping a row opens SingleProblemDetailsActivity with the problem's id as an
 * int extra. Any exception while binding is printed and swallowed, so a malformed row is left
 * partly filled and the list keeps running.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.activities.SingleProblemDetailsActivity;

public class MyProblemsAdapter extends RecyclerView.Adapter<MyProblemsAdapter.ViewHolder> {
    private Activity activity;
    JsonArray problems;
    MyProblemListener listener;

    public MyProblemsAdapter(Activity activity, JsonArray problems, MyProblemListener listener) {
        try {
            this.activity = activity;
            this.problems = problems;
            this.listener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The array must be non-null, because the row count is read straight from its size; an
        // empty array shows no rows.
        return problems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyProblemsAdapter.ViewHolder holder, int position) {
        try {
            JsonObject j = problems.get(position).getAsJsonObject();
            // The problem_id, problem, status and created_at keys must all be present. If one is
            // missing, get returns null and getAsString throws; the outer catch prints it, and
            // every later step for this row is skipped, including the click listener.
            holder.tv_problem_id.setText("Problem ID: " + j.get("problem_id").getAsString());
            holder.tvProblem.setText(j.get("problem").getAsString());
            holder.txtStatusTag.setText(j.get("status").getAsString());
            holder.txtDateToDisplay.setText(j.get("created_at").getAsString());
            // Only the presence of the key decides whether the image tag shows, not its value.
            if (j.has("problem_image")) {
                holder.txtImgTag.setVisibility(View.VISIBLE);
            } else {
                holder.txtImgTag.setVisibility(View.GONE);
            }
            // Matching is exact and case-sensitive. A status such as "asked" or "Closed" matches
            // no case and leaves the tag's background as the layout or an earlier bind of this
            // holder set it.
            switch (j.get("status").getAsString()) {
                case "Asked":
                    holder.txtStatusTag.setVisibility(View.VISIBLE);
                    holder.txtStatusTag.setBackground(activity.getResources().getDrawable(R.drawable.button_orange_gradient));
                    break;

                case "Answered":
                    holder.txtStatusTag.setVisibility(View.VISIBLE);
                    holder.txtStatusTag.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_green));
                    break;

                case "Refunded":
                    holder.txtStatusTag.setVisibility(View.VISIBLE);
                    holder.txtStatusTag.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_gold));
                    break;
            }


            // The row's JsonObject is stored as the view tag; nothing in this class reads it back.
            holder.itemView.setTag(j);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent1 = new Intent(activity, SingleProblemDetailsActivity.class);
                        // getAsInt needs problem_id to be numeric. A value like "42" works, but a
                        // non-numeric one throws; the error is printed and no activity starts. j
                        // is captured from this bind, and binding the holder again replaces the
                        // listener.
                        intent1.putExtra("problem_id", j.get("problem_id").getAsInt());
                        activity.startActivity(intent1);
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
    @NonNull
    public MyProblemsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // RecyclerView to attach the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_problems, parent, false);
        return new MyProblemsAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_problem_id;
        TextView tvProblem;
        private TextView txtImgTag;
        private TextView txtStatusTag;
        private TextView txtDateToDisplay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                tv_problem_id = itemView.findViewById(R.id.tv_problem_id);
                tvProblem = itemView.findViewById(R.id.tv_problem);
                txtImgTag = itemView.findViewById(R.id.txtImgTag);
                txtStatusTag = itemView.findViewById(R.id.txtStatusTag);
                txtDateToDisplay = itemView.findViewById(R.id.txtDateToDisplay);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Callback for an int id; the constructor stores it, but no method in this class calls it.
     */
    public interface MyProblemListener {
        void onReAskDoubtClicked(int id);
    }
}
