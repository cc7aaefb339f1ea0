/*
 * Binds fragment_sku_coin_item, a ConstraintLayout holding three ImageViews, a TextView and a
 * QMUIAlphaTextView, to a holder with four view fields. Either inflate path ends in bind. bind
 * requires all five children in a fixed order and throws a NullPointerException naming the first
 * one absent.
 */
package com.pelbemex.cn.databinding;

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

import com.pelbemex.app.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class FragmentSkuCoinItemBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it was given, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentSkuCoinItemImg;

  @NonNull
  public final TextView fragmentSkuCoinItemInfo;

  @NonNull
  public final ImageView fragmentSkuCoinItemLabelImg;

  @NonNull
  public final QMUIAlphaTextView fragmentSkuCoinItemPrice;

  /**
   * The first three view parameters are all ImageViews, so they are matched to bind's call only by
   * position, which the compiler cannot check.
   */
  private FragmentSkuCoinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentSkuCoinItemImg, @NonNull ImageView fragmentSkuCoinItemImgIcon,
      @NonNull TextView fragmentSkuCoinItemInfo, @NonNull ImageView fragmentSkuCoinItemLabelImg,
      @NonNull QMUIAlphaTextView fragmentSkuCoinItemPrice) {
    this.rootView = rootView;
    this.fragmentSkuCoinItemImg = fragmentSkuCoinItemImg;
    this.fragmentSkuCoinItemInfo = fragmentSkuCoinItemInfo;
    this.fragmentSkuCoinItemLabelImg = fragmentSkuCoinItemLabelImg;
    this.fragmentSkuCoinItemPrice = fragmentSkuCoinItemPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no layout params are created for the root, and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sku_coin_item, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuCoinItemBinding bind(@NonNull View rootView) {
    int id;
    // The block ends with a return, so leaving it by break means a child was not found.
    missingId: {
      id = R.id.fragment_sku_coin_item_img;
      ImageView fragmentSkuCoinItemImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinItemImg == null) {
        break missingId;
      }

      // A missing fragment_sku_coin_item_img_icon stops bind here, before info, label_img and
      // price are checked.
      id = R.id.fragment_sku_coin_item_img_icon;
      ImageView fragmentSkuCoinItemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinItemImgIcon == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_item_info;
      TextView fragmentSkuCoinItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinItemInfo == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_item_label_img;
      ImageView fragmentSkuCoinItemLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinItemLabelImg == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_item_price;
      QMUIAlphaTextView fragmentSkuCoinItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinItemPrice == null) {
        break missingId;
      }

      return new FragmentSkuCoinItemBinding((ConstraintLayout) rootView,
          fragmentSkuCoinItemImg, fragmentSkuCoinItemImgIcon, fragmentSkuCoinItemInfo,
          fragmentSkuCoinItemLabelImg, fragmentSkuCoinItemPrice);
    }
    // If only fragment_sku_coin_item_price is missing, the first four lookups pass and the message
    // ends in text of the form package:id/fragment_sku_coin_item_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
