/*
 * Wraps the view tree of the group-type switch bottom sheet so callers get typed views instead of
 * looking each one up by ID. Both inflate overloads build the tree from
 * LayoutIds.bottom_sheet_group_type_switch and pass it to bind. bind finds every required child
 * under the root in a fixed order and stops at the first one that is missing. Of the views it
 * finds, the binding keeps the root FrameLayout and the indicator view as final fields, both set
 * once by the private constructor.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GroupModeRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * end in bind.
 */
public final class BottomSheetGroupTypeSwitchBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to FrameLayout in bind; getRoot returns this same
   * object.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the root by GroupViewIds.bs_group_type_switch_indicator_vi; bind will not build a
   * binding without it, so the field is never null.
   */
  @NonNull
  public final View bsGroupTypeSwitchIndicatorVi;

  /**
   * Receives every view bind resolved, each already checked non-null, and stores the root and the
   * indicator view.
   */
  private BottomSheetGroupTypeSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull CustomQMUIAlphaButton bsGroupTypeSwitchConfirmBtn,
      @NonNull RadioButton bsGroupTypeSwitchFriendsRb,
      @NonNull RadioGroup bsGroupTypeSwitchIndicatorRg,
      @NonNull View bsGroupTypeSwitchIndicatorVi,
      @NonNull RadioButton bsGroupTypeSwitchLockedRb,
      @NonNull RadioButton bsGroupTypeSwitchMembersRb,
      @NonNull RadioButton bsGroupTypeSwitchPublicRb,
      @NonNull LinearLayout bsGroupTypeSwitchRoot, @NonNull TextView bsGroupTypeSwitchTipsTv,
      @NonNull GroupModeRecyclerView modeRv, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bsGroupTypeSwitchIndicatorVi = bsGroupTypeSwitchIndicatorVi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a call with no parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static BottomSheetGroupTypeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGroupTypeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the layout's own root is returned rather
    // than the parent, then attaches by hand; the parent is still passed so the root's layout
    // params are generated from it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.bottom_sheet_group_type_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child with ViewBindings.findChildViewById, which searches the root's descendants
   * by id. Example: if the layout lacked the tips TextView, the lookups from the confirm button
   * through bs_group_type_switch_root would pass, id would be left at
   * bs_group_type_switch_tips_tv, the break would leave the block and the exception would name
   * that resource.
   */
  @NonNull
  public static BottomSheetGroupTypeSwitchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the lookup that failed is still set after
    // the break.
    int id;
    missingId: {
      id = GroupViewIds.bs_group_type_switch_confirm_btn;
      CustomQMUIAlphaButton bsGroupTypeSwitchConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupTypeSwitchConfirmBtn == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_type_switch_friends_rb;
      RadioButton bsGroupTypeSwitchFriendsRb = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupTypeSwitchFriendsRb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_type_switch_indicator_rg;
      RadioGroup bsGroupTypeSwitchIndicatorRg = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupTypeSwitchIndicatorRg == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_type_switch_indicator_vi;
      View bsGroupTypeSwitchIndicatorVi = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupTypeSwitchIndicatorVi == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_type_switch_locked_rb;
      RadioButton bsGroupTypeSwitchLockedRb = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupTypeSwitchLockedRb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_type_switch_members_rb;
      RadioButton bsGroupTypeSwitchMembersRb = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupTypeSwitchMembersRb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_type_switch_public_rb;
      RadioButton bsGroupTypeSwitchPublicRb = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupTypeSwitchPublicRb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_type_switch_root;
      LinearLayout bsGroupTypeSwitchRoot = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupTypeSwitchRoot == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_type_switch_tips_tv;
      TextView bsGroupTypeSwitchTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupTypeSwitchTipsTv == null) {
        break missingId;
      }

      id = GroupViewIds.mode_rv;
      GroupModeRecyclerView modeRv = ViewBindings.findChildViewById(rootView, id);
      if (modeRv == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetGroupTypeSwitchBinding((FrameLayout) rootView, bsGroupTypeSwitchConfirmBtn,
          bsGroupTypeSwitchFriendsRb, bsGroupTypeSwitchIndicatorRg, bsGroupTypeSwitchIndicatorVi,
          bsGroupTypeSwitchLockedRb, bsGroupTypeSwitchMembersRb, bsGroupTypeSwitchPublicRb,
          bsGroupTypeSwitchRoot, bsGroupTypeSwitchTipsTv, modeRv, topBar);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
