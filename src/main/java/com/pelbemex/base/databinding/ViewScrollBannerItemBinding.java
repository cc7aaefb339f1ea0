/*
 * Wraps a ConstraintLayout root holding a background image, an avatar with a headdress overlay
 * image, and a message text. inflate leads into bind, which finds each child by id, reuses the
 * root as rl, and builds the binding only when every child exists. All children are kept as public
 * fields, so callers need no lookups of their own.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;

/**
 * Binding for one scrolling banner item.
 */
public final class ViewScrollBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarHeaddress;

  /**
   * rl refers to the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rl;

  @NonNull
  public final TextView tvMessage;

  private ViewScrollBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarHeaddress, @NonNull ConstraintLayout rl,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivAvatarHeaddress = ivAvatarHeaddress;
    this.rl = rl;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape layout params without attaching; the
    // separate addView call attaches, and it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_scroll_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollBannerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = ViewIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.ivAvatarHeaddress;
      ImageView ivAvatarHeaddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarHeaddress == null) {
        break missingId;
      }

      // This cast runs after the three image lookups but before tvMessage, so a root of another
      // type throws ClassCastException ahead of any missing-tvMessage error.
      ConstraintLayout rl = (ConstraintLayout) rootView;

      id = ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ViewScrollBannerItemBinding((ConstraintLayout) rootView, bg, ivAvatar,
          ivAvatarHeaddress, rl, tvMessage);
    }
    // id names the last attempted lookup, the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
