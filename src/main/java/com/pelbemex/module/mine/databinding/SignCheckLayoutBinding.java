/*
 * Declares the data-binding holder for a daily sign-in cell: four child views plus two bound
 * variables, a day index and a check-in item. The static inflate and bind methods delegate to the
 * data-binding runtime with the default component. The runtime creates the concrete subclass,
 * which implements the setters and turns the variables into view state.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.GradientTextView1;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.service.entity.CheckInDataItem;

public abstract class SignCheckLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkFrame;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final GradientTextView1 dayText;

  /**
   * Read by the implementation, which adds one to it for the day label; null is unboxed as 0.
   */
  public Integer mDayIndex;

  /**
   * Supplies the icon URL and the checked state; null is allowed and shows the unchecked look with
   * no image.
   */
  public CheckInDataItem mCheckInItem;

  public SignCheckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkFrame, ImageView checkIcon, FrameLayout backgroundLayout,
      GradientTextView1 dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFrame = checkFrame;
    this.checkIcon = checkIcon;
    this.backgroundLayout = backgroundLayout;
    this.dayText = dayText;
  }

  /**
   * Abstract so that the generated subclass can mark its dirty flag and schedule a rebind whenever
   * a value is set.
   */
  public abstract void setDayIndex(@Nullable Integer dayIndex);

  public abstract void setCheckInItem(@Nullable CheckInDataItem checkInItem);

  @NonNull
  public static SignCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SignCheckLayoutBinding>inflateInternal(inflater, LayoutIds.sign_check_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the runtime adds the inflated tree to root before returning the
    // binding.
    return ViewDataBinding.<SignCheckLayoutBinding>inflateInternal(inflater, LayoutIds.sign_check_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignCheckLayoutBinding bind(@NonNull View view) {
    return (SignCheckLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.sign_check_layout);
  }
}
