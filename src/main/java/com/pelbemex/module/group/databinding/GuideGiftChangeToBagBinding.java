/*
 * Binds a layout rooted at a FrameLayout that holds a ConstraintLayout content area, a
 * QMUIAlphaTextView and a TextView. Both inflate overloads end in bind, which finds the three
 * views by id in order. bind either builds the binding around the root or throws a
 * NullPointerException naming the first missing id.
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

public final class GuideGiftChangeToBagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private GuideGiftChangeToBagBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideChangeToBagContent,
      @NonNull QMUIAlphaTextView guideChangeToBagNextTv,
      @NonNull TextView guideChangeToBagPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideGiftChangeToBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideGiftChangeToBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the root, not the parent; the parent still
    // supplies layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.guide_gift_change_to_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideGiftChangeToBagBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the exception below with id set to that lookup; for example, a
    // missing next button leaves guideChangeToBagNextTv in id.
    missingId: {
      id = GroupViewIds.guideChangeToBagContent;
      ConstraintLayout guideChangeToBagContent = ViewBindings.findChildViewById(rootView, id);
      if (guideChangeToBagContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideChangeToBagNextTv;
      QMUIAlphaTextView guideChangeToBagNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideChangeToBagNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideChangeToBagPreTv;
      TextView guideChangeToBagPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideChangeToBagPreTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, unlike the ConstraintLayout roots of the reward layouts;
      // any other type throws ClassCastException.
      return new GuideGiftChangeToBagBinding((FrameLayout) rootView, guideChangeToBagContent,
          guideChangeToBagNextTv, guideChangeToBagPreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
