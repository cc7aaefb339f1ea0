/*
 * Gives typed access to the activity_group_area_item layout, whose only bound view is its root.
 * bind performs no id lookups and casts the root to QMUIAlphaLinearLayout. Both rootView and
 * layout refer to that same object.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

public final class ActivityGroupAreaItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaLinearLayout rootView;

  @NonNull
  public final QMUIAlphaLinearLayout layout;

  private ActivityGroupAreaItemBinding(@NonNull QMUIAlphaLinearLayout rootView,
      @NonNull QMUIAlphaLinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_group_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAreaItemBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because bind makes no lookup that would otherwise
    // fail. A null root produces a NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the layout itself, so this cast throws ClassCastException if the layout's root
    // is not a QMUIAlphaLinearLayout.
    QMUIAlphaLinearLayout layout = (QMUIAlphaLinearLayout) rootView;

    return new ActivityGroupAreaItemBinding((QMUIAlphaLinearLayout) rootView, layout);
  }
}
