/*
 * Binds the private reward-gift layout. inflate builds the view tree and delegates to bind. bind
 * looks up nine required children in a fixed order and throws at the first absent one, naming it
 * by resource name. The constructor receives every located child but keeps only the root, so a
 * successful bind confirms the layout has all nine views. Callers then reach the children through
 * getRoot().
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.cache.widget.reward.RewardGiftWidgetNew;
import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;

public final class PrivateRewardGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child views passed in are not assigned to fields. Only rootView is stored.
   */
  private PrivateRewardGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView bgImage, @NonNull ImageView giftIconImage,
      @NonNull AppCompatTextView giftSizeText, @NonNull RewardGiftWidgetNew giftWidget,
      @NonNull TextView nicknameText, @NonNull TextView sendText,
      @NonNull TextView toNicknameText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateRewardGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateRewardGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's own root. It is
    // added by hand only on request, and parent must then be non-null.
    View root = inflater.inflate(ChatLayoutIds.private_reward_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateRewardGiftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still set to the failing constant. For
    // example, if gift_reward_item_gift_widget is absent, the first five lookups succeed and the
    // exception names the widget id.
    missingId: {
      id = ChatResourceIds.gift_reward_box_layout_root;
      // findChildViewById searches the views under rootView and returns null when nothing matches,
      // which feeds the null checks below.
      ConstraintLayout boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = ChatResourceIds.gift_reward_item_avatar_iv;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ChatResourceIds.gift_reward_item_bg_iv;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = ChatResourceIds.gift_reward_item_gift_icon_iv;
      ImageView giftIconImage = ViewBindings.findChildViewById(rootView, id);
      if (giftIconImage == null) {
        break missingId;
      }

      id = ChatResourceIds.gift_reward_item_gift_size_tv;
      AppCompatTextView giftSizeText = ViewBindings.findChildViewById(rootView, id);
      if (giftSizeText == null) {
        break missingId;
      }

      id = ChatResourceIds.gift_reward_item_gift_widget;
      RewardGiftWidgetNew giftWidget = ViewBindings.findChildViewById(rootView, id);
      if (giftWidget == null) {
        break missingId;
      }

      id = ChatResourceIds.gift_reward_item_nickname_tv;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = ChatResourceIds.gift_reward_item_send_tv;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = ChatResourceIds.gift_reward_item_to_nickname_tv;
      TextView toNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (toNicknameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, after
      // all nine lookups have passed.
      return new PrivateRewardGiftLayoutBinding((ConstraintLayout) rootView, boxLayout,
          avatarImage, bgImage, giftIconImage, giftSizeText, giftWidget, nicknameText, sendText,
          toNicknameText);
    }
    // getResourceName converts the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's name, and no binding is produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
