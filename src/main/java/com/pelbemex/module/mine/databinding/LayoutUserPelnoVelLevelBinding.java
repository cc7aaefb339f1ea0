/*
 * Declares the data-binding class for the collector level layout. Static factories inflate or bind
 * that layout through the default DataBindingComponent, and a subclass holds the dirty flags and
 * pushes mCollector into the three views. The view fields are final and set by the constructor,
 * while mCollector changes on each setVariable call made on the subclass.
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
import com.pelbemex.service.entity.app.UserPelnoVelCollector;

public abstract class LayoutUserPelnoVelLevelBinding extends ViewDataBinding {
  /**
   * Holds the last collector set through the binding variable; a null value leaves the views bound
   * to null values on the next pass.
   */
  public UserPelnoVelCollector mCollector;

  @NonNull
  public final AppCompatImageView collectorBackground;

  @NonNull
  public final AppCompatImageView collectorImage;

  @NonNull
  public final AppCompatTextView nameText;

  public LayoutUserPelnoVelLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView collectorBackground, AppCompatImageView collectorImage,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectorBackground = collectorBackground;
    this.collectorImage = collectorImage;
    this.nameText = nameText;
  }

  @NonNull
  public static LayoutUserPelnoVelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // inflateInternal inflates the layout and returns the binding the data-binding mapper creates
    // for it, cast to this type.
    return (LayoutUserPelnoVelLevelBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layout_user_blind_box_level, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserPelnoVelLevelBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (LayoutUserPelnoVelLevelBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layout_user_blind_box_level, null, false, component);
  }

  @NonNull
  public static LayoutUserPelnoVelLevelBinding bind(@NonNull View view) {
    // bind does not inflate; it maps a view that is already inflated from this layout to its
    // binding, using the layout id to pick the class.
    return (LayoutUserPelnoVelLevelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, LayoutIds.layout_user_blind_box_level);
  }
}
