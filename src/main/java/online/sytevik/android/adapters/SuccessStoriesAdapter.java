/*
 * Shows SuccessStoryVideo rows and binds each video to its holder only while that holder is
 * attached to the window, not in onBindViewHolder. On attach, the video at the holder's adapter
 * position is bound through its binder with the shared IFragmentManager and recorded against that
 * holder. On detach, the recorded video is removed and unbound, so unbinding targets the same
 * video that was bound. setVideos replaces the adapter's own list in place.
 */
package online.sytevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import online.sytevik.android.R;
import online.sytevik.android.helper.IFragmentManager;
import online.sytevik.android.helper.SuccessStoryVideoViewHolder;
import online.sytevik.android.models.SuccessStoryVideo;

public class SuccessStoriesAdapter extends RecyclerView.Adapter<SuccessStoryVideoViewHolder> {
    private final IFragmentManager fragmentManager;
    private List<SuccessStoryVideo> videos;
    /**
     * Keyed by holder identity rather than equals or hashCode, so each on-screen holder maps to
     * exactly the video bound to it.
     */
    private final Map<SuccessStoryVideoViewHolder, SuccessStoryVideo> boundVideos =
            new IdentityHashMap<>();

    public SuccessStoriesAdapter(IFragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    /**
     * Copies the given items into a list the adapter owns. A null argument throws and is printed:
     * on the first call videos stays null, and on later calls the list is left empty after
     * clear().
     */
    public void setVideos(List<SuccessStoryVideo> list) {
        try {
            if (this.videos == null) {
                this.videos = new ArrayList<>(list.size());
                this.videos.addAll(list);
            } else {
                this.videos.clear();
                this.videos.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public SuccessStoryVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                          int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_success_stories, parent, false);
        return new SuccessStoryVideoViewHolder(view);
    }

    /**
     * Intentionally empty, because binding happens in onViewAttachedToWindow and releasing happens
     * in onViewDetachedFromWindow.
     */
    @Override
    public void onBindViewHolder(@NonNull SuccessStoryVideoViewHolder holder, int position) {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SuccessStoryVideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // The position can be NO_POSITION (-1) while an update is pending. In that case get
            // throws, the exception is printed, and nothing is bound or recorded.
            final int adapterPosition = holder.getAdapterPosition();
            final SuccessStoryVideo video = videos.get(adapterPosition);
            video.binder.bind(holder, fragmentManager);
            boundVideos.put(holder, video);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SuccessStoryVideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // remove returns the video bound at attach time, even if the list has changed since.
            // It returns null when that attach failed, so no unbind is attempted.
            final SuccessStoryVideo video = boundVideos.remove(holder);
            if (video != null) {
                video.binder.unBind(holder, fragmentManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
