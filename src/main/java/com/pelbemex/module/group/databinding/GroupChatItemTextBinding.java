/*
 * Wraps one text chat row and exposes its avatar, text container, message text, resend button and
 * identity layout as final fields. inflate builds the row from its layout and hands the new view
 * to bind, and callers holding an existing row can call bind directly. bind resolves each child by
 * ID in a fixed order and builds the binding only when all of them are found. Otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.chat.temp.CRNameIdentifierLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class GroupChatItemTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayoutCompat textContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final QMUIAlphaImageButton resendButton;

  @NonNull
  public final CRNameIdentifierLayout identityLayout;

  /**
   * root and rootView come from the same cast of the view in bind, so they are one object.
   */
  private GroupChatItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull LinearLayoutCompat textContainer,
      @NonNull TextView contentText, @NonNull QMUIAlphaImageButton resendButton,
      @NonNull ConstraintLayout root, @NonNull CRNameIdentifierLayout identityLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.textContainer = textContainer;
    this.contentText = contentText;
    this.resendButton = resendButton;
    this.identityLayout = identityLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; attachment happens below only on request, and the one-argument overload passes a null
    // parent and false.
    View root = inflater.inflate(LayoutIds.group_chat_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the shared throw below, with id still
    // holding the ID that was not found; if the resend button is absent, the search stops there
    // and the identity layout is never looked up.
    missingId: {
      id = GroupViewIds.gc_item_avatar_iv;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_text_container;
      LinearLayoutCompat textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_text_content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemTextResendIb;
      QMUIAlphaImageButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // the identity layout is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = GroupViewIds.item_chat_identity_layout_cil;
      CRNameIdentifierLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      return new GroupChatItemTextBinding((ConstraintLayout) rootView, avatarImage, textContainer,
          contentText, resendButton, root, identityLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
