/*
 * Wraps a view tree inflated from the group creation type layout and requires ten named
 * descendants to exist before returning a binding. Both inflate overloads end in bind, and bind
 * can also take a root that is already inflated. bind looks the views up one at a time in a fixed
 * order and stops at the first absent one, turning its id into a resource name for the exception
 * message. Only the root and the indicator view are kept as fields.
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
import com.pelbemex.module.group.widget.GroupModeRecyclerView;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

/**
 * Built only by bind through the private constructor, so each instance refers to a tree in which
 * every required view was found.
 */
public final class BsGroupCreateTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bsGroupCreateTypeIndicatorVi;

  /**
   * Receives every view bind found, in lookup order, but stores only the root and the indicator.
   */
  private BsGroupCreateTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acGroupCreateBtnPrefixIv,
      @NonNull QMUIAlphaLinearLayout bsGroupCreateBtnContainer,
      @NonNull QMUIAlphaImageButton bsGroupCreateTypeCloseIb,
      @NonNull LinearLayout bsGroupCreateTypeContainer,
      @NonNull ShadowLayout bsGroupCreateTypeCreateBtn, @NonNull View bsGroupCreateTypeIndicatorVi,
      @NonNull ConstraintLayout bsGroupCreateTypeTitleContainer,
      @NonNull TextView bsGroupCreateTypeTitleTipsTv, @NonNull TextView bsGroupCreateTypeTitleTv,
      @NonNull GroupModeRecyclerView modeRv) {
    this.rootView = rootView;
    this.bsGroupCreateTypeIndicatorVi = bsGroupCreateTypeIndicatorVi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGroupCreateTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGroupCreateTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for the root's layout params; attaching is
    // done below, and only on request.
    View root = inflater.inflate(LayoutIds.bs_group_create_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BsGroupCreateTypeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it tried, skipping
    // the constructor and falling through to the error path.
    missingId: {
      id = GroupViewIds.ac_group_create_btn_prefix_iv;
      ImageView acGroupCreateBtnPrefixIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupCreateBtnPrefixIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_create_btn_container;
      QMUIAlphaLinearLayout bsGroupCreateBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupCreateBtnContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_create_type_close_ib;
      QMUIAlphaImageButton bsGroupCreateTypeCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupCreateTypeCloseIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_create_type_container;
      LinearLayout bsGroupCreateTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupCreateTypeContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_create_type_create_btn;
      ShadowLayout bsGroupCreateTypeCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupCreateTypeCreateBtn == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_create_type_indicator_vi;
      View bsGroupCreateTypeIndicatorVi = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupCreateTypeIndicatorVi == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_create_type_title_container;
      ConstraintLayout bsGroupCreateTypeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupCreateTypeTitleContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_create_type_title_tips_tv;
      TextView bsGroupCreateTypeTitleTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupCreateTypeTitleTipsTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_create_type_title_tv;
      TextView bsGroupCreateTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupCreateTypeTitleTv == null) {
        break missingId;
      }

      id = GroupViewIds.mode_rv;
      GroupModeRecyclerView modeRv = ViewBindings.findChildViewById(rootView, id);
      if (modeRv == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // root itself is not a ConstraintLayout.
      return new BsGroupCreateTypeLayoutBinding((ConstraintLayout) rootView, acGroupCreateBtnPrefixIv,
          bsGroupCreateBtnContainer, bsGroupCreateTypeCloseIb, bsGroupCreateTypeContainer,
          bsGroupCreateTypeCreateBtn, bsGroupCreateTypeIndicatorVi, bsGroupCreateTypeTitleContainer,
          bsGroupCreateTypeTitleTipsTv, bsGroupCreateTypeTitleTv, modeRv);
    }
    // Example: if every lookup succeeds except mode_rv, id holds GroupViewIds.mode_rv here and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
