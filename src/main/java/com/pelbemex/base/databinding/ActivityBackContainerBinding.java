/*
 * Declares the data-binding holder for the activity_back_container layout, with three child views
 * exposed as final fields. Static factories either inflate that layout or attach to a view already
 * inflated from it. Both paths go through ViewDataBinding with the default DataBindingComponent.
 * ActivityBackContainerBindingImpl supplies the concrete views through the constructor.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.LayoutIds;

public abstract class ActivityBackContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final View backView;

  @NonNull
  public final FrameLayout container;

  /**
   * Takes the views in the order backImage, container, backView, which differs from field order.
   * The subclass passes binding slots 3, 1 and 2 in that sequence, so the two must change
   * together.
   */
  public ActivityBackContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, FrameLayout container, View backView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.container = container;
    this.backView = backView;
  }

  /**
   * Wraps a view already inflated from activity_back_container, passing that layout id to the base
   * bind. The cast assumes the base returns this binding type.
   */
  public static ActivityBackContainerBinding bind(@NonNull View view) {
    return (ActivityBackContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.activity_back_container);
  }

  @NonNull
  public static ActivityBackContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBackContainerBinding>inflateInternal(inflater, LayoutIds.activity_back_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no parent until the caller adds it.
    return ViewDataBinding.<ActivityBackContainerBinding>inflateInternal(inflater, LayoutIds.activity_back_container, null, false, DataBindingUtil.getDefaultComponent());
  }
}
