/*
 * Gives typed access to the image, title, content and time views of the item_commands_of_the_day
 * layout, whose root is a CardView. Inflation goes through inflate, which never lets the inflater
 * attach and hands the new root to bind. bind checks that all four children exist under that root,
 * in the order they are declared, and only then builds the holder.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ItemCommandsOfTheDayBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ResizableImageView ivPost;

    @NonNull
    public final OpenSansSemiBoldTextView tvCommandTitle;

    @NonNull
    public final OpenSansLightTextView tvContent;

    @NonNull
    public final OpenSansLightTextView tvTime;

    private ItemCommandsOfTheDayBinding(@NonNull CardView rootView,
            @NonNull ResizableImageView ivPost, @NonNull OpenSansSemiBoldTextView tvCommandTitle,
            @NonNull OpenSansLightTextView tvContent, @NonNull OpenSansLightTextView tvTime) {
        this.rootView = rootView;
        this.ivPost = ivPost;
        this.tvCommandTitle = tvCommandTitle;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommandsOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a view that a caller will place itself, with no parent and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommandsOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's root; passing true to the inflater would have returned the parent
        // instead, which bind could not use.
        View root = inflater.inflate(R.layout.item_commands_of_the_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommandsOfTheDayBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, so after a break it holds the id that was not
        // found; the return inside the block is the only way out without the exception below.
        missingId: {
            id = R.id.iv_post;
            ResizableImageView ivPost = ViewBindings.findChildViewById(rootView, id);
            if (ivPost == null) {
                break missingId;
            }

            id = R.id.tv_command_title;
            OpenSansSemiBoldTextView tvCommandTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            OpenSansLightTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            OpenSansLightTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast is unchecked up to this point: a root that is not a CardView throws
            // ClassCastException here even though all four children were found.
            return new ItemCommandsOfTheDayBinding((CardView) rootView, ivPost, tvCommandTitle,
                    tvContent, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
