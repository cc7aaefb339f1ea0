/*
 * Declares the data-binding type for the popup_bubble_desc layout, exposing its BubbleLayout and
 * its AppCompatTextView as fields. The static inflate and bind methods hand the layout id and the
 * default binding component to the data-binding library, which builds the concrete binding.
 * Callers get this abstract type and reach the views through the two fields.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.widget.bubble.BubbleLayout;

public abstract class PopupBubbleDescBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass shown
   * passes 0.
   */
  public PopupBubbleDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout bubble, AppCompatTextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.desc = desc;
  }

  @NonNull
  public static PopupBubbleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the library's inflate. When it is true, root must be a
    // real parent.
    return ViewDataBinding.<PopupBubbleDescBinding>inflateInternal(inflater, LayoutIds.popup_bubble_desc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBubbleDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the view.
    return ViewDataBinding.<PopupBubbleDescBinding>inflateInternal(inflater, LayoutIds.popup_bubble_desc, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupBubbleDescBinding bind(@NonNull View view) {
    // The cast assumes the library maps this layout id to a PopupBubbleDescBinding subclass.
    return (PopupBubbleDescBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.popup_bubble_desc);
  }
}
