/*
 * Wraps an inflated item_nobility_item layout and keeps its ConstraintLayout root, a balance text,
 * two images and a pay label, so callers can reach them without looking them up again. Both
 * inflate overloads lead to bind, which finds each child by id under the root and either builds
 * the holder or throws with the name of the first id it could not find.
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

public final class ItemNobilityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView payChooseIv;

  @NonNull
  public final ImageView payIv;

  @NonNull
  public final TextView payTv;

  private ItemNobilityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTv, @NonNull ConstraintLayout layout,
      @NonNull ImageView payChooseIv, @NonNull ImageView payIv, @NonNull TextView payTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.payChooseIv = payChooseIv;
    this.payIv = payIv;
    this.payTv = payTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added to the parent afterwards, so the
    // root passed to bind is always the inflated layout itself and never the parent. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_nobility_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobilityItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labelled block it still holds the
    // id that failed. The lookups run in a fixed order, so the first absent view is the one
    // reported.
    missingId: {
      id = ViewIds.itemBalanecTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      // The root itself serves as the layout view. A root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.itemPayChooseIV;
      ImageView payChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (payChooseIv == null) {
        break missingId;
      }

      id = ViewIds.itemPayIV;
      ImageView payIv = ViewBindings.findChildViewById(rootView, id);
      if (payIv == null) {
        break missingId;
      }

      id = ViewIds.itemPayTv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      return new ItemNobilityItemBinding((ConstraintLayout) rootView, balanceTv, layout,
          payChooseIv, payIv, payTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
