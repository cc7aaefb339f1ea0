/*
 * Holds the icon and text views of a task-center reward item, plus factories that inflate or
 * attach LayoutIds.item_task_center_reward with the default binding component. No binding
 * variables or setters are declared, so callers set these views directly.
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

import com.pelbemex.module.mine.LayoutIds;

public abstract class ItemTaskCenterRewardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView rewardText;

    /**
     * The bgIv view is accepted but not stored, so only the icon and the reward text are reachable
     * through this binding.
     */
    public ItemTaskCenterRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView bgIv, AppCompatImageView iconImage, AppCompatTextView rewardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rewardText = rewardText;
    }

    /**
     * With attachToRoot true the item is added to root; with a null root its layout params are not
     * resolved against a parent.
     */
    @NonNull
    public static ItemTaskCenterRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemTaskCenterRewardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_task_center_reward, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskCenterRewardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemTaskCenterRewardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_task_center_reward, null, false, component);
    }
    /**
     * The view must come from item_task_center_reward, or the binding found for it will not be
     * this type.
     */
    public static ItemTaskCenterRewardBinding bind(@NonNull View view) {
        return (ItemTaskCenterRewardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_task_center_reward);
    }
}
