/*
 * Binds a layout rooted at a ConstraintLayout whose descendants must include nine views, among
 * them a RewardGiftWidgetNew and several image and text views. Either inflate overload inflates
 * the layout and funnels into bind. bind looks each view up by id in a fixed order and builds the
 * binding only when all nine are found. The first missing view aborts with a NullPointerException
 * naming its resource.
 */
package com.pelbemex.module.group.databinding;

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
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class GroupRewardGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private GroupRewardGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rewardBoxLayoutRoot, @NonNull ImageView rewardItemAvatarIv,
      @NonNull ImageView rewardItemBgIv, @NonNull ImageView rewardItemGiftIconIv,
      @NonNull AppCompatTextView rewardItemGiftSizeTv,
      @NonNull RewardGiftWidgetNew rewardItemGiftWidget, @NonNull TextView rewardItemNicknameTv,
      @NonNull TextView rewardItemSendTv, @NonNull TextView rewardItemToNicknameTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRewardGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRewardGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach, so bind always receives the inflated root rather than
    // the parent; the parent still shapes the root's layout params, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(LayoutIds.group_reward_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRewardGiftLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the first view that
    // was not found.
    int id;
    // The labeled block gives every failed lookup a single exit: breaking out skips the
    // constructor and falls through to the exception below.
    missingId: {
      id = GroupViewIds.gift_reward_box_layout_root;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the id is absent.
      ConstraintLayout rewardBoxLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (rewardBoxLayoutRoot == null) {
        break missingId;
      }

      id = GroupViewIds.gift_reward_item_avatar_iv;
      ImageView rewardItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemAvatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.gift_reward_item_bg_iv;
      ImageView rewardItemBgIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.gift_reward_item_gift_icon_iv;
      ImageView rewardItemGiftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemGiftIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.gift_reward_item_gift_size_tv;
      AppCompatTextView rewardItemGiftSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemGiftSizeTv == null) {
        break missingId;
      }

      id = GroupViewIds.gift_reward_item_gift_widget;
      RewardGiftWidgetNew rewardItemGiftWidget = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemGiftWidget == null) {
        break missingId;
      }

      id = GroupViewIds.gift_reward_item_nickname_tv;
      TextView rewardItemNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemNicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.gift_reward_item_send_tv;
      TextView rewardItemSendTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemSendTv == null) {
        break missingId;
      }

      id = GroupViewIds.gift_reward_item_to_nickname_tv;
      TextView rewardItemToNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemToNicknameTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new GroupRewardGiftLayoutBinding((ConstraintLayout) rootView, rewardBoxLayoutRoot,
          rewardItemAvatarIv, rewardItemBgIv, rewardItemGiftIconIv, rewardItemGiftSizeTv,
          rewardItemGiftWidget, rewardItemNicknameTv, rewardItemSendTv, rewardItemToNicknameTv);
    }
    // Turns the numeric id into its resource name; for example, a missing avatar view reports the
    // gift_reward_item_avatar_iv entry, which points at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
