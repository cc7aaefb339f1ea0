/*
 * Abstract data binding for the gallery layout (LayoutIds.fragment_user_blind_box_gallery). It
 * exposes the layout's child views as final fields and holds a nullable view model. The concrete
 * subclass passes the views through the constructor and stores the model via setViewModel. The
 * static inflate and bind helpers resolve the layout id with the default component and cast the
 * result to this type.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;

public abstract class FragmentUserPelnoVelGalleryBinding extends ViewDataBinding {

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView backIv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView badgeIv;

        /**
         * One of two AnimView fields. This one is assigned from the seventh constructor argument,
         * while previewAnim comes from the eighteenth.
         */
        @NonNull
        public final com.tencent.qgame.animplayer.AnimView effectAnim;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView emptyTv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView countTv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView coverIv;

        /**
         * Declared as a plain View, so only View methods are available without a cast.
         */
        @NonNull
        public final android.view.View divider;

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView headerIv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView helpIv;

        /**
         * One of two RecyclerViews; the other is thumbnailRv. They arrive as the thirteenth and
         * fifteenth constructor arguments respectively.
         */
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView itemRv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView nameTv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView nextIv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView priceTv;

        @NonNull
        public final com.tencent.qgame.animplayer.AnimView previewAnim;

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView previousIv;

        /**
         * The only ProgressBar field, assigned from the twenty-first constructor argument.
         */
        @NonNull
        public final android.widget.ProgressBar progressBar;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView rarityTv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView shareIv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView closeIv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView statusTv;

        @NonNull
        public final androidx.recyclerview.widget.RecyclerView thumbnailRv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView titleTv;

            /**
             * Not final and null until something supplies a model; setViewModel is the declared
             * entry point for that.
             */
            @Nullable
            public com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel mViewModel;

    /**
     * The parameter order differs from the field order, so a caller must follow this list rather
     * than the fields. For example, emptyTv is the third parameter but the fourth field, and
     * effectAnim is the seventh parameter but the third field.
     */
    public FragmentUserPelnoVelGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backIv
        , androidx.appcompat.widget.AppCompatImageView badgeIv
        , androidx.appcompat.widget.AppCompatTextView emptyTv
        , androidx.appcompat.widget.AppCompatImageView coverIv
        , androidx.appcompat.widget.AppCompatImageView headerIv
        , androidx.appcompat.widget.AppCompatImageView helpIv
        , com.tencent.qgame.animplayer.AnimView effectAnim
        , androidx.appcompat.widget.AppCompatImageView nextIv
        , androidx.appcompat.widget.AppCompatImageView previousIv
        , androidx.appcompat.widget.AppCompatTextView countTv
        , androidx.appcompat.widget.AppCompatTextView nameTv
        , androidx.appcompat.widget.AppCompatImageView shareIv
        , androidx.recyclerview.widget.RecyclerView itemRv
        , androidx.appcompat.widget.AppCompatTextView priceTv
        , androidx.recyclerview.widget.RecyclerView thumbnailRv
        , androidx.appcompat.widget.AppCompatTextView labelTv
        , androidx.appcompat.widget.AppCompatImageView closeIv
        , com.tencent.qgame.animplayer.AnimView previewAnim
        , androidx.appcompat.widget.AppCompatTextView rarityTv
        , androidx.appcompat.widget.AppCompatTextView statusTv
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView titleTv
        , android.view.View divider
        ) {
        // The base class receives the component, root and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.badgeIv = badgeIv;
        this.effectAnim = effectAnim;
        this.emptyTv = emptyTv;
        this.countTv = countTv;
        this.coverIv = coverIv;
        this.divider = divider;
        this.headerIv = headerIv;
        this.helpIv = helpIv;
        this.itemRv = itemRv;
        this.nameTv = nameTv;
        this.nextIv = nextIv;
        this.priceTv = priceTv;
        this.previewAnim = previewAnim;
        this.previousIv = previousIv;
        this.progressBar = progressBar;
        this.rarityTv = rarityTv;
        this.shareIv = shareIv;
        this.closeIv = closeIv;
        this.statusTv = statusTv;
        this.thumbnailRv = thumbnailRv;
        this.titleTv = titleTv;
    }

    /**
     * Each concrete binding decides how the model is stored and which rebinds it triggers.
     */
    public abstract void setViewModel (@Nullable com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel viewModel);

    @NonNull
    public static FragmentUserPelnoVelGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against root and attaches only when attachToRoot is true, using the default
        // DataBindingComponent.
        return (FragmentUserPelnoVelGalleryBinding)inflateInternal(inflater, LayoutIds.fragment_user_blind_box_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserPelnoVelGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the form above with no parent and no attach.
        return (FragmentUserPelnoVelGalleryBinding)inflateInternal(inflater, LayoutIds.fragment_user_blind_box_gallery, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserPelnoVelGalleryBinding bind(@NonNull View view) {
        // Wraps an existing root view of this layout; the cast relies on the view having been
        // inflated from LayoutIds.fragment_user_blind_box_gallery.
        return (FragmentUserPelnoVelGalleryBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_user_blind_box_gallery);
    }
}
