/*
 * Declares the data-binding class for the layout_gift_container_banner layout: an
 * AppCompatImageView exposed as root, and one bindable ActivityBannerItem variable. setBanner is
 * abstract; LayoutGiftContainerBannerBindingImpl implements it by storing the item and requesting
 * a rebind that loads its image into root. Inflation and bind both run through ViewDataBinding
 * with the default DataBindingComponent.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.service.entity.ActivityBannerItem;

public abstract class LayoutGiftContainerBannerBinding extends ViewDataBinding {
    /**
     * Despite its name, this is the image view the implementation takes from bindings[1], not the
     * top ConstraintLayout at bindings[0].
     */
    @NonNull
    public final AppCompatImageView root;

    @Bindable
    public ActivityBannerItem mBanner;

    public LayoutGiftContainerBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    public abstract void setBanner(@Nullable ActivityBannerItem banner);

    @NonNull
    public static LayoutGiftContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_gift_container_banner, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGiftContainerBannerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_gift_container_banner, null, false, component);
    }

    public static LayoutGiftContainerBannerBinding bind(@NonNull View view) {
        return (LayoutGiftContainerBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.layout_gift_container_banner);
    }
}
