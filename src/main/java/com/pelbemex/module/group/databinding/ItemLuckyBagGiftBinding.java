/*
 * Binds the item_lucky_bag_gift layout, a ConstraintLayout holding gift image, price, name and
 * background views, to typed fields. Inflating always goes through bind. bind looks up six child
 * IDs one after another and constructs the binding only when all six resolve. The first failed
 * lookup ends binding through unknownId, which throws rather than return a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/** View binding for item_lucky_bag_gift
 */
public final class ItemLuckyBagGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBagGift;

  @NonNull
  public final ImageView ivBagGiftPrice;

  @NonNull
  public final TextView tvBagGiftName;

  @NonNull
  public final TextView tvBagGiftPrice;

  @NonNull
  public final View viBagGiftBg;

  /**
   * Private; bind is the only caller, so every argument has already been checked as non-null.
   */
  private ItemLuckyBagGiftBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBagGift,
      @NonNull ImageView ivBagGiftPrice, @NonNull LinearLayout llBagGiftPriceContainer,
      @NonNull TextView tvBagGiftName, @NonNull TextView tvBagGiftPrice,
      @NonNull View viBagGiftBg) {
    this.root = root;
    this.ivBagGift = ivBagGift;
    this.ivBagGiftPrice = ivBagGiftPrice;
    this.tvBagGiftName = tvBagGiftName;
    this.tvBagGiftPrice = tvBagGiftPrice;
    this.viBagGiftBg = viBagGiftBg;
  }

  /**
   * inflate item_lucky_bag_gift
   */
  @NonNull
  public static ItemLuckyBagGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * inflate item_lucky_bag_gift
   */
  @NonNull
  public static ItemLuckyBagGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    int resId = LayoutIds.item_lucky_bag_gift;
    // The inflater never attaches the view itself, because root is used only for layout params.
    // The manual addView below attaches it instead and needs a non-null root whenever attachToRoot
    // is true.
    View view = inflater.inflate(resId, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * bind item_lucky_bag_gift
   */
  @NonNull
  public static ItemLuckyBagGiftBinding bind(@NonNull View rootView) {
    int viewId;
    // Lookups run in the order ivBagGift, ivBagGiftPrice, llBagGiftPriceContainer, tvBagGiftName,
    // tvBagGiftPrice, viBagGiftBg, so the earliest missing one in that order is the one reported.
    viewId = GroupViewIds.ivBagGift;
    ImageView ivBagGift = ViewBindings.findChildViewById(rootView, viewId);
    if (ivBagGift == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.ivBagGiftPrice;
    ImageView ivBagGiftPrice = ViewBindings.findChildViewById(rootView, viewId);
    if (ivBagGiftPrice == null) {
      return unknownId(rootView, viewId);
    }

    // The price container must be present even though the binding exposes no field for it; without
    // it, bind fails here.
    viewId = GroupViewIds.llBagGiftPriceContainer;
    LinearLayout llBagGiftPriceContainer = ViewBindings.findChildViewById(rootView, viewId);
    if (llBagGiftPriceContainer == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.tvBagGiftName;
    TextView tvBagGiftName = ViewBindings.findChildViewById(rootView, viewId);
    if (tvBagGiftName == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.tvBagGiftPrice;
    TextView tvBagGiftPrice = ViewBindings.findChildViewById(rootView, viewId);
    if (tvBagGiftPrice == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.viBagGiftBg;
    View viBagGiftBg = ViewBindings.findChildViewById(rootView, viewId);
    if (viBagGiftBg == null) {
      return unknownId(rootView, viewId);
    }

    // The layout root must be a ConstraintLayout, since any other type fails this cast with
    // ClassCastException.
    return new ItemLuckyBagGiftBinding((ConstraintLayout) rootView, ivBagGift, ivBagGiftPrice, 
        llBagGiftPriceContainer, tvBagGiftName, tvBagGiftPrice, viBagGiftBg);
  }

  /**
   * Always throws NullPointerException, and the declared return type only lets bind write return
   * unknownId(...). The message carries the resource name, not the raw int, of the missing ID.
   */
  private static ItemLuckyBagGiftBinding unknownId(View rootView, int viewId) {
    String errorMsg = "Missing required view with ID: ";
    errorMsg += rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(errorMsg);
  }
}
