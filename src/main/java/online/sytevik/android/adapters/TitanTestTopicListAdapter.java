/*
 * Shows topics from a JSON array as rows with a thumbnail, a title, a tick and a remove icon, and
 * keeps the chosen topic ids in selectedTopicIds. The first constructor sets remove mode, where
 * the remove icon is shown, row taps do nothing and a remove tap passes the row's object to the
 * listener. The second sets selectionLocked and gives no listener; locking also stops row taps. In
 * the default mode a row tap toggles its topic id, up to ten ids, and a topic whose status is "All
 * Topics" is kept alone in the set. onBindViewHolder reads the set to draw ticks and backgrounds,
 * and callers read the ids through getSelectedTopicIds.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;

import org.json.JSONObject;

public class TitanTestTopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Each element must be an object with title, thumbnail and topic_id, and a tapped one also
     * needs status; otherwise binding or tapping throws and the exception is caught.
     */
    private JsonArray list;
    JSONObject topicJson = null;
    TitanTestTopicListListener listener;
    /**
     * Topic ids as strings, with no duplicates because an id is added only when it is not already
     * present, and never more than ten because adding needs fewer than ten beforehand.
     */
    ArrayList<String> selectedTopicIds = new ArrayList<>();
    boolean showRemoveButton=false;
    boolean selectionLocked=false;
    /**
     * True while the set holds only an "All Topics" entry; any deselection, or picking another
     * topic, turns it off.
     */
    boolean allTopicsSelected=false;

    @Override
    public int getItemCount() {
        return (null != list ? list.size() : 0);
    }

    public TitanTestTopicListAdapter(Context context, JsonArray myResult, boolean showRemoveButton, TitanTestTopicListListener listener) {
        try {
            this.list = myResult;
            this.context = context;
            this.showRemoveButton = showRemoveButton;
            this.listener = listener;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes decide which rows are
     * ticked at the next bind.
     */
    public ArrayList<String> getSelectedTopicIds() {
        return selectedTopicIds;
    }

    /**
     * With this constructor the remove icon stays hidden because showRemoveButton keeps its false
     * default, so the null listener is never reached.
     */
    public TitanTestTopicListAdapter(Context context, JsonArray myResult, boolean selectionLocked) {
        try {
            this.list = myResult;
            this.context = context;
            this.selectionLocked = selectionLocked;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item layout
        View v = LayoutInflater.from(context).inflate(R.layout.item_titan_test_topics, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            // A missing key or a non-string value below throws; the catch at the end leaves this
            // row partly bound, showing what the recycled view held before.
            final JsonObject jsonObject = list.get(position).getAsJsonObject();

            String title = jsonObject.get("title").getAsString();
            ((ViewHolder) holder).tv_topic_name.setText(title);
            String baseUrl = "https://storage.example/media_v3/";
            String thumbnail = jsonObject.get("thumbnail").getAsString();

            // The regex matches a single backslash, so a path such as a\b.png becomes a/b.png
            // before it is joined to the base URL.
            thumbnail=thumbnail.replaceAll("\\\\","/");
            String imgUrl = baseUrl + thumbnail;


            Picasso.with(context).load(imgUrl).fit().into(((ViewHolder) holder).img_topic_thumbnail);
            if(showRemoveButton){
                ((ViewHolder) holder).removeImage.setVisibility(View.VISIBLE);

            }else {
                ((ViewHolder) holder).removeImage.setVisibility(View.GONE);

            }
            ((ViewHolder) holder).removeImage.setTag(jsonObject);
            ((ViewHolder) holder).removeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JsonObject selectedTopic=(JsonObject) v.getTag();
                        listener.onRemoveTopicSelected(selectedTopic);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
            // Both branches set the tick and the background on every bind, because recycled rows
            // otherwise keep the look of their previous item.
            if (selectedTopicIds.contains(jsonObject.get("topic_id").getAsString())) {
                ((ViewHolder) holder).tickImage.setVisibility(View.VISIBLE);
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.tab_background_unselected));
            } else {
                ((ViewHolder) holder).tickImage.setVisibility(View.GONE);
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.tab_item_color));
            }
            holder.itemView.setTag(jsonObject);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only the default mode changes the selection; remove mode and locked mode
                        // ignore row taps.
                        if(!showRemoveButton && !selectionLocked) {
                            JsonObject topic = (JsonObject) v.getTag();
                            // Deselecting updates this row directly without a full refresh, and it
                            // clears the All Topics flag whichever topic was removed.
                            if (selectedTopicIds.contains(topic.get("topic_id").getAsString())) {
                                allTopicsSelected=false;
                                ((ViewHolder) holder).tickImage.setVisibility(View.GONE);
                                selectedTopicIds.remove(topic.get("topic_id").getAsString());
                                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.tab_item_color));
                            } else {
                                // The cap is checked before any clearing, so with ten ids chosen
                                // even an All Topics tap is refused with the toast.
                                if(selectedTopicIds.size()<10) {
                                    // "All Topics" is never combined with single topics
                                    if(topic.get("status").getAsString().equalsIgnoreCase("All Topics"))
                                    {
                                        // Example: tapping an All Topics row while ids A and B are
                                        // chosen sets the flag, the clear below empties the set,
                                        // and the set ends holding only that row's id.
                                        allTopicsSelected=true;
                                    }else if(allTopicsSelected)
                                    {
                                        // Picking an ordinary topic while All Topics is on drops
                                        // the All Topics id, so the set ends with only the new id.
                                        selectedTopicIds.clear();
                                        allTopicsSelected=false;
                                    }
                                    ((ViewHolder) holder).tickImage.setVisibility(View.VISIBLE);
                                    if(allTopicsSelected)
                                    {
                                        selectedTopicIds.clear();
                                    }
                                    selectedTopicIds.add(topic.get("topic_id").getAsString());
                                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.tab_background_unselected));

                                    // A full refresh is needed because the clears above can untick
                                    // rows other than the tapped one.
                                    notifyDataSetChanged();
                                }else
                                {
                                    Toast.makeText(context,"Only 10 topics are allowed from single subject",Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Looks up the row's child views once per inflated view; a view missing from the layout stays
     * null, and binding that row then throws.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ResizableImageView img_topic_thumbnail;
        private TextView tv_topic_name;
        ImageView tickImage;
        ImageView removeImage;

        public ViewHolder(View itemView) {
            super(itemView);

            try {
                img_topic_thumbnail = (ResizableImageView) itemView.findViewById(R.id.img_topic_thumbnail);
                tv_topic_name = (TextView) itemView.findViewById(R.id.tv_topic_name);
                tickImage = (ImageView) itemView.findViewById(R.id.iv_tick);
                removeImage = (ImageView) itemView.findViewById(R.id.iv_remove);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host in remove mode, and called with the JSON object of the row whose
     * remove icon was tapped.
     */
    public interface TitanTestTopicListListener {
        void onRemoveTopicSelected(JsonObject topicObject);
    }

}
