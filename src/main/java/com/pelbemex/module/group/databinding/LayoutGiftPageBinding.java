/*
 * Declares the view handles of the gift page layout, a list and an empty-state view, plus the
 * static entry points that create a binding for it. Both inflate overloads go through the data
 * binding inflater with the default component. The one-argument overload uses no parent and does
 * not attach. bind wraps a view that is already inflated, and its cast relies on a binding for the
 * gift page layout id being returned.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.widget.EmptyLinearLayout;
import com.pelbemex.module.group.LayoutIds;

public abstract class LayoutGiftPageBinding extends ViewDataBinding {

    public final EmptyLinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * The field count and the two views are supplied by the subclass, which takes them from its
     * binding slots.
     */
    public LayoutGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, EmptyLinearLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static LayoutGiftPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutGiftPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_gift_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
        return (LayoutGiftPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_gift_page, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGiftPageBinding bind(@NonNull View view) {
        return (LayoutGiftPageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layout_gift_page);
    }
}
