/*
 * Holds the view fields and factory methods for the sign-in task row, while the generated subclass
 * maps the views and renders mTask. inflate builds the row from LayoutIds.item_sign_in_task with
 * the default binding component, and bind attaches to a view already inflated from that layout.
 * Data binding returns the layout's concrete binding class from both, which is why the cast to
 * this type succeeds.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.FixedMeasureTextView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.service.entity.Task;

public abstract class ItemSignInTaskBinding extends ViewDataBinding {
    /**
     * The task last passed to setTask; the subclass reads it during its rebind pass rather than
     * when it is set.
     */
    public Task mTask;

    @NonNull
    public final FixedMeasureTextView statusView;

    @NonNull
    public final AppCompatTextView goButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final FixedMeasureTextView hintView;

    /**
     * The views arrive in the order the subclass takes them from its mapped slots; bg is accepted
     * as a parameter, but no field keeps it.
     */
    public ItemSignInTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView bg, FixedMeasureTextView statusView, AppCompatTextView goButton
        , AppCompatImageView iconImage, FixedMeasureTextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.goButton = goButton;
        this.iconImage = iconImage;
        this.hintView = hintView;
    }

    /**
     * Implementations store the task and schedule a rebind instead of updating views at once.
     */
    public abstract void setTask(@Nullable Task task);

    /**
     * With attachToRoot true the row is added to root. With a null root, the row's own layout
     * params are not resolved against a parent.
     */
    @NonNull
    public static ItemSignInTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemSignInTaskBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_sign_in_task, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSignInTaskBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemSignInTaskBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_sign_in_task, null, false, component);
    }
    /**
     * The view must come from item_sign_in_task, or the binding found for it will not be this
     * type.
     */
    public static ItemSignInTaskBinding bind(@NonNull View view) {
        return (ItemSignInTaskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_sign_in_task);
    }
}
