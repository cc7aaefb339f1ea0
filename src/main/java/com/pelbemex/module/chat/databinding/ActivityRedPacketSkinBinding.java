/*
 * Binds the red packet skin screen layout, whose root must be a FrameLayout, exposing that root
 * and its QMUITopBarLayout. Either inflate overload ends in bind. bind needs container and then
 * topBar present by id, and throws naming the first missing one.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityRedPacketSkinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Taken from the topBar lookup in bind, so it is never null once a binding exists.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityRedPacketSkinBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout container, @NonNull QMUITopBarLayout topBar) {
    this.root = root;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRedPacketSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent contributes layout params, and addView below
    // does any attaching.
    View root = inflater.inflate(ChatLayoutIds.activity_red_packet_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketSkinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // The labelled block gives every failed lookup a single exit with id still set, so a missing
    // container stops the search before topBar is looked up.
    missingId: {
      id = ChatResourceIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ChatResourceIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityRedPacketSkinBinding((FrameLayout) rootView, container, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
