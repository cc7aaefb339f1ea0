/*
 * Data-binding base for the game tab item, exposing a banner image and a background view. All
 * three factories resolve to the same layout id through the default DataBindingComponent, and the
 * generated implementation class fills in the binding details.
 */
package com.pelbemex.module.group.databinding;

public abstract class ItemGroupGameTabBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView bannerIv;

    @androidx.annotation.NonNull
    public final android.view.View gameBg;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores the two
     * views resolved by the subclass.
     */
    public ItemGroupGameTabBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView bannerIv, android.view.View gameBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIv = bannerIv;
        this.gameBg = gameBg;
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupGameTabBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal attaches the root only when attachToParent is true, using the given
        // parent.
        return androidx.databinding.ViewDataBinding.<ItemGroupGameTabBinding>inflateInternal(inflater, com.pelbemex.module.group.LayoutIds.item_group_game_tab, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupGameTabBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ItemGroupGameTabBinding>inflateInternal(inflater, com.pelbemex.module.group.LayoutIds.item_group_game_tab, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.pelbemex.module.group.databinding.ItemGroupGameTabBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Delegates to ViewDataBinding's binding lookup for this layout id and casts the result to
        // this type.
        return (ItemGroupGameTabBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.pelbemex.module.group.LayoutIds.item_group_game_tab);
    }
}
