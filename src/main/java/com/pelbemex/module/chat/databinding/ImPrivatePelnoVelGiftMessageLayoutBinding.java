/*
 * Binds the layout ChatLayoutIds.im_private_blind_box_gift_message_layout, which has a FrameLayout
 * root, after checking for its count, icon, open-out and title texts and a LinearLayout reward
 * container. inflate builds the tree and passes it to bind; bind also accepts an existing tree.
 * bind casts the root first and then resolves the five ids in order. It returns a binding only
 * when all five are found, and otherwise throws a NullPointerException naming the missing id. The
 * class stores rootView, which getRoot returns.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class ImPrivatePelnoVelGiftMessageLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout root; getRoot returns it, and bind passes this same object twice to the
   * constructor.
   */
  @NonNull
  public final FrameLayout rootView;

  private ImPrivatePelnoVelGiftMessageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView imPrivatePelnoVelCountTv, @NonNull ImageView imPrivatePelnoVelIconIv,
      @NonNull TextView imPrivatePelnoVelOpenOutTv,
      @NonNull LinearLayout imPrivatePelnoVelRewardContainer,
      @NonNull TextView imPrivatePelnoVelTitleTv, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPrivatePelnoVelGiftMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPrivatePelnoVelGiftMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root rather than the parent; a true
    // attachToParent relies on a non-null parent for addView.
    View root = inflater.inflate(ChatLayoutIds.im_private_blind_box_gift_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPrivatePelnoVelGiftMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails before any child is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = ChatResourceIds.im_private_blind_box_count_tv;
      TextView imPrivatePelnoVelCountTv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivatePelnoVelCountTv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_blind_box_icon_iv;
      ImageView imPrivatePelnoVelIconIv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivatePelnoVelIconIv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_blind_box_open_out_tv;
      TextView imPrivatePelnoVelOpenOutTv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivatePelnoVelOpenOutTv == null) {
        break missingId;
      }

      // The reward container must be a LinearLayout; a view of another type under this id throws
      // ClassCastException on assignment.
      id = ChatResourceIds.im_private_blind_box_reward_container;
      LinearLayout imPrivatePelnoVelRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (imPrivatePelnoVelRewardContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_blind_box_title_tv;
      TextView imPrivatePelnoVelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivatePelnoVelTitleTv == null) {
        break missingId;
      }

      // The inline cast and root are the same reference.
      return new ImPrivatePelnoVelGiftMessageLayoutBinding((FrameLayout) rootView,
          imPrivatePelnoVelCountTv, imPrivatePelnoVelIconIv, imPrivatePelnoVelOpenOutTv,
          imPrivatePelnoVelRewardContainer, imPrivatePelnoVelTitleTv, root);
    }
    // getResourceName renders the failed id as package:type/entry, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
