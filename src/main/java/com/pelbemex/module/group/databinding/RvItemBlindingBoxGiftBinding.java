/*
 * Declares the data-bound gift cell for a blind-box list. It holds the content container, cost
 * text and gift tag views, the BannerItem and scale variables, and static factories. inflate and
 * bind go through ViewDataBinding with the default binding component. setItem and setScale are
 * left abstract for a subclass to implement.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.service.entity.BannerItem;

public abstract class RvItemBlindingBoxGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatTextView costTv;

  @NonNull
  public final AppCompatImageView giftTag;

  /**
   * Last item passed to setItem; the bindings read it to fill the cost text and the border, tag
   * and icon images.
   */
  public BannerItem mItem;

  /**
   * Size multiplier for the cell. When the subclass computes sizes, null counts as zero.
   */
  public Float mScale;

  public RvItemBlindingBoxGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, AppCompatTextView costTv, AppCompatImageView giftTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.costTv = costTv;
    this.giftTag = giftTag;
  }

  public abstract void setItem(@Nullable BannerItem item);

  public abstract void setScale(@Nullable Float scale);

  @NonNull
  public static RvItemBlindingBoxGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RvItemBlindingBoxGiftBinding>inflateInternal(inflater, LayoutIds.rv_item_blinding_box_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemBlindingBoxGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RvItemBlindingBoxGiftBinding>inflateInternal(inflater, LayoutIds.rv_item_blinding_box_gift, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RvItemBlindingBoxGiftBinding bind(@NonNull View view) {
    // The result is cast to this type, so view should come from the rv_item_blinding_box_gift
    // layout.
    return (RvItemBlindingBoxGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.rv_item_blinding_box_gift);
  }
}
