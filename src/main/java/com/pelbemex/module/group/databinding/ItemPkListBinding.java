/*
 * Binds the PK battle list item to typed view references. The item is a blue-side versus red-side
 * card with avatars, crowns, shadows, ids, nicknames, a gift icon and a countdown area. inflate
 * always ends in bind, which checks 21 child ids in the order written there and throws on the
 * first one not found, so a returned binding proves every checked child exists. The layout root
 * itself doubles as listLayout, so the binding holds the same ConstraintLayout under two fields.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * PK活动列表项布局
 * 对应：item_pk_list.xml
 * 1个根ConstraintLayout，21个必选子控件
 */
public final class ItemPkListBinding implements ViewBinding {
    // 根布局：item_pk_list
    @NonNull
    public final ConstraintLayout rootView;
    // 必选子控件1：PK背景（item_pk_bg_iv）
    @NonNull
    public final ImageView bgIv;
    // 必选子控件2：蓝方头像皇冠（item_pk_blue_avatar_crown）
    @NonNull
    public final ImageView blueAvatarCrownIv;
    // 必选子控件3：蓝方头像（item_pk_blue_avatar_iv）
    @NonNull
    public final ImageView blueAvatarIv;
    // 必选子控件4：蓝方头像阴影（item_pk_blue_avatar_shadow_iv）
    @NonNull
    public final ImageView blueAvatarShadowIv;
    // 必选子控件5：蓝方容器（item_pk_blue_holder）
    @NonNull
    public final View blueHolder;
    // 必选子控件6：蓝方ID文本（item_pk_blue_id_tv）
    @NonNull
    public final TextView blueIdTv;
    // 必选子控件7：蓝方昵称文本（item_pk_blue_nickname_tv）
    @NonNull
    public final TextView blueNicknameTv;
    // 根布局（与rootView为同一对象）
    @NonNull
    public final ConstraintLayout listLayout;
    // 必选子控件9：倒计时背景（item_pk_countdown_bg_iv）
    @NonNull
    public final ImageView countdownBgIv;
    // 必选子控件10：倒计时视图（item_pk_countdown_view）
    @NonNull
    public final CountdownView countdownView;
    // 必选子控件11：PK图标（item_pk_gift_iv）
    @NonNull
    public final ImageView giftIv;
    // 必选子控件12：红方头像皇冠（item_pk_red_avatar_crown）
    @NonNull
    public final ImageView redAvatarCrownIv;
    // 必选子控件13：红方头像（item_pk_red_avatar_iv）
    @NonNull
    public final ImageView redAvatarIv;
    // 必选子控件14：红方头像阴影（item_pk_red_avatar_shadow_iv）
    @NonNull
    public final ImageView redAvatarShadowIv;
    // 必选子控件15：红方容器（item_pk_red_holder）
    @NonNull
    public final View redHolder;
    // 必选子控件16：红方ID文本（item_pk_red_id_tv）
    @NonNull
    public final TextView redIdTv;
    // 必选子控件17：红方昵称文本（item_pk_red_nickname_tv）
    @NonNull
    public final TextView redNicknameTv;
    // 必选子控件19：PK文本（item_pk_text_view）
    @NonNull
    public final TextView countdownTv;

