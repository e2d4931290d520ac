/*
 * Shows a Gson array of declined problems with one row each for the problem id, student name,
 * problem text and an optional student picture loaded through Picasso. Taps on the whole row and
 * on the edit label both go to DeclinedProblemsListener with the JSON object of that row. The
 * adapter reads the array passed in directly, so its size and contents decide the rows.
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
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;

public class DeclinedProblemsAdapter extends RecyclerView.Adapter<DeclinedProblemsAdapter.ViewHolder> {

    
    private final Activity activity;
    /**
     * When true the edit label is hidden, and when false it is shown.
     */
    boolean showEdit;
    private final JsonArray myResult;
    /**
     * Receives the JSON object of the row that was tapped, one method for the row itself and one
     * for its edit label.
     */
    public interface DeclinedProblemsListener {
        void onDeclinedProblemsItemClicked(JsonObject problem);
        void onEditProblemsClicked(JsonObject problem);
    }
    DeclinedProblemsListener listener;

    public DeclinedProblemsAdapter(Activity activity,JsonArray result, boolean showEdit,
                                   DeclinedProblemsListener listener) {
        this.activity = activity;
        this.showEdit = showEdit;
        this.myResult = result;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null array shows an empty list instead of failing.
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final JsonObject jsonObject= myResult.get(position).getAsJsonObject();
            // The id appears on the line below its label.
            holder.idText.setText("Problem ID\n" +
                    ""+jsonObject.get("problem_id").getAsString());
            holder.tv_name.setText(jsonObject.get("student_name").getAsString());
            holder.tv_problem.setText(jsonObject.get("problem").getAsString());
            // A present but JSON-null picture is loaded as a null path so the placeholder
            // shows; an absent key hides the picture instead.
            if (jsonObject.has("student_pic")) {
                holder.profilePic.setVisibility(View.VISIBLE);
                // fit() scales the image to the view's size, and the same circle drawable is used
                // while loading and when loading fails.
                Picasso.with(this.activity).load((jsonObject.get("student_pic").isJsonNull()) ?
                        null : jsonObject.get("student_pic").getAsString()).fit().placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).into(holder.profilePic);
            }
            else{
                holder.profilePic.setVisibility(View.GONE);
                // Resets the image so a recycled holder does not keep another student's picture.
                holder.profilePic.setImageResource(R.drawable.user_circle_solid);
            }
            if(showEdit){
                holder.editText.setVisibility(View.GONE);
            }else{
                holder.editText.setVisibility(View.VISIBLE);
            }
            // Listeners are set again on every bind so they use this row's jsonObject; any
            // exception thrown by the listener is printed and does not reach the caller.
            holder.editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onEditProblemsClicked(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onDeclinedProblemsItemClicked(jsonObject);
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
    public DeclinedProblemsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses a single layout, so no view type is needed.
        View view=LayoutInflater.from(activity).inflate(R.layout.item_declined_problems,viewGroup,false);
        return new DeclinedProblemsAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView idText,editText;
        RoundedImageView profilePic;
        private TextView tv_name;
        private TextView tv_problem;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                idText=itemView.findViewById(R.id.tv_id);
                editText=itemView.findViewById(R.id.tv_edit);
                tv_name=itemView.findViewById(R.id.tv_name);
                tv_problem=itemView.findViewById(R.id.tv_problem);
                profilePic=itemView.findViewById(R.id.iv_profile_pic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
