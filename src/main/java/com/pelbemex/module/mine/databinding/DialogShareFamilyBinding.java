/*
 * Wraps the inflated share-family dialog layout, giving typed references to its cancel button,
 * confirm text, two dividers, head image, id, name, title and subtitle texts, content container
 * and bottom area. bind resolves each child by id in a fixed order, stops at the first one that is
 * absent and reports its resource name. Both inflate overloads end in bind. The root
 * ConstraintLayout is exposed twice, as rootView and as contentLayout, so those two fields always
 * point at the same view. Field order, constructor parameter order and lookup order all differ, so
 * edits must keep the call in bind aligned with the constructor's parameter list, not with the
 * field list.
 */
package com.pelbemex.module.mine.databinding;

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

import com.pelbemex.base.widget.round.RoundConstraintLayout;
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class DialogShareFamilyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaButton cancelButton;

  @NonNull
  public final QMUIAlphaTextView confirmText;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final QMUIConstraintLayout bottomLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RoundConstraintLayout shareFamilyContentContainer;

  /**
   * Parameter order differs from field order. contentLayout and bottomLayout come right after
   * cancelButton, and bottomView comes last, and the call in bind follows this order.
   */
  private DialogShareFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaButton cancelButton, @NonNull ConstraintLayout contentLayout,
      @NonNull QMUIConstraintLayout bottomLayout,
      @NonNull QMUIAlphaTextView confirmText, @NonNull View divider, @NonNull View divider1,
      @NonNull ImageView headImage, @NonNull TextView idText, @NonNull TextView nameText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull RoundConstraintLayout shareFamilyContentContainer, @NonNull View bottomView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmText = confirmText;
    this.divider = divider;
    this.divider1 = divider1;
    this.headImage = headImage;
    this.idText = idText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.subtitleText = subtitleText;
    this.shareFamilyContentContainer = shareFamilyContentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout params unresolved until the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root that bind casts to
    // ConstraintLayout. Attaching, if requested, is done below.
    View root = inflater.inflate(LayoutIds.dialog_share_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFamilyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step assigns id before it searches, so a break leaves id holding the identifier that
    // failed. For example, a missing confirm text leaves id at its id, skips the remaining nine of
    // the twelve lookups and makes the message name that resource.
    missingId: {
      id = MineViewIds.dg_share_friends_cancel_btn;
      QMUIAlphaButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root itself is the content layout. ViewBindings.findChildViewById searches only
      // descendants, so the root is cast here instead of looked up, and this cast throws
      // ClassCastException if the root's type is not ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = MineViewIds.dg_share_friends_cl_bottom;
      QMUIConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = MineViewIds.dg_share_friends_confirm_tv;
      QMUIAlphaTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = MineViewIds.dg_share_friends_divider_vi;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = MineViewIds.dg_share_friends_divider_vi1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = MineViewIds.dg_share_friends_head_iv;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = MineViewIds.dg_share_friends_id_tv;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = MineViewIds.dg_share_friends_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = MineViewIds.dg_share_friends_title_sub_tv;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = MineViewIds.dg_share_friends_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MineViewIds.shareFamilyContentContainer;
      RoundConstraintLayout shareFamilyContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareFamilyContentContainer == null) {
        break missingId;
      }

      // The bottom strip is found under the id named view and ends up in the bottomView field.
      id = MineViewIds.view;
      View bottom_view = ViewBindings.findChildViewById(rootView, id);
      if (bottom_view == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. rootView is passed both as the root and,
      // through contentLayout, as the content layout.
      return new DialogShareFamilyBinding((ConstraintLayout) rootView, cancelButton, contentLayout,
          bottomLayout, confirmText, divider, divider1, headImage, idText, nameText, subtitleText,
          titleText, shareFamilyContentContainer, bottom_view);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
