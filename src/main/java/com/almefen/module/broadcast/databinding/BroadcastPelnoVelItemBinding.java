/*
 * Provides the static bind and two inflate entry points, each passing the broadcast_blind_box_item
 * layout id and the default DataBindingComponent to the ViewDataBinding base. The base asks
 * DataBinderMapperImpl for the concrete class, and the cast on each result relies on that mapper's
 * blind box case. The svga and text fields are filled once by the subclass constructor and never
 * change after that.
 */
package com.almefen.module.broadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.module.broadcast.BroadcastLayoutIds;

/**
 * Binding for broadcast_blind_box_item that exposes its two views with ids. Instances are built by
 * DataBinderMapperImpl as BroadcastPelnoVelItemBindingImpl.
 */
public abstract class BroadcastPelnoVelItemBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final AppCompatTextView text;

  public BroadcastPelnoVelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svga, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svga = svga;
    this.text = text;
  }

  /**
   * The view must be the root of a broadcast_blind_box_item layout that still carries its
   * "layout/..._0" tag, otherwise DataBinderMapperImpl throws.
   */
  public static BroadcastPelnoVelItemBinding bind(@NonNull View view) {
    return (BroadcastPelnoVelItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, BroadcastLayoutIds.broadcast_blind_box_item);
  }

  @NonNull
  public static BroadcastPelnoVelItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // There is no parent here, so no parent layout params are applied to the inflated root.
    return (BroadcastPelnoVelItemBinding)inflateInternal(inflater, BroadcastLayoutIds.broadcast_blind_box_item, null, false, defaultComponent);
  }

  @NonNull
  public static BroadcastPelnoVelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The layout is inflated into root and attached only when attachToRoot is true.
    return (BroadcastPelnoVelItemBinding)inflateInternal(inflater, BroadcastLayoutIds.broadcast_blind_box_item, root, attachToRoot, defaultComponent);
  }
}
