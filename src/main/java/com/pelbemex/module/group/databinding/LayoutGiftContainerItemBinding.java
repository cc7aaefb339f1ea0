/*
 * Declares the data-binding class for the layout_gift_container_item layout. It exposes the
 * ConstraintLayout root, a GiftItemLayout, an inner item ConstraintLayout, a count text view, and
 * one bindable GiftInfo variable whose setter is abstract and left to a subclass. The constructor
 * stores the views passed to it. Inflation goes through ViewDataBinding.inflateInternal and bind
 * goes through ViewDataBinding.bind, each with the default DataBindingComponent from
 * DataBindingUtil.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.dialog.gift.GiftItemLayout;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.service.entity.GiftInfo;

public abstract class LayoutGiftContainerItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final GiftItemLayout giftItemLayout;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatTextView tvCount;

    /**
     * The first-recharge cover, shown instead of the item layout for a first-recharge gift; the
     * same view as root.
     */
    @NonNull
    public final ConstraintLayout firstRechargeContainer;

    @Bindable
    public GiftInfo mGiftInfo;

    public LayoutGiftContainerItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout root, GiftItemLayout giftItemLayout,
            ConstraintLayout itemLayout, AppCompatTextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.giftItemLayout = giftItemLayout;
        this.itemLayout = itemLayout;
        this.tvCount = tvCount;
        // Assigned from the same root parameter, so whatever view the caller passes as root is
        // also the first-recharge container.
        this.firstRechargeContainer = root;
    }

    public abstract void setGiftInfo(@Nullable GiftInfo giftInfo);

    @NonNull
    public static LayoutGiftContainerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through to the data-binding inflation. The one-argument
        // overload below always uses no parent and false.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_gift_container_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGiftContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_gift_container_item, null, false, component);
    }

    public static LayoutGiftContainerItemBinding bind(@NonNull View view) {
        return (LayoutGiftContainerItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.layout_gift_container_item);
    }
}
