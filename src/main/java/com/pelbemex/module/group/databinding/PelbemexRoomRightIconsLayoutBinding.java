/*
 * Wraps an already inflated view as a ViewBinding with no child lookups: bind rejects a null view
 * with NullPointerException, and getRoot returns the same view it was given.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PelbemexRoomRightIconsLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private PelbemexRoomRightIconsLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PelbemexRoomRightIconsLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PelbemexRoomRightIconsLayoutBinding(rootView);
  }
}
