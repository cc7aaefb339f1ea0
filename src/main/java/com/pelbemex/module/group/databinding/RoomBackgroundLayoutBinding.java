/*
 * Binds an existing view tree that holds a FrameLayout for dynamic room background content and an
 * ImageView for a static background. There is no inflate: callers pass a view that is already in
 * place, and bind checks that both children exist. The root is kept as a plain View, so bind
 * accepts any root type.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;

public final class RoomBackgroundLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private RoomBackgroundLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout dynamicContainer, @NonNull ImageView staticBgImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBackgroundLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The dynamic container is checked first, so when both views are missing the error names the
      // roomDynamicContainer resource.
      id = GroupViewIds.roomDynamicContainer;
      FrameLayout dynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContainer == null) {
        break missingId;
      }

      id = GroupViewIds.roomStaticBgIv;
      ImageView staticBgImage = ViewBindings.findChildViewById(rootView, id);
      if (staticBgImage == null) {
        break missingId;
      }

      return new RoomBackgroundLayoutBinding(rootView, dynamicContainer, staticBgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
