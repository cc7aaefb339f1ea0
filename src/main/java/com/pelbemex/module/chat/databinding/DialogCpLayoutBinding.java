/*
 * View binding for the CP dialog layout. bind checks sixteen child views under a ConstraintLayout
 * root in a fixed order and throws NullPointerException with the resource name of the first one
 * missing. Only when every check passes does it build an instance. The two inflate overloads
 * create ChatLayoutIds.dialog_cp_layout and delegate to bind, so inflating fails the same way when
 * a child view is absent. rootView is the only field, and getRoot returns it.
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

public final class DialogCpLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so an instance exists only after bind has null-checked all sixteen child views and
   * cast the root.
   */
  private DialogCpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull TextView bottomTipTextView,
      @NonNull TextView buttonRejectTextView, @NonNull TextView buttonStateTextView,
      @NonNull TextView buttonWillTextView, @NonNull ImageView closeImageView,
      @NonNull ImageView contentByImageView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView giftBorderImageView, @NonNull ImageView giftImageView,
      @NonNull ImageView giftBgImageView, @NonNull ImageView linkImageView,
      @NonNull TextView tipTextView, @NonNull ImageView user1AvatarImageView,
      @NonNull ImageView user1BorderImageView, @NonNull ImageView user2AvatarImageView,
      @NonNull ImageView user2BorderImageView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false here, and attachment is left
    // to the explicit addView when attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.dialog_cp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Example: if cpGiftIv is absent, the eight lookups before it have succeeded and id holds
      // cpGiftIv at the break. The error names it without searching the seven views after it.
      id = ChatResourceIds.bg_dialog;
      // bg_dialog must be a ConstraintLayout below the root; the generic lookup's cast throws
      // ClassCastException if it is another view type.
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = ChatResourceIds.cpBottomTipTv;
      TextView bottomTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpButtonRejectTv;
      TextView buttonRejectTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonRejectTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpButtonStateTv;
      TextView buttonStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonStateTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpButtonWillTv;
      TextView buttonWillTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonWillTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpCloseIv;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpContentByIv;
      ImageView contentByImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentByImageView == null) {
        break missingId;
      }

      // The content layout is the root itself rather than a child found by id, so this step cannot
      // take the missing-view path. id keeps cpContentByIv until the next lookup overwrites it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ChatResourceIds.cpGiftBorderIv;
      ImageView giftBorderImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftBorderImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpGiftIv;
      ImageView giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpGiftIvBg;
      ImageView giftBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftBgImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpLinkIv;
      ImageView linkImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpTipTv;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpUser1AvatarIv;
      ImageView user1AvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (user1AvatarImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpUser1BorderIv;
      ImageView user1BorderImageView = ViewBindings.findChildViewById(rootView, id);
      if (user1BorderImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpUser2AvatarIv;
      ImageView user2AvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (user2AvatarImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpUser2BorderIv;
      ImageView user2BorderImageView = ViewBindings.findChildViewById(rootView, id);
      if (user2BorderImageView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogCpLayoutBinding((ConstraintLayout) rootView, bgLayout, bottomTipTextView,
          buttonRejectTextView, buttonStateTextView, buttonWillTextView, closeImageView,
          contentByImageView, contentLayout, giftBorderImageView, giftImageView, giftBgImageView,
          linkImageView, tipTextView, user1AvatarImageView, user1BorderImageView,
          user2AvatarImageView, user2BorderImageView);
    }
    // Only a break reaches this line, so id is the first absent view's id, and getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
