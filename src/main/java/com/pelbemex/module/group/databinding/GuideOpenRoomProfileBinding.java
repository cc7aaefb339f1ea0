/*
 * Inflates or wraps the guide_open_room_profile layout and returns a binding that exposes its
 * FrameLayout root through the public field and getRoot. Every inflate call ends in bind, which
 * checks for the content container, the next text view and the pre text view under the root, in
 * that order, and throws a NullPointerException naming the first missing one.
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

public final class GuideOpenRoomProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private GuideOpenRoomProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideOpenRoomProfileContent,
      @NonNull QMUIAlphaTextView guideOpenRoomProfileNextTv,
      @NonNull TextView guideOpenRoomProfilePreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideOpenRoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideOpenRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the root is added below at most once,
    // and only when asked.
    View root = inflater.inflate(LayoutIds.guide_open_room_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideOpenRoomProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still in scope for the error path
    // after a break.
    int id;
    missingId: {
      id = GroupViewIds.guideOpenRoomProfileContent;
      ConstraintLayout guideOpenRoomProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (guideOpenRoomProfileContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideOpenRoomProfileNextTv;
      QMUIAlphaTextView guideOpenRoomProfileNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideOpenRoomProfileNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideOpenRoomProfilePreTv;
      TextView guideOpenRoomProfilePreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideOpenRoomProfilePreTv == null) {
        break missingId;
      }

      return new GuideOpenRoomProfileBinding((FrameLayout) rootView, guideOpenRoomProfileContent,
          guideOpenRoomProfileNextTv, guideOpenRoomProfilePreTv);
    }
    // With all three views present, the return above exits and this line is never reached; with
    // only the pre text view absent, the message names the guideOpenRoomProfilePreTv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
