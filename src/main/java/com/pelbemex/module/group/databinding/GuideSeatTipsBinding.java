/*
 * Inflates or wraps the guide_seat_tips layout and returns a binding holding its FrameLayout root.
 * The steps run as inflate, optional attach to a parent, then bind, which requires the content
 * container, the next text view and the pre text view under the root and throws for the first one
 * it cannot find.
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

public final class GuideSeatTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private GuideSeatTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideSeatContent, @NonNull QMUIAlphaTextView guideSeatNextTv,
      @NonNull TextView guideSeatPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSeatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSeatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.guide_seat_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSeatTipsBinding bind(@NonNull View rootView) {
    int id;
    // The id set just before each lookup is what the error path reports, so this order decides
    // which missing view is named when several are absent.
    missingId: {
      id = GroupViewIds.guideSeatContent;
      ConstraintLayout guideSeatContent = ViewBindings.findChildViewById(rootView, id);
      if (guideSeatContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideSeatNextTv;
      QMUIAlphaTextView guideSeatNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideSeatNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideSeatPreTv;
      TextView guideSeatPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideSeatPreTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new GuideSeatTipsBinding((FrameLayout) rootView, guideSeatContent, guideSeatNextTv,
          guideSeatPreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
