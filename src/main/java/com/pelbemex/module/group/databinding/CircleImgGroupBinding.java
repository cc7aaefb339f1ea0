/*
 * Binds a layout whose root is a RelativeLayout holding six CircleImageView children, each found
 * by id. Both inflate overloads inflate the layout detached, add it to the parent only when asked,
 * and then pass the tree to bind. bind checks that every child exists and returns a binding that
 * exposes the root, or throws an error that names the first missing id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleImgGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  private CircleImgGroupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull CircleImageView leftFive, @NonNull CircleImageView leftFour,
      @NonNull CircleImageView leftOne, @NonNull CircleImageView leftSix,
      @NonNull CircleImageView leftThree, @NonNull CircleImageView leftTwo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleImgGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleImgGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only in the branch below. parent
    // must be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.circle_img_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleImgGroupBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when children are also missing.
    RelativeLayout root = (RelativeLayout) rootView;

    // Each lookup breaks out of the block with the id of the first missing child view.
    int id;
    // The order of the lookups decides which id is reported. With left_one and left_two both
    // absent, left_one is named, because it is checked third and left_two last.
    missingId: {
      id = GroupViewIds.left_five;
      CircleImageView leftFive = ViewBindings.findChildViewById(rootView, id);
      if (leftFive == null) {
        break missingId;
      }

      id = GroupViewIds.left_four;
      CircleImageView leftFour = ViewBindings.findChildViewById(rootView, id);
      if (leftFour == null) {
        break missingId;
      }

      id = GroupViewIds.left_one;
      CircleImageView leftOne = ViewBindings.findChildViewById(rootView, id);
      if (leftOne == null) {
        break missingId;
      }

      id = GroupViewIds.left_six;
      CircleImageView leftSix = ViewBindings.findChildViewById(rootView, id);
      if (leftSix == null) {
        break missingId;
      }

      id = GroupViewIds.left_three;
      CircleImageView leftThree = ViewBindings.findChildViewById(rootView, id);
      if (leftThree == null) {
        break missingId;
      }

      id = GroupViewIds.left_two;
      CircleImageView leftTwo = ViewBindings.findChildViewById(rootView, id);
      if (leftTwo == null) {
        break missingId;
      }

      return new CircleImgGroupBinding(root, root, leftFive, leftFour, leftOne,
          leftSix, leftThree, leftTwo);
    }
    // Reached only through a break, while id still holds the lookup that failed. getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
