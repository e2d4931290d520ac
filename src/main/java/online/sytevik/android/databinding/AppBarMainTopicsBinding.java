/*
 * Gives typed access to the app_bar_main_topics layout: a FrameLayout root and one FrameLayout
 * child with ID content. The inflate methods build the layout and pass its root to bind, which
 * looks up the child before creating the binding. With a single required view, bind checks it
 * inline instead of using a labelled block, and throws a NullPointerException naming the ID when
 * it is absent.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;

/**
 * <b>Purpose:</b> Concrete implementation of the ViewBinding that contains all instances of the
 * app_bar_main_topics view.
 *
 */
public final class AppBarMainTopicsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    /**
     * Both arguments arrive already checked by bind.
     */
    private AppBarMainTopicsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static AppBarMainTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainTopicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; attaching to parent, when asked,
        // is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.app_bar_main_topics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainTopicsBinding bind(@NonNull View rootView) {
        FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root itself must also be a FrameLayout, or this cast throws ClassCastException.
        return new AppBarMainTopicsBinding((FrameLayout) rootView, content);
    }
}
