/*
 * Binds inc_main_voice_room_tab by finding its single required ImageView, ivMain, under a
 * FrameLayout root and returning both wrapped. With only one lookup, bind checks it directly
 * instead of using a labeled block, and both inflate overloads reuse bind.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.app.R;

/**
 * The voice room button of the main tab bar (included in activity_main); ivMain shows the
 * theme's button image.
 */
public final class IncMainVoiceRoomTabBinding implements ViewBinding {
  /**
   * Private, unlike the other bindings' roots. Callers reach it only through getRoot, which
   * returns it typed as a FrameLayout so no cast is needed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMain;

  private IncMainVoiceRoomTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMain) {
    this.rootView = rootView;
    this.ivMain = ivMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMainVoiceRoomTabBinding bind(@NonNull View rootView) {
    int id = R.id.ivMain;
    ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
    // A missing ivMain fails at once with its resource name. The root cast below can then fail
    // only if the root is not a FrameLayout.
    if (ivMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new IncMainVoiceRoomTabBinding((FrameLayout) rootView, ivMain);
  }

  @NonNull
  public static IncMainVoiceRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMainVoiceRoomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_main_voice_room_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
