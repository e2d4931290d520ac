/*
 * Binds the left side menu layout, whose root is a NavigationView, to its contact text, expandable
 * list, share icon and an included header that has its own binding. bind checks the child ids in a
 * fixed order, hands the header view to NavHeaderMainBinding.bind, and throws a
 * NullPointerException naming the first id it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class LeftSideMenuBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final OpenSansRegularTextView btnContact;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView ivShare;

  /**
   * A nested binding, not a view: reach the header view through menuHeader.getRoot() and its
   * children through that binding's own fields.
   */
  @NonNull
  public final NavHeaderMainBinding menuHeader;

  @NonNull
  public final NavigationView navView;

  private LeftSideMenuBinding(@NonNull NavigationView rootView,
      @NonNull OpenSansRegularTextView btnContact, @NonNull ExpandableListView expandableListView,
      @NonNull ImageView ivShare, @NonNull NavHeaderMainBinding menuHeader,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.expandableListView = expandableListView;
    this.ivShare = ivShare;
    this.menuHeader = menuHeader;
    this.navView = navView;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so bind gets the menu's own
    // root. A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.left_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftSideMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btnContact;
      OpenSansRegularTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.menuHeader;
      // The header is looked up as a plain View because only its presence is checked here.
      // NavHeaderMainBinding.bind then resolves its children, and whatever that call does when its
      // own views are missing is not handled by this block.
      View menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_menuHeader = NavHeaderMainBinding.bind(menuHeader);

      // A cast, not a lookup, so navView is the same NavigationView as the root and cannot trigger
      // the missing-id path.
      NavigationView navView = (NavigationView) rootView;

      return new LeftSideMenuBinding((NavigationView) rootView, btnContact, expandableListView,
          ivShare, binding_menuHeader, navView);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
