/*
 * Declares the data binding for the lucky bag rule layout, exposing the title background image,
 * the close button, the container and the content frame as final fields. A subclass maps the views
 * and passes them in through the constructor, which stores each one once. The static inflate and
 * bind factories hand the layout id to ViewDataBinding, which builds the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public abstract class FragmentLuckyBagRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView luckyBagRuleTitleBgIv;

  @NonNull
  public final QMUIAlphaImageButton luckyRuleCloseIb;

  @NonNull
  public final ConstraintLayout luckyRuleContainer;

  @NonNull
  public final FrameLayout luckyRuleContentFl;

  /**
   * Views arrive already cast; the constructor only assigns them, and the fields are final, so
   * they never change afterwards.
   */
  public FragmentLuckyBagRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView luckyBagRuleTitleBgIv, TextView luckyBagRuleTitleTv,
      QMUIAlphaImageButton luckyRuleCloseIb, ConstraintLayout luckyRuleContainer,
      FrameLayout luckyRuleContentFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyBagRuleTitleBgIv = luckyBagRuleTitleBgIv;
    this.luckyRuleCloseIb = luckyRuleCloseIb;
    this.luckyRuleContainer = luckyRuleContainer;
    this.luckyRuleContentFl = luckyRuleContentFl;
  }

  @NonNull
  public static FragmentLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root; the default component is used for any
    // binding adapters.
    return ViewDataBinding.<FragmentLuckyBagRuleBinding>inflateInternal(inflater, LayoutIds.fragment_lucky_bag_rule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller adds getRoot() to its hierarchy.
    return ViewDataBinding.<FragmentLuckyBagRuleBinding>inflateInternal(inflater, LayoutIds.fragment_lucky_bag_rule, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLuckyBagRuleBinding bind(@NonNull View view) {
    // The cast assumes the view came from fragment_lucky_bag_rule.
    return (FragmentLuckyBagRuleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_lucky_bag_rule);
  }
}
