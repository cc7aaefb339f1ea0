/*
 * Binds a layout whose root is a single SquareImageView with no children. bind checks for null,
 * casts the root, and returns a binding that exposes it as both the root and the only field.
 */
package com.pelbemex.module.group.databinding;

public final class ItemGroupInfoLargeMedalBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final com.pelbemex.base.widget.SquareImageView rootView;

    /**
     * Receives the same view twice from bind and keeps the first one as the root.
     */
    private ItemGroupInfoLargeMedalBinding(@androidx.annotation.NonNull com.pelbemex.base.widget.SquareImageView rootView, @androidx.annotation.NonNull com.pelbemex.base.widget.SquareImageView rootView1) {
        this.rootView = rootView;
    }

    @androidx.annotation.NonNull
    @Override
    public final android.view.View getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupInfoLargeMedalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupInfoLargeMedalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true with a null parent throws a
        // NullPointerException.
        android.view.View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.item_group_info_large_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupInfoLargeMedalBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // No children are looked up, so a null root is the only missing-view case this method
        // reports.
        if (rootView == null) {
            throw new java.lang.NullPointerException("rootView");
        }
        // A root of any other class fails this cast with a ClassCastException.
        com.pelbemex.base.widget.SquareImageView squareImageView = (com.pelbemex.base.widget.SquareImageView) rootView;
        return new com.pelbemex.module.group.databinding.ItemGroupInfoLargeMedalBinding(squareImageView, squareImageView);
    }
}
