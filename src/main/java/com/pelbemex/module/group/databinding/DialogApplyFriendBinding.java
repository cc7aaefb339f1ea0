/*
 * Exposes two QMUIAlphaTextView buttons, an AppCompatEditText and two divider views of a
 * LinearLayout-rooted layout as final fields, so callers reach them without searching the tree.
 * inflate creates the layout unattached, optionally adds it to a parent, and hands it to bind.
 * bind looks up six required children in a fixed order and throws a NullPointerException naming
 * the first missing one. A title TextView is among the required children, but no field holds it.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class DialogApplyFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant of this view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaTextView dgApplyFriendCancelBtn;

  @NonNull
  public final QMUIAlphaTextView dgApplyFriendConfirmBtn;

  @NonNull
  public final AppCompatEditText dgApplyFriendContentEt;

  @NonNull
  public final View dgRoomAddFriendDividerVi;

  @NonNull
  public final View dgRoomAddFriendMiddleDividerVi;

  /**
   * Private: instances come only from bind after every lookup has succeeded, so each stored field
   * is non-null.
   */
  private DialogApplyFriendBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaTextView dgApplyFriendCancelBtn,
      @NonNull QMUIAlphaTextView dgApplyFriendConfirmBtn,
      @NonNull AppCompatEditText dgApplyFriendContentEt, @NonNull View dgRoomAddFriendDividerVi,
      @NonNull View dgRoomAddFriendMiddleDividerVi, @NonNull TextView dgRoomAddFriendTitleTv) {
    this.rootView = rootView;
    this.dgApplyFriendCancelBtn = dgApplyFriendCancelBtn;
    this.dgApplyFriendConfirmBtn = dgApplyFriendConfirmBtn;
    this.dgApplyFriendContentEt = dgApplyFriendContentEt;
    this.dgRoomAddFriendDividerVi = dgRoomAddFriendDividerVi;
    this.dgRoomAddFriendMiddleDividerVi = dgRoomAddFriendMiddleDividerVi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the returned view is the layout's own root rather than the
    // parent, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(LayoutIds.dialog_apply_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyFriendBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read which lookup failed.
    int id;
    missingId: {
      id = GroupViewIds.dg_apply_friend_cancel_btn;
      // findChildViewById searches rootView's descendants by ID and returns null when none
      // matches; a view with this ID but of another class throws ClassCastException at this
      // assignment instead of breaking.
      QMUIAlphaTextView dgApplyFriendCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dgApplyFriendCancelBtn == null) {
        break missingId;
      }

      id = GroupViewIds.dg_apply_friend_confirm_btn;
      QMUIAlphaTextView dgApplyFriendConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dgApplyFriendConfirmBtn == null) {
        break missingId;
      }

      id = GroupViewIds.dg_apply_friend_content_et;
      AppCompatEditText dgApplyFriendContentEt = ViewBindings.findChildViewById(rootView, id);
      if (dgApplyFriendContentEt == null) {
        break missingId;
      }

      id = GroupViewIds.dg_room_add_friend_divider_vi;
      View dgRoomAddFriendDividerVi = ViewBindings.findChildViewById(rootView, id);
      if (dgRoomAddFriendDividerVi == null) {
        break missingId;
      }

      id = GroupViewIds.dg_room_add_friend_middle_divider_vi;
      View dgRoomAddFriendMiddleDividerVi = ViewBindings.findChildViewById(rootView, id);
      if (dgRoomAddFriendMiddleDividerVi == null) {
        break missingId;
      }

      // Checked like the others, so a layout without the title makes bind throw even though the
      // binding keeps no reference to it.
      id = GroupViewIds.dg_room_add_friend_title_tv;
      TextView dgRoomAddFriendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dgRoomAddFriendTitleTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new DialogApplyFriendBinding((LinearLayout) rootView, dgApplyFriendCancelBtn,
          dgApplyFriendConfirmBtn, dgApplyFriendContentEt, dgRoomAddFriendDividerVi,
          dgRoomAddFriendMiddleDividerVi, dgRoomAddFriendTitleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
