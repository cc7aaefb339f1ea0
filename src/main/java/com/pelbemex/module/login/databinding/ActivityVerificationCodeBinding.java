/*
 * Binds the verification-code screen layout, whose root is a QMUIWindowInsetLayout, to typed
 * fields for the subtitle, the extra text view, the resend button, the code entry view and the top
 * bar. The two inflate overloads inflate the layout resource and pass the result to bind. bind
 * checks six child ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first absent view. Fields are final and set once in the private
 * constructor, so a binding instance stays tied to one view tree.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.VerificationCodeView;
import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final QMUISpanTouchFixTextView otherTv;

  @NonNull
  public final QMUIAlphaTextView resendTv;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument
   * against null before calling.
   */
  private ActivityVerificationCodeBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv,
      @NonNull QMUISpanTouchFixTextView otherTv, @NonNull QMUIAlphaTextView resendTv,
      @NonNull VerificationCodeView codeView, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
    this.otherTv = otherTv;
    this.resendTv = resendTv;
    this.codeView = codeView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which bind needs to cast. Attaching happens separately afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, so when several views are absent the exception names the
    // first one in the sequence. For example, if both the subtitle and the top bar are missing,
    // only the subtitle id is reported.
    missingId: {
      id = LoginIds.ac_verification_code_sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = LoginIds.ac_verification_code_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = LoginIds.ac_verification_other_tv;
      QMUISpanTouchFixTextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      id = LoginIds.ac_verification_resend_tv;
      QMUIAlphaTextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = LoginIds.ac_verification_view_vi;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = LoginIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityVerificationCodeBinding((QMUIWindowInsetLayout) rootView, subTitleTv,
          titleTv, otherTv, resendTv, codeView, topBar);
    }
    // getResourceName turns the integer id into a readable resource name for the message. It
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
