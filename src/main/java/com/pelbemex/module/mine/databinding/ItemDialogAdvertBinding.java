/*
 * Abstract data binding for the advert dialog item, exposing one SVGAImageView. The bind and
 * inflate helpers resolve LayoutIds.item_dialog_advert with the default component, and the
 * concrete subclass fills the field.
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

public abstract class ItemDialogAdvertBinding extends ViewDataBinding {

        @NonNull
        public final com.opensource.svgaplayer.SVGAImageView svgaImage;

    /**
     * The single view is passed once by the subclass and kept in a final field.
     */
    public ItemDialogAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView svgaImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImage = svgaImage;
    }

    public static ItemDialogAdvertBinding bind(@NonNull View view) {
        // Wraps an existing root of this layout; the base call returns a general binding, hence
        // the cast.
        return (ItemDialogAdvertBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_dialog_advert);
    }

    @NonNull
    public static ItemDialogAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return (ItemDialogAdvertBinding)inflateInternal(inflater, LayoutIds.item_dialog_advert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return (ItemDialogAdvertBinding)inflateInternal(inflater, LayoutIds.item_dialog_advert, null, false, DataBindingUtil.getDefaultComponent());
    }

}
