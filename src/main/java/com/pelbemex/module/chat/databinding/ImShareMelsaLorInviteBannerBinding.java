/*
 * Binds an invite banner layout inflated from im_share_room_game_invite_banner and rooted at a
 * ConstraintLayout. bind looks up six children in order: close, content, countdown, join and title
 * texts plus an AppCompat icon image. It throws NullPointerException naming the first one missing.
 * Every looked-up child is kept as a public final field, so callers reach each view without
 * further lookups.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;

public final class ImShareMelsaLorInviteBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView joinText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind after all six views are confirmed non-null.
   */
  private ImShareMelsaLorInviteBannerBinding(@NonNull ConstraintLayout root,
      @NonNull TextView closeText, @NonNull TextView contentText, @NonNull TextView countDownText,
      @NonNull AppCompatImageView iconImage, @NonNull TextView joinText,
      @NonNull TextView titleText) {
    this.root = root;
    this.closeText = closeText;
    this.contentText = contentText;
    this.countDownText = countDownText;
    this.iconImage = iconImage;
    this.joinText = joinText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImShareMelsaLorInviteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the banner root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImShareMelsaLorInviteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is im_share_room_game_invite_banner, and every ID bind looks up
    // must exist in it. attachToRoot false makes the returned view the banner root.
    View root = inflater.inflate(ChatLayoutIds.im_share_room_game_invite_banner, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImShareMelsaLorInviteBannerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this block reports the
    // first missing child.
    missingId: {
      id = ChatResourceIds.shareMelsaLorInviteCloseTv;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = ChatResourceIds.shareMelsaLorInviteContentTv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ChatResourceIds.shareMelsaLorInviteCountDownTv;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = ChatResourceIds.shareMelsaLorInviteIconIv;
      // The icon must be an AppCompatImageView. A plain view of another type with this ID throws
      // ClassCastException at this assignment.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ChatResourceIds.shareMelsaLorInviteJoinTv;
      TextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = ChatResourceIds.shareMelsaLorInviteTitleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a ConstraintLayout root.
      return new ImShareMelsaLorInviteBannerBinding((ConstraintLayout) rootView, closeText,
          contentText, countDownText, iconImage, joinText, titleText);
    }
    // Builds the exception text from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
