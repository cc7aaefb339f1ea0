/*
 * Data-binding class for the full preview layout. It holds an AnimView and two SVGAImageViews, top
 * and bottom, and declares no layout variables. Both inflate overloads and bind go through
 * ViewDataBinding with the default DataBindingComponent and this layout's id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public abstract class FragmentPreviewFullBinding extends ViewDataBinding {
  @NonNull
  public final AnimView animView;

  @NonNull
  public final SVGAImageView svgaTop;

  @NonNull
  public final SVGAImageView svgaBottom;

  /**
   * _localFieldCount is passed straight through, since this class declares no variables of its
   * own.
   */
  public FragmentPreviewFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animView, SVGAImageView svgaTop, SVGAImageView svgaBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.svgaTop = svgaTop;
    this.svgaBottom = svgaBottom;
  }

  @NonNull
  public static FragmentPreviewFullBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates detached and with no parent, so layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentPreviewFullBinding>inflateInternal(inflater, LayoutIds.fragment_preview_full, null, false, defaultComponent);
  }

  @NonNull
  public static FragmentPreviewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentPreviewFullBinding>inflateInternal(inflater, LayoutIds.fragment_preview_full, parent, attachToParent, defaultComponent);
  }

  public static FragmentPreviewFullBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from fragment_preview_full, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentPreviewFullBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_preview_full);
  }
}
