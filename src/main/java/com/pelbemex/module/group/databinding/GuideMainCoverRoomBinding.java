/*
 * Builds a binding for the guide_main_cover_room layout, either by inflating it or by wrapping a
 * root view already inflated. Each inflate path ends in bind, which requires the content
 * container, the next text view and the pre text view to be present under the root, and the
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

public final class GuideMainCoverRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was given, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  private GuideMainCoverRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideCoverRoomContent,
      @NonNull QMUIAlphaTextView guideCoverRoomNextTv, @NonNull TextView guideCoverRoomPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMainCoverRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainCoverRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params suited to parent without
    // adding it; addView then attaches it only on request, and fails if parent is null.
    View root = inflater.inflate(LayoutIds.guide_main_cover_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainCoverRoomBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below reports the first missing view, not the
    // last one checked.
    int id;
    missingId: {
      id = GroupViewIds.guideCoverRoomContent;
      ConstraintLayout guideCoverRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverRoomContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideCoverRoomNextTv;
      QMUIAlphaTextView guideCoverRoomNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverRoomNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideCoverRoomPreTv;
      TextView guideCoverRoomPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverRoomPreTv == null) {
        break missingId;
      }

      return new GuideMainCoverRoomBinding((FrameLayout) rootView, guideCoverRoomContent,
          guideCoverRoomNextTv, guideCoverRoomPreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
