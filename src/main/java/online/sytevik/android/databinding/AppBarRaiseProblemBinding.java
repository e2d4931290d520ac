/*
 * Wraps the CoordinatorLayout root of the app_bar_raise_problem layout and exposes no child views.
 * The inflate methods build the layout and pass the root to bind, which only checks it for null
 * and casts it before building the binding.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import online.sytevik.android.R;

/**
 * <b>Purpose:</b> Concrete implementation of the ViewBinding that contains all instances of the
 * app_bar_raise_problem view.
 *
 */
public final class AppBarRaiseProblemBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private AppBarRaiseProblemBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static AppBarRaiseProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarRaiseProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; addView then needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_bar_raise_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarRaiseProblemBinding bind(@NonNull View rootView) {
        // No child lookups read rootView, and casting null does not throw, so only this check
        // rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        return new AppBarRaiseProblemBinding((CoordinatorLayout) rootView);
    }
}
