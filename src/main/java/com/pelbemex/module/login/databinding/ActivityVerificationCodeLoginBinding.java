/*
 * Binds the code-login layout to typed fields for a link back to password login, a tips text view,
 * a resend button and the code entry view, under a QMUIWindowInsetLayout root. inflate builds the
 * view tree and passes it to bind. bind resolves six child ids in order and constructs the binding
 * only when all are found; otherwise it throws, naming the missing id.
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

import com.pelbemex.base.widget.VerificationCodeView;
import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIAlphaTextView backToPasswordLoginTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final QMUIAlphaTextView resendTv;

  @NonNull
  public final VerificationCodeView codeView;

  /**
   * Called only from bind after every lookup has succeeded, so each stored field is non-null for
   * the life of the binding.
   */
  private ActivityVerificationCodeLoginBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIAlphaTextView backToPasswordLoginTv, @NonNull ConstraintLayout acPhoneCL,
      @NonNull TextView tipsTv, @NonNull TextView titleLoginTv, @NonNull QMUIAlphaTextView resendTv,
      @NonNull VerificationCodeView codeView) {
    this.rootView = rootView;
    this.backToPasswordLoginTv = backToPasswordLoginTv;
    this.tipsTv = tipsTv;
    this.resendTv = resendTv;
    this.codeView = codeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root with no parent-derived layout params, and
    // the caller is then responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_verification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // All six lookups must succeed. The first one that returns null ends the block with id still
    // set to that view's id, and the exception message is built from it.
    missingId: {
      id = LoginIds.ac_back_to_password_login;
      QMUIAlphaTextView backToPasswordLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (backToPasswordLoginTv == null) {
        break missingId;
      }

      id = LoginIds.acPhoneCL;
      ConstraintLayout acPhoneCL = ViewBindings.findChildViewById(rootView, id);
      if (acPhoneCL == null) {
        break missingId;
      }

      id = LoginIds.ac_phone_verify_tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = LoginIds.ac_phone_verify_title_login_tv;
      TextView titleLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (titleLoginTv == null) {
        break missingId;
      }

      id = LoginIds.ac_verification_login_resend_tv;
      QMUIAlphaTextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = LoginIds.ac_verification_login_view_vi;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a QMUIWindowInsetLayout. Any other root
      // type fails here with ClassCastException, not the missing-view exception.
      return new ActivityVerificationCodeLoginBinding((QMUIWindowInsetLayout) rootView,
          backToPasswordLoginTv, acPhoneCL, tipsTv, titleLoginTv, resendTv, codeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat is called on a non-null literal, so the message is always the fixed prefix followed
    // by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
