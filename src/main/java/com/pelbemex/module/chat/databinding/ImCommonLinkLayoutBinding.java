/*
 * Binds the common link card layout, a ConstraintLayout holding two images, a title, a subtitle
 * and a join text. inflate builds ChatLayoutIds.im_common_link_layout and passes the root to bind,
 * which casts it first and then requires all five children, throwing on the first one missing.
 */
package com.pelbemex.module.chat.databinding;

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

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class ImCommonLinkLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDataIv;

  @NonNull
  public final TextView commonSubTitleTv;

  @NonNull
  public final TextView commonTitleTv;

  @NonNull
  public final ImageView subImageIv;

  /**
   * bind passes the root twice and then the views in lookup order. Because bgDataIv and subImageIv
   * are both ImageViews, a swapped argument would still compile.
   */
  private ImCommonLinkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView subImageIv,
      @NonNull ImageView bgDataIv, @NonNull TextView commonSubTitleTv,
      @NonNull TextView commonTitleTv, @NonNull TextView joinBtnTv) {
    this.rootView = rootView;
    this.bgDataIv = bgDataIv;
    this.commonSubTitleTv = commonSubTitleTv;
    this.commonTitleTv = commonTitleTv;
    this.subImageIv = subImageIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImCommonLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ImCommonLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.im_common_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImCommonLinkLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view check can report anything.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups run fl_sub_img, iv_bg_data, tv_common_sub_title, tv_common_title, then
      // tv_join_btn. For example, when only tv_common_title is absent, id holds it at the break
      // and the message names it.
      id = ChatResourceIds.fl_sub_img;
      ImageView subImageIv = ViewBindings.findChildViewById(rootView, id);
      if (subImageIv == null) {
        break missingId;
      }

      id = ChatResourceIds.iv_bg_data;
      ImageView bgDataIv = ViewBindings.findChildViewById(rootView, id);
      if (bgDataIv == null) {
        break missingId;
      }

      id = ChatResourceIds.tv_common_sub_title;
      TextView commonSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonSubTitleTv == null) {
        break missingId;
      }

      id = ChatResourceIds.tv_common_title;
      TextView commonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTv == null) {
        break missingId;
      }

      id = ChatResourceIds.tv_join_btn;
      TextView joinBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (joinBtnTv == null) {
        break missingId;
      }

      return new ImCommonLinkLayoutBinding(root, root, subImageIv, bgDataIv,
          commonSubTitleTv, commonTitleTv, joinBtnTv);
    }
    // Reachable only through a break, so id is always the value assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
