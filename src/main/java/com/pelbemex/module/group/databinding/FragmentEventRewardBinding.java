/*
 * Abstract data binding for the event reward layout that exposes two animation views, an SVGA
 * player and an AnimView, as final fields set by a subclass constructor. The inflate and bind
 * methods all resolve the same layout id with the default binding component, so the concrete
 * instance they return comes from the data binding runtime and not from a constructor call here.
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
import com.tencent.qgame.animplayer.AnimView;

public abstract class FragmentEventRewardBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaAnim;

  @NonNull
  public final AnimView vapAnim;

  public FragmentEventRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaAnim, AnimView vapAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaAnim = svgaAnim;
    this.vapAnim = vapAnim;
  }

  @NonNull
  public static FragmentEventRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater give the new view its layout params, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<FragmentEventRewardBinding>inflateInternal(inflater, LayoutIds.fragment_event_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentEventRewardBinding>inflateInternal(inflater, LayoutIds.fragment_event_reward, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEventRewardBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout, since the lookup uses the same
    // layout id as inflate.
    return (FragmentEventRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_event_reward);
  }
}
