/*
 * Shows a checkable list of students from a JSON array, where each row has a name, an avatar and a
 * checkbox. The checked state comes from a shared list of selected student ids. The constructor
 * seeds that list from a comma-separated id string, updateStudentIds replaces it, and checkbox
 * clicks add to or remove from it. After each click the listener learns whether the selection
 * count equals the row count. getSelectedStudentIds hands out the same live list that binding and
 * clicks use.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import online.sytevik.android.R;

public class AddCommandStudentsAdapter extends RecyclerView.Adapter<AddCommandStudentsAdapter.ViewHolder> {

    private final JsonArray jArrDps;
    private final Activity activity;

    AddCommandStudentsListener listener;
    String initialStudentIds = "";

    /**
     * Holds ids as Integer objects, so removals must pass an Integer to match by value rather than
     * by position.
     */
    ArrayList<Integer> selectedStudentIds = new ArrayList<Integer>();

    public AddCommandStudentsAdapter(Activity activity, JsonArray jArrDps, String studentIds, AddCommandStudentsListener listener) {
        this.jArrDps = jArrDps;
        this.activity = activity;
        this.initialStudentIds = studentIds;
        this.listener = listener;
        // An empty string means nothing is selected, and "3,7" yields [3, 7]. A part that is not a
        // number throws NumberFormatException out of the constructor, because nothing here catches
        // it.
        if (!studentIds.isEmpty()) {
            for (int i = 0; i < studentIds.split(",").length; i++) {
                selectedStudentIds.add(Integer.parseInt(studentIds.split(",")[i]));
            }
        }
    }

    @Override
    public int getItemCount() {
        return jArrDps.size();
    }

    /**
     * Returns the live list itself, not a copy, so a caller's edits show up on the next bind.
     */
    public ArrayList<Integer> getSelectedStudentIds() {
        return selectedStudentIds;
    }

    public void updateStudentIds(String studentIds) {
        try {
            // A fresh list is assigned before parsing, so a failure part-way keeps what was parsed
            // so far: "4,x" leaves [4]. Nothing here triggers a rebind, so visible checkboxes
            // change only when rows are bound again.
            selectedStudentIds = new ArrayList<Integer>();
            if (!studentIds.isEmpty()) {
                for (int i = 0; i < studentIds.split(",").length; i++) {
                    selectedStudentIds.add(Integer.parseInt(studentIds.split(",")[i]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            final JsonObject jObj = jArrDps.get(position).getAsJsonObject();
            if (jObj.has("name")) {
                holder.tv_name.setText(jObj.get("name").getAsString());
            }

            // Cancels any pending image load into this recycled view, so an earlier row's picture
            // cannot arrive after the rebind.
            Picasso.with(activity).cancelRequest(holder.iv_user);
            if (jObj.has("profile_picture") && !jObj.get("profile_picture").isJsonNull()) {
                String url = jObj.get("profile_picture").getAsString();
                // A URL naming "user.svg", or an empty URL, uses the bundled avatar instead of a
                // network load.
                if (url.contains("user.svg") || url.isEmpty())
                    holder.iv_user.setImageResource(R.drawable.user_circle_solid);
                else
                    Picasso.with(activity)
                            .load(url)
                            .fit()
                            .placeholder(R.drawable.user_circle_solid)
                            .error(R.drawable.user_circle_solid)
                            .into(holder.iv_user);
            } else {
                holder.iv_user.setImageResource(R.drawable.user_circle_solid);
            }

            // The checked state is recomputed from the selection on every bind, so a recycled
            // holder never keeps a previous row's tick. A missing "student_id" throws here and is
            // caught below, so no click handler is attached.
            holder.checkBox.setChecked(selectedStudentIds.contains(jObj.get("student_id").getAsInt()));
            // The tag carries the bound row's id, so the click handler always reads the id of the
            // row currently shown.
            holder.checkBox.setTag(jObj.get("student_id").getAsInt());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!holder.checkBox.isChecked()) {
                            // The cast selects remove(Object); with an int it would remove by
                            // index instead.
                            selectedStudentIds.remove((Integer) holder.checkBox.getTag());
                        } else {
                            // Skips ids already present, so the list holds no duplicates and its
                            // size stays comparable to the row count.
                            if (!selectedStudentIds.contains((Integer) holder.checkBox.getTag())) {
                                selectedStudentIds.add((Integer) holder.checkBox.getTag());
                            }
                        }
                        // Compares counts only: with 5 rows and 5 selected ids this passes true, 4
                        // of 5 passes false.
                        listener.onCheckBoxClickListener(selectedStudentIds.size() == jArrDps.size());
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_command_students, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;

        private ImageView iv_user;

        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            try {
                checkBox = itemView.findViewById(R.id.cv_student);

                tv_name = itemView.findViewById(R.id.tv_name);

                iv_user = itemView.findViewById(R.id.iv_user);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public interface AddCommandStudentsListener {
        void onCheckBoxClickListener(boolean selectAll);
    }
}
