/*
 * Binds the app settings screen's inflated layout to typed fields, so callers reach its setting
 * rows, two buttons and top bar without doing their own view lookups. Callers either use an
 * inflate overload, which builds the view tree and hands its root to bind, or call bind directly
 * on a root that is already inflated. bind looks up each required child by id in a fixed order and
 * passes them to the private constructor only once all are found. The first missing child aborts
 * with a NullPointerException naming its resource, and the finished object holds nothing but final
 * references.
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
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * @Description 应用设置
 */
public final class ActivityAppSettingBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the supplied view to QMUIWindowInsetLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SettingItemView acAppSettingAccountSiv;

  @NonNull
  public final SettingItemView acAppSettingBlackSiv;

  /**
   * Typed as a SettingItemView like the other rows, and found under the id
   * ac_app_setting_broadcast_ll.
   */
  @NonNull
  public final SettingItemView acAppSettingBroadcastLl;

  /**
   * This field and acAppSettingLogoutQib are QMUIAlphaButton instances rather than SettingItemView
   * rows, so they expose a different API from the rest.
   */
  @NonNull
  public final QMUIAlphaButton acAppSettingDeleteAccountQib;

  @NonNull
  public final SettingItemView acAppSettingLanguageSiv;

  @NonNull
  public final QMUIAlphaButton acAppSettingLogoutQib;

  @NonNull
  public final SettingItemView acAppSettingMomentSiv;

  @NonNull
  public final SettingItemView acAppSettingPrivacySiv;

  @NonNull
  public final SettingItemView acAppSettingVersionSiv;

  @NonNull
  public final SettingItemView appSetClearCacheSiv;

  @NonNull
  public final SettingItemView appSetOtherSiv;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityAppSettingBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SettingItemView acAppSettingAccountSiv, @NonNull SettingItemView acAppSettingBlackSiv,
      @NonNull SettingItemView acAppSettingBroadcastLl,
      @NonNull QMUIAlphaButton acAppSettingDeleteAccountQib,
      @NonNull SettingItemView acAppSettingLanguageSiv,
      @NonNull QMUIAlphaButton acAppSettingLogoutQib,
      @NonNull SettingItemView acAppSettingMomentSiv,
      @NonNull SettingItemView acAppSettingPrivacySiv,
      @NonNull SettingItemView acAppSettingVersionSiv,
      @NonNull SettingItemView appSetClearCacheSiv, @NonNull SettingItemView appSetOtherSiv,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acAppSettingAccountSiv = acAppSettingAccountSiv;
    this.acAppSettingBlackSiv = acAppSettingBlackSiv;
    this.acAppSettingBroadcastLl = acAppSettingBroadcastLl;
    this.acAppSettingDeleteAccountQib = acAppSettingDeleteAccountQib;
    this.acAppSettingLanguageSiv = acAppSettingLanguageSiv;
    this.acAppSettingLogoutQib = acAppSettingLogoutQib;
    this.acAppSettingMomentSiv = acAppSettingMomentSiv;
    this.acAppSettingPrivacySiv = acAppSettingPrivacySiv;
    this.acAppSettingVersionSiv = acAppSettingVersionSiv;
    this.appSetClearCacheSiv = appSetClearCacheSiv;
    this.appSetOtherSiv = appSetOtherSiv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the layout root itself. Because inflate never lets the inflater attach, this is
    // never the parent group.
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because an attaching inflate would return the parent
    // rather than the layout root, and bind needs the root. The parent is still passed so the root
    // gets LayoutParams that suit it.
    View root = inflater.inflate(LayoutIds.activity_app_setting, parent, false);
    // Attaching needs a non-null parent. Passing true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // remaining lookups. Only a full pass reaches the return.
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the first one.
      // For example, if both the language row and topBar are missing, the message names the
      // language row's id because it is checked first.
      id = MineViewIds.acAppSettingAccountSiv;
      SettingItemView acAppSettingAccountSiv = ViewBindings.findChildViewById(rootView, id);
      if (acAppSettingAccountSiv == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_setting_black_siv;
      SettingItemView acAppSettingBlackSiv = ViewBindings.findChildViewById(rootView, id);
      if (acAppSettingBlackSiv == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_setting_broadcast_ll;
      SettingItemView acAppSettingBroadcastLl = ViewBindings.findChildViewById(rootView, id);
      if (acAppSettingBroadcastLl == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_setting_delete_account_qib;
      QMUIAlphaButton acAppSettingDeleteAccountQib = ViewBindings.findChildViewById(rootView, id);
      if (acAppSettingDeleteAccountQib == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_setting_language_siv;
      SettingItemView acAppSettingLanguageSiv = ViewBindings.findChildViewById(rootView, id);
      if (acAppSettingLanguageSiv == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_setting_logout_qib;
      QMUIAlphaButton acAppSettingLogoutQib = ViewBindings.findChildViewById(rootView, id);
      if (acAppSettingLogoutQib == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_setting_moment_siv;
      SettingItemView acAppSettingMomentSiv = ViewBindings.findChildViewById(rootView, id);
      if (acAppSettingMomentSiv == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_setting_privacy_siv;
      SettingItemView acAppSettingPrivacySiv = ViewBindings.findChildViewById(rootView, id);
      if (acAppSettingPrivacySiv == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_setting_version_siv;
      SettingItemView acAppSettingVersionSiv = ViewBindings.findChildViewById(rootView, id);
      if (acAppSettingVersionSiv == null) {
        break missingId;
      }

      id = MineViewIds.appSetClearCacheSiv;
      SettingItemView appSetClearCacheSiv = ViewBindings.findChildViewById(rootView, id);
      if (appSetClearCacheSiv == null) {
        break missingId;
      }

      id = MineViewIds.appSetOtherSiv;
      SettingItemView appSetOtherSiv = ViewBindings.findChildViewById(rootView, id);
      if (appSetOtherSiv == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached once all twelve children have been found. The cast requires the root to be a
      // QMUIWindowInsetLayout.
      return new ActivityAppSettingBinding((QMUIWindowInsetLayout) rootView,
          acAppSettingAccountSiv, acAppSettingBlackSiv, acAppSettingBroadcastLl,
          acAppSettingDeleteAccountQib, acAppSettingLanguageSiv, acAppSettingLogoutQib,
          acAppSettingMomentSiv, acAppSettingPrivacySiv, acAppSettingVersionSiv,
          appSetClearCacheSiv, appSetOtherSiv, topBar);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that id into a readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a layout missing a required child never yields a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
