/*
 * Binds a Gson JsonArray of bookmarked videos to RecyclerView rows showing a title, a topic name
 * and a thumbnail loaded with Picasso. Row taps and delete-icon taps both pass that row's
 * JsonObject to the MyBookmarkedVideosListener given at construction. The adapter never edits the
 * array and never calls a notify method, so the row count only changes when the array held here
 * changes and the adapter is told about it from outside.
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
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;

public class MyBookmarkedVideosAdapter extends RecyclerView.Adapter<MyBookmarkedVideosAdapter.ViewHolder> {

    private final Activity activity;

    /**
     * This may be null, and getItemCount then reports zero rows.
     */
    private final JsonArray myResult;
    MyBookmarkedVideosListener listener;

    public MyBookmarkedVideosAdapter(Activity activity, JsonArray myResult, MyBookmarkedVideosListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // getAsJsonObject throws if the element is not an object. The catch then leaves the
            // recycled holder showing the previous item's text and click handlers.
            final JsonObject item = myResult.get(position).getAsJsonObject();
            // A missing key skips the setText, so a recycled holder keeps the old title. A key
            // holding JSON null passes has() but throws in getAsString, which skips the rest of
            // the binding.
            if (item.has("title")) {
                holder.tv_title.setText(item.get("title").getAsString());
            }
            if (item.has("topic_name")) {
                holder.tv_topic_name.setText(item.get("topic_name").getAsString());
            }
             if (item.has("thumbnail")) {
                 // The thumbnail value is appended to a fixed base URL. fit() makes Picasso wait
                 // until the ImageView has been measured and then scale the image to its size.
                 Picasso.with(activity)
                         .load("https://storage.example/media/" + item.get("thumbnail").getAsString()).fit()
                         .into(holder.thumbnail);
             }
            // item is final and captured, so each handler reports the object bound at this
            // position at bind time.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A null listener throws here, and the exception is caught and printed.
                        listener.onDeletVideoClicked(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            listener.onMyBookmarkedVideosItemClicked(item);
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
        // Passing parent with false lets the inflated row take its layout params from the
        // RecyclerView without attaching it, since RecyclerView attaches rows itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_my_bookmarked_videos, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_topic_name;
        ImageView  deleteButton,thumbnail;
        private TextView tv_title;

        public ViewHolder(@NonNull View view) {
            super(view);
            // A missing id yields null rather than an exception, so the failure would surface
            // later, inside onBindViewHolder's catch.
            try {
                tv_topic_name = view.findViewById(R.id.tv_topic_name);
                deleteButton = view.findViewById(R.id.iv_delete);
                thumbnail = view.findViewById(R.id.img_topic_thumbnail);
                tv_title = view.findViewById(R.id.tv_title);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The caller implements this interface to react to a delete tap or a row tap. Each callback
     * receives the full JsonObject of the bound item.
     */
    public interface MyBookmarkedVideosListener {
        void onDeletVideoClicked(JsonObject item);
        void onMyBookmarkedVideosItemClicked(JsonObject item);
    }
}
