/*
 * Binds fragment_my_downloaded_audiobooks to a FrameLayout root, exposing a JcPlayerView, a topic
 * RecyclerView, a SwipeRefreshLayout and a no-data text view. bind looks the four up in field
 * order under the root and builds the binding only if all exist; both inflate overloads delegate
 * to it. Every field is final and set once in the private constructor, so a binding's views never
 * change after creation.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jean.jcplayer.view.JcPlayerView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class FragmentMyDownloadedAudiobooksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final RecyclerView rvTopicList;

  /**
   * Held as its own field. Whether rvTopicList sits inside it is decided by the layout, not by
   * this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private FragmentMyDownloadedAudiobooksBinding(@NonNull FrameLayout rootView,
      @NonNull JcPlayerView jcplayer, @NonNull RecyclerView rvTopicList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.jcplayer = jcplayer;
    this.rvTopicList = rvTopicList;
    this.swipeRefresh = swipeRefresh;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDownloadedAudiobooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDownloadedAudiobooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView sends both cases through the same bind
    // call. parent must be non-null when attaching is requested.
    View root = inflater.inflate(R.layout.fragment_my_downloaded_audiobooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDownloadedAudiobooksBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; on failure id names the missing one.
    int id;
    missingId: {
      id = R.id.jcplayer;
      JcPlayerView jcplayer = ViewBindings.findChildViewById(rootView, id);
      if (jcplayer == null) {
        break missingId;
      }

      id = R.id.rv_topic_list;
      RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicList == null) {
        break missingId;
      }

      // This id entry is swipeRefresh rather than underscore-separated like its neighbours, so its
      // resource name appears in that form in any error.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a FrameLayout still fails
      // here on the cast.
      return new FragmentMyDownloadedAudiobooksBinding((FrameLayout) rootView, jcplayer,
          rvTopicList, swipeRefresh, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
