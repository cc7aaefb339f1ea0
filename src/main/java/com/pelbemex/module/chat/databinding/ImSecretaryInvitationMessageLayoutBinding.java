/*
 * Binds the secretary invitation message layout and exposes eight required child views plus the
 * FrameLayout root as final fields. inflate creates the view tree and forwards its root to bind.
 * bind looks up each child by ID in a fixed order and stops at the first one it cannot find. The
 * binding is created only after every lookup succeeds, so a returned binding never holds a null
 * view; a missing view raises NullPointerException naming its resource.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;

public final class ImSecretaryInvitationMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView rejectText;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ImSecretaryInvitationMessageLayoutBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout actionFrame, @NonNull LinearLayout actionLayout,
      @NonNull TextView agreeText, @NonNull LinearLayout container, @NonNull TextView contentText,
      @NonNull TextView expireText, @NonNull ProgressBar loadingProgress,
      @NonNull TextView rejectText) {
    this.root = root;
    this.actionFrame = actionFrame;
    this.actionLayout = actionLayout;
    this.agreeText = agreeText;
    this.container = container;
    this.contentText = contentText;
    this.expireText = expireText;
    this.loadingProgress = loadingProgress;
    this.rejectText = rejectText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImSecretaryInvitationMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSecretaryInvitationMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root even when a parent is
    // given. The parent still supplies LayoutParams, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(ChatLayoutIds.im_secretary_invitation_message_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSecretaryInvitationMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and id is assigned before each one. On a null result the
    // break leaves id naming the view that was not found. Example: if actionFrame and actionLayout
    // are found but agreeText is not, the exception names secretary_invitation_agree_tv.
    missingId: {
      id = ChatResourceIds.secretary_invitation_action_fl;
      FrameLayout actionFrame = ViewBindings.findChildViewById(rootView, id);
      if (actionFrame == null) {
        break missingId;
      }

      id = ChatResourceIds.secretary_invitation_action_ll;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = ChatResourceIds.secretary_invitation_agree_tv;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = ChatResourceIds.secretary_invitation_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ChatResourceIds.secretary_invitation_content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ChatResourceIds.secretary_invitation_expire_tv;
      TextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = ChatResourceIds.secretary_invitation_loading_pb;
      // The declared type must match the view in the layout. findChildViewById is generic, so a
      // view of another type with this ID throws ClassCastException at this assignment.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = ChatResourceIds.secretary_invitation_reject_tv;
      TextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null. The cast requires the
      // layout's root to be a FrameLayout.
      return new ImSecretaryInvitationMessageLayoutBinding((FrameLayout) rootView, actionFrame,
          actionLayout, agreeText, container, contentText, expireText, loadingProgress, rejectText);
    }
    // Builds the error text from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
