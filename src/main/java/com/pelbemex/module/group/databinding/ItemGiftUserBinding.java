/*
 * Holds typed references to one inflated gift-user item: a ConstraintLayout root with two
 * ImageViews and a TextView. Both inflate overloads end in bind, which resolves each child once
 * and either returns a complete binding or throws, so a caller never holds a binding with a
 * missing view.
 */
package com.pelbemex.module.group.databinding;

public final class ItemGiftUserBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.ImageView giftIconIv;

    @androidx.annotation.NonNull
    public final android.widget.TextView giftSeatTv;

    @androidx.annotation.NonNull
    public final android.widget.ImageView giftSelectIv;

    private ItemGiftUserBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView giftIconIv, @androidx.annotation.NonNull android.widget.TextView giftSeatTv, @androidx.annotation.NonNull android.widget.ImageView giftSelectIv) {
        this.rootLayout = rootView;
        this.giftIconIv = giftIconIv;
        this.giftSeatTv = giftSeatTv;
        this.giftSelectIv = giftSelectIv;
    }

    @androidx.annotation.NonNull
    @Override
    public final android.view.View getRoot() {
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGiftUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGiftUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // False is passed so the parent only supplies layout params during inflation, and
        // attachment follows the caller's flag below. The parent must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        android.view.View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.item_gift_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGiftUserBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the shared throw
        // reports that view. If the icon is found but the seat text is not, the message names
        // itemGiftSeatTv's resource.
        int id = com.pelbemex.module.group.GroupViewIds.itemGiftIconIv;
        android.widget.ImageView giftIconIv = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (giftIconIv == null) {
        } else {
            id = com.pelbemex.module.group.GroupViewIds.itemGiftSeatTv;
            android.widget.TextView giftSeatTv = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (giftSeatTv == null) {
            } else {
                id = com.pelbemex.module.group.GroupViewIds.itemGiftSelectIv;
                android.widget.ImageView giftSelectIv = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (giftSelectIv == null) {
                } else {
                    // Reached only when all three children exist. A root that is not a
                    // ConstraintLayout fails this cast with a ClassCastException.
                    return new com.pelbemex.module.group.databinding.ItemGiftUserBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, giftIconIv, giftSeatTv, giftSelectIv);
                }
            }
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
