/*
 * Holds the views of the lucky-bag send layout and ties inflation and binding to
 * LayoutIds.fragment_lucky_bag_send. inflate creates the views and wraps them; bind wraps a view
 * that already exists. Both go through DataBindingUtil's default component. The constructor stores
 * selected views from its parameter list in the lettered fields, keeping parameter order.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;

/**
 * Data binding for fragment_lucky_bag_send. The fields carry the short names the send dialog reads
 * them by; each constructor parameter names the view it holds.
 */
public abstract class FragmentLuckyBagSendBinding extends ViewDataBinding {
  /**
   * a through j hold the first ten views passed in, luckyBagBgIv through luckyBagCountDownCl, in
   * the same order.
   */
  @NonNull
  public final ImageView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ConstraintLayout h;

  @NonNull
  public final ConstraintLayout i;

  @NonNull
  public final ConstraintLayout j;

  /**
   * k holds luckyBagCountDownTv, not luckyBagCountDownTipsTv before it, so from here on a letter
   * no longer matches a parameter's position.
   */
  @NonNull
  public final TextView k;

  @NonNull
  public final EditText l;

  @NonNull
  public final ConstraintLayout m;

  @NonNull
  public final ImageView n;

  @NonNull
  public final ImageView o;

  @NonNull
  public final TextView p;

  /**
   * q holds the FrameLayout passed as container.
   */
  @NonNull
  public final FrameLayout q;

  @NonNull
  public final Button r;

  @NonNull
  public final ConstraintLayout s;

  @NonNull
  public final TextView t;

  @NonNull
  public final ConstraintLayout u;

  @NonNull
  public final EditText v;

  @NonNull
  public final ImageView w;

  @NonNull
  public final ImageView x;

  /**
   * The first three parameters go unchanged to ViewDataBinding; the view parameters after them are
   * what the fields are filled from.
   */
  public FragmentLuckyBagSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView luckyBagBgIv, TextView luckyBagBoxBadgeTv, ImageView luckyBagBoxEndIv,
      ImageView luckyBagBoxIv, ImageView luckyBagBoxStarEndIv, ImageView luckyBagBoxStarIv,
      ImageView luckyBagBoxStartIv, ConstraintLayout luckyBagContentCl,
      ConstraintLayout luckyBagCountCl, ConstraintLayout luckyBagCountDownCl,
      TextView luckyBagCountDownTipsTv, TextView luckyBagCountDownTv, EditText luckyBagCountTipsEt,
      TextView luckyBagCountTipsTv, ImageView luckyBagGiftBoxBgIv, ConstraintLayout luckyBagGiftCl,
      ImageView luckyBagGiftCoinIv, ConstraintLayout luckyBagGiftContentFL,
      ImageView luckyBagGiftIv, TextView luckyBagGiftTipsTv, TextView luckyBagGiftTotalTv,
      FrameLayout container, Button luckyBagSendBtn, ConstraintLayout luckyBagTargetCl,
      TextView luckyBagTargetTipsTv, TextView luckyBagTargetTv,
      ConstraintLayout luckyBagTextContentCl, EditText luckyBagTextContentTipsEt,
      TextView luckyBagTextContentTipsTv, ImageView luckyBagTipsIv, ImageView luckyBagTitleBgIv,
      TextView luckyBagTitleTv) {
    // Java requires the super call first, so the fields are assigned only after ViewDataBinding is
    // set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = luckyBagBgIv;
    this.b = luckyBagBoxBadgeTv;
    this.c = luckyBagBoxEndIv;
    this.d = luckyBagBoxIv;
    this.e = luckyBagBoxStarEndIv;
    this.f = luckyBagBoxStarIv;
    this.g = luckyBagBoxStartIv;
    this.h = luckyBagContentCl;
    this.i = luckyBagCountCl;
    this.j = luckyBagCountDownCl;
    this.k = luckyBagCountDownTv;
    this.l = luckyBagCountTipsEt;
    this.m = luckyBagGiftCl;
    this.n = luckyBagGiftCoinIv;
    this.o = luckyBagGiftIv;
    this.p = luckyBagGiftTotalTv;
    this.q = container;
    this.r = luckyBagSendBtn;
    this.s = luckyBagTargetCl;
    this.t = luckyBagTargetTv;
    this.u = luckyBagTextContentCl;
    this.v = luckyBagTextContentTipsEt;
    this.w = luckyBagTipsIv;
    this.x = luckyBagTitleBgIv;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, which then must not be null;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentLuckyBagSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLuckyBagSendBinding>inflateInternal(inflater, LayoutIds.fragment_lucky_bag_send, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the layout's root view
   * have no parent to turn them into LayoutParams.
   */
  @NonNull
  public static FragmentLuckyBagSendBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentLuckyBagSendBinding>inflateInternal(inflater, LayoutIds.fragment_lucky_bag_send, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_lucky_bag_send; the result is cast to this type, so
   * the view has to come from that layout.
   */
  public static FragmentLuckyBagSendBinding bind(@NonNull View view) {
    return (FragmentLuckyBagSendBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_lucky_bag_send);
  }
}
