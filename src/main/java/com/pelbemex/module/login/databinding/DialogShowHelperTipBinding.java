/*
 * Wraps the views of the dialog_show_helper_tip layout in typed fields, in the same way as the
 * register-tip binding. The inflate overloads inflate the layout unattached, optionally add it to
 * a parent, and pass it to bind. bind looks up seven child views in order and keeps them all,
 * together with the ConstraintLayout root. It uses several of the same LoginIds constants as
 * DialogRegisterTipBinding, such as acLoginDialogCL, acLoginTipTV and the whatsapp ids, so code
 * that works on those views can treat either dialog's views alike.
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

public final class DialogShowHelperTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout methodContentContainer;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView whatsappText;

  @NonNull
  public final LinearLayout whatsappContainer;

  @NonNull
  public final TextView whatsappDescText;

  /**
   * Reached only from bind after all seven lookups have succeeded, so every field is non-null.
   */
  private DialogShowHelperTipBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout dialogLayout, @NonNull ImageView closeImage,
      @NonNull LinearLayout methodContentContainer, @NonNull TextView tipText,
      @NonNull TextView whatsappText, @NonNull LinearLayout whatsappContainer,
      @NonNull TextView whatsappDescText) {
    this.root = root;
    this.dialogLayout = dialogLayout;
    this.closeImage = closeImage;
    this.methodContentContainer = methodContentContainer;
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
  public static DialogShowHelperTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* XML attributes are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowHelperTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; attaching happens by
    // hand below, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.dialog_show_helper_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowHelperTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported below.
    int id;
    // Any failed lookup breaks to the error report after this block. id then holds the first id
    // whose view was not found.
    missingId: {
      id = LoginIds.acLoginDialogCL;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = LoginIds.acLoginDialogCloceIV;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = LoginIds.ac_login_method_content_container;
      LinearLayout methodContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (methodContentContainer == null) {
        break missingId;
      }

      // The lookup type comes from the assigned variable, so a view of the wrong class at this id
      // throws ClassCastException rather than being reported as missing.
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

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new DialogShowHelperTipBinding((ConstraintLayout) rootView, dialogLayout, closeImage,
          methodContentContainer, tipText, whatsappText, whatsappContainer, whatsappDescText);
    }
    // Converts the failing numeric id into its resource name, for example the entry for
    // whatsapp_desc_tv if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
