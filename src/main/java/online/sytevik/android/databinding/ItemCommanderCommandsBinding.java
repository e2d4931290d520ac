/*
 * Binds the item_commander_commands layout to final fields: a CardView holding an icon inside its
 * own RelativeLayout, a help image and three text views. inflate creates the view tree, optionally
 * attaches it, and passes it to bind. bind also serves views that a caller has already inflated.
 * Six children are resolved in a fixed order, and the holder exists only when all six are found.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemCommanderCommandsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivCommandIcon;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final RelativeLayout rlCommandIcon;

    @NonNull
    public final OpenSansLightTextView tvBatch;

    @NonNull
    public final OpenSansSemiBoldTextView tvCommandTitle;

    @NonNull
    public final OpenSansLightTextView tvDate;

    private ItemCommanderCommandsBinding(@NonNull CardView rootView,
            @NonNull ImageView ivCommandIcon, @NonNull ImageView ivHelp,
            @NonNull RelativeLayout rlCommandIcon, @NonNull OpenSansLightTextView tvBatch,
            @NonNull OpenSansSemiBoldTextView tvCommandTitle, @NonNull OpenSansLightTextView tvDate) {
        this.rootView = rootView;
        this.ivCommandIcon = ivCommandIcon;
        this.ivHelp = ivHelp;
        this.rlCommandIcon = rlCommandIcon;
        this.tvBatch = tvBatch;
        this.tvCommandTitle = tvCommandTitle;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommanderCommandsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no parent to build layout params from, so the root's
        // layout attributes are not turned into params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommanderCommandsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater never attaches; attaching separately means bind
        // always receives the layout's own root rather than the parent that an attaching inflate
        // would return.
        View root = inflater.inflate(R.layout.item_commander_commands, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommanderCommandsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to that view's id; e.g. if iv_help is missing, iv_command_icon has already been
        // found, rl_command_icon onward are skipped and the message names iv_help.
        missingId: {
            id = R.id.iv_command_icon;
            ImageView ivCommandIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCommandIcon == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.rl_command_icon;
            RelativeLayout rlCommandIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlCommandIcon == null) {
                break missingId;
            }

            id = R.id.tv_batch;
            OpenSansLightTextView tvBatch = ViewBindings.findChildViewById(rootView, id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.tv_command_title;
            OpenSansSemiBoldTextView tvCommandTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            OpenSansLightTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            return new ItemCommanderCommandsBinding((CardView) rootView, ivCommandIcon, ivHelp,
                    rlCommandIcon, tvBatch, tvCommandTitle, tvDate);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
