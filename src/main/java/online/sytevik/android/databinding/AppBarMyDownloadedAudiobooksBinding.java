/*
 * Wraps the root of the app_bar_my_downloaded_audiobooks layout, a FrameLayout, and exposes no
 * child views. The inflate methods build the layout and pass the root to bind, which checks only
 * that the root is non-null and casts it.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.sytevik.android.R;

/**
 * <b>Purpose:</b> Concrete implementation of the ViewBinding that contains all instances of the
 * app_bar_my_downloaded_audiobooks view.
 *
 */
public final class AppBarMyDownloadedAudiobooksBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private AppBarMyDownloadedAudiobooksBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static AppBarMyDownloadedAudiobooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMyDownloadedAudiobooksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.app_bar_my_downloaded_audiobooks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMyDownloadedAudiobooksBinding bind(@NonNull View rootView) {
        // No child lookup touches rootView here, and casting null succeeds in Java, so this check
        // is the only thing that stops a null root reaching the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must be a FrameLayout, otherwise ClassCastException.
        return new AppBarMyDownloadedAudiobooksBinding((FrameLayout) rootView);
    }
}
