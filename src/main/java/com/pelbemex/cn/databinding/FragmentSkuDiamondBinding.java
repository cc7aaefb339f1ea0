/*
 * Binds fragment_sku_diamond, rooted in a LinearLayout, to a holder exposing nine child views: six
 * TextViews, a QMUIAlphaButton and two LinearLayouts. Both inflate overloads hand the inflated
 * root to bind. bind checks the nine ids in order and passes the views positionally to the
 * constructor, or throws a NullPointerException naming the first id it could not find.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.app.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

public final class FragmentSkuDiamondBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fragmentSkuDiamondBuyNowTv;

  @NonNull
  public final QMUIAlphaButton fragmentSkuDiamondButton;

  @NonNull
  public final TextView fragmentSkuDiamondCurrencyTv;

  @NonNull
  public final TextView fragmentSkuDiamondInfoTv;

  @NonNull
  public final TextView fragmentSkuDiamondInfoWayBt;

  @NonNull
  public final TextView fragmentSkuDiamondPriceTv;

  /**
   * A TextView, not a button type: the layout must declare a TextView or subclass under
   * fg_sku_diamond_info_exchange_btn for the cast in bind to pass.
   */
  @NonNull
  public final TextView fgSkuDiamondInfoExchangeBtn;

  /**
   * The two LinearLayouts are the last two constructor arguments, and swapping fgSkuDiamondUsdLl
   * and fgSkuDiamondDefaultLl in the call would still compile.
   */
  @NonNull
  public final LinearLayout fgSkuDiamondUsdLl;

  @NonNull
  public final LinearLayout fgSkuDiamondDefaultLl;

  /**
   * Five of the six views are TextViews passed by position, so the call in bind must match this
   * order exactly.
   */
  private FragmentSkuDiamondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentSkuDiamondBuyNowTv,
      @NonNull QMUIAlphaButton fragmentSkuDiamondButton,
      @NonNull TextView fragmentSkuDiamondCurrencyTv, @NonNull TextView fragmentSkuDiamondInfoTv,
      @NonNull TextView fragmentSkuDiamondInfoWayBt, @NonNull TextView fragmentSkuDiamondPriceTv,
      @NonNull TextView fgSkuDiamondInfoExchangeBtn,
      @NonNull LinearLayout fgSkuDiamondUsdLl,
      @NonNull LinearLayout fgSkuDiamondDefaultLl) {
    // The order of these assignments does not change the result, because each final field is set
    // once.
    this.fgSkuDiamondInfoExchangeBtn = fgSkuDiamondInfoExchangeBtn;
    this.fgSkuDiamondUsdLl = fgSkuDiamondUsdLl;
    this.fgSkuDiamondDefaultLl = fgSkuDiamondDefaultLl;
    this.rootView = rootView;
    this.fragmentSkuDiamondBuyNowTv = fragmentSkuDiamondBuyNowTv;
    this.fragmentSkuDiamondButton = fragmentSkuDiamondButton;
    this.fragmentSkuDiamondCurrencyTv = fragmentSkuDiamondCurrencyTv;
    this.fragmentSkuDiamondInfoTv = fragmentSkuDiamondInfoTv;
    this.fragmentSkuDiamondInfoWayBt = fragmentSkuDiamondInfoWayBt;
    this.fragmentSkuDiamondPriceTv = fragmentSkuDiamondPriceTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return parent, and bind would then run on the wrong view.
    // addView below attaches instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sku_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuDiamondBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the failure path after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.fragment_sku_diamond_buy_now_tv;
      TextView fragmentSkuDiamondBuyNowTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuDiamondBuyNowTv == null) {
        break missingId;
      }

      id = R.id.fragment_sku_diamond_button;
      // A plain Button under fragment_sku_diamond_button fails this cast; it must be a
      // QMUIAlphaButton or a subclass.
      QMUIAlphaButton fragmentSkuDiamondButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuDiamondButton == null) {
        break missingId;
      }

      id = R.id.fragment_sku_diamond_currency_tv;
      TextView fragmentSkuDiamondCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuDiamondCurrencyTv == null) {
        break missingId;
      }

      id = R.id.fragment_sku_diamond_info_tv;
      TextView fragmentSkuDiamondInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuDiamondInfoTv == null) {
        break missingId;
      }

      id = R.id.fragment_sku_diamond_info_way_bt;
      TextView fragmentSkuDiamondInfoWayBt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuDiamondInfoWayBt == null) {
        break missingId;
      }

      id = R.id.fragment_sku_diamond_price_tv;
      TextView fragmentSkuDiamondPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuDiamondPriceTv == null) {
        break missingId;
      }

      id = R.id.fg_sku_diamond_info_exchange_btn;
      TextView fgSkuDiamondInfoExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuDiamondInfoExchangeBtn == null) {
        break missingId;
      }

      id = R.id.fg_sku_diamond_usd_ll;
      LinearLayout fgSkuDiamondUsdLl = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuDiamondUsdLl == null) {
        break missingId;
      }

      id = R.id.fg_sku_diamond_default_ll;
      LinearLayout fgSkuDiamondDefaultLl = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuDiamondDefaultLl == null) {
        break missingId;
      }

      // Follows the constructor's parameters: the button, then five TextViews in a row, then the
      // two LinearLayouts.
      return new FragmentSkuDiamondBinding((LinearLayout) rootView, fragmentSkuDiamondBuyNowTv,
          fragmentSkuDiamondButton, fragmentSkuDiamondCurrencyTv, fragmentSkuDiamondInfoTv,
          fragmentSkuDiamondInfoWayBt, fragmentSkuDiamondPriceTv, fgSkuDiamondInfoExchangeBtn, fgSkuDiamondUsdLl, fgSkuDiamondDefaultLl);
    }
    // For example, if fg_sku_diamond_usd_ll is absent, the first seven lookups pass and id holds
    // R.id.fg_sku_diamond_usd_ll. The message then ends in package:id/fg_sku_diamond_usd_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
