/*
 * Holds typed references to one inflated layout: a ConstraintLayout root with a background view,
 * an image, a QMUIAlphaButton and a text view, all required. Both inflate overloads funnel into
 * bind, which looks up the four children by id in a fixed order and builds the holder only when
 * every one is found. getRoot exposes the root for placing in a hierarchy.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

public final class FingerTimeOutLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView cryIv;

  @NonNull
  public final QMUIAlphaButton okButton;

  @NonNull
  public final TextView tipsTv;

  /**
   * Private, so only bind creates instances, each with all four fields non-null.
   */
  private FingerTimeOutLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView cryIv, @NonNull QMUIAlphaButton okButton, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.cryIv = cryIv;
    this.okButton = okButton;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerTimeOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerTimeOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root rather than the
    // parent; a non-null parent still shapes its layout params.
    View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.finger_time_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerTimeOutLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order, so when several views are missing the message names the first:
    // with both the image and the button absent, id still holds the image's id at the break.
    missingId: {
      id = com.pelbemex.module.group.GroupViewIds.finger_time_out_bg_vi;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.finger_time_out_cry_iv;
      ImageView cryIv = ViewBindings.findChildViewById(rootView, id);
      if (cryIv == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.finger_time_out_ok_btn;
      // findChildViewById is generic, so the assignment types the result as QMUIAlphaButton; a
      // view of another type under this id fails with ClassCastException here.
      QMUIAlphaButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.finger_time_out_tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new FingerTimeOutLayoutBinding((ConstraintLayout) rootView, bgView, cryIv, okButton,
          tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
