/*
 * Binds the views of the question_list_item_header layout to typed fields. Either inflate overload
 * produces the root and passes it to bind. bind fetches five required children by id, one after
 * another, then stores them with the LinearLayout root in a new instance through the private
 * constructor. The first child that cannot be found ends binding with a NullPointerException
 * carrying that child's resource name, so every field of a returned instance is non-null.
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

public final class QuestionListItemHeaderBinding implements ViewBinding {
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

    private QuestionListItemHeaderBinding(@NonNull LinearLayout rootView,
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
    public static QuestionListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container: the root gets no parent-derived LayoutParams and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build LayoutParams for the root, because attach is
        // false. Attaching is done separately below so the same root can then go through bind.
        View root = inflater.inflate(R.layout.question_list_item_header, parent, false);
        // A true flag with a null parent would call addView on null, so callers that attach must
        // pass a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionListItemHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set, so the error can name it.
        int id;
        // Each step sets id before its lookup, so a failure carries exactly that id out. For
        // example, if rl_card is present but rv_question_list is not, id holds rv_question_list,
        // and the later lookups are never attempted.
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

            // A non-LinearLayout root passes every lookup but fails this cast with
            // ClassCastException.
            return new QuestionListItemHeaderBinding((LinearLayout) rootView, rlCard, rvQuestionList,
                    tvMarkedCount, tvSection, tvSubject);
        }
        // Only the break paths arrive here, with id set to the first child found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
