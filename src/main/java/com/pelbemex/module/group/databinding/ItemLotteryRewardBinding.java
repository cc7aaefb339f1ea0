/*
 * Binds the item_lottery_reward layout, a ConstraintLayout with image, text and container
 * children, to typed fields. The inflate overloads inflate the layout and hand the view to bind.
 * bind resolves six child IDs in a fixed order and builds the binding only after every one is
 * found. The first ID that is missing ends binding through unknownId, which throws with that ID's
 * resource name.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/** View binding for item_lottery_reward
 */
public final class ItemLotteryRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView lotteryRewardAvatarIv;

  @NonNull
  public final View lotteryRewardBgVi;

  @NonNull
  public final ImageView lotteryRewardIconIv;

  @NonNull
  public final TextView lotteryRewardNumTv;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private ItemLotteryRewardBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView lotteryRewardAvatarIv, @NonNull View lotteryRewardBgVi,
      @NonNull LinearLayout lotteryRewardContainer, @NonNull ImageView lotteryRewardIconIv,
      @NonNull TextView lotteryRewardNumTv, @NonNull TextView lotteryRewardWinTv) {
    this.root = root;
    this.lotteryRewardAvatarIv = lotteryRewardAvatarIv;
    this.lotteryRewardBgVi = lotteryRewardBgVi;
    this.lotteryRewardIconIv = lotteryRewardIconIv;
    this.lotteryRewardNumTv = lotteryRewardNumTv;
  }

  /**
   * inflate item_lottery_reward
   */
  @NonNull
  public static ItemLotteryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * inflate item_lottery_reward
   */
  @NonNull
  public static ItemLotteryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    int resId = LayoutIds.item_lottery_reward;
    // Always passes false, even when attachToRoot is set: root only supplies layout params here.
    // Attaching happens by hand on the next lines, which require root to be non-null when
    // attachToRoot is true.
    View view = inflater.inflate(resId, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * bind item_lottery_reward
   */
  @NonNull
  public static ItemLotteryRewardBinding bind(@NonNull View rootView) {
    int viewId;
    // Each lookup searches the views under rootView, not rootView itself. The order of the checks
    // decides which missing ID is reported: if both the avatar and the icon are absent, the error
    // names lottery_reward_avatar_iv.
    viewId = GroupViewIds.lottery_reward_avatar_iv;
    ImageView lotteryRewardAvatarIv = ViewBindings.findChildViewById(rootView, viewId);
    if (lotteryRewardAvatarIv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.lottery_reward_bg_vi;
    View lotteryRewardBgVi = ViewBindings.findChildViewById(rootView, viewId);
    if (lotteryRewardBgVi == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.lottery_reward_container;
    LinearLayout lotteryRewardContainer = ViewBindings.findChildViewById(rootView, viewId);
    if (lotteryRewardContainer == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.lottery_reward_icon_iv;
    ImageView lotteryRewardIconIv = ViewBindings.findChildViewById(rootView, viewId);
    if (lotteryRewardIconIv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.lottery_reward_num_tv;
    TextView lotteryRewardNumTv = ViewBindings.findChildViewById(rootView, viewId);
    if (lotteryRewardNumTv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.lottery_reward_win_tv;
    TextView lotteryRewardWinTv = ViewBindings.findChildViewById(rootView, viewId);
    if (lotteryRewardWinTv == null) {
      return unknownId(rootView, viewId);
    }

    // Assumes the layout root is a ConstraintLayout; a root of any other type throws
    // ClassCastException here.
    return new ItemLotteryRewardBinding((ConstraintLayout) rootView, lotteryRewardAvatarIv, lotteryRewardBgVi, 
        lotteryRewardContainer, lotteryRewardIconIv, lotteryRewardNumTv, lotteryRewardWinTv);
  }

  /**
   * Never returns normally, and its return type only lets bind write return unknownId(...).
   * getResourceName turns the int ID into its full resource name for the message, so a failure
   * reads like "Missing required view with ID: package:id/lottery_reward_num_tv".
   */
  private static ItemLotteryRewardBinding unknownId(View rootView, int viewId) {
    String errorMsg = "Missing required view with ID: ";
    errorMsg += rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(errorMsg);
  }
}
