/*
 * Holds typed references to the views of the list_item_leaderboard layout: a RelativeLayout root
 * holding a card, a profile image and three text views. The inflate overloads build the view tree
 * and hand it to bind. bind looks up every child by id and throws a NullPointerException naming
 * the first one that is absent. Only bind calls the private constructor, so an instance exists
 * only once every field has been found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ListItemLeaderboardBinding implements ViewBinding {
  /**
   * The same object as mainView, kept private and exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardProfileImage;

  @NonNull
  public final AppCompatImageView imgProfilePic;

  /**
   * Not a child lookup: bind fills it by casting the root view itself, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final OpenSansRegularTextView tvMarks;

  @NonNull
  public final OpenSansRegularTextView tvName;

  @NonNull
  public final OpenSansRegularTextView tvRank;

  private ListItemLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardProfileImage, @NonNull AppCompatImageView imgProfilePic,
      @NonNull RelativeLayout mainView, @NonNull OpenSansRegularTextView tvMarks,
      @NonNull OpenSansRegularTextView tvName, @NonNull OpenSansRegularTextView tvRank) {
    this.rootView = rootView;
    this.cardProfileImage = cardProfileImage;
    this.imgProfilePic = imgProfilePic;
    this.mainView = mainView;
    this.tvMarks = tvMarks;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attaching, since the attach is done by hand below. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.list_item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeaderboardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      id = R.id.cardProfileImage;
      CardView cardProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileImage == null) {
        break missingId;
      }

      id = R.id.img_profile_pic;
      AppCompatImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a RelativeLayout throws ClassCastException here,
      // before tv_marks is looked up.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.tv_marks;
      OpenSansRegularTextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OpenSansRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      OpenSansRegularTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ListItemLeaderboardBinding((RelativeLayout) rootView, cardProfileImage,
          imgProfilePic, mainView, tvMarks, tvName, tvRank);
    }
    // id still holds the id checked last, so the message names the missing view; for example, a
    // missing tv_rank gives a message ending in "id/tv_rank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
