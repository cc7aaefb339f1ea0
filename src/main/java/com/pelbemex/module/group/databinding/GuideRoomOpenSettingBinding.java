/*
 * Produces the binding for the guide_room_open_setting layout by inflating it or wrapping a given
 * root. inflate passes its root to bind, which requires the content container, the next text view
 * and the pre text view to be present under it and fails fast on the first absent view; the
 * resulting binding holds just the FrameLayout root.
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

public final class GuideRoomOpenSettingBinding implements ViewBinding {
  /**
   * Set once in the private constructor, which only bind calls.
   */
  @NonNull
  public final FrameLayout rootView;

  private GuideRoomOpenSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideRoomOpenSettingContent,
      @NonNull QMUIAlphaTextView guideRoomOpenSettingNextTv,
      @NonNull TextView guideRoomOpenSettingPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRoomOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRoomOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.guide_room_open_setting, parent, false);
    // attachToParent true with a null parent throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRoomOpenSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GroupViewIds.guideRoomOpenSettingContent;
      ConstraintLayout guideRoomOpenSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (guideRoomOpenSettingContent == null) {
        break missingId;
      }

      // Each lookup sets id first; a miss here means the content container was found and the next
      // text view was not.
      id = GroupViewIds.guideRoomOpenSettingNextTv;
      QMUIAlphaTextView guideRoomOpenSettingNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideRoomOpenSettingNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideRoomOpenSettingPreTv;
      TextView guideRoomOpenSettingPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideRoomOpenSettingPreTv == null) {
        break missingId;
      }

      return new GuideRoomOpenSettingBinding((FrameLayout) rootView, guideRoomOpenSettingContent,
          guideRoomOpenSettingNextTv, guideRoomOpenSettingPreTv);
    }
    // An id with no matching resource makes getResourceName throw Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
