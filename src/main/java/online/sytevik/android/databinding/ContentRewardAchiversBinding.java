/*
 * Binds the content_reward_achivers layout: a LinearLayout root holding a RecyclerView and a bold
 * title text view. The inflate overloads create the tree and pass its root to bind, which looks up
 * both children by id and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansBoldTextView;

public final class ContentRewardAchiversBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id rvRewardAchivers; the binding only exposes it, with no adapter or layout manager
   * set here.
   */
  @NonNull
  public final RecyclerView rvRewardAchivers;

  @NonNull
  public final OpenSansBoldTextView titleVideotestimonial;

  private ContentRewardAchiversBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRewardAchivers,
      @NonNull OpenSansBoldTextView titleVideotestimonial) {
    this.rootView = rootView;
    this.rvRewardAchivers = rvRewardAchivers;
    this.titleVideotestimonial = titleVideotestimonial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRewardAchiversBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRewardAchiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_reward_achivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRewardAchiversBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the current lookup so that, after a break, the code below the block knows which
      // view was missing.
      id = R.id.rvRewardAchivers;
      RecyclerView rvRewardAchivers = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardAchivers == null) {
        break missingId;
      }

      id = R.id.title_videotestimonial;
      OpenSansBoldTextView titleVideotestimonial = ViewBindings.findChildViewById(rootView, id);
      if (titleVideotestimonial == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ContentRewardAchiversBinding((LinearLayout) rootView, rvRewardAchivers,
          titleVideotestimonial);
    }
    // For example, a missing title gives a message ending in id/title_videotestimonial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
