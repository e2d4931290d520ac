/*
 * Binds a Gson JsonArray of discussion threads to rows showing a reply count with a singular or
 * plural label, the creation time as given, the title and a subject icon. A row tap passes that
 * thread's JsonObject to the MyDiscussionThreadListener. If binding fails part way, the exception
 * is printed and the holder keeps whatever it showed before.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;

public class MyDiscussionThreadsAdapter extends RecyclerView.Adapter<MyDiscussionThreadsAdapter.ViewHolder> {

    private final Activity activity;

    private final JsonArray myResult;
    MyDiscussionThreadListener listener;

    public MyDiscussionThreadsAdapter(Activity activity, JsonArray myResult, MyDiscussionThreadListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null array is treated as an empty list.
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final JsonObject item = myResult.get(position).getAsJsonObject();
            // post_count, created_at and title are read without has(). A missing key makes get
            // return null, and the NullPointerException ends binding before the subject icon and
            // click handler are set.
            holder.postCount.setText(item.get("post_count").getAsString());
            // post_count 1 shows "Reply", while 0 or 5 show "Replies". A numeric string such as
            // "1" also works because Gson parses it in getAsInt.
            holder.postCountTitle.setText(item.get("post_count").getAsInt() == 1 ? "Reply" : "Replies");
            // The value is shown exactly as received, with no date formatting.
            holder.tv_created_at.setText(item.get("created_at").getAsString());
            holder.tv_title.setText(item.get("title").getAsString());
            // Without a subject key the icon is left as the recycled holder or the layout had it.
            if (item.has("subject")) {
                String subject = item.get("subject").getAsString();
                // Matching is exact and case-sensitive, so "physics" falls to the default icon.
                switch (subject) {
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
                        // Any subject other than the three named ones gets the generic icon.
                        holder.subjectLogo.setImageResource(R.drawable.ic_other_icon);
                }
            }
            // The handler captures this item, so a recycled holder is re-pointed at each bind that
            // reaches this line.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onMyDiscussionThreadItemClicked(item);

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
        // The row is inflated against parent for its layout params but not attached, since
        // RecyclerView adds it itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_my_discussion_threads, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView postCount;
        TextView postCountTitle;
        ImageView subjectLogo;
        private TextView tv_created_at;
        private TextView tv_title;

        public ViewHolder(@NonNull View view) {
            super(view);
            // findViewById returns null for a missing id instead of throwing, so this catch rarely
            // sees anything.
            try {
                postCount = view.findViewById(R.id.tv_post_count);
                postCountTitle = view.findViewById(R.id.tv_post_count_title);
                tv_created_at = view.findViewById(R.id.tv_created_at);
                tv_title = view.findViewById(R.id.tv_title);
                subjectLogo = view.findViewById(R.id.iv_subject_logo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A single callback receives the tapped thread's JsonObject.
     */
    public interface MyDiscussionThreadListener {
        void onMyDiscussionThreadItemClicked(JsonObject item);
    }
}
