/*
 * Shows a list of testimonial items in RecyclerView rows, each with a profile picture loaded
 * through Glide, a name, and a player view. onCreateViewHolder inflates a row from its view
 * binding and onBindViewHolder fills it for one position. Each row's player is restarted from the
 * beginning when the row enters the window, paused when it leaves, and released and cleared when
 * the row is recycled. Taps on the profile picture go to the supplied listener with the row's
 * position and model. Errors are caught and logged rather than thrown to RecyclerView.
 */
package online.sytevik.android.videoPlayer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.databinding.ItemWatchLayoutBinding;
import online.sytevik.android.models.TestimonialModel;

public class VideoPlayerAdapter extends RecyclerView.Adapter<VideoPlayerAdapter.CustomViewHolder> {

    private final ArrayList<TestimonialModel> dataList;
    private final OnItemClickListener listener;
    /**
     * Set once the adapter is attached to a RecyclerView; null before that.
     */
    RecyclerView recyclerView;
    public Context context;
    /**
     * Stays null until setEventListener is called; onViewRecycled removes this same instance from
     * each recycled row's player.
     */
    Player.EventListener eventListener;

    public VideoPlayerAdapter(Context context, ArrayList<TestimonialModel> dataList, OnItemClickListener listener) {
        this.context = context;
        // The list is kept as given, not copied, so the caller's later changes to it show up here
        // once the adapter is notified.
        this.dataList = dataList;
        this.listener = listener;
    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
    public void setEventListener( Player.EventListener eventListener){
        this.eventListener =eventListener;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // Keeping the holder recyclable lets onViewRecycled release and clear its player before
        // RecyclerView rebinds this view to another position, so a player in the row is never
        // handed to a different item.
        holder.setIsRecyclable(true);
        TestimonialModel model = dataList.get(position);
        try {
            holder.bind(position, model, listener);

            // A null picture falls back to the placeholder, so a reused row never keeps the
            // previous item's image.
            if (model.getProfilePic() != null) {
                try {
                    // Loads the image scaled to 200 by 200, with memory caching on and automatic
                    // disk caching, and shows the placeholder while loading.
                    Glide.with(holder.binding.imageViewProfilePic.getContext()).load(model.getProfilePic())
                            .apply(RequestOptions.skipMemoryCacheOf(false))
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                            .apply(new RequestOptions().override(200, 200))
                            .placeholder(context.getResources().getDrawable(R.drawable.profile_image_placeholder))
                            .into(holder.binding.imageViewProfilePic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.binding.imageViewProfilePic.setImageResource(R.drawable.profile_image_placeholder);
            }

            holder.binding.textViewAccountHandle.setText(model.getName());








        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWatchLayoutBinding binding = ItemWatchLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CustomViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
        // getPlayer() is null for a row with no player attached, as after onViewRecycled; the
        // resulting exception is caught and only logged. seekTo(0) makes every return to the
        // screen restart from the beginning.
        holder.binding.playerview.getPlayer().seekTo(0);
        holder.binding.playerview.getPlayer().setPlayWhenReady(true);
        } catch (Exception e) {
            Log.e("Error", "Error in video player");
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CustomViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // Pauses without releasing, so the player stays usable if the row scrolls back before
            // it is recycled.
            holder.binding.playerview.getPlayer().setPlayWhenReady(false);
        } catch (Exception e) {
            Log.e("Error", "Error in video player");
        }
    }

    @Override
    public void onViewRecycled(@NonNull CustomViewHolder holder) {
        try {
            // After release the player is removed from the view, so this row has no player until
            // one is set again.
            holder.binding.playerview.getPlayer().release();
            holder.binding.playerview.getPlayer().removeListener(eventListener);
            holder.binding.playerview.setPlayer(null);
        } catch (Exception e) {
            Log.e("Error", "Error in playing video");
        }

        // The base call runs only after the player cleanup has been attempted.
        super.onViewRecycled(holder);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemWatchLayoutBinding binding;

        public CustomViewHolder(ItemWatchLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new click listener is set on every bind, so a reused view reports the item it
         * currently shows.
         */
        public void bind(final int position, final TestimonialModel model, final OnItemClickListener listener) {
            try {
                binding.imageViewProfilePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position, model, v);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The adapter itself calls only onItemClick.
     */
    public interface OnItemClickListener {
        void onHashTagClick(String hashTag);

        void onUserNameClick(String hashTag);

        void onItemClick(int position, TestimonialModel model, View v);
    }


}
