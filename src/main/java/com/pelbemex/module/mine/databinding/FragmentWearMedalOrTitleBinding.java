/*
 * Abstract data binding for the wear layout (LayoutIds.fragment_wear_medal_or_title). It exposes
 * the layout's child views as final fields, including two RecyclerViews, a SmartRefreshLayout, a
 * FrameLayout and a ConstraintLayout, and holds a nullable WearViewModel. The view model is
 * written through the abstract setViewModel and read back through getViewModel. The static inflate
 * and bind helpers use the default component and cast the library's result to this type.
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

public abstract class FragmentWearMedalOrTitleBinding extends ViewDataBinding {

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView backIv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView extraIv;

        /**
         * A FrameLayout that is a separate field from contentLayout, which is a ConstraintLayout.
         */
        @NonNull
        public final android.widget.FrameLayout frameContainer;

        /**
         * The refresh container is a SmartRefreshLayout. It is a different type from the
         * XRefreshLayout used by the task list binding.
         */
        @NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView titleTv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView iconIv;

        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView subtitleTv;

        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView countTv;

        /**
         * Typed as plain View, as is emptyView, so callers need a cast for anything more specific.
         */
        @NonNull
        public final View divider;

        /**
         * The second list, separate from recyclerView; each has its own field and constructor
         * slot.
         */
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;

        @NonNull
        public final View emptyView;

            /**
             * Null until a model is supplied; getViewModel returns this field directly.
             */
            @Nullable
            public com.pelbemex.module.mine.medal.version620.wear.WearViewModel mViewModel;

    /**
     * Unlike some sibling bindings, the parameter order here matches the field declaration order
     * one for one.
     */
    public FragmentWearMedalOrTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backIv
        , androidx.appcompat.widget.AppCompatImageView extraIv
        , android.widget.FrameLayout frameContainer
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView titleTv
        , androidx.appcompat.widget.AppCompatImageView iconIv
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView subtitleTv
        , androidx.appcompat.widget.AppCompatTextView countTv
        , View divider
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , View emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.extraIv = extraIv;
        this.frameContainer = frameContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
        this.iconIv = iconIv;
        this.contentLayout = contentLayout;
        this.subtitleTv = subtitleTv;
        this.countTv = countTv;
        this.divider = divider;
        this.secondRecyclerView = secondRecyclerView;
        this.emptyView = emptyView;
    }

    /**
     * The concrete subclass decides how the model is stored and which rebinds it triggers.
     */
    public abstract void setViewModel (@Nullable com.pelbemex.module.mine.medal.version620.wear.WearViewModel viewModel);

    @Nullable
    public com.pelbemex.module.mine.medal.version620.wear.WearViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWearMedalOrTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the view joins root only when attachToRoot is
        // true.
        return (FragmentWearMedalOrTitleBinding)inflateInternal(inflater, LayoutIds.fragment_wear_medal_or_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWearMedalOrTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return (FragmentWearMedalOrTitleBinding)inflateInternal(inflater, LayoutIds.fragment_wear_medal_or_title, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWearMedalOrTitleBinding bind(@NonNull View view) {
        // Expects the root of LayoutIds.fragment_wear_medal_or_title so that the cast succeeds.
        return (FragmentWearMedalOrTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_wear_medal_or_title);
    }
}
