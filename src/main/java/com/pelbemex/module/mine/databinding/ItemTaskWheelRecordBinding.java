/*
 * Holds typed references to the four views of a wheel record row: time, name and type text plus a
 * prize image. Callers either inflate item_task_wheel_record, optionally into a parent, or bind a
 * view already made from it. The default binding component is used on every path, and the subclass
 * matched to the layout fills the fields.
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

/**
 * Fields are final and public, so adapters can read the views directly once the binding exists.
 */
public abstract class ItemTaskWheelRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView recordNameTv;

  @NonNull
  public final AppCompatImageView recordPrizeIv;

  @NonNull
  public final AppCompatTextView recordTimeTv;

  @NonNull
  public final AppCompatTextView recordTypeTv;

  /**
   * Parameters come in name, prize, time, type order. Subclasses must keep this order when they
   * pass the views they found.
   */
  public ItemTaskWheelRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView recordNameTv, AppCompatImageView recordPrizeIv,
      AppCompatTextView recordTimeTv, AppCompatTextView recordTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordNameTv = recordNameTv;
    this.recordPrizeIv = recordPrizeIv;
    this.recordTimeTv = recordTimeTv;
    this.recordTypeTv = recordTypeTv;
  }

  /**
   * When attachToRoot is true the row is added to root. When it is false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ItemTaskWheelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemTaskWheelRecordBinding>inflateInternal(inflater, LayoutIds.item_task_wheel_record, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, which leaves sizing and attaching to the caller.
   */
  @NonNull
  public static ItemTaskWheelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemTaskWheelRecordBinding>inflateInternal(inflater, LayoutIds.item_task_wheel_record, null, false, component);
  }

  /**
   * The view must have been inflated from the wheel record layout, because the result is cast to
   * this type.
   */
  public static ItemTaskWheelRecordBinding bind(@NonNull View view) {
    return (ItemTaskWheelRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_task_wheel_record);
  }
}
