/*
 * Gives typed access to the app_bar_main_top_unanswered_discussion layout, whose CoordinatorLayout
 * root holds a RecyclerView and a "no data" text view. The inflate methods build the layout and
 * pass its root to bind, which checks both children before building the binding, so neither field
 * is ever null afterwards. A missing child stops bind with a NullPointerException that names the
 * resource ID it could not find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

/**
 * <b>Purpose:</b> Concrete implementation of the ViewBinding that contains all instances of the
 * app_bar_main_top_unanswered_discussion view.
 *
 */
public final class AppBarMainTopUnansweredDiscussionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView rvTopUnansweredDiscussion;

    @NonNull
    public final OpenSansRegularTextView tvNoDataFound;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private AppBarMainTopUnansweredDiscussionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView rvTopUnansweredDiscussion,
            @NonNull OpenSansRegularTextView tvNoDataFound) {
        this.rootView = rootView;
        this.rvTopUnansweredDiscussion = rvTopUnansweredDiscussion;
        this.tvNoDataFound = tvNoDataFound;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static AppBarMainTopUnansweredDiscussionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainTopUnansweredDiscussionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, is returned; parent must be
        // non-null if attachToParent is true because addView is then called on it.
        View root = inflater.inflate(R.layout.app_bar_main_top_unanswered_discussion, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainTopUnansweredDiscussionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and id keeps the last one tried, so if the RecyclerView is
        // found but tv_no_data_found is not, the error message names tv_no_data_found.
        missingId: {
            id = R.id.rv_top_unanswered_discussion;
            RecyclerView rvTopUnansweredDiscussion = ViewBindings.findChildViewById(rootView, id);
            if (rvTopUnansweredDiscussion == null) {
                break missingId;
            }

            id = R.id.tv_no_data_found;
            OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; any other root type fails this cast with
            // ClassCastException.
            return new AppBarMainTopUnansweredDiscussionBinding((CoordinatorLayout) rootView,
                    rvTopUnansweredDiscussion, tvNoDataFound);
        }
        // Only reached through a break, with id still naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
