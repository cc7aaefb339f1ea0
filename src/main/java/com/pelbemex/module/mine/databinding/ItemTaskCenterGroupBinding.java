/*
 * Holds the seven views of a task-center group card and the static factories that inflate or
 * attach LayoutIds.item_task_center_group through the default binding component. The layout has no
 * binding variables and this class declares no setters. Whoever holds the binding fills the views
 * directly through these fields.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.mine.LayoutIds;

public abstract class ItemTaskCenterGroupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView summaryText;

    /**
     * No adapter or layout manager is set for this list in these files.
     */
    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Each view is stored as passed; the subclass supplies them from slots found by view id.
     */
    public ItemTaskCenterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView arrowImage, LinearLayout cardLayout, ConstraintLayout headerLayout
        , AppCompatImageView iconImage, AppCompatTextView summaryText, RecyclerView taskList
        , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.cardLayout = cardLayout;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.summaryText = summaryText;
        this.taskList = taskList;
        this.titleText = titleText;
    }

    /**
     * With attachToRoot true the card is added to root; otherwise root only supplies layout params
     * when it is not null.
     */
    @NonNull
    public static ItemTaskCenterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemTaskCenterGroupBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_task_center_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskCenterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemTaskCenterGroupBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_task_center_group, null, false, component);
    }
    /**
     * The view must come from item_task_center_group, or the cast to this type does not hold.
     */
    public static ItemTaskCenterGroupBinding bind(@NonNull View view) {
        return (ItemTaskCenterGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_task_center_group);
    }
}
