/*
 * Declares the six views of the show layout: two AnimView players, an SVGAImageView, two
 * FrameLayout containers and a plain View. It also provides factories that obtain the binding from
 * the data binding library under the fragment_blind_box_show layout id. The factories never
 * instantiate the class. ViewDataBinding creates the concrete subclass for that id, and the result
 * is cast back to this type.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public abstract class FragmentPelnoVelShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout forceClickContainer;

  @NonNull
  public final AnimView giftAnimMp4;

  @NonNull
  public final SVGAImageView giftAnimSvga;

  @NonNull
  public final FrameLayout seatAnimContainer;

  @NonNull
  public final AnimView settlementAnim;

  @NonNull
  public final View settlementFlyPosition;

  /**
   * Arguments are stored in declaration order; swapping the two FrameLayout or the two AnimView
   * arguments would still compile but bind the wrong views.
   */
  public FragmentPelnoVelShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout forceClickContainer, AnimView giftAnimMp4, SVGAImageView giftAnimSvga,
      FrameLayout seatAnimContainer, AnimView settlementAnim, View settlementFlyPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forceClickContainer = forceClickContainer;
    this.giftAnimMp4 = giftAnimMp4;
    this.giftAnimSvga = giftAnimSvga;
    this.seatAnimContainer = seatAnimContainer;
    this.settlementAnim = settlementAnim;
    this.settlementFlyPosition = settlementFlyPosition;
  }

  /**
   * Binds an already inflated view of the show layout instead of inflating a new one.
   */
  public static FragmentPelnoVelShowBinding bind(@NonNull View view) {
    return (FragmentPelnoVelShowBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_blind_box_show);
  }

  /**
   * Root supplies layout params and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPelnoVelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPelnoVelShowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_blind_box_show, root, attachToRoot, component);
  }

  /**
   * Shorthand for a null root and no attaching.
   */
  @NonNull
  public static FragmentPelnoVelShowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPelnoVelShowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_blind_box_show, null, false, component);
  }
}
