/*
 * View binding for the gift-box reward item, whose root is a LinearLayout. bind looks up five
 * required children in turn and stops at the first that is absent, throwing a NullPointerException
 * naming that id. When all are present, it constructs the binding from the cast root and the found
 * views. Both inflate overloads inflate the layout and then delegate to bind.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ItemDressingGiftBoxRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageIv;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final AppCompatTextView tagTv;

  @NonNull
  public final AppCompatTextView valueTv;

  /**
   * The reward card FrameLayout is accepted alongside the four stored views.
   */
  private ItemDressingGiftBoxRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rewardCard, @NonNull AppCompatImageView imageIv,
      @NonNull AppCompatImageView playIv, @NonNull AppCompatTextView tagTv,
      @NonNull AppCompatTextView valueTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.playIv = playIv;
    this.tagTv = tagTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressingGiftBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressingGiftBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind gets the item root; adding it to parent is done separately
    // below.
    View root = inflater.inflate(LayoutIds.item_dressing_gift_box_reward, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressingGiftBoxRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Lookup order decides which id is reported: if both reward_card_fl and reward_tag_tv are
    // absent, the message names reward_card_fl.
    missingId: {
      id = MineViewIds.reward_card_fl;
      FrameLayout rewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardCard == null) {
        break missingId;
      }

      id = MineViewIds.reward_image_iv;
      AppCompatImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = MineViewIds.reward_play_iv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = MineViewIds.reward_tag_tv;
      AppCompatTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = MineViewIds.reward_value_tv;
      AppCompatTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDressingGiftBoxRewardBinding((LinearLayout) rootView, rewardCard, imageIv,
          playIv, tagTv, valueTv);
    }
    // The message carries the resource name of the first missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
