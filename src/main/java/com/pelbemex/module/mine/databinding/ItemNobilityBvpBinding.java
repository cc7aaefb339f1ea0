/*
 * Binds a layout whose one required child is an animated image. bind casts the root to
 * ConstraintLayout, then finds the image by MineViewIds.item_nobility_image_siv. If the image is
 * absent, bind throws a NullPointerException naming that id. inflate uses
 * LayoutIds.item_nobility_bvp and adds the view to the parent itself only when asked.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemNobilityBvpBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView nobilityImage;

  private ItemNobilityBvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull SVGAImageView nobilityImage) {
    this.rootView = rootView;
    this.nobilityImage = nobilityImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobilityBvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobilityBvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward makes inflate return the
    // item root rather than the parent.
    View root = inflater.inflate(LayoutIds.item_nobility_bvp, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobilityBvpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with a ClassCastException even
      // when the image exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = MineViewIds.item_nobility_image_siv;
      SVGAImageView nobilityImage = ViewBindings.findChildViewById(rootView, id);
      if (nobilityImage == null) {
        break missingId;
      }

      return new ItemNobilityBvpBinding((ConstraintLayout) rootView, root, nobilityImage);
    }
    // id is set before the only break, so the message always names the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
