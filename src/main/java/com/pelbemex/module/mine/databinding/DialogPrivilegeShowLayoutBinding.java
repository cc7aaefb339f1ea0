/*
 * Holds typed references to the views of the dialog_privilege_show_layout layout: a
 * ConstraintLayout root with a content container, texts, images, a frame around the image and a
 * round OK button. Either inflate overload builds the tree and passes its root to bind. bind
 * performs twelve id lookups in a fixed order and throws a NullPointerException naming the first
 * id that finds nothing. Only after all lookups pass is the root cast and stored twice, as
 * rootView and rootLayout, which therefore always refer to the same view.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogPrivilegeShowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dgpShowContentBgIv;

  @NonNull
  public final View dgpShowContentBorderVi;

  @NonNull
  public final ConstraintLayout dgpShowContentContainer;

  @NonNull
  public final TextView dgpShowContentDescrSubTv;

  @NonNull
  public final TextView dgpShowContentDescrTv;

  @NonNull
  public final ImageView dgpShowContentEndIv;

  @NonNull
  public final FrameLayout dgpShowContentImgContainer;

  @NonNull
  public final ImageView dgpShowContentImgIv;

  @NonNull
  public final QMUIRoundButton dgpShowContentOkBtn;

  @NonNull
  public final ImageView dgpShowContentStartIv;

  @NonNull
  public final LinearLayout dgpShowContentTitleContainer;

  @NonNull
  public final TextView dgpShowContentTitleTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments from bind must follow this exact order. The ImageView and TextView parameters sit
   * next to others of the same type, so a swapped argument would compile but bind views to the
   * wrong fields.
   */
  private DialogPrivilegeShowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dgpShowContentBgIv, @NonNull View dgpShowContentBorderVi,
      @NonNull ConstraintLayout dgpShowContentContainer,
      @NonNull TextView dgpShowContentDescrSubTv, @NonNull TextView dgpShowContentDescrTv,
      @NonNull ImageView dgpShowContentEndIv, @NonNull FrameLayout dgpShowContentImgContainer,
      @NonNull ImageView dgpShowContentImgIv, @NonNull QMUIRoundButton dgpShowContentOkBtn,
      @NonNull ImageView dgpShowContentStartIv, @NonNull LinearLayout dgpShowContentTitleContainer,
      @NonNull TextView dgpShowContentTitleTv, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.dgpShowContentBgIv = dgpShowContentBgIv;
    this.dgpShowContentBorderVi = dgpShowContentBorderVi;
    this.dgpShowContentContainer = dgpShowContentContainer;
    this.dgpShowContentDescrSubTv = dgpShowContentDescrSubTv;
    this.dgpShowContentDescrTv = dgpShowContentDescrTv;
    this.dgpShowContentEndIv = dgpShowContentEndIv;
    this.dgpShowContentImgContainer = dgpShowContentImgContainer;
    this.dgpShowContentImgIv = dgpShowContentImgIv;
    this.dgpShowContentOkBtn = dgpShowContentOkBtn;
    this.dgpShowContentStartIv = dgpShowContentStartIv;
    this.dgpShowContentTitleContainer = dgpShowContentTitleContainer;
    this.dgpShowContentTitleTv = dgpShowContentTitleTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as rootLayout, since bind passes one view for both.
    return rootView;
  }

  @NonNull
  public static DialogPrivilegeShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegeShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and attaching is left to addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_privilege_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegeShowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The order matters only for reporting. For example, with the border view and the title text
      // both absent, the message names dgp_show_content_border_vi because it is checked second.
      id = MineViewIds.dgp_show_content_bg_iv;
      View dgpShowContentBgIv = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentBgIv == null) {
        break missingId;
      }

      // The border is typed as plain View, so any view class with this id is accepted, and only
      // its absence fails.
      id = MineViewIds.dgp_show_content_border_vi;
      View dgpShowContentBorderVi = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentBorderVi == null) {
        break missingId;
      }

      id = MineViewIds.dgp_show_content_container;
      ConstraintLayout dgpShowContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentContainer == null) {
        break missingId;
      }

      id = MineViewIds.dgp_show_content_descr_sub_tv;
      TextView dgpShowContentDescrSubTv = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentDescrSubTv == null) {
        break missingId;
      }

      id = MineViewIds.dgp_show_content_descr_tv;
      TextView dgpShowContentDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentDescrTv == null) {
        break missingId;
      }

      id = MineViewIds.dgp_show_content_end_iv;
      ImageView dgpShowContentEndIv = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentEndIv == null) {
        break missingId;
      }

      // The FrameLayout here, and the QMUIRoundButton further down, come from the generic lookup
      // without a written cast. A view of a different class under either id fails with
      // ClassCastException instead of reaching the null check.
      id = MineViewIds.dgpShowContentImgContainer;
      FrameLayout dgpShowContentImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentImgContainer == null) {
        break missingId;
      }

      id = MineViewIds.dgp_show_content_img_iv;
      ImageView dgpShowContentImgIv = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentImgIv == null) {
        break missingId;
      }

      id = MineViewIds.dgpShowContentOkBtn;
      QMUIRoundButton dgpShowContentOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentOkBtn == null) {
        break missingId;
      }

      id = MineViewIds.dgp_show_content_start_iv;
      ImageView dgpShowContentStartIv = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentStartIv == null) {
        break missingId;
      }

      id = MineViewIds.dgp_show_content_title_container;
      LinearLayout dgpShowContentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentTitleContainer == null) {
        break missingId;
      }

      id = MineViewIds.dgp_show_content_title_tv;
      TextView dgpShowContentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dgpShowContentTitleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups. A root that is not a
      // ConstraintLayout but lacks a child reports the missing id; one that has every child throws
      // ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new DialogPrivilegeShowLayoutBinding(rootLayout, dgpShowContentBgIv,
          dgpShowContentBorderVi, dgpShowContentContainer, dgpShowContentDescrSubTv,
          dgpShowContentDescrTv, dgpShowContentEndIv, dgpShowContentImgContainer,
          dgpShowContentImgIv, dgpShowContentOkBtn, dgpShowContentStartIv,
          dgpShowContentTitleContainer, dgpShowContentTitleTv, rootLayout);
    }
    // Reached only via a break, so id is the lookup that returned null, and getResourceName
    // converts it to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
