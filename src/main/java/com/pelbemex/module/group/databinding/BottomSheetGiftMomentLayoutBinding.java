/*
 * Declares the typed view fields of the gift moment layout and the static entry points that
 * inflate or bind it through the default DataBindingComponent. The constructor receives twelve
 * views from the subclass but keeps eight. bg, giftRootContainer, giftSendWithCountRoot and
 * outLine are accepted and dropped. categorys and giftCountLL are stored under the names
 * categorysContainer and giftCountContainer.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.OutlineView;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.dialog.gift.GiftContainerLayout;

public abstract class BottomSheetGiftMomentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleTv;
  @NonNull
  public final GiftContainerLayout categorysContainer;
  @NonNull
  public final ImageView giftCoinIv;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView giftCoinTv;
  @NonNull
  public final AppCompatImageView giftCountArrowIv;
  @NonNull
  public final ConstraintLayout giftCountContainer;
  @NonNull
  public final AppCompatTextView giftCountTv;

  /**
   * localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 0, so nothing here is observed.
   */
  public BottomSheetGiftMomentLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView bg, AppCompatTextView titleTv, GiftContainerLayout categorys,
      ImageView giftCoinIv, LinearLayout rootLayout, TextView giftCoinTv,
      AppCompatImageView giftCountArrowIv, ConstraintLayout giftCountLL, AppCompatTextView giftCountTv,
      LinearLayoutCompat giftRootContainer, LinearLayoutCompat giftSendWithCountRoot,
      OutlineView outLine) {
    super(bindingComponent, root, localFieldCount);
    this.titleTv = titleTv;
    this.categorysContainer = categorys;
    this.giftCoinIv = giftCoinIv;
    this.rootLayout = rootLayout;
    this.giftCoinTv = giftCoinTv;
    this.giftCountArrowIv = giftCountArrowIv;
    this.giftCountContainer = giftCountLL;
    this.giftCountTv = giftCountTv;
  }
  @NonNull
  public static BottomSheetGiftMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
      // Inflates detached with no parent. inflateInternal returns the binding for this layout id,
      // which is cast to this type.
      return (BottomSheetGiftMomentLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.bottom_sheet_gift_moment_layout, null, false, defaultComponent);
  }
  @NonNull
  public static BottomSheetGiftMomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
      DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
      // Works like the overload above but lets the caller choose the parent and whether to attach
      // to it.
      return (BottomSheetGiftMomentLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.bottom_sheet_gift_moment_layout, container, attachToParent, defaultComponent);
  }
  public static BottomSheetGiftMomentLayoutBinding bind(@NonNull View view) {
      // Binds an already inflated view, and the cast assumes the view came from this layout.
      return (BottomSheetGiftMomentLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.bottom_sheet_gift_moment_layout);
  }
}
