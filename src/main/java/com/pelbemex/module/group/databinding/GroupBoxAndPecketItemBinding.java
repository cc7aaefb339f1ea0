/*
 * Wraps a layout whose only exposed view is its FrameLayout root. inflate creates the tree and
 * bind casts the root into a new binding, checking for null first.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

public final class GroupBoxAndPecketItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private GroupBoxAndPecketItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBoxAndPecketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBoxAndPecketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added to it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.group_box_and_pecket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBoxAndPecketItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast; a root
    // that is not a FrameLayout fails the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GroupBoxAndPecketItemBinding((FrameLayout) rootView);
  }
}
