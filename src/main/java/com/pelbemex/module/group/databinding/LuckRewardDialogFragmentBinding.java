/*
 * Binds the luck reward dialog layout. inflate builds LayoutIds.luck_reward_dialog_fragment and
 * hands its root to bind, which needs eight children, among them a TabLayout and a ViewPager2.
 * bind throws NullPointerException naming the first child that is absent. Unlike the item
 * bindings, no separate variable holds the root layout; the root is cast to ConstraintLayout only
 * when the object is built.
 */
package com.pelbemex.module.group.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.google.android.material.tabs.TabLayout;

public final class LuckRewardDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private LuckRewardDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView luckyBgBottom, @NonNull ImageView luckyBgTop,
      @NonNull ImageView luckyRecorderIv, @NonNull TabLayout luckyRewardTablayout,
      @NonNull ViewPager2 luckyRewardVp, @NonNull ImageView luckyRuleIv,
      @NonNull TextView luckyTimeTv, @NonNull ImageView luckyTitleIv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckRewardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params to the inflated root, but the inflater never attaches it. addView
   * does that only when attachToParent is true, which needs a non-null parent. The returned
   * binding is always for the layout's root.
   */
  @NonNull
  public static LuckRewardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.luck_reward_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckRewardDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first missing id in this order wins. With both lucky_rule_iv and lucky_title_iv
      // absent, the message names lucky_rule_iv.
      id = GroupViewIds.lucky_bg_bottom;
      ImageView luckyBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (luckyBgBottom == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_bg_top;
      ImageView luckyBgTop = ViewBindings.findChildViewById(rootView, id);
      if (luckyBgTop == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_recorder_iv;
      ImageView luckyRecorderIv = ViewBindings.findChildViewById(rootView, id);
      if (luckyRecorderIv == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_reward_tablayout;
      TabLayout luckyRewardTablayout = ViewBindings.findChildViewById(rootView, id);
      if (luckyRewardTablayout == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_reward_vp;
      ViewPager2 luckyRewardVp = ViewBindings.findChildViewById(rootView, id);
      if (luckyRewardVp == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_rule_iv;
      ImageView luckyRuleIv = ViewBindings.findChildViewById(rootView, id);
      if (luckyRuleIv == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_time_tv;
      TextView luckyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyTimeTv == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_title_iv;
      ImageView luckyTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (luckyTitleIv == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout therefore surfaces as a
      // ClassCastException only once all eight children were found; a missing child is reported
      // first.
      return new LuckRewardDialogFragmentBinding((ConstraintLayout) rootView, luckyBgBottom,
          luckyBgTop, luckyRecorderIv, luckyRewardTablayout, luckyRewardVp, luckyRuleIv,
          luckyTimeTv, luckyTitleIv);
    }
    // getResourceName returns the "package:id/entry" name for the id left by the break, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
