/*
 * Lists topics from a JSON array. Each row shows the topic name, a round badge with the first
 * letter of the subject, and a free label when the description says so. Each bind stores the row's
 * JSON object as the item view's tag. A click reads that tag and passes the topic id and subject
 * to the listener given at construction.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;

public class SelectTopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Activity activity;
    private final JsonArray list;
    /**
     * Receives the clicked row's id as an int along with its subject string.
     */
    private final SelectTopicListener selectTopicListener;

    public SelectTopicListAdapter(Activity activity, JsonArray list, SelectTopicListener selectTopicListener) {
        this.activity = activity;
        this.selectTopicListener = selectTopicListener;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            JsonObject object = list.get(position).getAsJsonObject();
            String name = object.get("name").getAsString();

            ((DownloadViewHolder) holder).txt_name.setText(name);

            // Example: the subject "chemistry" gives a round badge reading "C", in white bold on
            // the fixed colour. An empty subject makes charAt(0) throw, and the outer catch then
            // skips the tag, the label and the click listener for that row.
            TextDrawable drawable = TextDrawable.builder().beginConfig()
                    .textColor(Color.WHITE)
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(object.get("subject").getAsString().charAt(0) + "", Color.parseColor("#820233"));

            ((DownloadViewHolder) holder).imageView.setImageDrawable(drawable);

            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.grey_back));
            // The click handler reads the row's data from this tag rather than from a position, so
            // it uses the object the view was last bound to.
            holder.itemView.setTag(object);

            // Case is ignored, so "Free" also shows the label. Any other text hides it, which
            // resets the label on recycled rows.
            if (object.get("description").getAsString().equalsIgnoreCase("free")) {
                ((DownloadViewHolder) holder).txt_free.setVisibility(View.VISIBLE);
            } else {
                ((DownloadViewHolder) holder).txt_free.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If the id is not numeric, getAsInt throws here. The catch logs it and
                        // the listener is not called.
                        JsonObject object = (JsonObject) v.getTag();
                        selectTopicListener.onTopicClick(object.get("id").getAsInt(), object.get("subject").getAsString());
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
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.single_topic_item2, parent, false);
        return new DownloadViewHolder(view);
    }

    class DownloadViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private ImageView imageView;
        private TextView txt_name;
        private TextView txt_free;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            try {
                imageView = (ImageView) itemView.findViewById(R.id.img_drawable);
                txt_name = (TextView) itemView.findViewById(R.id.txt_name);
                txt_free = (TextView) itemView.findViewById(R.id.txt_free);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    public interface SelectTopicListener {
        public void onTopicClick(int topicId, String subject);
    }
}
