/*
 * Binds a strip of five image views held directly by a ConstraintLayout root;
 * ItemGroupTopLayoutBinding embeds this layout through an include. inflate builds it from
 * LayoutIds.item_image_5 and passes the root to bind. bind treats the root as container and then
 * resolves topImage1 through topImage5 in order. Any missing image aborts with an exception naming
 * its id; otherwise the holder is returned.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemImage5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind derives both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView topImage1;

  @NonNull
  public final AppCompatImageView topImage2;

  @NonNull
  public final AppCompatImageView topImage3;

  @NonNull
  public final AppCompatImageView topImage4;

  @NonNull
  public final AppCompatImageView topImage5;

  private ItemImage5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView topImage1,
      @NonNull AppCompatImageView topImage2, @NonNull AppCompatImageView topImage3,
      @NonNull AppCompatImageView topImage4, @NonNull AppCompatImageView topImage5) {
    this.rootView = rootView;
    this.container = container;
    this.topImage1 = topImage1;
    this.topImage2 = topImage2;
    this.topImage3 = topImage3;
    this.topImage4 = topImage4;
    this.topImage5 = topImage5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImage5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the binding wraps this layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_image_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImage5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every image is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Images are checked from 1 to 5, and id is updated before each check. For example, a layout
      // lacking only the third and fifth images reports GroupViewIds.itemGroupTopIV3, the first
      // failure reached.
      id = GroupViewIds.itemGroupTopIV1;
      AppCompatImageView topImage1 = ViewBindings.findChildViewById(rootView, id);
      if (topImage1 == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupTopIV2;
      AppCompatImageView topImage2 = ViewBindings.findChildViewById(rootView, id);
      if (topImage2 == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupTopIV3;
      AppCompatImageView topImage3 = ViewBindings.findChildViewById(rootView, id);
      if (topImage3 == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupTopIV4;
      AppCompatImageView topImage4 = ViewBindings.findChildViewById(rootView, id);
      if (topImage4 == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupTopIV5;
      AppCompatImageView topImage5 = ViewBindings.findChildViewById(rootView, id);
      if (topImage5 == null) {
        break missingId;
      }

      return new ItemImage5Binding((ConstraintLayout) rootView, container, topImage1, topImage2,
          topImage3, topImage4, topImage5);
    }
    // Reachable only by break; getResourceName resolves the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
