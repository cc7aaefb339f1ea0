/*
 * Binds an inflated danmaku item layout whose root is a FrameLayout. inflate leads into bind,
 * which requires an avatar ImageView and a message TextView under the root and treats the root
 * itself as the pop container. Only the root is kept as a field, so callers reach the children
 * through getRoot.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;

public final class ViewDanmakuItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private ViewDanmakuItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull FrameLayout pop, @NonNull TextView tvMessage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDanmakuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDanmakuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_danmaku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDanmakuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // pop is the root itself, not a looked-up child. This cast runs before the tvMessage lookup,
      // so a root that is not a FrameLayout throws ClassCastException even when tvMessage is also
      // missing.
      FrameLayout pop = (FrameLayout) rootView;
      id = ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ViewDanmakuItemBinding((FrameLayout) rootView, ivAvatar, pop, tvMessage);
    }
    // Reports whichever lookup failed, ivAvatar or tvMessage, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
