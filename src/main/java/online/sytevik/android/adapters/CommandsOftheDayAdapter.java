/*
 * Shows a Gson array of daily posts as RecyclerView rows, each with a title, content, release text
 * and an optional image. onCreateViewHolder inflates a row and ViewHolder looks up its views once.
 * onBindViewHolder fills those views each time a row is shown or reused. A tap on a row hands the
 * bound JsonObject to the listener given to the constructor.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;

/**
 * Reads each element of the array as a JsonObject with the keys title, content, released_on and
 * image.
 */
public class CommandsOftheDayAdapter extends RecyclerView.Adapter<CommandsOftheDayAdapter.ViewHolder>{
    private final Activity activity;
    private final JsonArray myResult;
    private final CommandsOftheDayListener commandsOftheDayListener;

    public CommandsOftheDayAdapter(Activity activity, JsonArray jsonResult, CommandsOftheDayListener activity1){
        this.activity = activity;
        this.myResult = jsonResult;
        this.commandsOftheDayListener = activity1;
    }
    public interface CommandsOftheDayListener {
        void onCommandsOftheDayItemClicked(JsonObject item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_commands_of_the_day, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of throwing.
        return myResult != null? myResult.size() : 0 ;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // A missing key makes get return null, and the next call then throws; the outer catch
            // prints it, and the recycled row keeps whatever it showed for its previous item.
            final JsonObject item = myResult.get(position).getAsJsonObject();

            holder.tv_command_title.setText(item.get("title").getAsString());
            holder.tv_content.setText(item.get("content").getAsString());
            holder.tv_time.setText(item.get("released_on").getAsString());

            // The image key must be present: only a JSON null value hides the view, and GONE also
            // removes the space the image would take.
            if (!item.get("image").isJsonNull()){
                holder.postImage.setVisibility(View.VISIBLE);
                // Animated GIFs go through Glide, other images through Picasso
                if (item.get("image").getAsString().endsWith(".gif")){
                    // The stored value is a relative path appended to a fixed storage prefix, so
                    // "x/anim.gif" loads from the prefix followed by "x/anim.gif".
                    Glide.with(activity).asGif().load("https://storage.googleapis.com/example-bucket/"+item.get("image").getAsString()).into(holder.postImage);
                } else {
                    Picasso.with(activity).load("https://storage.googleapis.com/example-bucket/"+item.get("image").getAsString()).into(holder.postImage);
                }
            } else {
                holder.postImage.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind and captures this bind's item, so a reused
            // holder reports the item it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        commandsOftheDayListener.onCommandsOftheDayItemClicked(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Caches the row's child views so binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private final View view;
        private TextView tv_command_title;
        private TextView tv_content;
        private TextView tv_time;
        ImageView postImage;

        public ViewHolder(View itemView) {
            super(itemView);

            view = itemView;
            try {
                tv_command_title = view.findViewById(R.id.tv_command_title);
                tv_content = view.findViewById(R.id.tv_content);
                tv_time = view.findViewById(R.id.tv_time);
                postImage = view.findViewById(R.id.iv_post);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
