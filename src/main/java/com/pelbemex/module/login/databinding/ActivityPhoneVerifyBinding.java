/*
 * Binds the phone-verification screen's layout, LayoutIds.activity_phone_verify, to typed fields
 * for its country code and icon, phone input, next button, protocol text, error text and top bar.
 * Both inflate overloads end in bind, which checks twelve child ids in a fixed order and throws on
 * the first absent one. The constructor receives all twelve found views plus the root but keeps
 * only nine of them as fields. The tips text, the title text and the view_stub_container layout
 * are required by bind yet not exposed.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView acErrorDescTv;

  /**
   * Found through LoginIds.acLoginProtocolTv, a different constant from the ac_login_protocol_tv
   * one the login binding uses for its field of the same name.
   */
  @NonNull
  public final QMUISpanTouchFixTextView acLoginProtocolTv;

  @NonNull
  public final ConstraintLayout acPhoneCL;

  @NonNull
  public final QMUIAlphaTextView acPhoneVerifyCountryCodeTv;

  @NonNull
  public final ImageView acPhoneVerifyCountryIconIv;

  @NonNull
  public final AppInputView acPhoneVerifyInputContainer;

  @NonNull
  public final EditText acPhoneVerifyInputEt;

  @NonNull
  public final CustomQMUIAlphaButton acPhoneVerifyNextBtn;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameter order matters because acPhoneVerifyTipsTv, acPhoneVerifyTitleTv and
   * viewStubContainer are accepted but not stored. Several TextView parameters also sit side by
   * side, so a swap would still compile but assign the wrong view.
   */
  private ActivityPhoneVerifyBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView acErrorDescTv, @NonNull QMUISpanTouchFixTextView acLoginProtocolTv,
      @NonNull ConstraintLayout acPhoneCL, @NonNull QMUIAlphaTextView acPhoneVerifyCountryCodeTv,
      @NonNull ImageView acPhoneVerifyCountryIconIv,
      @NonNull AppInputView acPhoneVerifyInputContainer, @NonNull EditText acPhoneVerifyInputEt,
      @NonNull CustomQMUIAlphaButton acPhoneVerifyNextBtn, @NonNull TextView acPhoneVerifyTipsTv,
      @NonNull TextView acPhoneVerifyTitleTv, @NonNull QMUITopBarLayout topBar,
      @NonNull LinearLayout viewStubContainer) {
    this.rootView = rootView;
    this.acErrorDescTv = acErrorDescTv;
    this.acLoginProtocolTv = acLoginProtocolTv;
    this.acPhoneCL = acPhoneCL;
    this.acPhoneVerifyCountryCodeTv = acPhoneVerifyCountryCodeTv;
    this.acPhoneVerifyCountryIconIv = acPhoneVerifyCountryIconIv;
    this.acPhoneVerifyInputContainer = acPhoneVerifyInputContainer;
    this.acPhoneVerifyInputEt = acPhoneVerifyInputEt;
    this.acPhoneVerifyNextBtn = acPhoneVerifyNextBtn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams from the parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if only view_stub_container is absent, all eleven earlier lookups succeed, id
    // holds LoginIds.view_stub_container at the break, and the exception below names that
    // resource.
    missingId: {
      id = LoginIds.ac_error_desc_tv;
      TextView acErrorDescTv = ViewBindings.findChildViewById(rootView, id);
      if (acErrorDescTv == null) {
        break missingId;
      }

      id = LoginIds.acLoginProtocolTv;
      QMUISpanTouchFixTextView acLoginProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (acLoginProtocolTv == null) {
        break missingId;
      }

      id = LoginIds.acPhoneCL;
      ConstraintLayout acPhoneCL = ViewBindings.findChildViewById(rootView, id);
      if (acPhoneCL == null) {
        break missingId;
      }

      id = LoginIds.ac_phone_verify_country_code_tv;
      QMUIAlphaTextView acPhoneVerifyCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (acPhoneVerifyCountryCodeTv == null) {
        break missingId;
      }

      id = LoginIds.ac_phone_verify_country_icon_iv;
      ImageView acPhoneVerifyCountryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (acPhoneVerifyCountryIconIv == null) {
        break missingId;
      }

      id = LoginIds.ac_phone_verify_input_container;
      AppInputView acPhoneVerifyInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (acPhoneVerifyInputContainer == null) {
        break missingId;
      }

      id = LoginIds.ac_phone_verify_input_et;
      EditText acPhoneVerifyInputEt = ViewBindings.findChildViewById(rootView, id);
      if (acPhoneVerifyInputEt == null) {
        break missingId;
      }

      id = LoginIds.ac_phone_verify_next_btn;
      CustomQMUIAlphaButton acPhoneVerifyNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (acPhoneVerifyNextBtn == null) {
        break missingId;
      }

      id = LoginIds.ac_phone_verify_tips_tv;
      // Checked for presence only; no field keeps this view or the title view below.
      TextView acPhoneVerifyTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (acPhoneVerifyTipsTv == null) {
        break missingId;
      }

      id = LoginIds.ac_phone_verify_title_tv;
      TextView acPhoneVerifyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (acPhoneVerifyTitleTv == null) {
        break missingId;
      }

      id = LoginIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Required for bind to succeed even though no field keeps it, so this id must remain in the
      // layout.
      id = LoginIds.view_stub_container;
      LinearLayout viewStubContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContainer == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups, so a root that is not a
      // QMUIWindowInsetLayout throws ClassCastException rather than the missing-view exception.
      return new ActivityPhoneVerifyBinding((QMUIWindowInsetLayout) rootView, acErrorDescTv,
          acLoginProtocolTv, acPhoneCL, acPhoneVerifyCountryCodeTv, acPhoneVerifyCountryIconIv,
          acPhoneVerifyInputContainer, acPhoneVerifyInputEt, acPhoneVerifyNextBtn,
          acPhoneVerifyTipsTv, acPhoneVerifyTitleTv, topBar, viewStubContainer);
    }
    // getResourceName turns the failing id into the package:type/entry form for the message; an id
    // unknown to the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
