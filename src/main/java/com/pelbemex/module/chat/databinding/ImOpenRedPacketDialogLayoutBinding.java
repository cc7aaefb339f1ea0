/*
 * Binds the open-red-packet dialog layout to typed fields: the unopened container, top and bottom
 * images (one of them a RedEnvelopeSkinResourceView), the expired-or-done texts, the bless and
 * name texts, the avatar, and the close and open controls. inflate builds the tree from
 * ChatLayoutIds.im_open_red_packet_dialog_layout and passes it to bind, or bind is called on a
 * tree the caller already has. bind casts the root to ConstraintLayout first, then resolves
 * fourteen children in a fixed order, and constructs the binding only when all of them are found.
 * The rootView and rootLayout fields end up holding the same root object.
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

import com.pelbemex.cache.widget.redpacket.RedEnvelopeSkinResourceView;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class ImOpenRedPacketDialogLayoutBinding implements ViewBinding {
  /**
   * The dialog's root, returned by getRoot; rootLayout refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout redNotOpenContainer;

  /**
   * Bound from the id red_not_open_packet_bottom_iv, not from one matching the field name. Several
   * fields here differ from their ids, so search by id when editing the layout.
   */
  @NonNull
  public final ImageView redPacketBottomIv;

  /**
   * Its declared type means the view under red_not_open_packet_bottom_skin_iv must be a
   * RedEnvelopeSkinResourceView; the generic lookup result is cast on assignment, and any other
   * type throws ClassCastException.
   */
  @NonNull
  public final RedEnvelopeSkinResourceView redPacketBottomSkinIv;

  /**
   * Bound from red_not_open_packet_top_iv.
   */
  @NonNull
  public final ImageView redPacketTopIv;

  @NonNull
  public final TextView redPacketExpiredOrDoneForPrivateTv;

  @NonNull
  public final TextView redPacketExpiredOrDoneTv;

  @NonNull
  public final TextView redPacketExpiredOrDoneViewDetail;

  @NonNull
  public final ImageView redPacketNotOpenAvatarId;

  @NonNull
  public final TextView redPacketNotOpenBlessEndId;

  @NonNull
  public final TextView redPacketNotOpenBlessId;

  @NonNull
  public final TextView redPacketNotOpenBlessStartId;

  @NonNull
  public final ImageView redPacketNotOpenClose;

  @NonNull
  public final TextView redPacketNotOpenNameId;

  @NonNull
  public final ImageView redPacketOpenBtn;

  /**
   * Set from the local root in bind, which is the same cast object passed as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so the only way to get an instance is bind after all fourteen lookups succeed.
   */
  private ImOpenRedPacketDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout redNotOpenContainer, @NonNull ImageView redPacketBottomIv,
      @NonNull RedEnvelopeSkinResourceView redPacketBottomSkinIv,
      @NonNull ImageView redPacketTopIv, @NonNull TextView redPacketExpiredOrDoneForPrivateTv,
      @NonNull TextView redPacketExpiredOrDoneTv, @NonNull TextView redPacketExpiredOrDoneViewDetail,
      @NonNull ImageView redPacketNotOpenAvatarId, @NonNull TextView redPacketNotOpenBlessEndId,
      @NonNull TextView redPacketNotOpenBlessId, @NonNull TextView redPacketNotOpenBlessStartId,
      @NonNull ImageView redPacketNotOpenClose, @NonNull TextView redPacketNotOpenNameId,
      @NonNull ImageView redPacketOpenBtn, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.redNotOpenContainer = redNotOpenContainer;
    this.redPacketBottomIv = redPacketBottomIv;
    this.redPacketBottomSkinIv = redPacketBottomSkinIv;
    this.redPacketTopIv = redPacketTopIv;
    this.redPacketExpiredOrDoneForPrivateTv = redPacketExpiredOrDoneForPrivateTv;
    this.redPacketExpiredOrDoneTv = redPacketExpiredOrDoneTv;
    this.redPacketExpiredOrDoneViewDetail = redPacketExpiredOrDoneViewDetail;
    this.redPacketNotOpenAvatarId = redPacketNotOpenAvatarId;
    this.redPacketNotOpenBlessEndId = redPacketNotOpenBlessEndId;
    this.redPacketNotOpenBlessId = redPacketNotOpenBlessId;
    this.redPacketNotOpenBlessStartId = redPacketNotOpenBlessStartId;
    this.redPacketNotOpenClose = redPacketNotOpenClose;
    this.redPacketNotOpenNameId = redPacketNotOpenNameId;
    this.redPacketOpenBtn = redPacketOpenBtn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImOpenRedPacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_* attributes are not
    // turned into parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImOpenRedPacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the dialog root and not the
    // parent. Attaching happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(ChatLayoutIds.im_open_red_packet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImOpenRedPacketDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    // Reaching the code after this block only happens through break, and id then names the lookup
    // that failed.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when every child is present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ChatResourceIds.red_not_open_container;
      ConstraintLayout redNotOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (redNotOpenContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.red_not_open_packet_bottom_iv;
      ImageView redPacketBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBottomIv == null) {
        break missingId;
      }

      id = ChatResourceIds.red_not_open_packet_bottom_skin_iv;
      RedEnvelopeSkinResourceView redPacketBottomSkinIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBottomSkinIv == null) {
        break missingId;
      }

      id = ChatResourceIds.red_not_open_packet_top_iv;
      ImageView redPacketTopIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTopIv == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_expired_or_done_for_private_tv;
      TextView redPacketExpiredOrDoneForPrivateTv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketExpiredOrDoneForPrivateTv == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_expired_or_done_tv;
      TextView redPacketExpiredOrDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketExpiredOrDoneTv == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_expired_or_done_view_detail;
      TextView redPacketExpiredOrDoneViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (redPacketExpiredOrDoneViewDetail == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_not_open_avatar_id;
      ImageView redPacketNotOpenAvatarId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenAvatarId == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_not_open_bless_end_id;
      TextView redPacketNotOpenBlessEndId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenBlessEndId == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_not_open_bless_id;
      TextView redPacketNotOpenBlessId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenBlessId == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_not_open_bless_start_id;
      TextView redPacketNotOpenBlessStartId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenBlessStartId == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_not_open_close;
      ImageView redPacketNotOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenClose == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_not_open_name_id;
      TextView redPacketNotOpenNameId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenNameId == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_open_btn;
      ImageView redPacketOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (redPacketOpenBtn == null) {
        break missingId;
      }

      // The same root reference goes in twice, once cast inline and once as root, which is why
      // rootView and rootLayout are identical.
      return new ImOpenRedPacketDialogLayoutBinding((ConstraintLayout) rootView,
          redNotOpenContainer, redPacketBottomIv, redPacketBottomSkinIv, redPacketTopIv,
          redPacketExpiredOrDoneForPrivateTv, redPacketExpiredOrDoneTv,
          redPacketExpiredOrDoneViewDetail, redPacketNotOpenAvatarId, redPacketNotOpenBlessEndId,
          redPacketNotOpenBlessId, redPacketNotOpenBlessStartId, redPacketNotOpenClose,
          redPacketNotOpenNameId, redPacketOpenBtn, root);
    }
    // getResourceName renders the failed id as its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: either all fourteen fields are set or this exception is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
