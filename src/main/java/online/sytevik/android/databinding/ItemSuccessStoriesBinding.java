/*
 * Binds an item_success_stories entry, a LinearLayout root holding a card with images, a play
 * button, a video container and two text views. An inflate overload inflates the layout and passes
 * the root to bind, which looks up seven required views in order before calling the private
 * constructor. The first missing view stops binding with a NullPointerException that carries its
 * resource name, so a built instance always has every field set.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ItemSuccessStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView image;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final CardView llCard;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final OpenSansRegularTextView tvStory;

  @NonNull
  public final OpenSansBoldTextView tvStudentName;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Called only from bind after all seven lookups succeed, so no field is ever null.
   */
  private ItemSuccessStoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView image, @NonNull RoundedImageView ivProfilePic,
      @NonNull CardView llCard, @NonNull ImageView playButton,
      @NonNull OpenSansRegularTextView tvStory, @NonNull OpenSansBoldTextView tvStudentName,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.image = image;
    this.ivProfilePic = ivProfilePic;
    this.llCard = llCard;
    this.playButton = playButton;
    this.tvStory = tvStory;
    this.tvStudentName = tvStudentName;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, not the inner card.
    return rootView;
  }

  @NonNull
  public static ItemSuccessStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; use the three-argument overload when the root should get layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind expects; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_success_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessStoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup means that after any break it names the view that was not
      // found.
      id = R.id.image;
      ResizableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ll_card;
      // llCard is a CardView found below the root, so it is a different view from the LinearLayout
      // returned by getRoot.
      CardView llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.tv_story;
      OpenSansRegularTextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      OpenSansBoldTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.video_container;
      // videoContainer is a FrameLayout; like every other lookup it is required, and its absence
      // ends binding.
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass; any other root type throws
      // ClassCastException here.
      return new ItemSuccessStoriesBinding((LinearLayout) rootView, image, ivProfilePic, llCard,
          playButton, tvStory, tvStudentName, videoContainer);
    }
    // For example, a layout missing play_button breaks at the fourth lookup, and the message names
    // that id while the last three go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
