/*
 * Holds the icon, profile image, progress bar, inner RelativeLayout and three text views of the
 * item_course_training layout, whose root is a CardView. inflate builds the tree without letting
 * the inflater attach it and then calls bind, which can also be used alone on an existing view.
 * bind looks up the seven children in a fixed order and stops at the first absent one with an
 * exception naming it. Otherwise it builds a holder whose fields never change.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemCourseTrainingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ResizableImageView ivIcon;

    @NonNull
    public final RoundedImageView ivProfile;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found among the root's descendants by the rl_main id, so it is a different view from the
     * CardView root.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final OpenSansSemiBoldTextView tvDate;

    @NonNull
    public final OpenSansSemiBoldTextView tvMessage;

    @NonNull
    public final OpenSansSemiBoldTextView tvTitle;

    /**
     * Private so that instances come only from bind, which has checked every looked-up argument
     * for null.
     */
    private ItemCourseTrainingBinding(@NonNull CardView rootView,
            @NonNull ResizableImageView ivIcon, @NonNull RoundedImageView ivProfile,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlMain,
            @NonNull OpenSansSemiBoldTextView tvDate, @NonNull OpenSansSemiBoldTextView tvMessage,
            @NonNull OpenSansSemiBoldTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivProfile = ivProfile;
        this.progressBar = progressBar;
        this.rlMain = rlMain;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither parent nor attachment: the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseTrainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false keeps the return value at the
        // layout root while still giving it params suited to the parent.
        View root = inflater.inflate(R.layout.item_course_training, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseTrainingBinding bind(@NonNull View rootView) {
        int id;
        // Each of the seven steps sets id, searches, and breaks on null; e.g. with iv_icon,
        // iv_profile and progress_bar present but rl_main absent, four searches run and the
        // message names rl_main.
        missingId: {
            id = R.id.iv_icon;
            ResizableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_main;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.tv_date;
            OpenSansSemiBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_message;
            OpenSansSemiBoldTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Narrowing the root to CardView happens last, after all lookups, so a wrong root type
            // surfaces as ClassCastException rather than the missing-view error.
            return new ItemCourseTrainingBinding((CardView) rootView, ivIcon, ivProfile,
                    progressBar, rlMain, tvDate, tvMessage, tvTitle);
        }
        // Resolves the failed id into its resource name for the message; the NullPointerException
        // signals a layout that lacks a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
