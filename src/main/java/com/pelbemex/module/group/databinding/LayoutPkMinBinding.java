/*
 * View binding for a small two-sided layout with a background, a blue avatar and a red avatar, and
 * a border around each avatar. bind finds the five children by id in a fixed order and stops at
 * the first one missing, throwing a NullPointerException with that view's resource name. Only the
 * root and the two border views are kept as fields, yet all five children must exist for bind to
 * succeed. There is no inflate helper, so the view must already be inflated.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;

public final class LayoutPkMinBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View blueAvatarBorder;

    @NonNull
    public final View redAvatarBorder;

    private LayoutPkMinBinding(@NonNull View rootView, @NonNull ImageView PkMinBgView, @NonNull ImageView BlueAvatarView,
                                @NonNull View BlueAvatarBorderView, @NonNull ImageView RedAvatarView, @NonNull View RedAvatarBorderView) {
        this.rootView = rootView;
        this.blueAvatarBorder = BlueAvatarBorderView;
        this.redAvatarBorder = RedAvatarBorderView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPkMinBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the error after the block names the view that is
        // actually missing.
        missingId: {
            id = GroupViewIds.pk_min_bg;
            ImageView PkMinBg = ViewBindings.findChildViewById(rootView, id);
            if (PkMinBg == null) {
                break missingId;
            }

            id = GroupViewIds.pk_min_blue_avatar;
            ImageView BlueAvatar = ViewBindings.findChildViewById(rootView, id);
            if (BlueAvatar == null) {
                break missingId;
            }

            id = GroupViewIds.pk_min_blue_avatar_border;
            View BlueAvatarBorder = ViewBindings.findChildViewById(rootView, id);
            if (BlueAvatarBorder == null) {
                break missingId;
            }

            id = GroupViewIds.pk_min_red_avatar;
            ImageView RedAvatar = ViewBindings.findChildViewById(rootView, id);
            if (RedAvatar == null) {
                break missingId;
            }

            id = GroupViewIds.pk_min_red_avatar_border;
            View RedAvatarBorder = ViewBindings.findChildViewById(rootView, id);
            if (RedAvatarBorder == null) {
                break missingId;
            }

            // The arguments follow the lookup order, and only the root and the two borders are
            // stored.
            return new LayoutPkMinBinding(rootView, PkMinBg,  BlueAvatar, BlueAvatarBorder, RedAvatar, RedAvatarBorder);
        }
        // Reached only through a break. For example, a missing red avatar border leaves id at
        // pk_min_red_avatar_border.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
