/*
 * Binds the item_publish_moment_pic layout, exposing its root and four children (ivDel, ivPic,
 * ivVideoStart, tvVideoTime) as non-null final fields. Both inflate methods end in bind, which
 * finds each child by id in that order and throws a NullPointerException naming the first one
 * absent.
 */
package com.almefen.module.moment.databinding;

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

import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;

public final class ItemPublishMomentPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private; reached only from bind, once all four views have been found.
   */
  private ItemPublishMomentPicBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDel,
      @NonNull ImageView ivPic, @NonNull ImageView ivVideoStart, @NonNull TextView tvVideoTime) {
    this.root = root;
    this.ivDel = ivDel;
    this.ivPic = ivPic;
    this.ivVideoStart = ivVideoStart;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemPublishMomentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMomentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens, if asked, through addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(LayoutResources.item_publish_moment_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating a layout that lacks one of the four children throws here rather than returning a
    // binding.
    return bind(root);
  }

  @NonNull
  public static ItemPublishMomentPicBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's resource id.
    int id;
    // For example, if ivPic is missing, ivDel has already been found, id holds ivPic's id, and the
    // block is left before the last two lookups run.
    missingId: {
      id = MomentResourceIds.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = MomentResourceIds.ivVideoStart;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = MomentResourceIds.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPublishMomentPicBinding((ConstraintLayout) rootView, ivDel, ivPic,
          ivVideoStart, tvVideoTime);
    }
    // Maps the id left by the break to a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
