/*
 * Wraps a layout whose root must be a ConstraintLayout and checks that four child views exist and
 * match their expected types, failing at once if one does not. Both inflate overloads end in bind,
 * which looks up the children in a fixed order. On the first absent id, bind leaves a labeled
 * block and throws a NullPointerException naming that id. Only the root is stored, so callers
 * reach the children through getRoot.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class LuckRewardRuleDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The child views are looked up to verify the layout but are not kept.
  private LuckRewardRuleDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView luckRuleBg, @NonNull FrameLayout luckRuleWebviewContainer,
      @NonNull TextView luckyRecorderTop, @NonNull ImageView luckyRuleBack) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckRewardRuleDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckRewardRuleDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand afterwards, so the returned
    // view stays the layout root rather than the parent. Passing the parent still lets the root
    // get layout params from it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.luck_reward_rule_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckRewardRuleDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that was not found. For example, if
    // luck_rule_bg is found but luck_rule_webview_container is not, the message names the
    // container.
    missingId: {
      id = GroupViewIds.luck_rule_bg;
      ImageView luckRuleBg = ViewBindings.findChildViewById(rootView, id);
      if (luckRuleBg == null) {
        break missingId;
      }

      id = GroupViewIds.luck_rule_webview_container;
      FrameLayout luckRuleWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (luckRuleWebviewContainer == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_recorder_top;
      TextView luckyRecorderTop = ViewBindings.findChildViewById(rootView, id);
      if (luckyRecorderTop == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_rule_back;
      ImageView luckyRuleBack = ViewBindings.findChildViewById(rootView, id);
      if (luckyRuleBack == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LuckRewardRuleDialogFragmentBinding((ConstraintLayout) rootView, luckRuleBg,
          luckRuleWebviewContainer, luckyRecorderTop, luckyRuleBack);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
