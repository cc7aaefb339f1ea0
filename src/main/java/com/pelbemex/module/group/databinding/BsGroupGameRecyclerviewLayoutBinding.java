/*
 * Binds a layout whose root is itself a RecyclerView, exposing that one view as both rootView and
 * rv; no child lookup is done, so bind only checks for null and casts.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

public final class BsGroupGameRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private BsGroupGameRecyclerviewLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGroupGameRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGroupGameRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.bs_group_game_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsGroupGameRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps a null root from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other type; rv and rootView end up as the same
    // object.
    RecyclerView rv = (RecyclerView) rootView;

    return new BsGroupGameRecyclerviewLayoutBinding((RecyclerView) rootView, rv);
  }
}
