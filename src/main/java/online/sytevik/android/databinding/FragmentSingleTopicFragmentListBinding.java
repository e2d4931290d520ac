/*
 * Binds the single-topic list layout: a RelativeLayout root holding a JcPlayerView, a CardView,
 * two RecyclerViews and an OpenSansRegularTextView. inflate loads
 * R.layout.fragment_single_topic_fragment_list and passes the root to bind. bind requires all five
 * children and builds the instance only when every lookup succeeds. The fields are final and
 * public, so callers hold the same view objects for as long as they keep the binding.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jean.jcplayer.view.JcPlayerView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class FragmentSingleTopicFragmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind assigns whatever view carries R.id.jcplayer to this JcPlayerView type. A
   * view of an unrelated class under that ID would make the assignment throw ClassCastException.
   */
  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final RecyclerView rvSingleTopicsList;

  @NonNull
  public final RecyclerView rvSubTopicsList;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  private FragmentSingleTopicFragmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull JcPlayerView jcplayer, @NonNull CardView llMain,
      @NonNull RecyclerView rvSingleTopicsList, @NonNull RecyclerView rvSubTopicsList,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.jcplayer = jcplayer;
    this.llMain = llMain;
    this.rvSingleTopicsList = rvSingleTopicsList;
    this.rvSubTopicsList = rvSubTopicsList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleTopicFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleTopicFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout root; parent, if any, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_single_topic_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleTopicFragmentListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Five lookups run in sequence, and each null breaks with id left on that view. For example, a
    // layout lacking rv_sub_topics_list passes jcplayer, ll_main and rv_single_topics_list, then
    // stops with id set to R.id.rv_sub_topics_list.
    missingId: {
      id = R.id.jcplayer;
      JcPlayerView jcplayer = ViewBindings.findChildViewById(rootView, id);
      if (jcplayer == null) {
        break missingId;
      }

      id = R.id.ll_main;
      CardView llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_single_topics_list;
      RecyclerView rvSingleTopicsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleTopicsList == null) {
        break missingId;
      }

      id = R.id.rv_sub_topics_list;
      RecyclerView rvSubTopicsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTopicsList == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Reached only with all five views found, so the constructor never receives null; the cast
      // still requires a RelativeLayout root.
      return new FragmentSingleTopicFragmentListBinding((RelativeLayout) rootView, jcplayer, llMain,
          rvSingleTopicsList, rvSubTopicsList, tvNoDataFound);
    }
    // The resource name, in package:type/entry form, makes the NullPointerException message say
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
