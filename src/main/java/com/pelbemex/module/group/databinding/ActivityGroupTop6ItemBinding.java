/*
 * Binds activity_group_top6_item, whose root is a QMUIAlphaConstraintLayout, exposing its avatar
 * image, emoji layout and role image. inflate builds the tree and defers to bind; bind casts the
 * root, then resolves the three children by id in order, and an absent one ends in a
 * NullPointerException with that id's resource name.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.emoji.MicEmojiLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public final class ActivityGroupTop6ItemBinding implements ViewBinding {
    @NonNull
    public final QMUIAlphaConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final MicEmojiLayout emojiLayout;

    @NonNull
    public final ImageView roleImage;

    private ActivityGroupTop6ItemBinding(@NonNull QMUIAlphaConstraintLayout rootView,
            @NonNull QMUIAlphaConstraintLayout itemLayout, @NonNull ImageView avatarImage,
            @NonNull MicEmojiLayout emojiLayout, @NonNull ImageView roleImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.emojiLayout = emojiLayout;
        this.roleImage = roleImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupTop6ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupTop6ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachToRoot false keeps the returned view the
        // new root, and attaching is done afterwards when asked.
        View root = inflater.inflate(LayoutIds.activity_group_top6_item, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupTop6ItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another class fails with
            // ClassCastException even if all children exist; itemLayout and rootView are the same
            // object.
            QMUIAlphaConstraintLayout itemLayout = (QMUIAlphaConstraintLayout) rootView;

            id = GroupViewIds.ac_group_viewer_top6_item_avatar_iv;
            // The type is inferred from the variable: a view with this id but of another class
            // throws ClassCastException rather than breaking out.
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_viewer_top6_item_emoji_mel;
            MicEmojiLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
            if (emojiLayout == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_viewer_top6_item_role_iv;
            ImageView roleImage = ViewBindings.findChildViewById(rootView, id);
            if (roleImage == null) {
                break missingId;
            }

            return new ActivityGroupTop6ItemBinding((QMUIAlphaConstraintLayout) rootView, itemLayout,
                    avatarImage, emojiLayout, roleImage);
        }
        // id still holds the id of the lookup that broke, for example the emoji layout's id when
        // only it is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
