/*
 * Gives typed access to the prize image of a wheel prize preview item. Callers either inflate the
 * item_task_wheel_prize_preview layout, attached to a parent or not, or bind a view already made
 * from it. All three paths use the default binding component.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;

/**
 * The concrete subclass supplies the views through the constructor. This class only holds them for
 * callers.
 */
public abstract class ItemTaskWheelPrizePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView prizePreviewIv;

  public ItemTaskWheelPrizePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView prizePreviewBgIv, AppCompatImageView prizePreviewIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizePreviewIv = prizePreviewIv;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the returned
   * view to a parent.
   */
  @NonNull
  public static ItemTaskWheelPrizePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemTaskWheelPrizePreviewBinding>inflateInternal(inflater, LayoutIds.item_task_wheel_prize_preview, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null parent and false.
   */
  @NonNull
  public static ItemTaskWheelPrizePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemTaskWheelPrizePreviewBinding>inflateInternal(inflater, LayoutIds.item_task_wheel_prize_preview, null, false, component);
  }

  /**
   * The view must come from the prize preview layout, because the result is cast to this type.
   */
  public static ItemTaskWheelPrizePreviewBinding bind(@NonNull View view) {
    return (ItemTaskWheelPrizePreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_task_wheel_prize_preview);
  }
}
