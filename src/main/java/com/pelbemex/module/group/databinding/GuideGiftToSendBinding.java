/*
 * Binds a FrameLayout-rooted layout whose descendants must include a ConstraintLayout content
 * area, a QMUIAlphaTextView and a TextView. inflate hands the inflated root to bind, which
 * resolves the three ids in order. bind either builds the binding or throws a NullPointerException
 * with the resource name of the first missing id.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class GuideGiftToSendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private GuideGiftToSendBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideToSendContent, @NonNull QMUIAlphaTextView guideToSendNextTv,
      @NonNull TextView guideToSendPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideGiftToSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideGiftToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards keeps the root, not the parent, as bind's argument; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.guide_gift_to_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideGiftToSendBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup skips construction and leaves id naming the view
    // that was not found.
    missingId: {
      id = GroupViewIds.guideToSendContent;
      ConstraintLayout guideToSendContent = ViewBindings.findChildViewById(rootView, id);
      if (guideToSendContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideToSendNextTv;
      QMUIAlphaTextView guideToSendNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideToSendNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideToSendPreTv;
      TextView guideToSendPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideToSendPreTv == null) {
        break missingId;
      }

      return new GuideGiftToSendBinding((FrameLayout) rootView, guideToSendContent,
          guideToSendNextTv, guideToSendPreTv);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
