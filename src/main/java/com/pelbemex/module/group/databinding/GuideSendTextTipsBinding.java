/*
 * Inflates or binds the guide_send_text_tips layout and returns a binding only after confirming
 * that its three required child views exist. Both inflate overloads end in bind, which looks up
 * each id in turn and stops at the first one that is absent. The binding keeps only the
 * FrameLayout root, which getRoot returns.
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

public final class GuideSendTextTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  private GuideSendTextTipsBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout guideMessageInputContent,
      @NonNull QMUIAlphaTextView guideMessageInputNextTv,
      @NonNull TextView guideMessageInputPreTv) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static GuideSendTextTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSendTextTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the inflater returns the layout's
    // own root rather than parent, and attaching is then done by hand below.
    View root = inflater.inflate(LayoutIds.guide_send_text_tips, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSendTextTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = GroupViewIds.guideMessageInputContent;
      // findChildViewById searches the children of rootView for the id and yields null when none
      // matches, which is the case each check below tests.
      ConstraintLayout guideMessageInputContent = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageInputContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideMessageInputNextTv;
      QMUIAlphaTextView guideMessageInputNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageInputNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideMessageInputPreTv;
      TextView guideMessageInputPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageInputPreTv == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the layout's root is of
      // another type.
      return new GuideSendTextTipsBinding((FrameLayout) rootView, guideMessageInputContent,
          guideMessageInputNextTv, guideMessageInputPreTv);
    }
    // Reached only through a break. For example, if the second lookup fails, id still holds
    // guideMessageInputNextTv and the message names that resource. getResourceName throws
    // Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
