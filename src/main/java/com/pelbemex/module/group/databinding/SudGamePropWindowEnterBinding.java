/*
 * Wraps a layout whose root is itself a single AppCompatImageView, so the binding exposes only
 * that root. The inflate overloads inflate it detached, optionally add it to the parent, and pass
 * it to bind.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

public final class SudGamePropWindowEnterBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  private SudGamePropWindowEnterBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView rootView2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SudGamePropWindowEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudGamePropWindowEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.sud_game_prop_window_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SudGamePropWindowEnterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, since the root is the only view. A root of any other type throws
    // ClassCastException here.
    AppCompatImageView view = (AppCompatImageView) rootView;

    return new SudGamePropWindowEnterBinding((AppCompatImageView) rootView, view);
  }
}
