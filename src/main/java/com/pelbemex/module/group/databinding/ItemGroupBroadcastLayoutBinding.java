/*
 * Binds the compact group broadcast item: a ConstraintLayout root holding a background container,
 * a head image and a marquee name view. inflate builds the tree and passes the root to bind, which
 * looks up the three children in order. bind returns a binding only if all three are present and
 * throws otherwise, naming the first one that is missing.
 */
package com.pelbemex.module.group.databinding;

public final class ItemGroupBroadcastLayoutBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Found with the itemGroupBroadcastBackground constant. The detail layout casts that same
     * constant to an ImageView; here it must be a LinearLayoutCompat, so each cast holds only for
     * its own layout.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat backgroundLayout;

    @androidx.annotation.NonNull
    public final android.widget.ImageView headIv;

    /**
     * Found with itemGroupBroadcastNameTv, which the detail layout binds as a plain TextView. Here
     * the view must be a SimpleMarqueeView or the cast in bind throws.
     */
    @androidx.annotation.NonNull
    public final com.pelbemex.base.widget.SimpleMarqueeView nameMarqueeView;

    private ItemGroupBroadcastLayoutBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat backgroundLayout, @androidx.annotation.NonNull android.widget.ImageView headIv, @androidx.annotation.NonNull com.pelbemex.base.widget.SimpleMarqueeView nameMarqueeView, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout svg_content) {
        this.rootLayout = rootView;
        this.backgroundLayout = backgroundLayout;
        this.headIv = headIv;
        this.nameMarqueeView = nameMarqueeView;
    }

    @androidx.annotation.NonNull
    @Override
    public final android.view.View getRoot() {
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupBroadcastLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupBroadcastLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. attachToParent true with a null parent throws a
        // NullPointerException at addView.
        android.view.View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.item_group_broadcast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupBroadcastLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id tracks the lookup in progress. If the head image is the first view missing, the throw
        // below names itemGroupBroadcastHeadIV.
        int id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastBackground;
        androidx.appcompat.widget.LinearLayoutCompat backgroundLayout = (androidx.appcompat.widget.LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (backgroundLayout == null) {
        } else {
            id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastHeadIV;
            android.widget.ImageView headIv = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headIv == null) {
            } else {
                id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastNameTv;
                com.pelbemex.base.widget.SimpleMarqueeView nameMarqueeView = (com.pelbemex.base.widget.SimpleMarqueeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (nameMarqueeView == null) {
                } else {
                    // The root is cast a second time for the svg_content argument, so that
                    // argument is the same object as the root.
                    androidx.constraintlayout.widget.ConstraintLayout svg_content = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
                    return new com.pelbemex.module.group.databinding.ItemGroupBroadcastLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, backgroundLayout, headIv, nameMarqueeView, svg_content);
                }
            }
        }
        // Reached only if a lookup returned null. id then holds that view's constant.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
