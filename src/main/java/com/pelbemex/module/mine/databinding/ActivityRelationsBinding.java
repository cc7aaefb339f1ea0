/*
 * Holds typed references to the relations screen's views: a button, the relations list, a buy
 * container, a refresh layout and the top bar. inflate creates the layout and hands its root to
 * bind, which looks up the five children by ID and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.relations.RelationsRV;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityRelationsBinding implements ViewBinding {

  /**
   * This is the inflated layout itself, cast in bind, so the layout's top element must be a
   * QMUIWindowInsetLayout or binding fails with a ClassCastException.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final CustomQMUIAlphaButton acPhoneVerifyNextBtn;

  @NonNull
  public final RelationsRV acRelationsRv;

  @NonNull
  public final LinearLayout buyContainer;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityRelationsBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull CustomQMUIAlphaButton acPhoneVerifyNextBtn, @NonNull RelationsRV acRelationsRv,
      @NonNull LinearLayout buyContainer, @NonNull XRefreshLayout refresh,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acPhoneVerifyNextBtn = acPhoneVerifyNextBtn;
    this.acRelationsRv = acRelationsRv;
    this.buyContainer = buyContainer;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then adds the view
    // by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_relations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still set to the view being searched
    // for, which the message after the block reports.
    missingId: {
      id = com.pelbemex.module.mine.MineViewIds.ac_phone_verify_next_btn;
      CustomQMUIAlphaButton acPhoneVerifyNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (acPhoneVerifyNextBtn == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.ac_relations_rv;
      RelationsRV acRelationsRv = ViewBindings.findChildViewById(rootView, id);
      if (acRelationsRv == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.buy_container;
      LinearLayout buyContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyContainer == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all five children were found under the root.
      return new ActivityRelationsBinding((QMUIWindowInsetLayout) rootView, acPhoneVerifyNextBtn,
          acRelationsRv, buyContainer, refresh, topBar);
    }
    // Converts the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
