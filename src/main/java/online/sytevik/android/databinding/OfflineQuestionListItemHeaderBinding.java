/*
 * Binds the views of the offline_question_list_item_header layout to typed fields so callers can
 * use them without their own lookups. Both inflate overloads build the root view and pass it to
 * bind. bind finds five required children by id, in a fixed order, and stores them with the
 * LinearLayout root in a new instance. If any child is missing, binding stops with a
 * NullPointerException that names that child's resource, so an instance never holds a null view.
 * The constructor is private, so bind is the only way to create an instance.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class OfflineQuestionListItemHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final RecyclerView rvQuestionList;

    @NonNull
    public final OpenSansLightTextView tvMarkedCount;

    @NonNull
    public final OpenSansSemiBoldTextView tvSection;

    @NonNull
    public final OpenSansLightTextView tvSubject;

    private OfflineQuestionListItemHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlCard, @NonNull RecyclerView rvQuestionList,
            @NonNull OpenSansLightTextView tvMarkedCount, @NonNull OpenSansSemiBoldTextView tvSection,
            @NonNull OpenSansLightTextView tvSubject) {
        this.rootView = rootView;
        this.rlCard = rlCard;
        this.rvQuestionList = rvQuestionList;
        this.tvMarkedCount = tvMarkedCount;
        this.tvSection = tvSection;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineQuestionListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without LayoutParams from a container and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineQuestionListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater build the root's
        // LayoutParams from parent without adding the root to it. The add happens below, and only
        // when requested.
        View root = inflater.inflate(R.layout.offline_question_list_item_header, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineQuestionListItemHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set, so the error can name it.
        int id;
        // Lookups run in a fixed order and stop at the first failure. For example, if both
        // tv_section and tv_subject are missing, the first break fires with id set to tv_section,
        // so only that name is reported.
        missingId: {
            id = R.id.rl_card;
            RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.rv_question_list;
            RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionList == null) {
                break missingId;
            }

            id = R.id.tv_marked_count;
            OpenSansLightTextView tvMarkedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkedCount == null) {
                break missingId;
            }

            id = R.id.tv_section;
            OpenSansSemiBoldTextView tvSection = ViewBindings.findChildViewById(rootView, id);
            if (tvSection == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            OpenSansLightTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            // The bound view must be a LinearLayout; any other root type throws ClassCastException
            // here, after all five children were found.
            return new OfflineQuestionListItemHeaderBinding((LinearLayout) rootView, rlCard,
                    rvQuestionList, tvMarkedCount, tvSection, tvSubject);
        }
        // This line is reached only through a break, with id still naming the child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
