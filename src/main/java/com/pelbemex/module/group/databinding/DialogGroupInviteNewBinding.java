/*
 * Binds LayoutIds.dialog_group_invite_new, whose root is a FrameLayout, and exposes an ImageView,
 * two plain Views, a ConstraintLayout, a TextView and two QMUIAlphaButton instances as final
 * fields. inflate builds the tree and passes it to bind. bind resolves eight child ids in order,
 * requires every one to be present, and only then calls the private constructor, so a returned
 * binding never has a null field. The class only looks views up and changes nothing inside the
 * tree.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

public final class DialogGroupInviteNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View bgView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final QMUIAlphaButton noButton;

    @NonNull
    public final QMUIAlphaButton yesButton;

    private DialogGroupInviteNewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView avatar, @NonNull View bgView, @NonNull ConstraintLayout container,
            @NonNull View lineView, @NonNull TextView nicknameText, @NonNull QMUIAlphaButton noButton,
            @NonNull TextView tipsText, @NonNull QMUIAlphaButton yesButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bgView = bgView;
        this.container = container;
        this.lineView = lineView;
        this.nicknameText = nicknameText;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGroupInviteNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGroupInviteNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false gives the root layout params that
        // match parent without adding it. The conditional addView below then attaches it at the
        // end of parent's children.
        View root = inflater.inflate(LayoutIds.dialog_group_invite_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGroupInviteNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup searches the children of rootView. A null result breaks out of this block to
        // the throw below, leaving id set to the id that failed. For instance, with
        // dg_group_new_container missing, the avatar and background lookups succeed, id becomes
        // dg_group_new_container, and the resulting message names it; the five later ids are never
        // checked.
        missingId: {
            id = GroupViewIds.dg_group_new_avatar_iv;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = GroupViewIds.dg_group_new_bg_vi;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = GroupViewIds.dg_group_new_container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = GroupViewIds.dg_group_new_line_vi;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = GroupViewIds.dg_group_new_nickname_tv;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = GroupViewIds.dg_group_new_no_btn;
            QMUIAlphaButton noButton = ViewBindings.findChildViewById(rootView, id);
            if (noButton == null) {
                break missingId;
            }

            id = GroupViewIds.dg_group_new_tips_tv;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = GroupViewIds.dg_group_new_yes_btn;
            QMUIAlphaButton yesButton = ViewBindings.findChildViewById(rootView, id);
            if (yesButton == null) {
                break missingId;
            }

            return new DialogGroupInviteNewBinding((FrameLayout) rootView, avatar, bgView, container,
                    lineView, nicknameText, noButton, tipsText, yesButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the
        // NullPointerException message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
