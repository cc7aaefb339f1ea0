/*
 * Binds the lucky-gift private message layout. inflate builds the view tree and hands its root to
 * bind. bind checks that the count, icon, reward and title views exist beneath that root before it
 * creates the binding. Callers reach the layout through the FrameLayout returned by getRoot.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;

public final class ImPrivateLuckyGiftMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  private ImPrivateLuckyGiftMessageLayoutBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout rootLayout, @NonNull TextView countText, @NonNull ImageView iconImage,
      @NonNull TextView rewardText, @NonNull TextView titleText) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImPrivateLuckyGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The layout's root therefore gets no LayoutParams
    // from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPrivateLuckyGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Passing the parent lets its LayoutParams apply
    // to the new root, and inflate then returns that root instead of the parent, which is the view
    // bind needs.
    View root = inflater.inflate(ChatLayoutIds.im_private_lucky_gift_message_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPrivateLuckyGiftMessageLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException instead of the missing-view error.
    FrameLayout rootLayout = (FrameLayout) rootView;
    int id;
    // Each lookup stores its ID in id first. A null result breaks out of this block, so id names
    // the first missing view when the exception below is built.
    missingId: {
      id = ChatResourceIds.im_private_lucky_count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_lucky_icon_iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_lucky_reward_tv;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_lucky_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImPrivateLuckyGiftMessageLayoutBinding((FrameLayout) rootView, rootLayout,
          countText, iconImage, rewardText, titleText);
    }
    // getResourceName turns the numeric ID into its resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
