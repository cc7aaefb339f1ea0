/*
 * Binds the image chat item layout: avatar, message image, resend button, send progress bar and
 * identity layout. inflate builds the tree from LayoutIds.group_chat_item_image and passes it to
 * bind. bind finds each child by ID in a fixed order and builds the binding only when all are
 * present. Otherwise it throws, naming the first absent ID.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.chat.temp.CRNameIdentifierLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class GroupChatItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIAlphaImageButton resendButton;

  @NonNull
  public final ProgressBar sendLoadingBar;

  @NonNull
  public final CRNameIdentifierLayout identityLayout;

  /**
   * Only bind calls this, once every lookup has returned a view, so each field is non-null.
   */
  private GroupChatItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout gcItemImageRoot, @NonNull ImageView image,
      @NonNull QMUIAlphaImageButton resendButton, @NonNull ConstraintLayout root,
      @NonNull ProgressBar sendLoadingBar, @NonNull CRNameIdentifierLayout identityLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.resendButton = resendButton;
    this.sendLoadingBar = sendLoadingBar;
    this.identityLayout = identityLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.group_chat_item_image, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is followed by a break on null, so the constructor call at the end runs only
    // with non-null views. After an early exit, id names the view that was missing.
    missingId: {
      id = GroupViewIds.gc_item_avatar_iv;
      // findChildViewById searches only the root's descendants and returns null when the root is
      // not a ViewGroup.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_image_container;
      ConstraintLayout gcItemImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (gcItemImageRoot == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_image_iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemImageResendIb;
      QMUIAlphaImageButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root of another ViewGroup type passes the first
      // four lookups and then fails with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = GroupViewIds.gcItemImageSendLoadingPb;
      ProgressBar sendLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (sendLoadingBar == null) {
        break missingId;
      }

      id = GroupViewIds.item_chat_identity_layout_cil;
      CRNameIdentifierLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      return new GroupChatItemImageBinding((ConstraintLayout) rootView, avatar, gcItemImageRoot,
          image, resendButton, root, sendLoadingBar, identityLayout);
    }
    // getResourceName turns the ID into its full package:type/entry name for the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
