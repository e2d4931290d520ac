/*
 * Binds a Gson JsonArray of sub-topic objects into RecyclerView rows. Each row shows a title, a
 * status label whose background depends on the status, a class-standard badge and a thumbnail
 * loaded with Picasso. onCreateViewHolder inflates the row and ViewHolder caches its views once,
 * then onBindViewHolder fills them for each position. A tap reads the JsonObject stored as the
 * row's tag and passes its id, title and slug to the SubTopicItemClickListener given at
 * construction.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.BMPrefs;

public class SubTopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * reached.
     */
    private JsonArray list;
    private SubTopicItemClickListener topicItemClickListener;
    BMPrefs prefs;

    public SubTopicListAdapter(Context context, JsonArray list, SubTopicItemClickListener
            topicItemClickListener) {
        // The three fields are assigned before BMPrefs is built, so a failure there is only
        // printed and still leaves list, context and listener set.
        try {
            this.topicItemClickListener = topicItemClickListener;
            this.list = list;
            this.context = context;
            prefs = new BMPrefs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // Each element must be a JsonObject with string values for title, status, standard and
            // thumbnail. A missing key makes get return null and getAsString throw, which the
            // outer catch prints, so the rest of that row stays as it was.
            final JsonObject result = list.get(position).getAsJsonObject();

            String title = result.get("title").getAsString();

            ((ViewHolder) holder).tv_topic_name.setText(title);


            String progress = result.get("status").getAsString();
            ((ViewHolder) holder).tv_topic_progress.setText(progress);

            // Status is matched without regard to case. Any other value still sets the text but
            // leaves the background unchanged, so a recycled row keeps the background from its
            // last bind.
            if (progress.equalsIgnoreCase("In Progress")) {
                ((ViewHolder) holder).tv_topic_progress.setBackground(context.getResources()
                        .getDrawable(R.drawable.button_gradient_blue));
            } else if (progress.equalsIgnoreCase("Completed")) {
                ((ViewHolder) holder).tv_topic_progress.setBackground(context.getResources()
                        .getDrawable(R.drawable.button_gradient_green));
            } else if (progress.equalsIgnoreCase("Upcoming")) {
                ((ViewHolder) holder).tv_topic_progress.setBackground(context.getResources()
                        .getDrawable(R.drawable.button_gradient_upcoming));
            } else if (progress.equalsIgnoreCase("On Hold")) {
                ((ViewHolder) holder).tv_topic_progress.setBackground(context.getResources()
                        .getDrawable(R.drawable.button_gradient_other));
            }


            String standard = result.get("standard").getAsString();
            // Maps "11" to "XI", "12" to "XII" and "Both" to "XI and XII", each with its own
            // gradient. Any other value leaves both the text and the background as they were.
            if (standard.equalsIgnoreCase("11")) {
                ((ViewHolder) holder).tv_standard.setBackground(context.getResources()
                        .getDrawable(R.drawable.button_gradient_pink));
                ((ViewHolder) holder).tv_standard.setText("XI");
            } else if (standard.equalsIgnoreCase("12")) {
                ((ViewHolder) holder).tv_standard.setBackground(context.getResources()
                        .getDrawable(R.drawable.button_orange_gradient));
                ((ViewHolder) holder).tv_standard.setText("XII");
            } else if (standard.equalsIgnoreCase("Both")) {
                ((ViewHolder) holder).tv_standard.setBackground(context.getResources()
                        .getDrawable(R.drawable.button_gradient));
                ((ViewHolder) holder).tv_standard.setText("XI and XII");
            }


            // The regex matches a single backslash, so a path such as "topics\img.jpg" becomes
            // "topics/img.jpg" before it is appended to the base URL.
            String thumbnail_url = result.get("thumbnail").getAsString().replaceAll("\\\\",
                    "/");

            String imgUrl = "https://storage.example/media_v3/" + thumbnail_url;

            // fit() makes Picasso wait until the ImageView is measured and then scale the image to
            // its bounds.
            Picasso.with(context)
                    .load(imgUrl)
                    .fit()
                    .into(((ViewHolder) holder).img_topic_thumbnail);


            // The row's JsonObject is stored on the view so the click handler reads the data bound
            // most recently rather than a captured position.
            holder.itemView.setTag(result);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        JsonObject item = (JsonObject) view.getTag();

                        // The id, title and slug must all be present. If one is missing, the
                        // failure is printed and the listener is not called.
                        topicItemClickListener.onSubTopicClick(item.get("id").getAsString(),
                                item.get("title").getAsString(), item.get("slug").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The counts arrive as strings. A non-numeric value throws NumberFormatException,
            // which the outer catch prints.
            if (result.has("videos_count")) {
                Integer videos_count = Integer.parseInt(result.get("videos_count")
                        .getAsString());
            }
            if (result.has("dps_count")) {
                Integer dps_count = Integer.parseInt(result.get("dps_count").getAsString());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.sub_topic_list_item_v2, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflated layout so that rebinding does not search the
     * hierarchy again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        private final View view;
        private TextView tv_topic_name, tv_topic_progress, tv_standard;
        private ResizableImageView img_topic_thumbnail;

        public ViewHolder(View v) {
            super(v);
            this.view = v;
            try {

                img_topic_thumbnail = v.findViewById(R.id.img_topic_thumbnail);
                tv_topic_name = v.findViewById(R.id.tv_topic_name);
                tv_topic_progress = v.findViewById(R.id.tv_topic_progress);
                tv_standard = v.findViewById(R.id.tv_standard);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    //----------- Interfaces --------------
    public interface SubTopicItemClickListener {
        /**
         * Called with the tapped sub-topic's id, title and slug, all taken from its JSON object.
         */
        void onSubTopicClick(String subTopicId, String subTopicTitle, String subTopicSlug);
    }
}
