/*
 * Declares the three views of a broadcast layout and factories that obtain its binding from the
 * data binding library under the fragment_blind_box_broadcast layout id. The class name and the
 * layout resource name differ, so the layout id passed here, not the class name, decides which XML
 * is inflated. The concrete subclass is created by ViewDataBinding and cast back to this type.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.module.group.LayoutIds;

public abstract class FragmentPelnoVelBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Stores the views a subclass resolved; _localFieldCount goes to ViewDataBinding, which sizes
   * its field-observer storage from it.
   */
  public FragmentPelnoVelBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgImage, AppCompatTextView contentText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.contentText = contentText;
    this.iconImage = iconImage;
  }

  /**
   * Binds an existing view under the broadcast layout id; the cast relies on the library returning
   * this binding type for that id.
   */
  public static FragmentPelnoVelBroadcastBinding bind(@NonNull View view) {
    return (FragmentPelnoVelBroadcastBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_blind_box_broadcast);
  }

  /**
   * Root supplies layout params and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPelnoVelBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPelnoVelBroadcastBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_blind_box_broadcast, root, attachToRoot, component);
  }

  /**
   * Shorthand for no parent and no attaching.
   */
  @NonNull
  public static FragmentPelnoVelBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPelnoVelBroadcastBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_blind_box_broadcast, null, false, component);
  }
}
