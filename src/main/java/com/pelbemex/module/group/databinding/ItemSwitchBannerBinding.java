/*
 * Declares the data-binding class for the item_switch_banner layout, exposing the root
 * AppCompatImageView and two bindable variables, a Banner and a SwitchBannerEventViewModel. The
 * setters are abstract, so a subclass decides how the values reach the views. The inflate
 * overloads go through ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind,
 * each with the default DataBindingComponent from DataBindingUtil.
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
import com.pelbemex.module.group.viewmodels.SwitchBannerEventViewModel;
import com.pelbemex.service.entity.Banner;

public abstract class ItemSwitchBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView binding;

    @Bindable
    public Banner mBanner;

    @Bindable
    public SwitchBannerEventViewModel mViewModel;

    public ItemSwitchBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView binding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.binding = binding;
    }

    public abstract void setBanner(@Nullable Banner banner);

    public abstract void setViewModel(@Nullable SwitchBannerEventViewModel viewModel);

    @NonNull
    public static ItemSwitchBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_switch_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSwitchBannerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Behaves like the three-argument overload called with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_switch_banner, null, false, component);
    }

    public static ItemSwitchBannerBinding bind(@NonNull View view) {
        return (ItemSwitchBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.item_switch_banner);
    }
}
