/*
 * Declares the data-binding base for the first-recharge item, whose only exposed view is an SVGA
 * banner. The static factories delegate to ViewDataBinding and inflate or bind the first-recharge
 * layout with the default binding component. A concrete subclass supplies the banner view and
 * tracks pending bindings.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class GroupFirstRechargeItemBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView banner;

  /**
   * The first three arguments go straight to ViewDataBinding; the banner is stored here so callers
   * can reach it.
   */
  public GroupFirstRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static GroupFirstRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the inflation, so unlike the one-argument overload the
    // caller decides whether the view joins root.
    return ViewDataBinding.<GroupFirstRechargeItemBinding>inflateInternal(inflater, LayoutIds.group_first_recharge_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupFirstRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<GroupFirstRechargeItemBinding>inflateInternal(inflater, LayoutIds.group_first_recharge_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GroupFirstRechargeItemBinding bind(@NonNull View view) {
    // ViewDataBinding.bind returns a general binding for the given layout ID, hence the cast; it
    // assumes the view was inflated from the first-recharge layout.
    return (GroupFirstRechargeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.group_first_recharge_item);
  }
}
