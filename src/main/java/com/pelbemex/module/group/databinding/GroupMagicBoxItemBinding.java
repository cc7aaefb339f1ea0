/*
 * Binds an item whose whole layout is a single MagicBoxEnterView, so there are no children to look
 * up. bind checks the root for null, casts it and returns a binding holding it. inflate builds the
 * layout and passes the new view to bind.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.MagicBoxEnterView;

public final class GroupMagicBoxItemBinding implements ViewBinding {
  @NonNull
  public final MagicBoxEnterView rootView;

  private GroupMagicBoxItemBinding(@NonNull MagicBoxEnterView rootView,
      @NonNull MagicBoxEnterView root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMagicBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMagicBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.group_magic_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMagicBoxItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a NullPointerException named rootView, since there is
    // no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    MagicBoxEnterView root = (MagicBoxEnterView) rootView;

    // The same view fills both constructor parameters.
    return new GroupMagicBoxItemBinding(root, root);
  }
}
