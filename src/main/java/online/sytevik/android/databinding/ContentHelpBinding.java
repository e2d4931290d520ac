/*
 * Binds the content_help layout, a LinearLayout root holding a RecyclerView and a no-data text
 * view. inflate builds the tree, and bind looks up both children by id, throwing a
 * NullPointerException that names the first absent one.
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

public final class ContentHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHelp;

    @NonNull
    public final OpenSansRegularTextView tvNoDataFound;

    private ContentHelpBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHelp,
            @NonNull OpenSansRegularTextView tvNoDataFound) {
        this.rootView = rootView;
        this.rvHelp = rvHelp;
        this.tvNoDataFound = tvNoDataFound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root that bind
        // expects; attaching happens separately below.
        View root = inflater.inflate(R.layout.content_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentHelpBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // rv_help is checked before tv_no_data_found, so if both are missing, the error names only
        // rv_help.
        missingId: {
            id = R.id.rv_help;
            RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
            if (rvHelp == null) {
                break missingId;
            }

            id = R.id.tv_no_data_found;
            OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            // Both views are handed back together. Nothing here decides which of them is visible,
            // so showing the list or the empty message is up to the caller.
            return new ContentHelpBinding((LinearLayout) rootView, rvHelp, tvNoDataFound);
        }
        // id still holds the failed lookup's id and is turned into its resource entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
