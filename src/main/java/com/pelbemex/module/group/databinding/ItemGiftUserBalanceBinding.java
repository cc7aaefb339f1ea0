/*
 * Declares the data-binding class for the gift balance item, exposing the coin icon, the balance
 * container, the coin text and the outline view. The static factories inflate or bind through
 * ViewDataBinding with the default DataBindingComponent. The library maps the layout id to the
 * concrete binding class that fills these fields.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.OutlineView;
import com.pelbemex.module.group.LayoutIds;

public abstract class ItemGiftUserBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final OutlineView outlineView;

  /**
   * The fields are assigned once here, from views the concrete subclass has already resolved.
   */
  public ItemGiftUserBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinIv, LinearLayout balanceLayout, TextView coinTv, OutlineView outlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIv = coinIv;
    this.balanceLayout = balanceLayout;
    this.coinTv = coinTv;
    this.outlineView = outlineView;
  }

  @NonNull
  public static ItemGiftUserBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Attaches the view to root only when attachToRoot is true; the result is the binding, not the
    // view.
    return ViewDataBinding.<ItemGiftUserBalanceBinding>inflateInternal(inflater, LayoutIds.item_gift_user_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftUserBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is used, so the caller adds getRoot to a hierarchy and supplies its LayoutParams.
    return ViewDataBinding.<ItemGiftUserBalanceBinding>inflateInternal(inflater, LayoutIds.item_gift_user_balance, null, false, component);
  }

  /**
   * The view must come from item_gift_user_balance, because the layout id selects which binding is
   * built.
   */
  public static ItemGiftUserBalanceBinding bind(@NonNull View view) {
    return (ItemGiftUserBalanceBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_gift_user_balance);
  }
}
