/*
 * Holds the views of bottom_sheet_pay_nobility_choose_layout under a ConstraintLayout root. These
 * are text views for discount and price, several images, a button, a RecyclerView and a nested
 * discount ConstraintLayout. inflate builds the layout and passes its root to bind, which looks up
 * fifteen children by id in a fixed order. The first missing child aborts binding with a
 * NullPointerException naming its resource. The holder is constructed only after every lookup
 * succeeds, so no stored field of a returned instance is null.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;

public final class BottomSheetPayNobilityChooseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bsDiscount;

  @NonNull
  public final ConstraintLayout bsDiscountCL;

  @NonNull
  public final TextView bsDiscountMoney;

  @NonNull
  public final TextView bsDiscountTipTV;

  @NonNull
  public final View bsPayChooseBgView;

  @NonNull
  public final ImageView bsPayChooseIV;

  @NonNull
  public final Button bsPayChooseBt;

  @NonNull
  public final TextView bsPayChooseMoney;

  @NonNull
  public final RecyclerView bsPayChooseRv;

  @NonNull
  public final TextView bsPayChooseTitleTv;

  @NonNull
  public final ImageView bsPayCoinIV;

  @NonNull
  public final ImageView bsPayCloseIV;

  @NonNull
  public final TextView bsPayRecharge;

  /**
   * Parameter order follows the lookup order in bind rather than field order. The call in bind
   * must list arguments in this same sequence, because several adjacent parameters are TextViews
   * and a swap would still compile.
   */
  private BottomSheetPayNobilityChooseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bsDiscount, @NonNull TextView bsDiscountMoney,
      @NonNull View bsPayChooseBgView, @NonNull ImageView bsPayChooseIV,
      @NonNull TextView bsPayChooseMoney, @NonNull TextView bsPayChooseTitleTv,
      @NonNull ImageView bsPayCoinIV, @NonNull ConstraintLayout bsDiscountCL,
      @NonNull TextView bsDiscountRenewal, @NonNull TextView bsDiscountTipTV,
      @NonNull Button bsPayChooseBt, @NonNull RecyclerView bsPayChooseRv,
      @NonNull ImageView bsPayCloseIV, @NonNull TextView bsPayRecharge,
      @NonNull TextView bsPayTipTV) {
    this.rootView = rootView;
    this.bsDiscount = bsDiscount;
    this.bsDiscountMoney = bsDiscountMoney;
    this.bsPayChooseBgView = bsPayChooseBgView;
    this.bsPayChooseIV = bsPayChooseIV;
    this.bsPayChooseMoney = bsPayChooseMoney;
    this.bsPayChooseTitleTv = bsPayChooseTitleTv;
    this.bsPayCoinIV = bsPayCoinIV;
    this.bsDiscountCL = bsDiscountCL;
    this.bsDiscountTipTV = bsDiscountTipTV;
    this.bsPayChooseBt = bsPayChooseBt;
    this.bsPayChooseRv = bsPayChooseRv;
    this.bsPayCloseIV = bsPayCloseIV;
    this.bsPayRecharge = bsPayRecharge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPayNobilityChooseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPayNobilityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. A true attachToParent requires
    // a non-null parent for the addView call below.
    View root = inflater.inflate(LayoutIds.bottom_sheet_pay_nobility_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPayNobilityChooseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves id holding the resource that failed, which the code after the block turns
    // into the error message.
    missingId: {
      // Several ids differ in case or spelling from the fields, such as BsDiscount for bsDiscount
      // and BsPayChooseBgVi for bsPayChooseBgView. The ViewIds names are used exactly as declared.
      id = ViewIds.BsDiscount;
      TextView bsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bsDiscount == null) {
        break missingId;
      }

      id = ViewIds.BsDiscountMoney;
      TextView bsDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (bsDiscountMoney == null) {
        break missingId;
      }

      id = ViewIds.BsPayChooseBgVi;
      View bsPayChooseBgView = ViewBindings.findChildViewById(rootView, id);
      if (bsPayChooseBgView == null) {
        break missingId;
      }

      id = ViewIds.BsPayChooseIV;
      ImageView bsPayChooseIV = ViewBindings.findChildViewById(rootView, id);
      if (bsPayChooseIV == null) {
        break missingId;
      }

      id = ViewIds.BsPayChooseMoney;
      TextView bsPayChooseMoney = ViewBindings.findChildViewById(rootView, id);
      if (bsPayChooseMoney == null) {
        break missingId;
      }

      id = ViewIds.BsPayChooseTitleTv;
      TextView bsPayChooseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bsPayChooseTitleTv == null) {
        break missingId;
      }

      id = ViewIds.BsPayCoinIV;
      ImageView bsPayCoinIV = ViewBindings.findChildViewById(rootView, id);
      if (bsPayCoinIV == null) {
        break missingId;
      }

      // The discount container is itself a ConstraintLayout nested under the root.
      // findChildViewById searches below rootView, so nesting depth does not matter.
      id = ViewIds.bsDiscountCL;
      ConstraintLayout bsDiscountCL = ViewBindings.findChildViewById(rootView, id);
      if (bsDiscountCL == null) {
        break missingId;
      }

      id = ViewIds.bsDiscountRenewal;
      TextView bsDiscountRenewal = ViewBindings.findChildViewById(rootView, id);
      if (bsDiscountRenewal == null) {
        break missingId;
      }

      id = ViewIds.bsDiscountTipTV;
      TextView bsDiscountTipTV = ViewBindings.findChildViewById(rootView, id);
      if (bsDiscountTipTV == null) {
        break missingId;
      }

      id = ViewIds.bsPayChooseBt;
      Button bsPayChooseBt = ViewBindings.findChildViewById(rootView, id);
      if (bsPayChooseBt == null) {
        break missingId;
      }

      id = ViewIds.bsPayChooseRv;
      RecyclerView bsPayChooseRv = ViewBindings.findChildViewById(rootView, id);
      if (bsPayChooseRv == null) {
        break missingId;
      }

      id = ViewIds.bsPayCloseIV;
      ImageView bsPayCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (bsPayCloseIV == null) {
        break missingId;
      }

      id = ViewIds.bsPayRecharge;
      TextView bsPayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (bsPayRecharge == null) {
        break missingId;
      }

      id = ViewIds.bsPayTipTV;
      TextView bsPayTipTV = ViewBindings.findChildViewById(rootView, id);
      if (bsPayTipTV == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; changing the layout's root type would
      // throw ClassCastException here.
      return new BottomSheetPayNobilityChooseLayoutBinding((ConstraintLayout) rootView, bsDiscount,
          bsDiscountMoney, bsPayChooseBgView, bsPayChooseIV, bsPayChooseMoney, bsPayChooseTitleTv,
          bsPayCoinIV, bsDiscountCL, bsDiscountRenewal, bsDiscountTipTV, bsPayChooseBt,
          bsPayChooseRv, bsPayCloseIV, bsPayRecharge, bsPayTipTV);
    }
    // Example: a layout lacking bsPayChooseRv reaches this point with id set to
    // ViewIds.bsPayChooseRv. getResourceName then yields the package:type/name form that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
