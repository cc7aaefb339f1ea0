/*
 * Binds the password screen's layout, inflated from LayoutIds.activity_password, to typed fields
 * for its title, hint, input, action links, next button and top bar. Either inflate overload hands
 * the root to bind. bind looks up eight child ids in order and throws on the first one absent;
 * otherwise it passes every found view to the constructor, which stores each one.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIAlphaTextView acPasswordForgetTv;

  @NonNull
  public final AppInputView acPasswordInputContainer;

  /**
   * Found through its own id, separately from acPasswordInputContainer, and both searches start
   * from the root, so the EditText must carry ac_password_input_et regardless of where it sits
   * under the container.
   */
  @NonNull
  public final EditText acPasswordInputEt;

  @NonNull
  public final CustomQMUIAlphaButton acPasswordNextBtn;

  @NonNull
  public final TextView acPasswordSetHintTv;

  @NonNull
  public final TextView acPasswordTitleTv;

  @NonNull
  public final QMUIAlphaTextView acPasswordVerificationCodeLoginTv;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Each parameter after rootView has a matching field, so every view bind requires is also
   * exposed; several parameters share a type, so their order must match bind's call exactly.
   */
  private ActivityPasswordBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIAlphaTextView acPasswordForgetTv,
      @NonNull AppInputView acPasswordInputContainer, @NonNull EditText acPasswordInputEt,
      @NonNull CustomQMUIAlphaButton acPasswordNextBtn, @NonNull TextView acPasswordSetHintTv,
      @NonNull TextView acPasswordTitleTv,
      @NonNull QMUIAlphaTextView acPasswordVerificationCodeLoginTv,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acPasswordForgetTv = acPasswordForgetTv;
    this.acPasswordInputContainer = acPasswordInputContainer;
    this.acPasswordInputEt = acPasswordInputEt;
    this.acPasswordNextBtn = acPasswordNextBtn;
    this.acPasswordSetHintTv = acPasswordSetHintTv;
    this.acPasswordTitleTv = acPasswordTitleTv;
    this.acPasswordVerificationCodeLoginTv = acPasswordVerificationCodeLoginTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, when requested, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ac_password_forget_tv through ac_password_title_tv resolve but
    // ac_password_verification_code_login_tv does not, id holds that id after the break and topBar
    // is never looked up.
    missingId: {
      id = LoginIds.ac_password_forget_tv;
      QMUIAlphaTextView acPasswordForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (acPasswordForgetTv == null) {
        break missingId;
      }

      id = LoginIds.ac_password_input_container;
      AppInputView acPasswordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (acPasswordInputContainer == null) {
        break missingId;
      }

      id = LoginIds.ac_password_input_et;
      EditText acPasswordInputEt = ViewBindings.findChildViewById(rootView, id);
      if (acPasswordInputEt == null) {
        break missingId;
      }

      id = LoginIds.ac_password_next_btn;
      CustomQMUIAlphaButton acPasswordNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (acPasswordNextBtn == null) {
        break missingId;
      }

      id = LoginIds.ac_password_set_hint_tv;
      TextView acPasswordSetHintTv = ViewBindings.findChildViewById(rootView, id);
      if (acPasswordSetHintTv == null) {
        break missingId;
      }

      id = LoginIds.ac_password_title_tv;
      TextView acPasswordTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (acPasswordTitleTv == null) {
        break missingId;
      }

      id = LoginIds.ac_password_verification_code_login_tv;
      QMUIAlphaTextView acPasswordVerificationCodeLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (acPasswordVerificationCodeLoginTv == null) {
        break missingId;
      }

      id = LoginIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a root of another class
      // passes every lookup and then throws ClassCastException instead of the missing-view
      // exception.
      return new ActivityPasswordBinding((QMUIWindowInsetLayout) rootView, acPasswordForgetTv,
          acPasswordInputContainer, acPasswordInputEt, acPasswordNextBtn, acPasswordSetHintTv,
          acPasswordTitleTv, acPasswordVerificationCodeLoginTv, topBar);
    }
    // getResourceName gives the package:type/entry form for the message, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
