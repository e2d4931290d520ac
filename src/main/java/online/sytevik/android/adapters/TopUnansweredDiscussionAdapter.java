/*
 * Lists discussions from a JSON array, showing the creator, the creation time and the title as the
 * strings received, plus a subject logo, and hands the tapped row's object to the listener. Each
 * row needs creator, created_at and title, while subject is optional.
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

public class TopUnansweredDiscussionAdapter extends RecyclerView.Adapter<TopUnansweredDiscussionAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray myResult;
    /**
     * If this is null, a tap throws inside the click handler, which catches the exception and
     * ignores the tap.
     */
    TopUnasweredDiscussionListener listener;


    public TopUnansweredDiscussionAdapter(Activity activity, JsonArray myResult, TopUnasweredDiscussionListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_top_unanswered_discussion, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the three text views and the logo once per inflated view, so binding does not
     * repeat the lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private TextView tv_creator;
        private TextView tv_title;
        private TextView tv_created_at;
        ImageView subjectLogo;
        public ViewHolder(final View itemView) {
            super(itemView);
            view = itemView;
            try {
                tv_creator = (TextView) itemView.findViewById(R.id.tv_creator);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_created_at = (TextView) itemView.findViewById(R.id.tv_created_at);
                subjectLogo=(ImageView)itemView.findViewById(R.id.iv_subject_logo);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
try {
    // Keys are read in order, so a missing creator also leaves the time and the title unset; the
    // exception is caught and the row stays partly bound.
    final JsonObject jsonObject = myResult.get(position).getAsJsonObject();

    String creator = jsonObject.get("creator").getAsString();
    holder.tv_creator.setText(creator);
    String created_at = jsonObject.get("created_at").getAsString();
    holder.tv_created_at.setText(created_at);
    String title = jsonObject.get("title").getAsString();
    holder.tv_title.setText(title);

    // Without a subject key the logo is left alone, so the row keeps the image from its layout or
    // from the item it was last bound to.
    if(jsonObject.has("subject")) {
        String subject = jsonObject.get("subject").getAsString();
        // subject logo; anything unknown gets the generic one

        switch (subject) {
            // Matching is exact and case-sensitive, so a value such as physics falls through to
            // the default icon.
            case "Physics":
                holder.subjectLogo.setImageResource(R.drawable.ic_physics_icon);
                break;
            case "Biology":
                holder.subjectLogo.setImageResource(R.drawable.ic_biology_icon);
                break;
            case "Chemistry":
                holder.subjectLogo.setImageResource(R.drawable.ic_chemistry_icon);
                break;
            default:
                holder.subjectLogo.setImageResource(R.drawable.ic_other_icon);
                break;
        }
    }
    // The listener receives the object captured at this bind; rebinding a recycled view replaces
    // the handler with one for the new row.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                listener.onTopUnansweredDiscussionItemClicked(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
}catch (Exception e)
{
    e.printStackTrace();
}
    }


    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of an error.
        return (null != myResult ? myResult.size() : 0);
    }

    public interface TopUnasweredDiscussionListener {
        void onTopUnansweredDiscussionItemClicked(JsonObject topic);
    }
}
