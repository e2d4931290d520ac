/*
 * Binds the item_counsellor_appointment layout, a LinearLayout holding a rounded user image and
 * three text views, to final fields. Both inflate methods end in bind, which may also be called on
 * a view inflated elsewhere. bind searches the root's descendants for each child id in turn and
 * uses the root itself for mainView. It throws naming the first id it cannot find.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansLightTextView;

public final class ItemCounsellorAppointmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivUser;

    /**
     * Refers to the root view, not a child; getRoot() returns the same object.
     */
    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final OpenSansLightTextView tvCounsellor;

    @NonNull
    public final OpenSansLightTextView tvDate;

    @NonNull
    public final OpenSansLightTextView tvStatus;

    private ItemCounsellorAppointmentBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivUser, @NonNull LinearLayout mainView,
            @NonNull OpenSansLightTextView tvCounsellor, @NonNull OpenSansLightTextView tvDate,
            @NonNull OpenSansLightTextView tvStatus) {
        this.rootView = rootView;
        this.ivUser = ivUser;
        this.mainView = mainView;
        this.tvCounsellor = tvCounsellor;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCounsellorAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCounsellorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added to it in the next step when
        // requested, so a null parent needs attachToParent false.
        View root = inflater.inflate(R.layout.item_counsellor_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCounsellorAppointmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivUser is searched first; if it is absent, no later id is checked and the exception
            // names iv_user.
            id = R.id.iv_user;
            RoundedImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            // No lookup and no change to id here: mainView is the root cast to LinearLayout, so it
            // can never be the missing view named in the exception.
            LinearLayout mainView = (LinearLayout) rootView;

            id = R.id.tv_counsellor;
            OpenSansLightTextView tvCounsellor = ViewBindings.findChildViewById(rootView, id);
            if (tvCounsellor == null) {
                break missingId;
            }

            id = R.id.tv_date;
            OpenSansLightTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            OpenSansLightTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemCounsellorAppointmentBinding((LinearLayout) rootView, ivUser, mainView,
                    tvCounsellor, tvDate, tvStatus);
        }
        // Reached only by a break, when id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
