/*
 * Wraps the platform game layout, whose root must be a ConstraintLayout. inflate builds the view
 * tree from the layout resource and passes it to bind. bind looks up flGameContainer, ibGameClose,
 * ibGameSmall and ivGameBg in that order and fails on the first one it cannot find. Only the root
 * is kept on the binding; the child lookups serve to confirm that the layout holds all four views.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class ViewPlatformGameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child views are accepted but not stored, so callers reach them only through getRoot.
   */
  private ViewPlatformGameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGameContainer, @NonNull QMUIAlphaImageButton ibGameClose,
      @NonNull QMUIAlphaImageButton ibGameSmall, @NonNull ImageView ivGameBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlatformGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlatformGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // params; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.view_platform_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlatformGameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block leaves it set to
    // the first missing view, whose resource name goes into the exception message.
    missingId: {
      id = GroupViewIds.flGameContainer;
      FrameLayout flGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameContainer == null) {
        break missingId;
      }

      id = GroupViewIds.ibGameClose;
      QMUIAlphaImageButton ibGameClose = ViewBindings.findChildViewById(rootView, id);
      if (ibGameClose == null) {
        break missingId;
      }

      id = GroupViewIds.ibGameSmall;
      QMUIAlphaImageButton ibGameSmall = ViewBindings.findChildViewById(rootView, id);
      if (ibGameSmall == null) {
        break missingId;
      }

      id = GroupViewIds.ivGameBg;
      ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewPlatformGameLayoutBinding((ConstraintLayout) rootView, flGameContainer,
          ibGameClose, ibGameSmall, ivGameBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
