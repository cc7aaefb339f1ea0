/*
 * Inflates or binds the guide_room_setting_logo layout and returns a binding that keeps its
 * FrameLayout root. The bind path checks the content container, the next text view and the pre
 * text view under that root in three steps, so a layout missing any of them fails at bind time
 * with the missing resource name.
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

public final class GuideRoomSettingLogoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private GuideRoomSettingLogoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideRoomSettingLogoContent,
      @NonNull QMUIAlphaTextView guideRoomSettingLogoNextTv,
      @NonNull TextView guideRoomSettingLogoPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRoomSettingLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout params declared in the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRoomSettingLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false inflates the root using the parent's layout params type but
    // leaves attachment to the next step.
    View root = inflater.inflate(LayoutIds.guide_room_setting_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRoomSettingLogoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking the label jumps past the return, so bind exits only with a complete binding or an
    // exception.
    missingId: {
      id = GroupViewIds.guideRoomSettingLogoContent;
      ConstraintLayout guideRoomSettingLogoContent = ViewBindings.findChildViewById(rootView, id);
      if (guideRoomSettingLogoContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideRoomSettingLogoNextTv;
      QMUIAlphaTextView guideRoomSettingLogoNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideRoomSettingLogoNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideRoomSettingLogoPreTv;
      TextView guideRoomSettingLogoPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideRoomSettingLogoPreTv == null) {
        break missingId;
      }

      return new GuideRoomSettingLogoBinding((FrameLayout) rootView, guideRoomSettingLogoContent,
          guideRoomSettingLogoNextTv, guideRoomSettingLogoPreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing guideRoomSettingLogoContent yields a message ending in that ID's
    // resource name, and the other two lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
