/*
 * Holds typed references to the views of one task-center task row and offers two ways to get them:
 * inflate a fresh copy of the layout, or bind a view that already exists. Both inflate overloads
 * and bind use the same LayoutIds.item_task_center_task layout with the default binding component.
 * The concrete subclass that the library picks for that layout fills the fields through the
 * constructor.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.cache.widget.NoEndFadeRecyclerView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.taskcenter.TaskCenterProgressView;

/**
 * Every view field is final and set exactly once in the constructor, so a holder can keep the
 * binding and reach these views without looking them up again.
 */
public abstract class ItemTaskCenterTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ConstraintLayout taskCardCl;

  @NonNull
  public final AppCompatTextView taskDescTv;

  @NonNull
  public final AppCompatImageView taskDoneIv;

  @NonNull
  public final TaskCenterProgressView taskProgressView;

  @NonNull
  public final NoEndFadeRecyclerView taskRewardRv;

  @NonNull
  public final AppCompatImageView taskTypeIconIv;

  /**
   * Receives views that were already found in the inflated tree and stores each one in its
   * matching field. Subclasses must pass the arguments in this order, or views end up in the wrong
   * fields.
   */
  public ItemTaskCenterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier taskActionStartBarrier, TextView actionTv, ConstraintLayout taskCardCl,
      AppCompatTextView taskDescTv, AppCompatImageView taskDoneIv,
      TaskCenterProgressView taskProgressView, NoEndFadeRecyclerView taskRewardRv,
      AppCompatImageView taskTypeIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.taskCardCl = taskCardCl;
    this.taskDescTv = taskDescTv;
    this.taskDoneIv = taskDoneIv;
    this.taskProgressView = taskProgressView;
    this.taskRewardRv = taskRewardRv;
    this.taskTypeIconIv = taskTypeIconIv;
  }

  /**
   * When attachToRoot is true the inflated row is added to root. When it is false, root only
   * supplies layout parameters and the caller adds the row itself.
   */
  @NonNull
  public static ItemTaskCenterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemTaskCenterTaskBinding>inflateInternal(inflater, LayoutIds.item_task_center_task, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching, so sizing and adding
   * the row are left to the caller.
   */
  @NonNull
  public static ItemTaskCenterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemTaskCenterTaskBinding>inflateInternal(inflater, LayoutIds.item_task_center_task, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the task row layout. The cast to this type depends
   * on the view really coming from that layout.
   */
  public static ItemTaskCenterTaskBinding bind(@NonNull View view) {
    return (ItemTaskCenterTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_task_center_task);
  }
}
