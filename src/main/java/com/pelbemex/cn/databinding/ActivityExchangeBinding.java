/*
 * Builds the exchange screen's views and holds them in typed fields. inflate turns a layout
 * resource into a view tree and hands its root to bind. bind pulls ten required children out of
 * that tree by ID before it builds the object. The first lookup that returns null aborts bind with
 * a NullPointerException naming that ID, so callers never receive a half-filled binding. Every
 * field is final and set once in the private constructor, and getRoot returns the window-inset
 * root.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final TextView availableBalanceValue;

  @NonNull
  public final LinearLayout backToSender;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomQMUIAlphaButton exchange;

  @NonNull
  public final TextView minimum;

  @NonNull
  public final TextView minimumBalance;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the arguments
   * is null. Arguments are matched by position, so the order here must match the call in bind.
   */
  private ActivityExchangeBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull EditText amount,
      @NonNull TextView availableBalance, @NonNull TextView availableBalanceValue,
      @NonNull LinearLayout backToSender, @NonNull LinearLayout bottomLayout,
      @NonNull CustomQMUIAlphaButton exchange, @NonNull LinearLayout linearLayout,
      @NonNull TextView minimum, @NonNull TextView minimumBalance, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.amount = amount;
    this.availableBalance = availableBalance;
    this.availableBalanceValue = availableBalanceValue;
    this.backToSender = backToSender;
    this.bottomLayout = bottomLayout;
    this.exchange = exchange;
    this.minimum = minimum;
    this.minimumBalance = minimumBalance;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss, so only one missing view is ever
    // reported. For example, if both amount and topBar are absent, the message names amount's ID,
    // because the check never reaches topBar.
    missingId: {
      id = 2131362028;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = 2131362035;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = 2131362543;
      TextView availableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceValue == null) {
        break missingId;
      }

      id = 2131362544;
      LinearLayout backToSender = ViewBindings.findChildViewById(rootView, id);
      if (backToSender == null) {
        break missingId;
      }

      id = 2131362545;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362546;
      // findChildViewById is generic, and the declared local type sets the cast. If the view under
      // this ID is not a CustomQMUIAlphaButton, this assignment throws ClassCastException rather
      // than the missing-ID error below.
      CustomQMUIAlphaButton exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = 2131362547;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362548;
      TextView minimum = ViewBindings.findChildViewById(rootView, id);
      if (minimum == null) {
        break missingId;
      }

      id = 2131363529;
      TextView minimumBalance = ViewBindings.findChildViewById(rootView, id);
      if (minimumBalance == null) {
        break missingId;
      }

      id = 2131367077;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a wrong root type surfaces as
      // ClassCastException here and not as a missing view.
      return new ActivityExchangeBinding((QMUIWindowInsetLayout) rootView, amount,
          availableBalance, availableBalanceValue, backToSender, bottomLayout, exchange,
          linearLayout, minimum, minimumBalance, topBar);
    }
    // id still holds the value set just before the failed lookup. It is resolved to a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, with parent used only for layout params. It is attached by
   * addView only when attachToParent is true, which requires a non-null parent. The root is bound
   * in both cases.
   */
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558453, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
