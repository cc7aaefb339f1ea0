/*
 * Binds the verification-choice bottom sheet layout, exposing only its ConstraintLayout root as a
 * field. bind still requires four child views, two FrameLayout buttons and two text views, to be
 * present before it builds a binding. A layout missing any of them fails at bind time with a
 * NullPointerException naming that view.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;

public final class BottomSheetVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private BottomSheetVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout phoneVerifyNextBtn, @NonNull FrameLayout whatsAppVerifyNextBtn,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the sheet's own root, which bind casts.
    // Attaching afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The first null among the four lookups ends the block. For example, if tvDescription is
    // missing, tvTitle is never looked up and the message names tvDescription's resource entry.
    missingId: {
      id = LoginIds.dialog_phone_verify_next_btn;
      FrameLayout phoneVerifyNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyNextBtn == null) {
        break missingId;
      }

      id = LoginIds.dialog_what_app_verify_next_btn;
      FrameLayout whatAppVerifyNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatAppVerifyNextBtn == null) {
        break missingId;
      }

      id = LoginIds.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = LoginIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new BottomSheetVerificationBinding((ConstraintLayout) rootView, phoneVerifyNextBtn,
          whatAppVerifyNextBtn, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
