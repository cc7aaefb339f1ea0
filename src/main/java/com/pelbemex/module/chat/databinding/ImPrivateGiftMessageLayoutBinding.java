/*
 * Binds the private gift message layout, a ConstraintLayout root with count, icon, play and title
 * children. inflate builds the tree from ChatLayoutIds.im_private_gift_message_layout and passes
 * it to bind. bind checks that all four children exist and have the declared types before
 * constructing the binding. Of the views passed to the constructor, rootView is the one this class
 * stores, and getRoot returns it.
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

public final class ImPrivateGiftMessageLayoutBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; it is the same object that bind received.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ImPrivateGiftMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imPrivateGiftCountTv, @NonNull ImageView imPrivateGiftIconIv,
      @NonNull ImageView imPrivateGiftPlayIv, @NonNull TextView imPrivateGiftTitleTv,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPrivateGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPrivateGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root, not the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(ChatLayoutIds.im_private_gift_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPrivateGiftMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root fails at once, before any child is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each lookup below also casts to the declared type, for example a TextView here, so the
      // layout's view under this id must be a TextView.
      id = ChatResourceIds.im_private_gift_count_tv;
      TextView imPrivateGiftCountTv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivateGiftCountTv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_gift_icon_iv;
      ImageView imPrivateGiftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivateGiftIconIv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_gift_play_iv;
      ImageView imPrivateGiftPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivateGiftPlayIv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_gift_title_tv;
      TextView imPrivateGiftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivateGiftTitleTv == null) {
        break missingId;
      }

      return new ImPrivateGiftMessageLayoutBinding((ConstraintLayout) rootView,
          imPrivateGiftCountTv, imPrivateGiftIconIv, imPrivateGiftPlayIv, imPrivateGiftTitleTv,
          root);
    }
    // getResourceName renders the failed id as package:type/entry, or throws
    // Resources.NotFoundException when the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
