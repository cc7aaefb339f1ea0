/*
 * Gives typed access to the gender icon, avatar, id layout and nickname of a PK target-user list
 * item. inflate builds the view and delegates to bind, which checks the four required children in
 * order and throws on the first missing one. Only then does it build the binding around the
 * ConstraintLayout root.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * PK选择用户目标布局
 * 对应：item_pk_choose_user_target.xml
 * 1个根ConstraintLayout，4个必选子控件
 */
public final class ItemPkChooseUserTargetBinding implements ViewBinding {
    // 根布局：item_pk_choose_user_target
    @NonNull
    public final ConstraintLayout rootView;
    // 必选子控件1：性别图标（bs_group_member_item_gender_iv）
    @NonNull
    public final ImageView genderIv;
    // 必选子控件2：头像（fg_pk_item_avatar_iv）
    @NonNull
    public final ImageView avatarIv;
    // 必选子控件3：DUID布局（fg_pk_item_duid_tv）
    @NonNull
    public final AABBLayout duidLayout;
    // 必选子控件4：昵称（fg_pk_item_nickname_tv）
    @NonNull
    public final TextView nicknameTv;

    /**
     * Only bind calls this, and only after every child has been found, so all four fields are
     * non-null.
     */
    private ItemPkChooseUserTargetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView genderIv,
            @NonNull ImageView avatarIv,
            @NonNull AABBLayout duidLayout,
            @NonNull TextView nicknameTv) {
        this.rootView = rootView;
        this.genderIv = genderIv;
        this.avatarIv = avatarIv;
        this.duidLayout = duidLayout;
        this.nicknameTv = nicknameTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** 提供layoutInflater的inflate方法 */
    @NonNull
    public static ItemPkChooseUserTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container-based layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkChooseUserTargetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 通过LayoutIds加载布局
        View root = inflater.inflate(LayoutIds.item_pk_choose_user_target, parent, false);
        // The inflater was called with attach false so it returns the item root for bind; the item
        // is then added by hand, which needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkChooseUserTargetBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so a failure message names the resource that was just searched
        // for.
        int id;
        // 绑定gender_iv
        id = GroupViewIds.bs_group_member_item_gender_iv;
        // The gender icon id uses the bs_group_member_item prefix while the other three use
        // fg_pk_item; the layout must still declare it on an ImageView.
        ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
        if (genderIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定avatar_iv
        id = GroupViewIds.fg_pk_item_avatar_iv;
        ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
        if (avatarIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定duid_layout
        id = GroupViewIds.fg_pk_item_duid_tv;
        // The id fg_pk_item_duid_tv must belong to an AABBLayout, because the generic lookup
        // result is typed by this assignment; a TextView with that id would fail with
        // ClassCastException.
        AABBLayout duidLayout = ViewBindings.findChildViewById(rootView, id);
        if (duidLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定nickname_tv
        id = GroupViewIds.fg_pk_item_nickname_tv;
        TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
        if (nicknameTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast only after the four lookups, so a missing child is reported before a
        // non-ConstraintLayout root.
        return new ItemPkChooseUserTargetBinding(
                (ConstraintLayout) rootView,
                genderIv,
                avatarIv,
                duidLayout,
                nicknameTv
        );
    }
}
