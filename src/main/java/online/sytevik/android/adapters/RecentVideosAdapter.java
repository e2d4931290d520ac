/*
 * Binds a Gson array of video objects to a RecyclerView and adds one footer row after the last
 * video, whose progress bar shows for three seconds. Each video row shows the title, display date,
 * optional tag, live badge, length and a Picasso-loaded thumbnail. The row's "exclusive" value is
 * compared with the subscription type, which is read once from BMPrefs in the constructor, to
 * decide whether a lock overlay is shown. A tap then either shows a toast naming the package
 * needed or hands the item's JSON to OnRecentVideoClickListener, unless BMPrefs reports a
 * commander user, in which case nothing happens.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

public class RecentVideosAdapter extends RecyclerView.Adapter<RecentVideosAdapter.ViewHolder> {

    private final OnRecentVideoClickListener onRecentVideoClickListener;

    private final int VIEW_TYPE_FOOTER = 1;
    private final int VIEW_TYPE_ITEM = 2;
    private final JsonArray list;
    private final Context context;
    /**
     * Both are filled once at construction, so a later change of subscription is seen only by a
     * new adapter. If BMPrefs throws, prefs stays null, subscriptionType stays "" and taps end in
     * the click handler's catch without any action.
     */
    BMPrefs prefs;
    String subscriptionType = "";

    public RecentVideosAdapter(Context context, JsonArray list, OnRecentVideoClickListener onRecentVideoClickListener) {
        this.onRecentVideoClickListener = onRecentVideoClickListener;
        this.list = list;
        this.context = context;
        try {
            prefs = new BMPrefs(context);
            subscriptionType = prefs.getBmSubscriptionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 5 videos give a count of 6. A null list gives 0, so the
        // footer is never requested.
        return list != null ? (list.size() + 1) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index list.size(): with 5 videos, positions 0 to 4 are items and
        // position 5 is the footer.
        return position == list.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any missing required key (title, date_to_display, thumbnail, video_length, exclusive)
        // throws here and skips the rest of the bind, so the holder keeps whatever the previous
        // item set.
        try {
            if (position == list.size()) {

                holder.progressBar.setVisibility(View.VISIBLE);
                if (holder.progressBar != null) {
                    // The no-argument Handler posts to the looper of the binding thread,
                    // RecyclerView's main thread. Every bind of the footer schedules its own hide
                    // after 3000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            } else {
                JsonObject jobj = list.get(position).getAsJsonObject();
                String title = jobj.get("title").getAsString();
                holder.txt_type.setText(jobj.get("date_to_display").getAsString());

                // The tag is shown only when the key exists and its value is non-empty; both other
                // cases hide it so a recycled row does not keep an old tag.
                if (jobj.has("tag")) {
                    if (!jobj.get("tag").getAsString().isEmpty()) {
                        holder.tv_tag.setVisibility(View.VISIBLE);
                        holder.tv_tag.setText(jobj.get("tag").getAsString());
                    } else {
                        holder.tv_tag.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_tag.setVisibility(View.GONE);
                }

                holder.tv_video_name.setText(title);

                holder.tv_viewed_tag.setVisibility(View.GONE);
                holder.tv_prime_tag.setVisibility(View.GONE);
                holder.imgv_video_thumbnail.setVisibility(View.GONE);
                holder.cardView.setVisibility(View.GONE);

                holder.cardView.setVisibility(View.VISIBLE);

                // Thumbnail paths may use backslashes; each one becomes a forward slash before the
                // path is appended to the storage base URL.
                String imagePath = "https://storage.googleapis.com/example_bucket/" + jobj.get("thumbnail").getAsString().replaceAll("\\\\", "/");
                Picasso.with(context).load(imagePath).fit().into(holder.imgv_video_thumbnail);


                holder.tv_video_time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_solid_1, 0, 0, 0);
                holder.tv_video_time.setCompoundDrawablePadding(7);
                holder.tv_video_time.setText(jobj.get("video_length").getAsString());

                // When "is_live" is absent the badge keeps the visibility left by the holder's
                // previous item.
                if (jobj.has("is_live")) {
                    if (jobj.get("is_live").getAsString().equalsIgnoreCase("1")) {
                        holder.tvLive.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvLive.setVisibility(View.GONE);
                    }
                }

                // Unlocked when the item has no exclusivity or the user is prime. Otherwise it is
                // locked when a prime item meets a non-prime user, a regular item meets a
                // non-regular user, or a basic item meets a user who is neither basic nor regular.
                // Example: exclusive "basic" with subscription "regular" falls to the final branch
                // and is unlocked, while exclusive "regular" with subscription "basic" is locked.
                // Comparisons ignore case.
                if (jobj.get("exclusive").getAsString().equalsIgnoreCase("") || subscriptionType.equalsIgnoreCase("prime")) {
                    holder.rl_lock_drawable.setVisibility(View.INVISIBLE);
                    holder.view_disabled.setVisibility(View.GONE);
                    holder.itemView.setEnabled(true);
                    holder.imgv_video_thumbnail.setVisibility(View.VISIBLE);
                    holder.cardView.setVisibility(View.VISIBLE);
                } else if ((jobj.get("exclusive").getAsString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime"))
                        || (jobj.get("exclusive").getAsString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular"))
                        || (jobj.get("exclusive").getAsString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic")
                        && !subscriptionType.equalsIgnoreCase("regular"))) {
                    holder.view_disabled.setVisibility(View.VISIBLE);
                    holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                } else {
                    holder.rl_lock_drawable.setVisibility(View.INVISIBLE);
                    holder.view_disabled.setVisibility(View.GONE);
                    holder.itemView.setEnabled(true);
                    holder.imgv_video_thumbnail.setVisibility(View.VISIBLE);
                    holder.cardView.setVisibility(View.VISIBLE);
                }
                // Runs after the lock decision and overrides its visibility settings: a prime item
                // always hides its thumbnail and card and shows the prime tag, even for a prime
                // user.
                if (jobj.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                    holder.tv_prime_tag.setVisibility(View.VISIBLE);
                    holder.imgv_video_thumbnail.setVisibility(View.GONE);
                    holder.cardView.setVisibility(View.GONE);
                } else {
                    holder.tv_prime_tag.setVisibility(View.GONE);
                    holder.imgv_video_thumbnail.setVisibility(View.VISIBLE);
                    holder.cardView.setVisibility(View.VISIBLE);
                }

                // The item JSON travels on the view tag so the click handler reads the object
                // bound to this row.
                holder.itemView.setTag(jobj);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (!prefs.getIsCommander()) {
                                JsonObject jobject = (JsonObject) view.getTag();
                                // The decision uses the lock overlay's visibility as set by the
                                // last bind, not the subscription, so the toast and the listener
                                // call stay consistent with what the row shows.
                                if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                                    String msg = "You need to purchase a package to view this ";
                                    if (jobject.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                                        msg = "You must buy a Basic Package to view this ";
                                    }
                                    if (jobject.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                                        msg = "You must buy a Regular Package to view this ";
                                    }
                                    if (jobject.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                                        msg = "You must buy a Prime Package to view this ";
                                    }
                                    // The chosen prefix always ends in "this ", so appending
                                    // "video" completes the sentence.
                                    Toast.makeText(context, msg + "video", Toast.LENGTH_SHORT).show();
                                } else {
                                    onRecentVideoClickListener.onVideoClick(jobject);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // VIEW_TYPE_ITEM gets the video row layout, and any other type, here only the footer, gets
        // the loader layout.
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recent_videos, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.loader, parent, false);
        }
        return new ViewHolder(view);
    }

    /**
     * Receives the JSON object of a tapped row, and only when that row has no visible lock.
     */
    public interface OnRecentVideoClickListener {
        void onVideoClick(JsonObject jobj);
    }

    /**
     * One holder class serves both layouts. findViewById returns null for ids missing from the
     * inflated layout, so fields belonging to the other layout stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        private ImageView imgv_video_thumbnail;
        TextView tvLive;
        private TextView tv_prime_tag;
        private TextView tv_video_name;
        private TextView tv_video_time;
        private TextView tv_viewed_tag;
        private TextView txt_type;
        private TextView tv_tag;
        private RelativeLayout rl_lock_drawable;
        private View view_disabled;
        CardView cardView;
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            try {
                imgv_video_thumbnail = (ImageView) view.findViewById(R.id.imgv_video_thumbnail);
                cardView = (CardView) view.findViewById(R.id.card_video);
                tv_prime_tag = (TextView) view.findViewById(R.id.tv_prime_tag);
                tv_video_name = (TextView) view.findViewById(R.id.tv_video_name);
                tv_video_time = (TextView) view.findViewById(R.id.tv_video_time);
                tv_viewed_tag = (TextView) view.findViewById(R.id.tv_viewed_tag);
                txt_type = (TextView) view.findViewById(R.id.txt_type);
                tv_tag = (TextView) view.findViewById(R.id.tv_tag);
                tvLive = (TextView) view.findViewById(R.id.tv_live);
                rl_lock_drawable = (RelativeLayout) view.findViewById(R.id.rl_lock_drawable);
                view_disabled = (View) view.findViewById(R.id.view_disabled);
                progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
