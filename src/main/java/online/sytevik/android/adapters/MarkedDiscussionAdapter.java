/*
 * Shows marked discussions from a Gson JsonArray, one row per object. Each bind copies the
 * creator, creation time string and title straight into text views and picks a subject icon when a
 * subject is present. A tap passes that row's JsonObject, captured at bind time, to the
 * MarkedDiscussionListener given to the constructor.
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

import online.sytevik.android.R;

public class MarkedDiscussionAdapter extends RecyclerView.Adapter<MarkedDiscussionAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Read directly by position on each bind; a null array makes the list empty instead of
     * failing.
     */
    private final JsonArray myResult;
    MarkedDiscussionListener listener;

    public MarkedDiscussionAdapter(Activity activity, JsonArray myResult, MarkedDiscussionListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.item_marked_discussion, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // Gson's get returns null for an absent key, so a missing creator, created_at or title
            // makes getAsString throw; the outer catch logs it and the row keeps the fields set
            // before that point.
            final JsonObject discussion = this.myResult.get(position).getAsJsonObject();

            String creatorText = discussion.get("creator").getAsString();
            holder.tv_creator.setText(creatorText);

            // Shown exactly as the server sent it, with no date parsing or formatting.
            String createdAtText = discussion.get("created_at").getAsString();
            holder.tv_created_at.setText(createdAtText);

            String titleText = discussion.get("title").getAsString();
            holder.tv_title.setText(titleText);

            // Only rows that carry a subject key change the icon; the switch matches exact,
            // case-sensitive names, and any other subject gets the generic icon.
            if (discussion.has("subject")) {
                String subject = discussion.get("subject").getAsString();

                switch(subject) {
                    case "Physics":
                        holder.subjectLogo.setImageResource(R.drawable.ic_physics_icon);
                        break;
                    case "Chemistry":
                        holder.subjectLogo.setImageResource(R.drawable.ic_chemistry_icon);
                        break;
                    case "Biology":
                        holder.subjectLogo.setImageResource(R.drawable.ic_biology_icon);
                        break;
                    default:
                        holder.subjectLogo.setImageResource(R.drawable.ic_other_icon);
                }
            }

            // The listener receives the JsonObject captured in this bind, not one looked up again
            // at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Exceptions thrown by the listener are logged here so a tap cannot crash
                        // the list.
                        listener.onMarkedDiscussionItemClicked(discussion);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_creator, tv_title, tv_created_at;
        ImageView subjectLogo;
        /**
         * Kept as well as itemView, pointing to the same inflated row.
         */
        private final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            try {
                tv_creator = view.findViewById(R.id.tv_creator);
                tv_title = view.findViewById(R.id.tv_title);
                tv_created_at = view.findViewById(R.id.tv_created_at);
                subjectLogo = view.findViewById(R.id.iv_subject_logo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host screen to open a tapped discussion.
     */
    public interface MarkedDiscussionListener {
        void onMarkedDiscussionItemClicked(JsonObject data);
    }

}
