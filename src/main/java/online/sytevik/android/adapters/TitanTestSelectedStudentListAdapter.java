/*
 * Shows the students currently selected for a test from a Gson array, each row with name, rounded
 * profile picture and a remove button. Binding tags the row view with its JSON object, and the
 * remove button hands that object and the bound position to the listener given at construction.
 * The adapter never changes the array itself; removing the entry and refreshing the list is left
 * to the listener.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;

import org.json.JSONObject;

public class TitanTestSelectedStudentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private JsonArray list;
    private Context context;
    JSONObject json = null;
    ArrayList<String> selectedPics = new ArrayList<>();

    /**
     * Called with the bound position and the student object when a row's remove button is tapped.
     */
    public interface OnStudentRemoveListener {
        void onStudentRemovedClicked(int position, JsonObject studentObject);
    }

    OnStudentRemoveListener listener;

    public TitanTestSelectedStudentListAdapter(Context pContext, JsonArray pList, OnStudentRemoveListener pListener) {
        try {
            this.list = pList;
            this.context = pContext;
            this.listener = pListener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder pHolder, int position) {
        try {
            JsonObject itemObject = list.get(position).getAsJsonObject();
            // A missing or null "student_name" throws and, through the outer catch, skips the
            // picture, tag and remove handler for this row.
            String name = itemObject.get("student_name").getAsString();
            ((ViewHolder) pHolder).tv_student_name.setText(name);

            try {
                // The regex "\\\\" matches one literal backslash, so a path such as
                // "uploads\pic.png" is sent to Picasso as "uploads/pic.png".
                String profileImagePath = itemObject.get("student_profile_pic").getAsString().replaceAll("\\\\", "/");
                Picasso.with(context)
                        .load(profileImagePath)
                        .fit()
                        .into(((ViewHolder) pHolder).iv_profile_pic);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Storing the object on the row lets the click handler read the entry bound at that
            // moment.
            pHolder.itemView.setTag(itemObject);

            ((ViewHolder) pHolder).removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // the student object is tagged on the row view, not on the remove button
                        JsonObject toBeRemovedItem = (JsonObject) pHolder.itemView.getTag();
                        // The position is captured when the row is bound, so if items move without
                        // a rebind it can differ from the row's current adapter position.
                        listener.onStudentRemovedClicked(position, toBeRemovedItem);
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_titan_test_student, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the avatar, name and remove views from item_titan_test_student; onBindViewHolder
     * casts the generic holder back to this type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_profile_pic;
        ImageView removeButton;
        private TextView tv_student_name;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                iv_profile_pic = itemView.findViewById(R.id.iv_profile_pic);
                tv_student_name = itemView.findViewById(R.id.tv_student_name);
                removeButton = itemView.findViewById(R.id.iv_remove);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
