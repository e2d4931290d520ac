/*
 * Binds the right-hand menu layout, whose root is a NavigationView, to typed fields for a logout
 * text, a night mode Switch, a RecyclerView, a header text and a divider. inflate builds the view
 * tree and hands it to bind, or bind can be called on a tree inflated elsewhere. bind checks five
 * children by id and fails with a NullPointerException naming the first one absent; the root
 * itself is reused as navViewRight.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class RightSideMenuBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final OpenSansRegularTextView btnLogout;

  /**
   * Same reference as the private root, so getRoot() and navViewRight return one object.
   */
  @NonNull
  public final NavigationView navViewRight;

  /**
   * Declared as the platform Switch; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Switch nightMode;

  @NonNull
  public final RecyclerView recycleRightMenu;

  @NonNull
  public final OpenSansLightTextView txtRightMenuHeader;

  @NonNull
  public final View viewDivider;

  private RightSideMenuBinding(@NonNull NavigationView rootView,
      @NonNull OpenSansRegularTextView btnLogout, @NonNull NavigationView navViewRight,
      @NonNull Switch nightMode, @NonNull RecyclerView recycleRightMenu,
      @NonNull OpenSansLightTextView txtRightMenuHeader, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.navViewRight = navViewRight;
    this.nightMode = nightMode;
    this.recycleRightMenu = recycleRightMenu;
    this.txtRightMenuHeader = txtRightMenuHeader;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static RightSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by hand below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.right_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightSideMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLogout;
      OpenSansRegularTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The root doubles as navViewRight; a root that is not a NavigationView throws
      // ClassCastException here, before the remaining children are checked.
      NavigationView navViewRight = (NavigationView) rootView;

      id = R.id.night_mode;
      Switch nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.recycleRightMenu;
      RecyclerView recycleRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (recycleRightMenu == null) {
        break missingId;
      }

      id = R.id.txtRightMenuHeader;
      OpenSansLightTextView txtRightMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtRightMenuHeader == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Looked up as a plain View, so any view class may carry this id without a cast failure.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new RightSideMenuBinding((NavigationView) rootView, btnLogout, navViewRight, nightMode,
          recycleRightMenu, txtRightMenuHeader, viewDivider);
    }
    // For example, with recycleRightMenu absent, id is R.id.recycleRightMenu here and the message
    // ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
