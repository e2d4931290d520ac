/*
 * Shows topics from a Gson JsonArray in a RecyclerView, one row per array element, and passes a
 * tapped topic's id, title and slug to a TopicItemClickListener supplied by the caller.
 * onCreateViewHolder inflates the row layout, and the inner ViewHolder looks up its views once per
 * inflated row. onBindViewHolder then reads title, status, standard and thumbnail from the element
 * at that position, and maps the status and standard strings to backgrounds and labels. The bound
 * JsonObject is stored as the row view's tag, so the click handler reads the element that the
 * recycled view is showing at that moment.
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

public class TopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each element is expected to be a JsonObject with title, status, standard, thumbnail, id and
     * slug fields.
     */
    private JsonArray list;
    private Context context;
      private TopicItemClickListener topicItemClickListener;
    BMPrefs prefs;

    public TopicListAdapter(Context context, JsonArray list,TopicItemClickListener topicItemClickListener) {
        try {
            this.topicItemClickListener=topicItemClickListener;
            this.list = list;
            this.context = context;
            prefs=new BMPrefs(context);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

          private TextView tv_topic_progress,tv_topic_name,tv_standard;
        private ResizableImageView img_topic_thumbnail;
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view=itemView;
            try{

                img_topic_thumbnail=(ResizableImageView)itemView.findViewById(R.id.img_topic_thumbnail);
                tv_topic_name=(TextView)itemView.findViewById(R.id.tv_topic_name);
                tv_topic_progress=(TextView)itemView.findViewById(R.id.tv_topic_progress);
                tv_standard=(TextView)itemView.findViewById(R.id.tv_standard);


            }catch (Exception ex){
                ex.printStackTrace();
            }

        }
    }

    // Returns the total number of items in the data set held by the adapter.
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no binding happens for it.
        return (list != null ? list.size() : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            // A non-object element or a missing field throws here or further down and is caught at
            // the end, so the row keeps whatever the earlier steps had already set.
            JsonObject obj=list.get(position).getAsJsonObject();
            String title=obj.get("title").getAsString();
            ((ViewHolder)holder).tv_topic_name.setText(title);
            String progress=obj.get("status").getAsString();
            ((ViewHolder)holder).tv_topic_progress.setText(progress);
            // Matching ignores case, so "completed" also gets the green background; a status
            // outside these four still shows its text but keeps the view's current background.
            if (progress.equalsIgnoreCase("In Progress")){
                ((ViewHolder)holder).tv_topic_progress.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_blue));
            }else if (progress.equalsIgnoreCase("Completed")){
                ((ViewHolder)holder).tv_topic_progress.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
            }else if (progress.equalsIgnoreCase("Upcoming")){
                ((ViewHolder)holder).tv_topic_progress.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_upcoming));
            }else if (progress.equalsIgnoreCase("On Hold")){
                ((ViewHolder)holder).tv_topic_progress.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_other));
            }
            String standard=obj.get("standard").getAsString();
            // Standard is compared as text: "11" gives the XI label, "12" gives XII and "Both"
            // gives the combined label; any other value leaves this view unchanged.
            if (standard.equalsIgnoreCase("11")){
                ((ViewHolder)holder).tv_standard.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_pink));
                ((ViewHolder)holder).tv_standard.setText(context.getResources().getString(R.string.xi));
            }else if (standard.equalsIgnoreCase("12")){
                ((ViewHolder)holder).tv_standard.setBackground(context.getResources().getDrawable(R.drawable.button_orange_gradient));
                ((ViewHolder)holder).tv_standard.setText(context.getResources().getString(R.string.xii));
            }else if (standard.equalsIgnoreCase("Both")){
                ((ViewHolder)holder).tv_standard.setBackground(context.getResources().getDrawable(R.drawable.button_gradient));
                ((ViewHolder)holder).tv_standard.setText(context.getResources().getString(R.string.xi_and_xii));
            }

            // The stored path may contain backslashes; the regex matches one backslash, so a value
            // like topics\a.png becomes topics/a.png before it is appended to the fixed storage
            // base URL.
            String thumbnail= "https://storage.googleapis.com/app_media_v3/"+obj.get("thumbnail").getAsString().replaceAll("\\\\","/");
                    // fit() scales the image to the ImageView's measured size, and Picasso defers
                    // the load until that size is known.
                    Picasso.with(context)
                            .load(thumbnail)
                            .fit()
                            .into(((ViewHolder)holder).img_topic_thumbnail);
            // The tag holds the current element, so the listener set on each bind reads the data
            // of the item now shown rather than a captured position.
            holder.itemView.setTag(obj);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JsonObject obj2=(JsonObject)v.getTag();
                        // getAsInt needs a numeric id; if id, title or slug is missing, the
                        // exception is printed and no callback fires.
                        int id=obj2.get("id").getAsInt();
                        String title=obj2.get("title").getAsString();
                        String slug=obj2.get("slug").getAsString();
                        topicItemClickListener.onTopicClick(id,title,slug);
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Creates a new view for a recycler view item.
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.topic_list_item_v2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Called once per tap with the id, title and slug read from the tapped row's tag.
     */
    public interface TopicItemClickListener{
        void onTopicClick(int topicId, String topicName,String slug);
    }

}