    /**
     * Private; bind is the only caller and passes arguments in the same order as its lookups, with
     * the cast root given in both the first and the tenth position.
     */
    private ItemPkListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView bgIv,
            @NonNull ImageView blueAvatarCrownIv,
            @NonNull ImageView blueAvatarIv,
            @NonNull ImageView blueAvatarShadowIv,
            @NonNull LinearLayout blueContainerLl, // ID匹配：item_pk_blue_container
            @NonNull View blueHolder,
            @NonNull TextView blueIdTv,
            @NonNull TextView blueNicknameTv,
            @NonNull ConstraintLayout listLayout,
            @NonNull FrameLayout countContainerFl, // ID匹配：item_pk_count_container
            @NonNull ImageView countdownBgIv,
            @NonNull CountdownView countdownView,
            @NonNull ImageView giftIv,
            @NonNull ImageView redAvatarCrownIv,
            @NonNull ImageView redAvatarIv,
            @NonNull ImageView redAvatarShadowIv,
            @NonNull LinearLayout redContainerLl, // ID匹配：item_pk_red_container
            @NonNull View redHolder,
            @NonNull TextView redIdTv,
            @NonNull TextView redNicknameTv,
            @NonNull TextView timeTv, // ID匹配：item_pk_same_room_tv
            @NonNull TextView countdownTv) {
        // rootView and listLayout end up as the same ConstraintLayout, so code may use either to
        // reach the whole item.
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.blueAvatarCrownIv = blueAvatarCrownIv;
        this.blueAvatarIv = blueAvatarIv;
        this.blueAvatarShadowIv = blueAvatarShadowIv;
        this.blueHolder = blueHolder;
        this.blueIdTv = blueIdTv;
        this.blueNicknameTv = blueNicknameTv;
        this.listLayout = listLayout;
        this.countdownBgIv = countdownBgIv;
        // The CountdownView comes from the cn.iwgang countdownview library; nothing in this class
        // starts or stops it.
        this.countdownView = countdownView;
        this.giftIv = giftIv;
        this.redAvatarCrownIv = redAvatarCrownIv;
        this.redAvatarIv = redAvatarIv;
        this.redAvatarShadowIv = redAvatarShadowIv;
        this.redHolder = redHolder;
        this.redIdTv = redIdTv;
        this.redNicknameTv = redNicknameTv;
        // countdownTv is the view with id item_pk_text_view, so its name does not match its id;
        // look it up by the id when editing the layout.
        this.countdownTv = countdownTv;
    }

    /**
     * Returns the same object as listLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** 提供layoutInflater的inflate方法 */
    @NonNull
    public static ItemPkListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container-based layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 通过LayoutIds加载布局
        View root = inflater.inflate(LayoutIds.item_pk_list, parent, false);
        // The inflate call above always passes attach false so it returns the item root rather
        // than the parent. The item is attached here instead, which requires a non-null parent
        // when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // addView runs before bind, so if a required child is missing the exception is thrown
        // after the item has already been added to parent.
        return bind(root);
    }

    /**
     * Checks the blue side, then the counter and gift views, then the red side, then the two
     * texts. The first missing id stops the method with a NullPointerException whose message
     * carries that id's full resource name, and nothing after it is checked.
     */
    @NonNull
    public static ItemPkListBinding bind(@NonNull View rootView) {
        // 用于获取资源名称的临时变量
        int id;

        // 绑定bg_iv
        id = GroupViewIds.item_pk_bg_iv;
        // findChildViewById searches below rootView and returns null when no descendant has the
        // id. The assignment fixes the expected class, so a view of a different class with this id
        // throws ClassCastException instead of the missing-view error.
        ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
        if (bgIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定blue_avatar_crown_iv
        id = GroupViewIds.item_pk_blue_avatar_crown;
        ImageView blueAvatarCrownIv = ViewBindings.findChildViewById(rootView, id);
        if (blueAvatarCrownIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定blue_avatar_iv
        id = GroupViewIds.item_pk_blue_avatar_iv;
        ImageView blueAvatarIv = ViewBindings.findChildViewById(rootView, id);
        if (blueAvatarIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定blue_avatar_shadow_iv
        id = GroupViewIds.item_pk_blue_avatar_shadow_iv;
        ImageView blueAvatarShadowIv = ViewBindings.findChildViewById(rootView, id);
        if (blueAvatarShadowIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定blue_container_ll
        id = GroupViewIds.item_pk_blue_container;
        // The blue container must be a LinearLayout in the layout, otherwise the typed assignment
        // fails.
        LinearLayout blueContainerLl = ViewBindings.findChildViewById(rootView, id);
        if (blueContainerLl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定blue_holder
        id = GroupViewIds.item_pk_blue_holder;
        // Typed as plain View, so the holder ids accept any view class in the layout; the red
        // holder follows the same rule.
        View blueHolder = ViewBindings.findChildViewById(rootView, id);
        if (blueHolder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定blue_id_tv
        id = GroupViewIds.item_pk_blue_id_tv;
        TextView blueIdTv = ViewBindings.findChildViewById(rootView, id);
        if (blueIdTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定blue_nickname_tv
        id = GroupViewIds.item_pk_blue_nickname_tv;
        TextView blueNicknameTv = ViewBindings.findChildViewById(rootView, id);
        if (blueNicknameTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 根布局同时作为list_layout
        ConstraintLayout listLayout = (ConstraintLayout) rootView;

        // 绑定count_container_fl（ID匹配：item_pk_count_container）
        id = GroupViewIds.item_pk_count_container;
        // The root was cast to ConstraintLayout just above, after the eight blue-side lookups and
        // before this one. A root of another type fails there with ClassCastException, and the
        // remaining ids go unchecked.
        FrameLayout countContainerFl = ViewBindings.findChildViewById(rootView, id);
        if (countContainerFl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定countdown_bg_iv
        id = GroupViewIds.item_pk_countdown_bg_iv;
        ImageView countdownBgIv = ViewBindings.findChildViewById(rootView, id);
        if (countdownBgIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定countdown_view
        id = GroupViewIds.item_pk_countdown_view;
        // The view with item_pk_countdown_view must be a CountdownView or a subclass of it.
        CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
        if (countdownView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定gift_iv
        id = GroupViewIds.item_pk_gift_iv;
        ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
        if (giftIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定red_avatar_crown_iv
        id = GroupViewIds.item_pk_red_avatar_crown;
        // Red-side lookups mirror the blue-side ones id for id and type for type; both sides are
        // required, so removing a view from either side makes bind throw.
        ImageView redAvatarCrownIv = ViewBindings.findChildViewById(rootView, id);
        if (redAvatarCrownIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定red_avatar_iv
        id = GroupViewIds.item_pk_red_avatar_iv;
        ImageView redAvatarIv = ViewBindings.findChildViewById(rootView, id);
        if (redAvatarIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定red_avatar_shadow_iv
        id = GroupViewIds.item_pk_red_avatar_shadow_iv;
        ImageView redAvatarShadowIv = ViewBindings.findChildViewById(rootView, id);
        if (redAvatarShadowIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定red_container_ll（ID匹配：item_pk_red_container）
        id = GroupViewIds.item_pk_red_container;
        // Like the blue container, the red container must be a LinearLayout.
        LinearLayout redContainerLl = ViewBindings.findChildViewById(rootView, id);
        if (redContainerLl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定red_holder
        id = GroupViewIds.item_pk_red_holder;
        View redHolder = ViewBindings.findChildViewById(rootView, id);
        if (redHolder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定red_id_tv
        id = GroupViewIds.item_pk_red_id_tv;
        TextView redIdTv = ViewBindings.findChildViewById(rootView, id);
        if (redIdTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定red_nickname_tv
        id = GroupViewIds.item_pk_red_nickname_tv;
        TextView redNicknameTv = ViewBindings.findChildViewById(rootView, id);
        if (redNicknameTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定time_tv（ID匹配：item_pk_same_room_tv）
        id = GroupViewIds.item_pk_same_room_tv;
        // The id item_pk_same_room_tv is bound to a local named timeTv, so the name and the id
        // differ.
        TextView timeTv = ViewBindings.findChildViewById(rootView, id);
        if (timeTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定countdown_tv（ID匹配：item_pk_text_view）
        id = GroupViewIds.item_pk_text_view;
        // Last check; reaching the return means all 21 children were found.
        TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
        if (countdownTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // listLayout is passed twice, first as rootView and again as listLayout, so both fields
        // reference one object.
        return new ItemPkListBinding(
                listLayout,
                bgIv,
                blueAvatarCrownIv,
                blueAvatarIv,
                blueAvatarShadowIv,
                blueContainerLl,
                blueHolder,
                blueIdTv,
                blueNicknameTv,
                listLayout,
                countContainerFl,
                countdownBgIv,
                countdownView,
                giftIv,
                redAvatarCrownIv,
                redAvatarIv,
                redAvatarShadowIv,
                redContainerLl,
                redHolder,
                redIdTv,
                redNicknameTv,
                timeTv,
                countdownTv
        );
    }
}
