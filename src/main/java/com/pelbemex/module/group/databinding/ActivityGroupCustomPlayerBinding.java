/*
 * Wraps LayoutIds.activity_group_custom_player, whose root is itself a media3 PlayerView. No
 * children are looked up, so bind only casts the root and stores it.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

public final class ActivityGroupCustomPlayerBinding implements ViewBinding {
  @NonNull
  public final PlayerView rootView;

  private ActivityGroupCustomPlayerBinding(@NonNull PlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCustomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCustomPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The player is added to the parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_group_custom_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCustomPlayerBinding bind(@NonNull View rootView) {
    // Here a null rootView is reported by name, not by a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a PlayerView.
    return new ActivityGroupCustomPlayerBinding((PlayerView) rootView);
  }
}
