/*
 * Binds fragment_main to a LinearLayout root holding one RecyclerView, rvSuccessStories. The
 * static inflate overloads and bind are the only ways to get an instance, and bind returns one
 * only after finding that child.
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

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSuccessStories;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSuccessStories) {
    this.rootView = rootView;
    this.rvSuccessStories = rvSuccessStories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; on failure id names the missing one.
    int id;
    missingId: {
      id = R.id.rv_success_stories;
      RecyclerView rvSuccessStories = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccessStories == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, rvSuccessStories);
    }
    // Reached only through the break, when rv_success_stories was not found; its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
