/*
 * Declares the data-binding type for popup_wallet_debt, with one view field, titleText. Its static
 * bind and inflate entry points go through the data binding library's default component and cast
 * the result to this type.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.app.R;

/**
 * Abstract data-binding base for popup_wallet_debt. The view wiring is done by the concrete
 * class.
 */
public abstract class PopupWalletDebtBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Public so a subclass can pass in the title view it has found. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public PopupWalletDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static PopupWalletDebtBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for this view. A null component
    // argument is replaced by the default one here.
    return (PopupWalletDebtBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_wallet_debt);
  }

  @NonNull
  public static PopupWalletDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (PopupWalletDebtBinding)inflateInternal(inflater, R.layout.popup_wallet_debt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWalletDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return (PopupWalletDebtBinding)inflateInternal(inflater, R.layout.popup_wallet_debt, null, false, DataBindingUtil.getDefaultComponent());
  }
}
