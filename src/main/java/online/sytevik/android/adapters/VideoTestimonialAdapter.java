/*
 * Binds a JSON array of testimonial objects to RecyclerView rows that show a student name and a
 * profile picture. Tapping a row opens VideoPlayerActivity with the whole array and the tapped
 * index. onCreateViewHolder inflates the row layout and ViewHolder looks up its views.
 * onBindViewHolder then fills those views from the array element at the row's position. The
 * constructor also reads a subscription type from BMPrefs into a field.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.kotlin.activity.VideoPlayerActivity;

public class VideoTestimonialAdapter extends RecyclerView.Adapter<VideoTestimonialAdapter.ViewHolder> {

    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder is never asked to read
     * it.
     */
    private final JsonArray jsonArray;
    private final Context activity;
    BMPrefs prefs;
    String subscriptionType = "";

    /**
     * The preference read is inside try, so if it fails, subscriptionType keeps its empty-string
     * default.
     */
    public VideoTestimonialAdapter(Activity activity, JsonArray jsonArray) {
        this.activity = activity;
        this.jsonArray = jsonArray;
        try {
            prefs = new BMPrefs(activity);
            subscriptionType = prefs.getBmSubscriptionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return jsonArray != null ? jsonArray.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            // If an element is not a JSON object, this throws and the catch logs it. The recycled
            // row then keeps whatever it showed before.
            JsonObject jsonObject = jsonArray.get(position).getAsJsonObject();

            // With no "student_name" key the title is not reset, so a recycled row can keep the
            // previous name.
            if (jsonObject.has("student_name")) {
                holder.title.setText(jsonObject.get("student_name").getAsString());
            }
            // Three cases fall back to the default avatar: the key is absent, the value is JSON
            // null, or the value is an empty string. Only a non-empty URL goes to Picasso, which
            // uses the same drawable as placeholder and error image.
            if (jsonObject.has("student_profile_pic")) {
                if (!jsonObject.get("student_profile_pic").isJsonNull()) {
                    String url = jsonObject.get("student_profile_pic").getAsString();
                    if (url.isEmpty()) {
                        holder.thumbnail.setImageResource(R.drawable.user_circle_solid);
                    } else {
                        Picasso.with(activity).load(url).fit().placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).into(holder.thumbnail);
                    }
                } else {
                    holder.thumbnail.setImageResource(R.drawable.user_circle_solid);
                }
            } else {
                holder.thumbnail.setImageResource(R.drawable.user_circle_solid);
            }

            // The lambda captures the position from bind time. For example, tapping the third row
            // sends "position" 2 along with the full array serialized as a JSON string under
            // "data".
            holder.itemView.setOnClickListener(v -> {
                final Intent youtubeActivity = new Intent(activity, VideoPlayerActivity.class);
                youtubeActivity.putExtra("data", jsonArray.toString());
                youtubeActivity.putExtra("position", position);
                Objects.requireNonNull(activity).startActivity(youtubeActivity);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the parent but not attached, so the parent's layout params
        // apply and RecyclerView does the attaching itself.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.video_item_testimonial, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated layout so each bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView thumbnail, playThumb;
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            try {
                thumbnail = view.findViewById(R.id.img_thumbnail);
                title = view.findViewById(R.id.txtVideoTitle);
                playThumb = view.findViewById(R.id.iv_play_thumb);
                cardView = view.findViewById(R.id.item_cardview);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
