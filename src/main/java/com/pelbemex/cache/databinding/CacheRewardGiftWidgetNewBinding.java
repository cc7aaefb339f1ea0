/*
 * View binding for the cache_reward_gift_widget_new layout. inflate builds the view tree and hands
 * it to bind. bind looks up eight required children by id in a fixed order and returns a binding
 * holding them with the root ConstraintLayout. If any child is absent, bind throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.pelbemex.cache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.cache.ViewIds;
import com.pelbemex.cache.LayoutIds;
import com.pelbemex.cache.widget.pag.HobyPAGView;

public final class CacheRewardGiftWidgetNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView giftAvatar;

  @NonNull
  public final AppCompatTextView giftPressCount;

  @NonNull
  public final AppCompatTextView giftSenderInfo;

  @NonNull
  public final AppCompatTextView giftSenderName;

  @NonNull
  public final HobyPAGView giftRewardInfo;

  @NonNull
  public final HobyPAGView rewardCoinView;

  @NonNull
  public final AppCompatTextView rewardSize;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private CacheRewardGiftWidgetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftIcon, @NonNull ImageView giftAvatar,
      @NonNull AppCompatTextView giftPressCount, @NonNull AppCompatTextView giftSenderInfo,
      @NonNull AppCompatTextView giftSenderName, @NonNull HobyPAGView giftRewardInfo,
      @NonNull HobyPAGView rewardCoinView, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView rewardSize) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.giftAvatar = giftAvatar;
    this.giftPressCount = giftPressCount;
    this.giftSenderInfo = giftSenderInfo;
    this.giftSenderName = giftSenderName;
    this.giftRewardInfo = giftRewardInfo;
    this.rewardCoinView = rewardCoinView;
    this.rewardSize = rewardSize;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CacheRewardGiftWidgetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CacheRewardGiftWidgetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; attaching is
    // done by the addView call below. A caller passing attachToParent true must also pass a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(LayoutIds.cache_reward_gift_widget_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CacheRewardGiftWidgetNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Any break leaves this labeled block, skips construction and reaches the throw; the block
    // ends in a return, so the throw is reached only through a break.
    missingId: {
      id = ViewIds.gift_iv;
      // findChildViewById searches all descendants of rootView, not just its direct children.
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = ViewIds.gift_layout_avatar_iv;
      ImageView giftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (giftAvatar == null) {
        break missingId;
      }

      id = ViewIds.gift_press_count_size_tv;
      AppCompatTextView giftPressCount = ViewBindings.findChildViewById(rootView, id);
      if (giftPressCount == null) {
        break missingId;
      }

      id = ViewIds.gift_sender_gift_info_tv;
      AppCompatTextView giftSenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderInfo == null) {
        break missingId;
      }

      id = ViewIds.gift_sender_name_tv;
      AppCompatTextView giftSenderName = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderName == null) {
        break missingId;
      }

      id = ViewIds.pag_gift_reward_info;
      HobyPAGView giftRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (giftRewardInfo == null) {
        break missingId;
      }

      id = ViewIds.pag_reward_coin_view;
      HobyPAGView rewardCoinView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinView == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.reward_size_tv;
      AppCompatTextView rewardSize = ViewBindings.findChildViewById(rootView, id);
      if (rewardSize == null) {
        break missingId;
      }

      return new CacheRewardGiftWidgetNewBinding((ConstraintLayout) rootView, giftIcon, giftAvatar,
          giftPressCount, giftSenderInfo, giftSenderName, giftRewardInfo, rewardCoinView, root,
          rewardSize);
    }
    // getResourceName gives the full resource name. For example, if gift_iv is present but
    // gift_layout_avatar_iv is not, the message names gift_layout_avatar_iv and none of the later
    // ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
