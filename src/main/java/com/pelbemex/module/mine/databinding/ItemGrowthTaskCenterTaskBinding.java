/*
 * Declares typed fields for a task card item layout, while a concrete subclass that the
 * data-binding library picks by layout id supplies the binding behavior. bind and both inflate
 * overloads go through ViewDataBinding with the default binding component and the layout id
 * LayoutIds.item_growth_task_center_task. The library uses that id to decide which binding class
 * to build for the view.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.cache.widget.NoEndFadeRecyclerView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.taskcenter.TaskCenterProgressView;

public abstract class ItemGrowthTaskCenterTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatImageView doneIcon;

  @NonNull
  public final TaskCenterProgressView progressView;

  @NonNull
  public final NoEndFadeRecyclerView rewardList;

  @NonNull
  public final AppCompatImageView typeIcon;

  /**
   * Called by the concrete subclass with views it has already mapped from the layout;
   * _localFieldCount tells the base class how many observed fields to track. Argument order must
   * match the subclass call exactly, because the views arrive by position.
   */
  public ItemGrowthTaskCenterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier actionStartBarrier, TextView actionTv, ConstraintLayout cardLayout,
      AppCompatTextView descTv, AppCompatImageView doneIcon, ImageView progressStart,
      TaskCenterProgressView progressView, NoEndFadeRecyclerView rewardList,
      AppCompatImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.cardLayout = cardLayout;
    this.descTv = descTv;
    this.doneIcon = doneIcon;
    this.progressView = progressView;
    this.rewardList = rewardList;
    this.typeIcon = typeIcon;
  }

  public static ItemGrowthTaskCenterTaskBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout, since the id given here chooses the
    // binding class that the library creates.
    return (ItemGrowthTaskCenterTaskBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_growth_task_center_task);
  }

  @NonNull
  public static ItemGrowthTaskCenterTaskBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, but the binding is returned, not root.
    return ViewDataBinding.<ItemGrowthTaskCenterTaskBinding>inflateInternal(layoutInflater, LayoutIds.item_growth_task_center_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGrowthTaskCenterTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Passes no parent and attachToRoot false, so the new view is left detached.
    return ViewDataBinding.<ItemGrowthTaskCenterTaskBinding>inflateInternal(layoutInflater, LayoutIds.item_growth_task_center_task, null, false, DataBindingUtil.getDefaultComponent());
  }
}
