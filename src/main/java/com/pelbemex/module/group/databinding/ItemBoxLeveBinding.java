/*
 * Binds the box level item layout, a ConstraintLayout root with an ImageView and a TextView child,
 * exposing only the root through getRoot. All inflation goes through bind, so both children are
 * required: bind throws before construction if either id is absent.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemBoxLeveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * name and desc are received from bind but not stored, so callers reach those children only
   * through the root view and their ids.
   */
  private ItemBoxLeveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ImageView name, @NonNull TextView desc) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxLeveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxLeveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; addView attaches it
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_box_leve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxLeveBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, so a break leaves the block and the resource
    // name of that id goes into the NullPointerException message.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = GroupViewIds.itemBoxLeveIv;
      ImageView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = GroupViewIds.itemBoxLeveTv;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      return new ItemBoxLeveBinding((ConstraintLayout) rootView, root, name, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
