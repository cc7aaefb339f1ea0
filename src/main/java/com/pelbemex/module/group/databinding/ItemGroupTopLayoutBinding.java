/*
 * Binds the header block of a group screen, which nests a five-image strip as an included layout.
 * bind first resolves the include and delegates to ItemImage5Binding.bind. It then checks the
 * background, head image and title, and finally treats the root itself as topLayout. The result
 * exposes the nested binding as image5, so callers reach the strip's images through it.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemGroupTopLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout; its getRoot is the include's view inside this tree.
   */
  @NonNull
  public final ItemImage5Binding image5;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  private ItemGroupTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemImage5Binding image5, @NonNull View background, @NonNull ImageView headImage,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.image5 = image5;
    this.background = background;
    this.headImage = headImage;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the return value wraps this layout's root and not
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_group_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GroupViewIds.includeImage5;
      // Found by the include's id, which replaces the id of the included layout's root view.
      View image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If a child of the strip is missing,
      // ItemImage5Binding.bind throws for that child, and this method never checks background,
      // headImage or titleText.
      ItemImage5Binding binding_image5 = ItemImage5Binding.bind(image5);

      id = GroupViewIds.itemGroupTopBG;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupTopHeadIV;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupTopTV;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes after every lookup here, so a wrong root type surfaces only once all
      // children were found; topLayout and rootView end up as the same object.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new ItemGroupTopLayoutBinding((ConstraintLayout) rootView, binding_image5, background,
          headImage, titleText, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
