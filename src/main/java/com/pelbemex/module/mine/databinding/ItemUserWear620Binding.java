/*
 * Abstract data binding base for the item_user_wear_620 layout. It holds the layout's two exposed
 * image views and the four bound variables, and leaves the setters to a subclass that marks each
 * variable dirty. The static inflate and bind helpers go through ViewDataBinding with the default
 * DataBindingComponent and cast the binding made for that layout id to this type.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.utils.GlmSize;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.medal.version620.main.MedalTabType;
import com.pelbemex.service.entity.AlreadyWearResponse;

public abstract class ItemUserWear620Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView wearIconView;

    @NonNull
    public final AppCompatImageView badgeIconView;

    /**
     * The variable fields hold the last value passed to a setter; the views show it only after the
     * next binding pass.
     */
    public GlmSize mSize;

    public Integer mCount;

    public MedalTabType mMedal;

    public AlreadyWearResponse mAlreadyWear;

    /**
     * Parameter order is badge first, then wear, the reverse of the field order; the subclass
     * passes bindings[1] as the badge and bindings[4] as the wear view.
     */
    public ItemUserWear620Binding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView badgeIconView,
        AppCompatImageView wearIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIconView = badgeIconView;
        this.wearIconView = wearIconView;
    }

    public abstract void setSize(@Nullable GlmSize sizeVal);

    public abstract void setCount(@Nullable Integer countVal);

    public abstract void setMedal(@Nullable MedalTabType medalVal);

    public abstract void setAlreadyWear(@Nullable AlreadyWearResponse alreadyWear);

    @NonNull
    public static ItemUserWear620Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater rules: when it is true, the new root is added to the
        // given parent.
        return ViewDataBinding.<ItemUserWear620Binding>inflateInternal(inflater, LayoutIds.item_user_wear_620, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ItemUserWear620Binding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With no parent, the root element's layout params are not resolved against any container.
        return ViewDataBinding.<ItemUserWear620Binding>inflateInternal(inflater, LayoutIds.item_user_wear_620, null, false, defaultComponent);
    }

    public static ItemUserWear620Binding bind(@NonNull View view) {
        // Finds or makes the binding for a view already inflated from item_user_wear_620.
        return (ItemUserWear620Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_user_wear_620);
    }
}
