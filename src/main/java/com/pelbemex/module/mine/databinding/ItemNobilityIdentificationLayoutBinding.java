/*
 * Wraps an inflated identification cell so callers reach its icon and label views directly. Both
 * inflate overloads end in bind, which looks up each required child by id and builds the holder
 * only when all are present. If a child is absent, bind fails with the resource name of the first
 * missing id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

/**
 * Binding for item_nobility_identification_layout, one identification privilege cell.
 */
public final class ItemNobilityIdentificationLayoutBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaLinearLayout rootView;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final TextView name;

  private ItemNobilityIdentificationLayoutBinding(@NonNull QMUIAlphaLinearLayout rootView,
      @NonNull ImageView ivNoble, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivNoble = ivNoble;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobilityIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobilityIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The view is added
    // below only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_nobility_identification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobilityIdentificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of the labelled block at the first missing child. Because id still
    // holds that child's id, the message after the block names it: a missing name view reports the
    // name id.
    missingId: {
      id = MineViewIds.iv_noble;
      ImageView ivNoble = ViewBindings.findChildViewById(rootView, id);
      if (ivNoble == null) {
        break missingId;
      }

      id = MineViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a QMUIAlphaLinearLayout fails here with a
      // ClassCastException.
      return new ItemNobilityIdentificationLayoutBinding((QMUIAlphaLinearLayout) rootView, ivNoble,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
