/*
 * Binds the item_declined_problems layout to final fields: a RelativeLayout with a rounded profile
 * picture and four text views, plus one field that points back at the root. The inflate methods
 * create the views without attaching through the inflater and pass the root to bind. bind resolves
 * the children in declared order and returns a holder only if each is present. Otherwise it throws
 * with the first absent id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemDeclinedProblemsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivProfilePic;

    /**
     * The root itself under a second name; bind assigns it by cast, so lnlMain and getRoot() are
     * the same object.
     */
    @NonNull
    public final RelativeLayout lnlMain;

    @NonNull
    public final OpenSansSemiBoldTextView tvEdit;

    @NonNull
    public final OpenSansLightTextView tvId;

    @NonNull
    public final OpenSansLightTextView tvName;

    @NonNull
    public final OpenSansRegularTextView tvProblem;

    private ItemDeclinedProblemsBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivProfilePic, @NonNull RelativeLayout lnlMain,
            @NonNull OpenSansSemiBoldTextView tvEdit, @NonNull OpenSansLightTextView tvId,
            @NonNull OpenSansLightTextView tvName, @NonNull OpenSansRegularTextView tvProblem) {
        this.rootView = rootView;
        this.ivProfilePic = ivProfilePic;
        this.lnlMain = lnlMain;
        this.tvEdit = tvEdit;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvProblem = tvProblem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeclinedProblemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeclinedProblemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_declined_problems, parent, false);
        // Attaching here rather than in the inflater keeps root as the layout's own root for bind;
        // a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeclinedProblemsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The profile picture is checked before anything else, so its absence is reported
            // ahead of any missing text view.
            id = R.id.iv_profile_pic;
            RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePic == null) {
                break missingId;
            }

            // lnlMain is taken between the lookups without touching id, because it is the view
            // passed in and cannot be missing.
            RelativeLayout lnlMain = (RelativeLayout) rootView;

            id = R.id.tv_edit;
            OpenSansSemiBoldTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_id;
            OpenSansLightTextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            OpenSansLightTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_problem;
            OpenSansRegularTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
            if (tvProblem == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, so both references hold the same
            // RelativeLayout.
            return new ItemDeclinedProblemsBinding((RelativeLayout) rootView, ivProfilePic, lnlMain,
                    tvEdit, tvId, tvName, tvProblem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached via break, with id set to the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
