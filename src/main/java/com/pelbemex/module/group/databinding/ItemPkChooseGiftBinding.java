/*
 * Wraps an inflated gift grid item so callers get typed handles to its border, coin icon, coin
 * amount text, gift icon and gift name views. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order and throws on the first one that is absent. Only after all five
 * are found does it build the instance, so a returned binding always holds five non-null views.
 * Code that already has the item view can call bind directly; the binding keeps final references
 * and no other state.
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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * PK送礼物网格项布局
 * 对应：item_pk_choose_gift.xml
 * 1个根ConstraintLayout，5个必选子控件
 */
public final class ItemPkChooseGiftBinding implements ViewBinding {
    // 根布局：item_pk_choose_gift
    @NonNull
    public final ConstraintLayout rootView;
    // 必选子控件1：礼物边框（item_pk_gift_border）
    @NonNull
    public final ImageView giftBorderIv;
    // 必选子控件2：礼物金币图标（item_pk_gift_coin_iv）
    @NonNull
    public final ImageView giftCoinIv;
    // 必选子控件3：礼物金币文本（item_pk_gift_coin_tv）
    @NonNull
    public final TextView giftCoinTv;
    // 必选子控件4：礼物图标（item_pk_gift_icon_iv）
    @NonNull
    public final ImageView giftIconIv;
    // 必选子控件5：礼物名称文本（item_pk_gift_name_tv）
    @NonNull
    public final TextView giftNameTv;

    /**
     * Private, so instances come only from bind after every lookup has passed; each final field is
     * set once here.
     */
    private ItemPkChooseGiftBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView giftBorderIv,
            @NonNull ImageView giftCoinIv,
            @NonNull TextView giftCoinTv,
            @NonNull ImageView giftIconIv,
            @NonNull TextView giftNameTv) {
        this.rootView = rootView;
        this.giftBorderIv = giftBorderIv;
        this.giftCoinIv = giftCoinIv;
        this.giftCoinTv = giftCoinTv;
        this.giftIconIv = giftIconIv;
        this.giftNameTv = giftNameTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** 提供layoutInflater的inflate方法 */
    @NonNull
    public static ItemPkChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkChooseGiftBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed to the inflater only so it can build the root's layout params.
        // Attach stays false because with true LayoutInflater returns the parent rather than the
        // item root, and bind must receive the item root.
        View root = inflater.inflate(LayoutIds.item_pk_choose_gift, parent, false);
        // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkChooseGiftBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup so the exception message names the id that was
        // just searched for; for example, a layout without the coin text view fails on the third
        // check with that id's full resource name.
        int id;
        // 绑定gift_border_iv
        id = GroupViewIds.item_pk_gift_border;
        // findChildViewById returns null when no view under rootView carries the id. Its generic
        // result is typed by this assignment, so a view of another class with the same id fails
        // with ClassCastException instead.
        ImageView giftBorderIv = ViewBindings.findChildViewById(rootView, id);
        if (giftBorderIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定gift_coin_iv
        id = GroupViewIds.item_pk_gift_coin_iv;
        ImageView giftCoinIv = ViewBindings.findChildViewById(rootView, id);
        if (giftCoinIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定gift_coin_tv
        id = GroupViewIds.item_pk_gift_coin_tv;
        TextView giftCoinTv = ViewBindings.findChildViewById(rootView, id);
        if (giftCoinTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定gift_icon_iv
        id = GroupViewIds.item_pk_gift_icon_iv;
        ImageView giftIconIv = ViewBindings.findChildViewById(rootView, id);
        if (giftIconIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 绑定gift_name_tv
        id = GroupViewIds.item_pk_gift_name_tv;
        TextView giftNameTv = ViewBindings.findChildViewById(rootView, id);
        if (giftNameTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast needs the layout root to be a ConstraintLayout; it runs after all five lookups,
        // so a missing child is reported before a wrong root type.
        return new ItemPkChooseGiftBinding(
                (ConstraintLayout) rootView,
                giftBorderIv,
                giftCoinIv,
                giftCoinTv,
                giftIconIv,
                giftNameTv
        );
    }
}
