/*
 * Binds the dialog_invite_group layout, whose root is a LinearLayout, to a small typed holder.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up eleven child
 * views by id in a fixed order and builds the holder only when every one is found. The first id
 * that cannot be found ends the call with a NullPointerException naming that resource. Next to the
 * root, only the divider is exposed as a public field.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.app.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class DialogInviteGroupBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, which getRoot returns. bind gets it by casting the view it
   * was given, so a root of another type fails with ClassCastException, after all lookups have
   * passed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dialogInviteGroupDivider;

  /**
   * Receives the root and the eleven found views in the same order bind finds them, and assigns
   * the root and the divider to fields.
   */
  private DialogInviteGroupBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogInviteGroupDivider,
      @NonNull QMUIAlphaImageButton dialogInviteGroupImgCancel,
      @NonNull ConstraintLayout dialogInviteGroupLayoutContent,
      @NonNull CustomQMUIAlphaButton dialogInviteGroupLayoutInvite,
      @NonNull Barrier dialogInviteGroupLayoutInviteBarrier,
      @NonNull LinearLayout dialogInviteGroupLayoutInviting,
      @NonNull TextView dialogInviteGroupLayoutInvitingNameTv,
      @NonNull TextView dialogInviteGroupLayoutInvitingLahoreTv,
      @NonNull TextView dialogInviteGroupLayoutInvitingLoadingTv,
      @NonNull ImageView dialogInviteGroupLayoutInvitingLogo,
      @NonNull TextView dialogInviteGroupLayoutInvitingTheyllTv) {
    this.rootView = rootView;
    this.dialogInviteGroupDivider = dialogInviteGroupDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null and the block is left, id still holds
    // the failing view's id for the throw below.
    int id;
    // The block's last statement returns, so it can only be left by break, and the code after it
    // is the single failure path.
    missingId: {
      id = R.id.dialog_invite_group_divider;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. Its generic result is cast on assignment, so a view of another class
      // under this id raises ClassCastException instead.
      View dialogInviteGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupDivider == null) {
        break missingId;
      }

      id = R.id.dialog_invite_group_img_cancel;
      QMUIAlphaImageButton dialogInviteGroupImgCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupImgCancel == null) {
        break missingId;
      }

      id = R.id.dialog_invite_group_layout_content;
      ConstraintLayout dialogInviteGroupLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupLayoutContent == null) {
        break missingId;
      }

      id = R.id.dialog_invite_group_layout_invite;
      CustomQMUIAlphaButton dialogInviteGroupLayoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupLayoutInvite == null) {
        break missingId;
      }

      id = R.id.dialog_invite_group_layout_invite_barrier;
      Barrier dialogInviteGroupLayoutInviteBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupLayoutInviteBarrier == null) {
        break missingId;
      }

      id = R.id.dialog_invite_group_layout_inviting;
      LinearLayout dialogInviteGroupLayoutInviting = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupLayoutInviting == null) {
        break missingId;
      }

      id = R.id.dialog_invite_group_layout_inviting_name_tv;
      TextView dialogInviteGroupLayoutInvitingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupLayoutInvitingNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_invite_group_layout_inviting_lahore_tv;
      TextView dialogInviteGroupLayoutInvitingLahoreTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupLayoutInvitingLahoreTv == null) {
        break missingId;
      }

      id = R.id.dialog_invite_group_layout_inviting_loading_tv;
      TextView dialogInviteGroupLayoutInvitingLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupLayoutInvitingLoadingTv == null) {
        break missingId;
      }

      id = R.id.dialog_invite_group_layout_inviting_logo;
      ImageView dialogInviteGroupLayoutInvitingLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupLayoutInvitingLogo == null) {
        break missingId;
      }

      id = R.id.dialog_invite_group_layout_inviting_theyll_tv;
      TextView dialogInviteGroupLayoutInvitingTheyllTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteGroupLayoutInvitingTheyllTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new DialogInviteGroupBinding((LinearLayout) rootView, dialogInviteGroupDivider,
          dialogInviteGroupImgCancel, dialogInviteGroupLayoutContent, dialogInviteGroupLayoutInvite,
          dialogInviteGroupLayoutInviteBarrier, dialogInviteGroupLayoutInviting,
          dialogInviteGroupLayoutInvitingNameTv, dialogInviteGroupLayoutInvitingLahoreTv,
          dialogInviteGroupLayoutInvitingLoadingTv, dialogInviteGroupLayoutInvitingLogo,
          dialogInviteGroupLayoutInvitingTheyllTv);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry; for example,
    // when the logo is the first view not found, the text ends in
    // id/dialog_invite_group_layout_inviting_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Views are checked in the order above: with both the cancel button and the logo missing, the
    // message names only dialog_invite_group_img_cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInviteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent, and bind would then search the wrong
    // view. Passing false keeps the layout's own root while parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_invite_group, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
