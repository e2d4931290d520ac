/*
 * Shows joinable Titan tests as rows built from JSON objects. Binding fills in the invitation
 * badge, test length, question count, remaining time and its label, joined count, student name and
 * picture, and result time. Each row's view keeps its object as a tag, and a tap reads the tag
 * back and passes it to JoinTitanTestListener.onJoinTitanItemClicked. Any missing or mistyped
 * field stops the bind at that point, and the catch only logs it.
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

public class JoinTitanTestAdapter extends RecyclerView.Adapter<JoinTitanTestAdapter.ViewHolder> {

    private final JsonArray myResult;
    private final Activity activity;
    private final JoinTitanTestListener joinTitanTestListener;

    /**
     * Callbacks to the hosting screen; each receives a test item's JSON object.
     */
    public interface JoinTitanTestListener {
        void onJoinTitanItemClicked(JsonObject Item);
        void onMoreTopicNameClicked(JsonObject Item);
    }

    public JoinTitanTestAdapter(Activity activity, JsonArray jsonArray, JoinTitanTestListener joinTitanTestListener) {
        this.activity = activity;
        this.myResult = jsonArray;
        this.joinTitanTestListener = joinTitanTestListener;
    }

    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            JsonObject titanItem = myResult.get(position).getAsJsonObject();

            // invited must be a JSON boolean; both branches set visibility, so a reused row shows
            // the badge only for invited items.
            if (titanItem.get("invited").getAsBoolean()) {
                holder.tv_invited.setVisibility(View.VISIBLE);
            } else {
                holder.tv_invited.setVisibility(View.GONE);
            }

            holder.timeView.setText(titanItem.get("test_length").getAsString());
            holder.questionsView.setText(titanItem.get("no_of_questions").getAsString());
            holder.validityView.setText(titanItem.get("remaining_time").getAsString());
            // remaining_text is optional; when it is absent, the label view is not updated on this
            // bind.
            if(titanItem.has("remaining_text"))
            holder.validityTextView.setText(titanItem.get("remaining_text").getAsString());

            holder.tv_joined_count.setText(titanItem.get("joined_students").getAsString());
            holder.tv_username.setText(titanItem.get("student_name").getAsString());

            // A JSON-null picture shows the default user image instead of the previous row's.
            if (!titanItem.get("student_pic").isJsonNull()) {
                Picasso.with(activity).load(titanItem.get("student_pic").getAsString())
                        .error(R.drawable.user_circle_solid)
                        .placeholder(R.drawable.user_circle_solid).into(holder.profilePic);
            } else {
                Picasso.with(activity).cancelRequest(holder.profilePic);
                holder.profilePic.setImageResource(R.drawable.user_circle_solid);
            }

            // result_time must be present; if it is missing, the bind stops here and the tag and
            // click handler below are not set.
            holder.tv_result.setText(titanItem.get("result_time").getAsString());


            // The item rides on the view as its tag and the click reads it back, so the listener
            // gets the object from the row's latest bind.
            holder.itemView.setTag(titanItem);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The cast matches the tag set during binding; a view carrying any other
                        // tag would throw ClassCastException, which is only logged.
                        JsonObject jsonObject = (JsonObject) v.getTag();
                        joinTitanTestListener.onJoinTitanItemClicked(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_join_titan_test, parent, false);

        return new ViewHolder(v);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_invited;
        ImageView profilePic;
        private TextView questionsView, tv_username, tv_joined_count, tv_topic_list, tv_start_time, tv_test_length,
                tv_last_entry, tv_result, btn_join_test;

        TextView timeView, validityView, validityTextView;


        public ViewHolder(View itemView) {
            super(itemView);
            // Every view is looked up once per inflated row, and a failed lookup is only logged,
            // leaving that field null.
            try {
                timeView = itemView.findViewById(R.id.tv_time);
                validityView = itemView.findViewById(R.id.tv_validity);
                validityTextView = itemView.findViewById(R.id.tv_validity_text);
                questionsView = itemView.findViewById(R.id.tv_questions);
                tv_invited = itemView.findViewById(R.id.tv_invited);
                profilePic = itemView.findViewById(R.id.iv_profile_pic);
                tv_username = itemView.findViewById(R.id.tv_username);
                tv_joined_count = itemView.findViewById(R.id.tv_joined_count);
                tv_topic_list = itemView.findViewById(R.id.tv_topic_list);
                tv_start_time = itemView.findViewById(R.id.tv_start_time);
                tv_test_length = itemView.findViewById(R.id.tv_test_length);
                tv_last_entry = itemView.findViewById(R.id.tv_last_entry);
                tv_result = itemView.findViewById(R.id.tv_result);
                btn_join_test = itemView.findViewById(R.id.btn_join_test);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
