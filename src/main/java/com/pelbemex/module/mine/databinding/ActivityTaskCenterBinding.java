/*
 * Binds the task center screen, whose layout root is itself the only bound view: bind casts it to
 * FrameLayout and stores it both as rootView and as taskContainer.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.mine.LayoutIds;

public final class ActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout taskContainer;

  private ActivityTaskCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout taskContainer) {
    this.rootView = rootView;
    this.taskContainer = taskContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure apart from the cast below, which
    // throws ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // taskContainer and rootView are the same object, so anything added to the container goes
    // directly under the inflated root.
    FrameLayout taskContainer = (FrameLayout) rootView;

    return new ActivityTaskCenterBinding((FrameLayout) rootView, taskContainer);
  }
}
