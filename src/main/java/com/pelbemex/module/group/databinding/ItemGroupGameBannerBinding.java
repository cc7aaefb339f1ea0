/*
 * Binds a game banner item: a FrameLayout root holding an AppCompatImageView and a background
 * view. inflate builds the view and calls bind, which looks up both children in order. bind
 * returns a binding only when both are present and otherwise throws, naming the missing one.
 */
package com.pelbemex.module.group.databinding;

public final class ItemGroupGameBannerBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView bannerIv;

    /**
     * Typed as a plain View, so any widget class under id itemGroupgameBG is accepted, with no
     * cast to fail.
     */
    @androidx.annotation.NonNull
    public final android.view.View gameBg;

    private ItemGroupGameBannerBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView bannerIv, @androidx.annotation.NonNull android.view.View gameBg) {
        this.rootLayout = rootView;
        this.bannerIv = bannerIv;
        this.gameBg = gameBg;
    }

    @androidx.annotation.NonNull
    @Override
    public final android.view.View getRoot() {
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupGameBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupGameBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true with a null parent throws a
        // NullPointerException at addView.
        android.view.View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.item_group_game_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupGameBannerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id is updated before each lookup, so if the banner image exists but the background does
        // not, the throw below names itemGroupgameBG.
        int id = com.pelbemex.module.group.GroupViewIds.itemGroupGameBannerIv;
        androidx.appcompat.widget.AppCompatImageView bannerIv = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (bannerIv == null) {
        } else {
            id = com.pelbemex.module.group.GroupViewIds.itemGroupgameBG;
            android.view.View gameBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gameBg == null) {
            } else {
                // Reached only when both children exist. A root that is not a FrameLayout throws a
                // ClassCastException here.
                return new com.pelbemex.module.group.databinding.ItemGroupGameBannerBinding((android.widget.FrameLayout) rootView, bannerIv, gameBg);
            }
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
