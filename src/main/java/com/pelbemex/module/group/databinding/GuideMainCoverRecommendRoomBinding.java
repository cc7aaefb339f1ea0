/*
 * Inflates or wraps the guide_main_cover_recommend_room layout and returns a binding that keeps
 * only its FrameLayout root. Both inflate overloads end in bind, which looks up the content
 * container, the next text view and the pre text view under the root, in that order. The first
 * lookup that returns null stops bind and throws with that view's resource name, so no binding is
 * built for a layout lacking any of the three.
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

public final class GuideMainCoverRecommendRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private GuideMainCoverRecommendRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideCoverRecommendRoomContent,
      @NonNull QMUIAlphaTextView guideCoverRecommendRoomNextTv,
      @NonNull TextView guideCoverRecommendRoomPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMainCoverRecommendRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainCoverRecommendRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the step below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.guide_main_cover_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainCoverRecommendRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GroupViewIds.guideCoverRecommendRoomContent;
      ConstraintLayout guideCoverRecommendRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverRecommendRoomContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideCoverRecommendRoomNextTv;
      QMUIAlphaTextView guideCoverRecommendRoomNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverRecommendRoomNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideCoverRecommendRoomPreTv;
      TextView guideCoverRecommendRoomPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverRecommendRoomPreTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new GuideMainCoverRecommendRoomBinding((FrameLayout) rootView,
          guideCoverRecommendRoomContent, guideCoverRecommendRoomNextTv, guideCoverRecommendRoomPreTv);
    }
    // If, say, the content view is found but the next text view is not, id still holds
    // guideCoverRecommendRoomNextTv, and that resource's name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
