/*
 * Wraps a layout whose root view is itself a RedPacketRoomView, so binding needs no child lookup:
 * inflate inflates the layout, optionally attaches it, and hands the root to bind, which
 * null-checks it and casts it.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.RedPacketRoomView;

public final class GroupPecketItemBinding implements ViewBinding {
  @NonNull
  public final RedPacketRoomView rootView;

  private GroupPecketItemBinding(@NonNull RedPacketRoomView rootView,
      @NonNull RedPacketRoomView redPacketRoomView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPecketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPecketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so bind gets the inflated root rather than the parent; the
    // parent still supplies the root's layout params, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.group_pecket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPecketItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException; the same object fills both constructor
    // arguments.
    RedPacketRoomView redPacketRoomView = (RedPacketRoomView) rootView;
    return new GroupPecketItemBinding(redPacketRoomView, redPacketRoomView);
  }
}
