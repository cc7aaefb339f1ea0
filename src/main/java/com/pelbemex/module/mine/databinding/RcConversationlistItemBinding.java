/*
 * Binds one row of the rc_conversationlist_item layout, a ConstraintLayout holding a portrait, a
 * SynthesizedImageView, title, content and date texts, no-disturb and read-receipt icons, an
 * unread badge with background and count, and a divider. inflate builds the row and hands its root
 * to bind. bind looks up twelve children by id and throws a NullPointerException naming the first
 * that is absent. A successful binding exposes the root and the divider as fields.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.teamhead.view.SynthesizedImageView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class RcConversationlistItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain View, found by the id divider; bind fails if the row lacks it.
   */
  @NonNull
  public final View divider;

  /**
   * Reached only from bind, after all twelve lookups and the root cast have succeeded, so every
   * argument is non-null.
   */
  private RcConversationlistItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SynthesizedImageView ivMergePic1, @NonNull TextView rcConversationContent,
      @NonNull TextView rcConversationDate, @NonNull ConstraintLayout rcConversationItem,
      @NonNull ImageView rcConversationNoDisturb, @NonNull ImageView rcConversationPortrait,
      @NonNull RelativeLayout rcConversationPortraitRl,
      @NonNull ImageView rcConversationReadReceipt, @NonNull TextView rcConversationTitle,
      @NonNull ConstraintLayout rcConversationUnread, @NonNull ImageView rcConversationUnreadBg,
      @NonNull TextView rcConversationUnreadCount) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only resolves layout params. With true, the row is
    // added to parent at once, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.rc_conversationlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups follow the constructor's argument order, so when several ids are missing, the
    // message names the earliest: divider before iv_merge_pic1, and so on.
    missingId: {
      id = MineViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = MineViewIds.iv_merge_pic1;
      SynthesizedImageView ivMergePic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMergePic1 == null) {
        break missingId;
      }

      id = MineViewIds.rc_conversation_content;
      TextView rcConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = MineViewIds.rc_conversation_date;
      TextView rcConversationDate = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationDate == null) {
        break missingId;
      }

      // The item view is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, after divider, merge pic, content and
      // date have been found.
      ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

      id = MineViewIds.rc_conversation_no_disturb;
      ImageView rcConversationNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationNoDisturb == null) {
        break missingId;
      }

      id = MineViewIds.rc_conversation_portrait;
      ImageView rcConversationPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      id = MineViewIds.rc_conversation_portrait_rl;
      RelativeLayout rcConversationPortraitRl = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortraitRl == null) {
        break missingId;
      }

      id = MineViewIds.rc_conversation_read_receipt;
      ImageView rcConversationReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationReadReceipt == null) {
        break missingId;
      }

      id = MineViewIds.rc_conversation_title;
      TextView rcConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      // The unread badge is a nested ConstraintLayout found by id, separate from the root item
      // cast above.
      id = MineViewIds.rc_conversation_unread;
      ConstraintLayout rcConversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnread == null) {
        break missingId;
      }

      id = MineViewIds.rc_conversation_unread_bg;
      ImageView rcConversationUnreadBg = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadBg == null) {
        break missingId;
      }

      id = MineViewIds.rc_conversation_unread_count;
      TextView rcConversationUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      return new RcConversationlistItemBinding((ConstraintLayout) rootView, divider, ivMergePic1,
          rcConversationContent, rcConversationDate, rcConversationItem, rcConversationNoDisturb,
          rcConversationPortrait, rcConversationPortraitRl, rcConversationReadReceipt,
          rcConversationTitle, rcConversationUnread, rcConversationUnreadBg,
          rcConversationUnreadCount);
    }
    // For example, a row missing only the unread count reaches here with id set to
    // rc_conversation_unread_count, so that resource name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
