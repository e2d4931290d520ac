/*
 * Gives typed access to five views of the app_bar_main_titan_test layout: two regular-font text
 * buttons, a card, a divider view and a semi-bold tag label. The inflate methods build the layout
 * and hand its root to bind, or callers pass an existing view tree to bind directly. bind finds
 * each child by resource ID and only then calls the private constructor, so every public field is
 * set once and is non-null. If any view is absent, no binding is built and a NullPointerException
 * names the missing ID.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * <b>Purpose:</b> Concrete implementation of the ViewBinding that contains all instances of the
 * app_bar_main_titan_test view.
 *
 */
public final class AppBarMainTitanTestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final OpenSansRegularTextView btnCreateTest;

    @NonNull
    public final OpenSansRegularTextView btnJoinTest;

    @NonNull
    public final CardView cvCreate;

    @NonNull
    public final View line;

    @NonNull
    public final OpenSansSemiBoldTextView tvPrimeTag;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private AppBarMainTitanTestBinding(@NonNull FrameLayout rootView,
            @NonNull OpenSansRegularTextView btnCreateTest,
            @NonNull OpenSansRegularTextView btnJoinTest, @NonNull CardView cvCreate,
            @NonNull View line, @NonNull OpenSansSemiBoldTextView tvPrimeTag) {
        this.rootView = rootView;
        this.btnCreateTest = btnCreateTest;
        this.btnJoinTest = btnJoinTest;
        this.cvCreate = cvCreate;
        this.line = line;
        this.tvPrimeTag = tvPrimeTag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static AppBarMainTitanTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainTitanTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the layout's own root, not parent,
        // while parent still shapes the layout params; attaching is done by hand, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.app_bar_main_titan_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainTitanTestBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the first ID not found;
        // if btn_create_test exists but btn_join_test does not, the error names btn_join_test.
        missingId: {
            id = R.id.btn_create_test;
            OpenSansRegularTextView btnCreateTest = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateTest == null) {
                break missingId;
            }

            id = R.id.btn_join_test;
            OpenSansRegularTextView btnJoinTest = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinTest == null) {
                break missingId;
            }

            id = R.id.cv_create;
            CardView cvCreate = ViewBindings.findChildViewById(rootView, id);
            if (cvCreate == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_prime_tag;
            OpenSansSemiBoldTextView tvPrimeTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeTag == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout, otherwise a
            // ClassCastException is thrown.
            return new AppBarMainTitanTestBinding((FrameLayout) rootView, btnCreateTest,
                    btnJoinTest, cvCreate, line, tvPrimeTag);
        }
        // Reached only by a break; getResourceName turns the numeric ID into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
