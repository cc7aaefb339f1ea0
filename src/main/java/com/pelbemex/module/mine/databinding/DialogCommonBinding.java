/*
 * Binds a dialog layout rooted in a QMUIConstraintLayout, with a background view, cancel and
 * confirm text buttons, two divider views and a title text view. The inflate overloads inflate the
 * layout and pass the root to bind. bind searches the six children in a fixed order and throws
 * with the resource name of the first one absent. Only after all six are found does it cast the
 * root and call the private constructor, so each exposed field refers to a view from that
 * hierarchy.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final View dgApplyFriendBgVi;

  @NonNull
  public final View dgRoomAddFriendDividerVi;

  @NonNull
  public final View dgRoomAddFriendMiddleDividerVi;

  @NonNull
  public final QMUIAlphaTextView dgApplyFriendCancelBtn;

  @NonNull
  public final QMUIAlphaTextView dgApplyFriendConfirmBtn;

  /**
   * The parameter order is the order bind finds the views, which differs from the order the fields
   * are declared in. The assignments below match by name, not by position.
   */
  private DialogCommonBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull View dgApplyFriendBgVi, @NonNull QMUIAlphaTextView dgApplyFriendCancelBtn,
      @NonNull QMUIAlphaTextView dgApplyFriendConfirmBtn,
      @NonNull View dgRoomAddFriendDividerVi, @NonNull View dgRoomAddFriendMiddleDividerVi,
      @NonNull TextView dgRoomAddFriendTitleTv) {
    this.rootView = rootView;
    this.dgApplyFriendBgVi = dgApplyFriendBgVi;
    this.dgRoomAddFriendDividerVi = dgRoomAddFriendDividerVi;
    this.dgRoomAddFriendMiddleDividerVi = dgRoomAddFriendMiddleDividerVi;
    this.dgApplyFriendCancelBtn = dgApplyFriendCancelBtn;
    this.dgApplyFriendConfirmBtn = dgApplyFriendConfirmBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true. A
    // non-null parent still supplies layout parameters for the root in both cases.
    View root = inflater.inflate(LayoutIds.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each id is set just before its search, so after a break id holds the failing one. If only
    // the middle divider is missing, the message names dg_room_add_friend_middle_divider_vi.
    missingId: {
      id = MineViewIds.dg_apply_friend_bg_vi;
      View dgApplyFriendBgVi = ViewBindings.findChildViewById(rootView, id);
      if (dgApplyFriendBgVi == null) {
        break missingId;
      }

      id = MineViewIds.dg_apply_friend_cancel_btn;
      QMUIAlphaTextView dgApplyFriendCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dgApplyFriendCancelBtn == null) {
        break missingId;
      }

      id = MineViewIds.dg_apply_friend_confirm_btn;
      QMUIAlphaTextView dgApplyFriendConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dgApplyFriendConfirmBtn == null) {
        break missingId;
      }

      id = MineViewIds.dg_room_add_friend_divider_vi;
      View dgRoomAddFriendDividerVi = ViewBindings.findChildViewById(rootView, id);
      if (dgRoomAddFriendDividerVi == null) {
        break missingId;
      }

      id = MineViewIds.dg_room_add_friend_middle_divider_vi;
      View dgRoomAddFriendMiddleDividerVi = ViewBindings.findChildViewById(rootView, id);
      if (dgRoomAddFriendMiddleDividerVi == null) {
        break missingId;
      }

      id = MineViewIds.dg_room_add_friend_title_tv;
      TextView dgRoomAddFriendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dgRoomAddFriendTitleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // the root is not a QMUIConstraintLayout.
      return new DialogCommonBinding((QMUIConstraintLayout) rootView, dgApplyFriendBgVi,
          dgApplyFriendCancelBtn, dgApplyFriendConfirmBtn, dgRoomAddFriendDividerVi,
          dgRoomAddFriendMiddleDividerVi, dgRoomAddFriendTitleTv);
    }
    // getResourceName converts the integer id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
