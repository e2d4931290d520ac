/*
 * Gives typed access to five views of the app_bar_main_webview layout: a toolbar, a search view,
 * two image views and a rounded image view, under a LinearLayout root. The inflate methods build
 * the layout and pass its root to bind, which finds every child by resource ID before calling the
 * private constructor, so no public field is null once an instance exists. The first view that
 * cannot be found ends bind with a NullPointerException naming its ID.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;

/**
 * <b>Purpose:</b> Concrete implementation of the ViewBinding that contains all instances of the
 * app_bar_main_webview view.
 *
 */
public final class AppBarMainWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imgMyAcc;

    @NonNull
    public final ImageView ivAttendance;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final SearchView ivSearch;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so construction goes through bind and its null checks.
     */
    private AppBarMainWebviewBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView imgMyAcc, @NonNull ImageView ivAttendance,
            @NonNull ImageView ivNotification, @NonNull SearchView ivSearch,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.imgMyAcc = imgMyAcc;
        this.ivAttendance = ivAttendance;
        this.ivNotification = ivNotification;
        this.ivSearch = ivSearch;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static AppBarMainWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the LinearLayout root instead of parent; when
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.app_bar_main_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainWebviewBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on a break it still names the failing one; if
        // imgMyAcc, iv_attendance and iv_notification are found but iv_search is not, the message
        // names iv_search and toolbar is never looked up.
        missingId: {
            id = R.id.imgMyAcc;
            RoundedImageView imgMyAcc = ViewBindings.findChildViewById(rootView, id);
            if (imgMyAcc == null) {
                break missingId;
            }

            id = R.id.iv_attendance;
            ImageView ivAttendance = ViewBindings.findChildViewById(rootView, id);
            if (ivAttendance == null) {
                break missingId;
            }

            id = R.id.iv_notification;
            ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.iv_search;
            // The view found under iv_search is read as a SearchView, not an ImageView.
            SearchView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires a LinearLayout root, otherwise ClassCastException.
            return new AppBarMainWebviewBinding((LinearLayout) rootView, imgMyAcc, ivAttendance,
                    ivNotification, ivSearch, toolbar);
        }
        // Only reached by break; the numeric ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
