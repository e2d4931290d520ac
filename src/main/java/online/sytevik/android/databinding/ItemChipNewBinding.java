/*
 * Wraps the views of the item_chip_new layout so callers reach its progress bar, status text and
 * chip through typed fields instead of repeated lookups. Callers either inflate the layout through
 * one of the inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind resolves each child once and checks that none is missing. It then builds the holder,
 * whose fields never change afterwards.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemChipNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar activeProgress;

    @NonNull
    public final OpenSansSemiBoldTextView availableStatus;

    @NonNull
    public final Chip chip;

    /**
     * Same object as the root: bind fills it by casting the root itself rather than looking up a
     * child, so ll and getRoot() return one view.
     */
    @NonNull
    public final ConstraintLayout ll;

    private ItemChipNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar activeProgress, @NonNull OpenSansSemiBoldTextView availableStatus,
            @NonNull Chip chip, @NonNull ConstraintLayout ll) {
        this.rootView = rootView;
        this.activeProgress = activeProgress;
        this.availableStatus = availableStatus;
        this.chip = chip;
        this.ll = ll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChipNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChipNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater use the parent's layout
        // params without adding the view; the add is done by hand below. A true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_chip_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChipNewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // naming the first missing view; e.g. if activeProgress is found but availableStatus is
        // not, the message names availableStatus and chip is never searched.
        missingId: {
            id = R.id.activeProgress;
            ProgressBar activeProgress = ViewBindings.findChildViewById(rootView, id);
            if (activeProgress == null) {
                break missingId;
            }

            id = R.id.availableStatus;
            OpenSansSemiBoldTextView availableStatus = ViewBindings.findChildViewById(rootView, id);
            if (availableStatus == null) {
                break missingId;
            }

            id = R.id.chip;
            Chip chip = ViewBindings.findChildViewById(rootView, id);
            if (chip == null) {
                break missingId;
            }

            ConstraintLayout ll = (ConstraintLayout) rootView;

            return new ItemChipNewBinding((ConstraintLayout) rootView, activeProgress,
                    availableStatus, chip, ll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
