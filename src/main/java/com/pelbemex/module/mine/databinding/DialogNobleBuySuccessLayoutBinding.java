/*
 * Holds typed references to the views of the dialog_noble_buy_success_layout layout, whose root is
 * a QMUIWindowInsetLayout2. Both inflate overloads build the tree and pass its root to bind. bind
 * runs eleven id lookups in a fixed order and stops at the first miss, throwing a
 * NullPointerException that names that id. bind hands the constructor thirteen views, and the
 * public fields expose the root and seven of those children.
 */
package com.pelbemex.module.mine.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class DialogNobleBuySuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final View dgpBuySuccessContentBgIv;

  @NonNull
  public final ConstraintLayout dgpBuySuccessContentContainer;

  @NonNull
  public final TextView dgpBuySuccessContentDescrSubTv;

  @NonNull
  public final TextView dgpBuySuccessContentDescrTv;

  @NonNull
  public final ImageView dgpBuySuccessContentImgIv;

  @NonNull
  public final CustomQMUIAlphaButton dgpBuySuccessContentOkBtn;

  @NonNull
  public final TextView dgpBuySuccessContentTitleTv;

  /**
   * Parameter order must match the argument order in bind. Several neighbours share a type, such
   * as the two description TextViews and the image ImageViews, so a swap would still compile but
   * wire the wrong view to a field.
   */
  private DialogNobleBuySuccessLayoutBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull View dgpBuySuccessContentBgIv,
      @NonNull ConstraintLayout dgpBuySuccessContentContainer,
      @NonNull TextView dgpBuySuccessContentDescrSubTv,
      @NonNull TextView dgpBuySuccessContentDescrTv, @NonNull ImageView dgpBuySuccessContentEndIv,
      @NonNull ImageView dgpBuySuccessContentImgIv,
      @NonNull CustomQMUIAlphaButton dgpBuySuccessContentOkBtn,
      @NonNull ImageView dgpBuySuccessContentStartIv,
      @NonNull LinearLayout dgpBuySuccessContentTitleContainer, @NonNull TextView dgpBuySuccessContentTitleTv,
      @NonNull QMUIWindowInsetLayout2 fgGroupExploreHotLotBadge,
      @NonNull LottieAnimationView fgGroupExploreHotOneLot) {
    this.rootView = rootView;
    this.dgpBuySuccessContentBgIv = dgpBuySuccessContentBgIv;
    this.dgpBuySuccessContentContainer = dgpBuySuccessContentContainer;
    this.dgpBuySuccessContentDescrSubTv = dgpBuySuccessContentDescrSubTv;
    this.dgpBuySuccessContentDescrTv = dgpBuySuccessContentDescrTv;
    this.dgpBuySuccessContentImgIv = dgpBuySuccessContentImgIv;
    this.dgpBuySuccessContentOkBtn = dgpBuySuccessContentOkBtn;
    this.dgpBuySuccessContentTitleTv = dgpBuySuccessContentTitleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleBuySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleBuySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and the view is
    // not attached here. Attaching happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_noble_buy_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleBuySuccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one in this list. For example, with both the sub-description and the title text
      // absent, it names dgp_buy_success_content_descr_sub_tv.
      id = MineViewIds.dgp_buy_success_content_bg_iv;
      View dgpBuySuccessContentBgIv = ViewBindings.findChildViewById(rootView, id);
      if (dgpBuySuccessContentBgIv == null) {
        break missingId;
      }

      id = MineViewIds.dgp_buy_success_content_container;
      // findChildViewById is generic, so its result is assigned here without a written cast. If a
      // view of another class carries this id, it fails with ClassCastException at this assignment
      // instead of reaching the null check.
      ConstraintLayout dgpBuySuccessContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dgpBuySuccessContentContainer == null) {
        break missingId;
      }

      id = MineViewIds.dgp_buy_success_content_descr_sub_tv;
      TextView dgpBuySuccessContentDescrSubTv = ViewBindings.findChildViewById(rootView, id);
      if (dgpBuySuccessContentDescrSubTv == null) {
        break missingId;
      }

      id = MineViewIds.dgp_buy_success_content_descr_tv;
      TextView dgpBuySuccessContentDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (dgpBuySuccessContentDescrTv == null) {
        break missingId;
      }

      id = MineViewIds.dgp_buy_success_content_end_iv;
      ImageView dgpBuySuccessContentEndIv = ViewBindings.findChildViewById(rootView, id);
      if (dgpBuySuccessContentEndIv == null) {
        break missingId;
      }

      id = MineViewIds.dgp_buy_success_content_img_iv;
      ImageView dgpBuySuccessContentImgIv = ViewBindings.findChildViewById(rootView, id);
      if (dgpBuySuccessContentImgIv == null) {
        break missingId;
      }

      id = MineViewIds.dgp_buy_success_content_ok_btn;
      CustomQMUIAlphaButton dgpBuySuccessContentOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dgpBuySuccessContentOkBtn == null) {
        break missingId;
      }

      id = MineViewIds.dgp_buy_success_content_start_iv;
      ImageView dgpBuySuccessContentStartIv = ViewBindings.findChildViewById(rootView, id);
      if (dgpBuySuccessContentStartIv == null) {
        break missingId;
      }

      id = MineViewIds.dgp_buy_success_content_title_container;
      LinearLayout dgpBuySuccessContentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dgpBuySuccessContentTitleContainer == null) {
        break missingId;
      }

      id = MineViewIds.dgp_buy_success_content_title_tv;
      TextView dgpBuySuccessContentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dgpBuySuccessContentTitleTv == null) {
        break missingId;
      }

      // No lookup is made here, because the badge is the root itself cast to
      // QMUIWindowInsetLayout2 and so cannot take the missing-id path. A root of another type
      // throws ClassCastException here, after the ten lookups above have passed.
      QMUIWindowInsetLayout2 fgGroupExploreHotLotBadge = (QMUIWindowInsetLayout2) rootView;

      // The Lottie animation view is the last required child, so its id is what the message shows
      // when every other lookup has succeeded.
      id = MineViewIds.fg_group_explore_hot_one_lot;
      LottieAnimationView fgGroupExploreHotOneLot = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupExploreHotOneLot == null) {
        break missingId;
      }

      return new DialogNobleBuySuccessLayoutBinding((QMUIWindowInsetLayout2) rootView,
          dgpBuySuccessContentBgIv, dgpBuySuccessContentContainer, dgpBuySuccessContentDescrSubTv,
          dgpBuySuccessContentDescrTv, dgpBuySuccessContentEndIv, dgpBuySuccessContentImgIv,
          dgpBuySuccessContentOkBtn, dgpBuySuccessContentStartIv, dgpBuySuccessContentTitleContainer,
          dgpBuySuccessContentTitleTv, fgGroupExploreHotLotBadge, fgGroupExploreHotOneLot);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName turns that integer into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
