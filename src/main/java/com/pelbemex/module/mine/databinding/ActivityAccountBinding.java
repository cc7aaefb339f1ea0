/*
 * Binds the account screen layout to typed fields. inflate builds the view tree from
 * LayoutIds.activity_account and hands it to bind. bind looks up six required child views by id,
 * then casts the root to QMUIWindowInsetLayout. If any lookup returns null, bind throws a
 * NullPointerException naming that view's resource, so a binding is built only when every field is
 * present.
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
import com.facebook.login.widget.LoginButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LoginButton faceBookLoginButton;

  @NonNull
  public final SettingItemView facebookItem;

  @NonNull
  public final SettingItemView googleItem;

  @NonNull
  public final SettingItemView mobilePhoneItem;

  @NonNull
  public final SettingItemView snapchatItem;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Private, so instances come only from bind after all six views have been found.
   */
  private ActivityAccountBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LoginButton faceBookLoginButton, @NonNull SettingItemView facebookItem,
      @NonNull SettingItemView googleItem, @NonNull SettingItemView mobilePhoneItem,
      @NonNull SettingItemView snapchatItem, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.faceBookLoginButton = faceBookLoginButton;
    this.facebookItem = facebookItem;
    this.googleItem = googleItem;
    this.mobilePhoneItem = mobilePhoneItem;
    this.snapchatItem = snapchatItem;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the explicit addView below does that instead. Passing true
    // for attachToParent with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order, and the first null breaks out of the block without searching
    // further. For example, if googleItem is absent, id equals MineViewIds.acAppGoogleSiv when
    // control reaches the throw, and the phone, Snapchat and top bar lookups are skipped.
    missingId: {
      id = MineViewIds.acAppFaceBookLB;
      LoginButton faceBookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (faceBookLoginButton == null) {
        break missingId;
      }

      id = MineViewIds.acAppFacebookSiv;
      SettingItemView facebookItem = ViewBindings.findChildViewById(rootView, id);
      if (facebookItem == null) {
        break missingId;
      }

      id = MineViewIds.acAppGoogleSiv;
      SettingItemView googleItem = ViewBindings.findChildViewById(rootView, id);
      if (googleItem == null) {
        break missingId;
      }

      id = MineViewIds.acAppMobilePhoneSiv;
      SettingItemView mobilePhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneItem == null) {
        break missingId;
      }

      id = MineViewIds.acAppSnapchatSiv;
      SettingItemView snapchatItem = ViewBindings.findChildViewById(rootView, id);
      if (snapchatItem == null) {
        break missingId;
      }

      // The top bar id MineViewIds.topBar is the same one the medal and privacy bindings look up.
      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a
      // QMUIWindowInsetLayout.
      return new ActivityAccountBinding((QMUIWindowInsetLayout) rootView, faceBookLoginButton,
          facebookItem, googleItem, mobilePhoneItem, snapchatItem, topBar);
    }
    // Reached only through a break. getResourceName turns the recorded numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
