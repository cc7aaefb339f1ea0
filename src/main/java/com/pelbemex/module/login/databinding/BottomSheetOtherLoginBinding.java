/*
 * Binds the bottom sheet of alternative login options to typed fields: the content container,
 * three image buttons, an indicator view and a LoginButton, under a QMUIWindowInsetLayout root.
 * inflate creates the sheet's view tree and defers to bind. bind walks eight child ids in a fixed
 * order and returns a binding only when every one is present. The first absent id is reported in a
 * NullPointerException.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.facebook.login.widget.LoginButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class BottomSheetOtherLoginBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final QMUIAlphaImageButton facebookButton;

  @NonNull
  public final QMUIAlphaImageButton googleButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final QMUIAlphaImageButton snapchatButton;

  /**
   * Looked up under a different id than facebookButton, so the layout holds both that image button
   * and this LoginButton as separate views.
   */
  @NonNull
  public final LoginButton facebookLoginButton;

  /**
   * Private, so instances come only from bind or inflate, which pass views already checked for
   * null.
   */
  private BottomSheetOtherLoginBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ConstraintLayout container, @NonNull QMUIAlphaImageButton facebookButton,
      @NonNull QMUIAlphaImageButton googleButton, @NonNull View indicator,
      @NonNull QMUIAlphaImageButton snapchatButton, @NonNull TextView tipsTv,
      @NonNull QMUIAlphaImageButton whatappButton, @NonNull LoginButton facebookLoginButton) {
    this.rootView = rootView;
    this.container = container;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.indicator = indicator;
    this.snapchatButton = snapchatButton;
    this.facebookLoginButton = facebookLoginButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the sheet's own root for bind to cast.
    // The attach step after it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOtherLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Order matters for error reporting: container is checked first and facebookLoginButton last.
    // For example, with the google and snapchat buttons both absent, the message names the google
    // button's id.
    missingId: {
      id = LoginIds.bottom_sheet_other_login_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = LoginIds.bottom_sheet_other_login_facebook_ib;
      QMUIAlphaImageButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = LoginIds.bottom_sheet_other_login_google_ib;
      QMUIAlphaImageButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = LoginIds.bottom_sheet_other_login_indicator_vi;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = LoginIds.bottom_sheet_other_login_snapchat_ib;
      QMUIAlphaImageButton snapchatButton = ViewBindings.findChildViewById(rootView, id);
      if (snapchatButton == null) {
        break missingId;
      }

      id = LoginIds.bottom_sheet_other_login_tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = LoginIds.bottom_sheet_other_login_whatsapp_ib;
      QMUIAlphaImageButton whatappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatappButton == null) {
        break missingId;
      }

      id = LoginIds.dg_other_login_facebook_login_lb;
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      // The root cast requires a QMUIWindowInsetLayout at the top of the layout; a different root
      // type throws ClassCastException.
      return new BottomSheetOtherLoginBinding((QMUIWindowInsetLayout) rootView, container,
          facebookButton, googleButton, indicator, snapchatButton, tipsTv, whatappButton,
          facebookLoginButton);
    }
    // Reached only through a break. id is definitely assigned here because every break follows an
    // assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
