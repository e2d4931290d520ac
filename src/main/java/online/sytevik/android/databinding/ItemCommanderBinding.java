/*
 * Holds typed references to the selection image and name text of the item_commander layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate the layout without attaching and then
 * call bind. bind looks up the two children and builds the holder, or throws naming the first one
 * that is absent.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public final class ItemCommanderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final OpenSansRegularTextView tvCommandername;

    private ItemCommanderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
            @NonNull OpenSansRegularTextView tvCommandername) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvCommandername = tvCommandername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommanderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommanderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens in the next step, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_commander, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommanderBinding bind(@NonNull View rootView) {
        int id;
        // iv_select is searched before tv_commandername, so when both are absent the exception
        // names iv_select.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_commandername;
            OpenSansRegularTextView tvCommandername = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandername == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type fails here with a
            // ClassCastException rather than the missing-view exception.
            return new ItemCommanderBinding((RelativeLayout) rootView, ivSelect, tvCommandername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
