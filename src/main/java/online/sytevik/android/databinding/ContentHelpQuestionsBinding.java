/*
 * Binds the content_help_questions layout in the same way. inflate creates the LinearLayout-rooted
 * tree, and bind fetches the questions RecyclerView and the no-data text view by id, failing with
 * a NullPointerException that names the first missing id. The binding holds only these references,
 * fixed when it is built.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ContentHelpQuestionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHelpQuestions;

    @NonNull
    public final OpenSansRegularTextView tvNoDataFound;

    private ContentHelpQuestionsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvHelpQuestions, @NonNull OpenSansRegularTextView tvNoDataFound) {
        this.rootView = rootView;
        this.rvHelpQuestions = rvHelpQuestions;
        this.tvNoDataFound = tvNoDataFound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentHelpQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentHelpQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated layout root, not the parent, is what reaches
        // bind; the optional attach follows.
        View root = inflater.inflate(R.layout.content_help_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentHelpQuestionsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // If rv_help_questions is absent, the break happens here, and tv_no_data_found is
            // never looked up.
            id = R.id.rv_help_questions;
            RecyclerView rvHelpQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rvHelpQuestions == null) {
                break missingId;
            }

            // The lookup is limited to this root's subtree, so a view with the same
            // tv_no_data_found id elsewhere in the window is not picked up.
            id = R.id.tv_no_data_found;
            OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            return new ContentHelpQuestionsBinding((LinearLayout) rootView, rvHelpQuestions,
                    tvNoDataFound);
        }
        // getResourceName converts the id left by the break into its package:type/entry name, so
        // the message identifies the layout entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
