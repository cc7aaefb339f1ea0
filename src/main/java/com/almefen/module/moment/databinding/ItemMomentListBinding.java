/*
 * Binds the moment-list item layout, whose root is a LinearLayout holding a post item view and a
 * bottom view. The inflate overloads inflate that layout and pass its root to bind, which checks
 * both children in order and either builds the holder or throws with the resource name of the
 * first missing id.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.widget.MomentListItemView;

public final class ItemMomentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View vBottom;

  private ItemMomentListBinding(@NonNull LinearLayout rootView,
      @NonNull MomentListItemView postItemView, @NonNull View vBottom) {
    this.rootView = rootView;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching, when requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(LayoutResources.item_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // postItemView is checked before vBottom, so when both are missing, id and therefore the
    // message name postItemView.
    missingId: {
      id = MomentResourceIds.postItemView;
      MomentListItemView postItemView = ViewBindings.findChildViewById(rootView, id);
      if (postItemView == null) {
        break missingId;
      }

      id = MomentResourceIds.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a root of another type fails here with
      // ClassCastException, but only after both children were found.
      return new ItemMomentListBinding((LinearLayout) rootView, postItemView, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
