/*
 * Binds the privacy screen layout to typed fields for its one setting row and its top bar. inflate
 * creates the view from LayoutIds.activity_app_privacy and passes it to bind. bind requires both
 * children and throws NullPointerException naming the first one it cannot find.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityAppPrivacyBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SettingItemView privacySettingItem;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Private, so a binding is only ever created by bind, after both children are found.
   */
  private ActivityAppPrivacyBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SettingItemView privacySettingItem, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.privacySettingItem = privacySettingItem;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below. A null parent combined with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(LayoutIds.activity_app_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the most recent lookup. When privacySettingItem is absent, the message names
    // MineViewIds.ac_privacy_siv and topBar is never searched.
    missingId: {
      id = MineViewIds.ac_privacy_siv;
      SettingItemView privacySettingItem = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingItem == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException if it is not a QMUIWindowInsetLayout.
      return new ActivityAppPrivacyBinding((QMUIWindowInsetLayout) rootView, privacySettingItem,
          topBar);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
