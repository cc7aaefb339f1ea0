/*
 * Abstract data binding for the task-center list layout, exposing four child views: an empty-state
 * text, the refresh container, the RecyclerView and a tip text. Every static bind and inflate
 * helper goes through LayoutIds.fragment_task_center_list with DataBindingUtil's default
 * component. The library then constructs the concrete subclass, which fills these fields.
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

public abstract class FragmentTaskCenterListBinding extends ViewDataBinding {

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView emptyTv;

        @NonNull
        public final com.pelbemex.base.widget.refresh.XRefreshLayout refreshLayout;

        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView tipTv;

    /**
     * Views arrive in this parameter order from the subclass and are fixed from then on, since the
     * fields are final.
     */
    public FragmentTaskCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView emptyTv
        , com.pelbemex.base.widget.refresh.XRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView tipTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTv = emptyTv;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tipTv = tipTv;
    }

    /**
     * Expects the root view of this layout. The result is cast because the base bind call returns
     * the general binding type.
     */
    public static FragmentTaskCenterListBinding bind(@NonNull View view) {
        return (FragmentTaskCenterListBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_task_center_list);
    }

    @NonNull
    public static FragmentTaskCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // The view is inflated against root, and it is added to root only when attachToRoot is
        // true.
        return (FragmentTaskCenterListBinding)inflateInternal(inflater, LayoutIds.fragment_task_center_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach. The inflated root
        // therefore gets no layout params from a parent.
        return (FragmentTaskCenterListBinding)inflateInternal(inflater, LayoutIds.fragment_task_center_list, null, false, DataBindingUtil.getDefaultComponent());
    }

}
