/*
 * Inflates or binds the item_app_rank layout, whose root is a ConstraintLayout holding ten
 * required child views found by id. Most of them are exposed in public fields. Both inflate
 * overloads pass through bind, which checks the children in a fixed order and throws an exception
 * naming the first missing id. rankContainer is not looked up: it is the root view itself, so root
 * and rankContainer always refer to the same object.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemAppRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AABBLayout idContent;

  @NonNull
  public final ImageView ivAval;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMetalContainer;

  @NonNull
  public final ConstraintLayout rankContainer;

  @NonNull
  public final NenoTextView smName;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNum;

  private ItemAppRankBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flCoin,
      @NonNull AABBLayout idContent, @NonNull ImageView ivAval, @NonNull ImageView ivFlag,
      @NonNull ImageView ivSex, @NonNull ImageView ivVip, @NonNull LinearLayout llMetalContainer,
      @NonNull ConstraintLayout rankContainer, @NonNull NenoTextView smName,
      @NonNull TextView tvCoin, @NonNull TextView tvNum) {
    this.root = root;
    this.idContent = idContent;
    this.ivAval = ivAval;
    this.ivFlag = ivFlag;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.llMetalContainer = llMetalContainer;
    this.rankContainer = rankContainer;
    this.smName = smName;
    this.tvCoin = tvCoin;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root and not parent;
    // attaching happens just below.
    View root = inflater.inflate(LayoutIds.item_app_rank, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppRankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = GroupViewIds.fl_coin;
      // fl_coin is checked first, so when several views are missing it is named before the others.
      FrameLayout flCoin = ViewBindings.findChildViewById(rootView, id);
      if (flCoin == null) {
        break missingId;
      }

      id = GroupViewIds.id_content;
      AABBLayout idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = GroupViewIds.iv_aval;
      ImageView ivAval = ViewBindings.findChildViewById(rootView, id);
      if (ivAval == null) {
        break missingId;
      }

      id = GroupViewIds.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = GroupViewIds.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = GroupViewIds.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = GroupViewIds.ll_metal_container;
      LinearLayout llMetalContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMetalContainer == null) {
        break missingId;
      }

      // This step cannot break out, and id stays at ll_metal_container. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException, which escapes bind directly and not
      // through the missing-id path.
      ConstraintLayout rankContainer = (ConstraintLayout) rootView;

      id = GroupViewIds.sm_name;
      NenoTextView smName = ViewBindings.findChildViewById(rootView, id);
      if (smName == null) {
        break missingId;
      }

      id = GroupViewIds.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = GroupViewIds.tv_num;
      // This is the last lookup; once it succeeds, all ten children exist.
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is passed twice, as root and as rankContainer. Argument order must match the
      // constructor's parameters, several of which share the ImageView or TextView type.
      return new ItemAppRankBinding((ConstraintLayout) rootView, flCoin, idContent, ivAval, ivFlag,
          ivSex, ivVip, llMetalContainer, rankContainer, smName, tvCoin, tvNum);
    }
    // For example, if only tv_num is absent, id was set to it just before the failed check, and
    // the message names tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
