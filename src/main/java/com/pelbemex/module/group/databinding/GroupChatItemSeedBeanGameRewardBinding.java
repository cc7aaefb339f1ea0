/*
 * Declares the data-binding holder for the group_chat_item_seed_bean_game_reward layout: typed
 * view fields plus three bindable variables, flipped, seedBean and scale, whose setters are
 * abstract. The inflate overloads and bind resolve the layout through DataBindingUtil's default
 * component and hand back an instance of the implementing subclass. That subclass stores the
 * variables and applies them to the views.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.StrokeGradientTextView;
import com.pelbemex.service.entity.app.SeedBeanBroadcastResponse;

public abstract class GroupChatItemSeedBeanGameRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatImageView badgeIv;

  @NonNull
  public final StrokeGradientTextView titleTv;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView nicknameTv;

  /**
   * Holds the last value passed to setFlipped. It may be null; when the views are bound, null is
   * read as false.
   */
  public Boolean mFlipped;

  /**
   * Holds the last value passed to setSeedBean. A null value leaves the avatar URL and nickname
   * null when the views are bound.
   */
  public SeedBeanBroadcastResponse mSeedBean;

  /**
   * Holds the last value passed to setScale. A null value is read as 0 when sizes are computed.
   */
  public Float mScale;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments are
   * stored as given.
   */
  public GroupChatItemSeedBeanGameRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarIv, AppCompatImageView badgeIv,
      StrokeGradientTextView titleTv, AppCompatTextView amountTv, View divider,
      AppCompatTextView nicknameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.badgeIv = badgeIv;
    this.titleTv = titleTv;
    this.amountTv = amountTv;
    this.divider = divider;
    this.nicknameTv = nicknameTv;
  }

  public abstract void setFlipped(@Nullable Boolean flipped);

  public abstract void setSeedBean(@Nullable SeedBeanBroadcastResponse seedBean);

  public abstract void setScale(@Nullable Float scale);

  @NonNull
  public static GroupChatItemSeedBeanGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot through lets the library attach the new root to the given parent
    // itself.
    return ViewDataBinding.<GroupChatItemSeedBeanGameRewardBinding>inflateInternal(inflater, LayoutIds.group_chat_item_seed_bean_game_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChatItemSeedBeanGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<GroupChatItemSeedBeanGameRewardBinding>inflateInternal(inflater, LayoutIds.group_chat_item_seed_bean_game_reward, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is not annotated NonNull, and its cast assumes the view was inflated from this
   * layout.
   */
  public static GroupChatItemSeedBeanGameRewardBinding bind(@NonNull View view) {
    return (GroupChatItemSeedBeanGameRewardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.group_chat_item_seed_bean_game_reward);
  }
}
