/*
 * Binds the layout_drawer tree, a CoordinatorLayout whose descendants include a DrawerLayout, two
 * NavigationViews, an ExpandableListView, a RecyclerView, text views and a divider. inflate builds
 * the tree and passes its root to bind. bind finds each required child by ID in a fixed order,
 * reuses the root as container, and wraps the menuHeader child in its own NavHeaderMainBinding.
 * Any absent child stops bind with a NullPointerException naming that child's resource.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class LayoutDrawerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnContact;

  @NonNull
  public final OpenSansRegularTextView btnLogout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the nested binding built from the menuHeader view, not the view itself.
   */
  @NonNull
  public final NavHeaderMainBinding menuHeader;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationView navViewRight;

  @NonNull
  public final RecyclerView recycleRightMenu;

  @NonNull
  public final OpenSansLightTextView txtRightMenuHeader;

  @NonNull
  public final View viewDivider;

  private LayoutDrawerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OpenSansRegularTextView btnContact, @NonNull OpenSansRegularTextView btnLogout,
      @NonNull CoordinatorLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull ExpandableListView expandableListView, @NonNull LinearLayout llContent,
      @NonNull NavHeaderMainBinding menuHeader, @NonNull NavigationView navView,
      @NonNull NavigationView navViewRight, @NonNull RecyclerView recycleRightMenu,
      @NonNull OpenSansLightTextView txtRightMenuHeader, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnLogout = btnLogout;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.expandableListView = expandableListView;
    this.llContent = llContent;
    this.menuHeader = menuHeader;
    this.navView = navView;
    this.navViewRight = navViewRight;
    this.recycleRightMenu = recycleRightMenu;
    this.txtRightMenuHeader = txtRightMenuHeader;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the layout's own root. Attaching,
    // when requested, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Every lookup first records its ID in id, so a break leaves id pointing at the first absent
    // view in the order below.
    missingId: {
      id = R.id.btnContact;
      OpenSansRegularTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      OpenSansRegularTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // container is the root itself, taken without a lookup, so it leaves id unchanged and can
      // never be reported missing. A non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.menuHeader;
      // Found as a plain View because its binding is built from it on the next step.
      View menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before nav_view and later IDs are checked.
      NavHeaderMainBinding binding_menuHeader = NavHeaderMainBinding.bind(menuHeader);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_right;
      NavigationView navViewRight = ViewBindings.findChildViewById(rootView, id);
      if (navViewRight == null) {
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
      // Kept as a plain View, so any view type with this ID satisfies the check.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView and container go in as the same object, so getRoot and container always agree.
      return new LayoutDrawerBinding((CoordinatorLayout) rootView, btnContact, btnLogout, container,
          drawerLayout, expandableListView, llContent, binding_menuHeader, navView, navViewRight,
          recycleRightMenu, txtRightMenuHeader, viewDivider);
    }
    // Converts the last recorded id to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
