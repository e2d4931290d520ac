/*
 * Binds the activity_selection layout, rooted in a RelativeLayout, to seven typed child fields.
 * Both inflate overloads build the tree and call bind. bind looks up each child by id in
 * declaration order and returns a filled instance only when all of them are present. The first
 * absent child ends binding with a NullPointerException naming its id, so every public field of a
 * returned instance is non-null.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivitySelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerviewStd;

  @NonNull
  public final LinearLayout rlLogout;

  @NonNull
  public final LightTextView tvHeader;

  @NonNull
  public final OpenSansSemiBoldTextView tvLogout;

  @NonNull
  public final OpenSansBoldTextView tvMessage;

  /**
   * Private and only stores its arguments; bind calls it once every lookup has succeeded.
   */
  private ActivitySelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnSubmit, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerviewStd, @NonNull LinearLayout rlLogout,
      @NonNull LightTextView tvHeader, @NonNull OpenSansSemiBoldTextView tvLogout,
      @NonNull OpenSansBoldTextView tvMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.recyclerviewStd = recyclerviewStd;
    this.rlLogout = rlLogout;
    this.tvHeader = tvHeader;
    this.tvLogout = tvLogout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned View is the layout root; when attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup's result is cast to the variable's declared type at this call, so a view of
      // another class under this id throws ClassCastException rather than reaching the missing-id
      // path.
      id = R.id.btn_submit;
      OpenSansRegularTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recyclerview_std;
      RecyclerView recyclerviewStd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStd == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      LinearLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.tv_header;
      LightTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      OpenSansSemiBoldTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OpenSansBoldTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast waits until all seven lookups pass, so a root that is not a RelativeLayout
      // surfaces here as ClassCastException.
      return new ActivitySelectionBinding((RelativeLayout) rootView, btnSubmit, cardView,
          recyclerviewStd, rlLogout, tvHeader, tvLogout, tvMessage);
    }
    // Reached only via break; getResourceName turns id into a readable name such as
    // "online.sytevik.android:id/tv_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
