/*
 * Declares the data binding for the create-PK layout, exposing twelve views as final fields, among
 * them a create button, a top bar, title and subtitle texts, a hint text and several layouts. A
 * subclass passes in the views already cast, and the constructor stores them once. The static
 * inflate and bind factories hand the layout id to ViewDataBinding, which creates the binding and
 * maps the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class FragmentPkCreateBinding extends ViewDataBinding {
  @NonNull
  public final CustomQMUIAlphaButton createButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final QMUIAlphaConstraintLayout cardLayout;

  /**
   * Declared as a plain View, so only calls common to every View apply to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final QMUIAlphaTextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final QMUIAlphaTextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final QMUIAlphaConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  /**
   * QMUI top bar; callers configure its title and buttons through this reference.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The caller must pass each view already cast to its parameter type; the constructor does no
   * lookup of its own.
   */
  public FragmentPkCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomQMUIAlphaButton createButton, LinearLayout contentLayout, ImageView iconImage,
      ImageView acTagUserIvHead, QMUIAlphaConstraintLayout cardLayout, ImageView iconHatImage,
      View divider, QMUIAlphaTextView titleText, LinearLayout footerLayout,
      QMUIAlphaTextView subtitleText, TextView hintText, QMUIAlphaConstraintLayout bottomLayout,
      ImageView closeIcon, QMUITopBarLayout topBar) {
    // _localFieldCount is forwarded so ViewDataBinding can size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = createButton;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.cardLayout = cardLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<FragmentPkCreateBinding>inflateInternal(inflater, LayoutIds.fragment_pk_create, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; getRoot() still has to be added to a parent.
    return ViewDataBinding.<FragmentPkCreateBinding>inflateInternal(inflater, LayoutIds.fragment_pk_create, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPkCreateBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_pk_create.
    return (FragmentPkCreateBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_pk_create);
  }
}
