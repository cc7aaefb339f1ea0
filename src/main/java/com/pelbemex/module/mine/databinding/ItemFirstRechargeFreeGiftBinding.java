/*
 * Declares the data-binding base for the item_first_recharge_free_gift layout: two bindable
 * variables, the three child views callers use, and static factories. The abstract setters for
 * freeFlag and gift let the implementing subclass schedule a rebind that pushes the gift's image,
 * gold and count into these views. inflate goes through ViewDataBinding.inflateInternal and bind
 * goes through ViewDataBinding.bind, both with the default binding component and this layout id,
 * and each returns the result cast to this type.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.service.entity.FreeGift;

public abstract class ItemFirstRechargeFreeGiftBinding extends ViewDataBinding {
  /**
   * Last value given to setFreeFlag. A null here is read as false when the bindings run.
   */
  public Boolean mFreeFlag;

  /**
   * Last gift given to setGift. A null gift leaves the image null and the gold and count at zero.
   */
  public FreeGift mGift;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView goldText;

  public ItemFirstRechargeFreeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView bg, AppCompatTextView numberText, AppCompatTextView goldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.numberText = numberText;
    this.goldText = goldText;
  }

  public abstract void setFreeFlag(@Nullable Boolean freeFlag);

  public abstract void setGift(@Nullable FreeGift gift);

  @NonNull
  public static ItemFirstRechargeFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemFirstRechargeFreeGiftBinding>inflateInternal(inflater, LayoutIds.item_first_recharge_free_gift, null, false, defaultComponent);
  }

  @NonNull
  public static ItemFirstRechargeFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemFirstRechargeFreeGiftBinding>inflateInternal(inflater, LayoutIds.item_first_recharge_free_gift, root, attachToRoot, defaultComponent);
  }

  public static ItemFirstRechargeFreeGiftBinding bind(@NonNull View view) {
    return (ItemFirstRechargeFreeGiftBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_first_recharge_free_gift);
  }
}
