/*
 * Declares the single text handle of the gift tab layout and how to create a binding for it. Both
 * inflate overloads go through the data binding inflater with the default component. The short
 * overload uses no parent and does not attach. bind wraps an inflated view, and its cast relies on
 * the returned binding matching the tab layout id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;

public abstract class LayoutGiftTabBinding extends ViewDataBinding {

    public final AppCompatTextView text;

    /**
     * The subclass passes in the text view found in its slot 1.
     */
    public LayoutGiftTabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);

        this.text = text;
    }

    @NonNull
    public static LayoutGiftTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutGiftTabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_gift_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
        return (LayoutGiftTabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_gift_tab, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGiftTabBinding bind(@NonNull View view) {
        return (LayoutGiftTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layout_gift_tab);
    }

}
