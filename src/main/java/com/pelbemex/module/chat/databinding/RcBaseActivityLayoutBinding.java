/*
 * Binds the chat activity base layout. The inflate overloads inflate the layout resource and hand
 * its root to bind. bind looks up each required child by resource id in a fixed order and stops at
 * the first one it cannot find. All the lookups share one failure path, which turns the last id
 * tried into a readable name for the exception message. The binding keeps only the root
 * LinearLayout, so callers reach the other views through getRoot.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.cache.widget.GiftEffectLayout;
import com.pelbemex.cache.widget.reward.ChatGiftLuckyFrameLayout;
import com.pelbemex.cache.widget.reward.GiftRewardLayout;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.widget.PrivateLuckyComboFloatPoolView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import io.rong.imkit.widget.TitleBar;

public final class RcBaseActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives every view bind resolved, each already checked non-null, but stores only the root;
   * being private, instances come only from bind.
   */
  private RcBaseActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChatGiftLuckyFrameLayout acChatGiftLuckyCL, @NonNull ImageView acConversationAvatarIv,
      @NonNull TextView acConversationDuidTv, @NonNull QMUIAlphaTextView acConversationFollowTv,
      @NonNull TextView acConversationNicknameTv,
      @NonNull ConstraintLayout acConversationUserInfoContainer, @NonNull ImageView acMuteIv,
      @NonNull ConstraintLayout acPrivatePelnoVelSettlementContainer,
      @NonNull FrameLayout acPrivateGiftAnimContainer,
      @NonNull GiftEffectLayout acPrivateGiftEffectLayout,
      @NonNull GiftRewardLayout acPrivateGiftRewardGrl,
      @NonNull PrivateLuckyComboFloatPoolView acPrivateLuckyComboFloatPool,
      @NonNull Barrier barrier, @NonNull ViewFlipper rcBaseContainer, @NonNull TitleBar rcTitleBar,
      @NonNull QMUITopBarLayout rcTitleBarQmui) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RcBaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from defaults rather than from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcBaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, while a given
    // parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(ChatLayoutIds.rc_base_activity_layout, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, or this call fails.
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout lacking any required view fails at inflate
    // time rather than later.
    return bind(root);
  }

  @NonNull
  public static RcBaseActivityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each lookup sets id before searching, and a null result breaks out with id naming the
    // missing view. When all lookups succeed, the method returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = ChatResourceIds.acChatGiftLuckyCL;
      // findChildViewById searches beneath rootView, so the root's own id is not matched here.
      ChatGiftLuckyFrameLayout acChatGiftLuckyCL = ViewBindings.findChildViewById(rootView, id);
      if (acChatGiftLuckyCL == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_conversation_avatar_iv;
      ImageView acConversationAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (acConversationAvatarIv == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_conversation_duid_tv;
      TextView acConversationDuidTv = ViewBindings.findChildViewById(rootView, id);
      if (acConversationDuidTv == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_conversation_follow_tv;
      QMUIAlphaTextView acConversationFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (acConversationFollowTv == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_conversation_nickname_tv;
      TextView acConversationNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (acConversationNicknameTv == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_conversation_user_info_container;
      ConstraintLayout acConversationUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (acConversationUserInfoContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_mute_iv;
      ImageView acMuteIv = ViewBindings.findChildViewById(rootView, id);
      if (acMuteIv == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_private_blind_box_settlement_container;
      ConstraintLayout acPrivatePelnoVelSettlementContainer = ViewBindings.findChildViewById(rootView, id);
      if (acPrivatePelnoVelSettlementContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_private_gift_anim_container;
      FrameLayout acPrivateGiftAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (acPrivateGiftAnimContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_private_gift_effect_layout;
      GiftEffectLayout acPrivateGiftEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (acPrivateGiftEffectLayout == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_private_gift_reward_grl;
      GiftRewardLayout acPrivateGiftRewardGrl = ViewBindings.findChildViewById(rootView, id);
      if (acPrivateGiftRewardGrl == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_private_lucky_combo_float_pool;
      PrivateLuckyComboFloatPoolView acPrivateLuckyComboFloatPool = ViewBindings.findChildViewById(rootView, id);
      if (acPrivateLuckyComboFloatPool == null) {
        break missingId;
      }

      id = ChatResourceIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ChatResourceIds.rc_base_container;
      ViewFlipper rcBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcBaseContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.rc_title_bar;
      TitleBar rcTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rcTitleBar == null) {
        break missingId;
      }

      id = ChatResourceIds.rc_title_bar_qmui;
      QMUITopBarLayout rcTitleBarQmui = ViewBindings.findChildViewById(rootView, id);
      if (rcTitleBarQmui == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new RcBaseActivityLayoutBinding((LinearLayout) rootView, acChatGiftLuckyCL,
          acConversationAvatarIv, acConversationDuidTv, acConversationFollowTv,
          acConversationNicknameTv, acConversationUserInfoContainer, acMuteIv,
          acPrivatePelnoVelSettlementContainer, acPrivateGiftAnimContainer,
          acPrivateGiftEffectLayout, acPrivateGiftRewardGrl, acPrivateLuckyComboFloatPool, barrier,
          rcBaseContainer, rcTitleBar, rcTitleBarQmui);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form, so a missing mute icon reports its ac_mute_iv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
