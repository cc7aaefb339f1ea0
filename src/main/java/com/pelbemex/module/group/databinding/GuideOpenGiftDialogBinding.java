/*
 * Creates the binding for the guide_open_gift_dialog layout, from an inflater or from an already
 * inflated root. The inflate paths call bind, which looks up the content container, the next text
 * view and the pre text view under the root and throws naming the first one absent; on success the
 * binding keeps only the FrameLayout root.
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

public final class GuideOpenGiftDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private GuideOpenGiftDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideOpenGiftContent,
      @NonNull QMUIAlphaTextView guideOpenGiftNextTv, @NonNull TextView guideOpenGiftPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideOpenGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with no parent layout params; adding it to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideOpenGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.guide_open_gift_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideOpenGiftDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GroupViewIds.guideOpenGiftContent;
      ConstraintLayout guideOpenGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (guideOpenGiftContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideOpenGiftNextTv;
      // Reached only after the content container was found; a null here leaves id on
      // guideOpenGiftNextTv for the message.
      QMUIAlphaTextView guideOpenGiftNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideOpenGiftNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideOpenGiftPreTv;
      TextView guideOpenGiftPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideOpenGiftPreTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise a ClassCastException is thrown here.
      return new GuideOpenGiftDialogBinding((FrameLayout) rootView, guideOpenGiftContent,
          guideOpenGiftNextTv, guideOpenGiftPreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
