/*
 * Abstract data-binding base for a bottom-sheet layout. It exposes typed fields for a RecyclerView
 * list, a ViewPager2 with a CircleIndicator3, a send-button group, title, description, time and
 * image views, and an outer touch-intercepting ConstraintLayout. It offers inflate and bind entry
 * points that go through the data-binding runtime with the default component, and a concrete
 * subclass supplies the views through the constructor.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.base.widget.CustomInterceptTouchInvokeConstraintLayout;
import com.pelbemex.base.widget.OutlineView;
import com.pelbemex.module.group.LayoutIds;

import me.relex.circleindicator.CircleIndicator3;

public abstract class BottomSheetBroadcastGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 giftsViewPager;

  @NonNull
  public final ImageView giftSendButtonTitle;

  @NonNull
  public final LinearLayout giftSendParent;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final AppCompatImageView imgIv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final CustomInterceptTouchInvokeConstraintLayout boxLayout;

  /**
   * Takes fifteen views but stores only eleven as fields; headerIcon, giftSendButtonParent,
   * giftSendButton and outlineView cannot be reached through this binding. Parameter order differs
   * from field order, so callers must follow this parameter list.
   */
  public BottomSheetBroadcastGiftLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView headerIcon, RecyclerView list,
      AppCompatTextView titleText, CircleIndicator3 indicator, ViewPager2 giftsViewPager,
      ImageView giftSendButtonTitle, LinearLayout giftSendParent, TextView timeTv,
      AppCompatImageView imgIv, ConstraintLayout container, AppCompatTextView descText,
      CustomInterceptTouchInvokeConstraintLayout boxLayout, LinearLayout giftSendButtonParent,
      LinearLayoutCompat giftSendButton, OutlineView outlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = titleText;
    this.indicator = indicator;
    this.giftsViewPager = giftsViewPager;
    this.giftSendButtonTitle = giftSendButtonTitle;
    this.giftSendParent = giftSendParent;
    this.timeTv = timeTv;
    this.imgIv = imgIv;
    this.container = container;
    this.descText = descText;
    this.boxLayout = boxLayout;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters; with
   * attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static BottomSheetBroadcastGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BottomSheetBroadcastGiftLayoutBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_broadcast_gift_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBroadcastGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<BottomSheetBroadcastGiftLayoutBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_broadcast_gift_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a bottom_sheet_broadcast_gift_layout inflation, since the runtime
   * picks the binding by that layout id and the result is cast to this type.
   */
  public static BottomSheetBroadcastGiftLayoutBinding bind(@NonNull View view) {
    return (BottomSheetBroadcastGiftLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.bottom_sheet_broadcast_gift_layout);
  }
}
