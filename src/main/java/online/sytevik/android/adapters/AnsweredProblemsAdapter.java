/*
 * Lists answered problems from a JSON array, showing each problem's id, the student's name and the
 * problem text. A tap on one title view passes that row's whole JSON object to the listener. A
 * null array produces an empty list.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;

public class AnsweredProblemsAdapter extends RecyclerView.Adapter<AnsweredProblemsAdapter.ViewHolder> {

    private final Activity activity;
    private final JsonArray myResult;
    AnsweredProblemsListener listener;

    @Override
    public int getItemCount() {
        // A null array yields zero rows, so binding never runs against it.
        if (myResult != null)
            return myResult.size();
        else
            return 0;
    }

    public AnsweredProblemsAdapter(Activity activity, JsonArray result, AnsweredProblemsListener listener) {
        this.activity = activity;
        myResult = result;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final JsonObject jObj = myResult.get(position).getAsJsonObject();

            // Keys are read without has() checks. A missing key throws and is caught below,
            // leaving the later fields of this holder unset for the row. For example, problem_id
            // 42 shows as "Problem ID" then "42" on the next line.
            holder.postCount.setText("Problem ID\n" + jObj.get("problem_id").getAsString());
            holder.tv_name.setText(jObj.get("student_name").getAsString());
            holder.tv_problem.setText(jObj.get("problem").getAsString());
            // Only the title view is clickable. It captures this bind's jObj, so the listener
            // receives the row that was bound last.
            holder.postCountTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        listener.onAnsweredProblemsItemClicked(jObj);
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
                .inflate(R.layout.item_answered_problems, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView postCount;
        TextView postCountTitle;
        private TextView tv_name;
        private TextView tv_problem;

        public ViewHolder(View itemView) {

            super(itemView);

            try {
                postCount = itemView.findViewById(R.id.tv_post_count);

                postCountTitle = itemView.findViewById(R.id.tv_post_count_title);

                // The student name goes into the view with id tv_created_at, and the problem text
                // into tv_title.
                tv_name = itemView.findViewById(R.id.tv_created_at);

                tv_problem = itemView.findViewById(R.id.tv_title);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface AnsweredProblemsListener {
        void onAnsweredProblemsItemClicked(JsonObject problem);
    }
}
