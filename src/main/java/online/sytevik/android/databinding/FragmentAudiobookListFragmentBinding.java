/*
 * Gives typed access to the audiobook list layout's player view, topic RecyclerView and
 * empty-state text. inflate builds the tree from fragment_audiobook_list_fragment and hands it to
 * bind, which resolves all three children before the private constructor runs. A missing child
 * aborts with a NullPointerException, so a returned binding never holds a null view.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jean.jcplayer.view.JcPlayerView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class FragmentAudiobookListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private FragmentAudiobookListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull JcPlayerView jcplayer, @NonNull RecyclerView rvTopicList,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.jcplayer = jcplayer;
    this.rvTopicList = rvTopicList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudiobookListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudiobookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audiobook_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudiobookListFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; on failure id names the missing one.
    int id;
    missingId: {
      id = R.id.jcplayer;
      JcPlayerView jcplayer = ViewBindings.findChildViewById(rootView, id);
      if (jcplayer == null) {
        break missingId;
      }

      // Reached only when jcplayer was found. If rv_topic_list is then missing, id still holds
      // R.id.rv_topic_list when the break fires, so the message names it and tv_no_data_found is
      // never looked up.
      id = R.id.rv_topic_list;
      RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicList == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragmentAudiobookListFragmentBinding((RelativeLayout) rootView, jcplayer,
          rvTopicList, tvNoDataFound);
    }
    // getResourceName returns the full package:type/entry form of the id, and that text is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
