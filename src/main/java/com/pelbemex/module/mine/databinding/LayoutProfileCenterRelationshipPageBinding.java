/*
 * Binds the relationship page layout to typed view fields. inflate turns the layout resource into
 * a view tree, and bind looks up the background ImageView and the ViewFlipper under that root by
 * id, then wraps them with the root in a new instance. If either lookup fails, bind throws
 * NullPointerException naming the missing id, so an instance always holds all three views. The
 * fields are final and set once, so each binding belongs to one view tree.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class LayoutProfileCenterRelationshipPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfileCenterRelationshipBg;

  @NonNull
  public final ViewFlipper vfProfileCenterRelationshipContent;

  private LayoutProfileCenterRelationshipPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfileCenterRelationshipBg,
      @NonNull ViewFlipper vfProfileCenterRelationshipContent) {
    this.rootView = rootView;
    this.ivProfileCenterRelationshipBg = ivProfileCenterRelationshipBg;
    this.vfProfileCenterRelationshipContent = vfProfileCenterRelationshipContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCenterRelationshipPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes have no parent LayoutParams to go into,
    // and the view comes back detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCenterRelationshipPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so a parent still
    // supplies layout params while bind receives the inflated root rather than the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.layout_profile_center_relationship_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCenterRelationshipPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MineViewIds.ivProfileCenterRelationshipBg;
      ImageView ivProfileCenterRelationshipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileCenterRelationshipBg == null) {
        break missingId;
      }

      id = MineViewIds.vfProfileCenterRelationshipContent;
      ViewFlipper vfProfileCenterRelationshipContent = ViewBindings.findChildViewById(rootView, id);
      if (vfProfileCenterRelationshipContent == null) {
        break missingId;
      }

      return new LayoutProfileCenterRelationshipPageBinding((ConstraintLayout) rootView,
          ivProfileCenterRelationshipBg, vfProfileCenterRelationshipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
