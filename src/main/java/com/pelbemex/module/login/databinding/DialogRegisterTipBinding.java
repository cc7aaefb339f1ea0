/*
 * Wraps the views of the dialog_register_tip layout in typed fields so callers can reach them
 * without their own id lookups. Both inflate overloads inflate the layout unattached, optionally
 * add it to the given parent, and then hand the new view to bind. bind looks up twenty child views
 * by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id's resource. A binding therefore exists only when every
 * looked-up view was found and the layout root is a ConstraintLayout.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.facebook.login.widget.LoginButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public final class DialogRegisterTipBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast from the view passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final QMUIAlphaConstraintLayout facebookLoginLayout;

  @NonNull
  public final QMUIAlphaConstraintLayout googleLoginLayout;

  @NonNull
  public final LinearLayout methodContentContainer;

  @NonNull
  public final QMUIAlphaConstraintLayout snapchatLoginLayout;

  @NonNull
  public final ImageView snapchatLogoImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView whatsappText;

  @NonNull
  public final LinearLayout whatsappContainer;

  @NonNull
  public final TextView whatsappDescText;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private DialogRegisterTipBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout dialogLayout, @NonNull ImageView closeImage,
      @NonNull ConstraintLayout facebookLayout, @NonNull TextView facebookLastText,
      @NonNull QMUIAlphaConstraintLayout facebookLoginLayout,
      @NonNull LoginButton facebookLoginButton, @NonNull ImageView facebookLogoImage,
      @NonNull ConstraintLayout googleLayout, @NonNull TextView googleLastText,
      @NonNull QMUIAlphaConstraintLayout googleLoginLayout, @NonNull ImageView googleLogoImage,
      @NonNull LinearLayout methodContentContainer, @NonNull ConstraintLayout snapchatLayout,
      @NonNull TextView snapchatLastText, @NonNull QMUIAlphaConstraintLayout snapchatLoginLayout,
      @NonNull ImageView snapchatLogoImage, @NonNull TextView tipText,
      @NonNull TextView whatsappText, @NonNull LinearLayout whatsappContainer,
      @NonNull TextView whatsappDescText) {
    this.root = root;
    this.dialogLayout = dialogLayout;
    this.closeImage = closeImage;
    this.facebookLoginLayout = facebookLoginLayout;
    this.googleLoginLayout = googleLoginLayout;
    this.methodContentContainer = methodContentContainer;
    this.snapchatLoginLayout = snapchatLoginLayout;
    this.snapchatLogoImage = snapchatLogoImage;
    this.tipText = tipText;
    this.whatsappText = whatsappText;
    this.whatsappContainer = whatsappContainer;
    this.whatsappDescText = whatsappDescText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogRegisterTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes in the XML are not turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because LayoutInflater returns
    // the parent rather than the new view when attachToRoot is true; the parent is still used here
    // to build the root's LayoutParams.
    View root = inflater.inflate(LayoutIds.dialog_register_tip, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported below.
    int id;
    // A break out of this block skips the return and lands on the error report below; the only way
    // to reach that code is a null lookup result.
    missingId: {
      id = LoginIds.acLoginDialogCL;
      // findChildViewById searches the descendants of rootView, not rootView itself. The view type
      // comes from the variable it is assigned to, so a view of a different class at this id
      // throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = LoginIds.acLoginDialogCloceIV;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = LoginIds.acLoginFacebookCL;
      ConstraintLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      // For example, if the layout has no view with ac_login_facebook_last_tv, id still holds that
      // value when the break happens. The exception then names that resource, and the views
      // already found are discarded.
      id = LoginIds.ac_login_facebook_last_tv;
      TextView facebookLastText = ViewBindings.findChildViewById(rootView, id);
      if (facebookLastText == null) {
        break missingId;
      }

      id = LoginIds.ac_login_facebook_new_cl;
      QMUIAlphaConstraintLayout facebookLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginLayout == null) {
        break missingId;
      }

      id = LoginIds.ac_login_facebook_new_lb;
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = LoginIds.ac_login_facebook_new_logo_iv;
      ImageView facebookLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogoImage == null) {
        break missingId;
      }

      id = LoginIds.acLoginGoogleCL;
      ConstraintLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = LoginIds.ac_login_google_last_tv;
      TextView googleLastText = ViewBindings.findChildViewById(rootView, id);
      if (googleLastText == null) {
        break missingId;
      }

      id = LoginIds.ac_login_google_new_cl;
      QMUIAlphaConstraintLayout googleLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginLayout == null) {
        break missingId;
      }

      id = LoginIds.ac_login_google_new_logo_iv;
      ImageView googleLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (googleLogoImage == null) {
        break missingId;
      }

      id = LoginIds.ac_login_method_content_container;
      LinearLayout methodContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (methodContentContainer == null) {
        break missingId;
      }

      id = LoginIds.acLoginSnapchatCL;
      ConstraintLayout snapchatLayout = ViewBindings.findChildViewById(rootView, id);
      if (snapchatLayout == null) {
        break missingId;
      }

      id = LoginIds.ac_login_snapchat_last_tv;
      TextView snapchatLastText = ViewBindings.findChildViewById(rootView, id);
      if (snapchatLastText == null) {
        break missingId;
      }

      id = LoginIds.ac_login_snapchat_new_cl;
      QMUIAlphaConstraintLayout snapchatLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (snapchatLoginLayout == null) {
        break missingId;
      }

      id = LoginIds.ac_login_snapchat_new_logo_iv;
      ImageView snapchatLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (snapchatLogoImage == null) {
        break missingId;
      }

      id = LoginIds.acLoginTipTV;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = LoginIds.tv_whatsapp;
      TextView whatsappText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappText == null) {
        break missingId;
      }

      id = LoginIds.whatsapp_container;
      LinearLayout whatsappContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsappContainer == null) {
        break missingId;
      }

      id = LoginIds.whatsapp_desc_tv;
      TextView whatsappDescText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappDescText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, because this cast throws ClassCastException for any
      // other root type.
      return new DialogRegisterTipBinding((ConstraintLayout) rootView, dialogLayout, closeImage,
          facebookLayout, facebookLastText, facebookLoginLayout, facebookLoginButton,
          facebookLogoImage, googleLayout, googleLastText, googleLoginLayout, googleLogoImage,
          methodContentContainer, snapchatLayout, snapchatLastText, snapchatLoginLayout,
          snapchatLogoImage, tipText, whatsappText, whatsappContainer, whatsappDescText);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message; an
    // id unknown to these resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
