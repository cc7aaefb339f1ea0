/*
 * Holds typed references to one inflated layout's root ConstraintLayout and its five required
 * children, so callers reach the amount text, the background view and the coin, gift and selection
 * images without repeated lookups. The inflate overloads load the layout unattached, optionally
 * add it to the given parent, then pass the root to bind. bind resolves each child by id and
 * either builds the holder or throws naming the first missing id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;

public final class FingerGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final View bgIv;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final ImageView selectBgIv;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private FingerGiftItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull View bgIv, @NonNull ImageView coinIv,
      @NonNull ImageView giftIv, @NonNull ImageView selectBgIv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bgIv = bgIv;
    this.coinIv = coinIv;
    this.giftIv = giftIv;
    this.selectBgIv = selectBgIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the call returns the layout's own root rather than
    // the parent; the parent still supplies layout params, and adding happens by hand below.
    View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.finger_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerGiftItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only the path where
    // all five views are found reaches the return.
    missingId: {
      id = com.pelbemex.module.group.GroupViewIds.finger_gift_item_amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.finger_gift_item_bg_iv;
      View bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.finger_gift_item_coin_iv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.finger_gift_item_gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = GroupViewIds.finger_gift_item_select_bg_iv;
      ImageView selectBgIv = ViewBindings.findChildViewById(rootView, id);
      if (selectBgIv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FingerGiftItemLayoutBinding((ConstraintLayout) rootView, amountTv, bgIv, coinIv,
          giftIv, selectBgIv);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
