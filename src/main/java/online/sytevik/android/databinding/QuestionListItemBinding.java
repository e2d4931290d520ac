/*
 * Binds the question_list_item layout, whose LinearLayout root must contain one text view with id
 * btn_question. Inflating passes the new root to bind. bind looks up that child and either wraps
 * both views in a new instance or throws a NullPointerException naming the missing id.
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
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class QuestionListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OpenSansRegularTextView btnQuestion;

    private QuestionListItemBinding(@NonNull LinearLayout rootView,
            @NonNull OpenSansRegularTextView btnQuestion) {
        this.rootView = rootView;
        this.btnQuestion = btnQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without LayoutParams taken from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.question_list_item, parent, false);
        // A true flag requires a non-null parent, since addView is called on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set, so the error can name it.
        int id;
        missingId: {
            id = R.id.btn_question;
            OpenSansRegularTextView btnQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise the cast throws ClassCastException before
            // any instance exists.
            return new QuestionListItemBinding((LinearLayout) rootView, btnQuestion);
        }
        // With only one lookup, the only way to get here is that btn_question is absent, so the
        // message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
