/*
 * Binds the icon-and-number layout. It inflates the layout, looks up its image, SVGA animation and
 * text views by id, and wraps them with the ConstraintLayout root in an immutable holder. Both
 * inflate overloads end in bind, which also works on a view inflated elsewhere. Any missing child
 * makes bind throw instead of returning a partial binding.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;

public final class PostViewIconNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SVGAImageView svgaLike;

  @NonNull
  public final TextView tvNum;

  private PostViewIconNumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull SVGAImageView svgaLike, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.svgaLike = svgaLike;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostViewIconNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostViewIconNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while attaching
    // stays under this method's control.
    View root = inflater.inflate(LayoutResources.post_view_icon_num, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostViewIconNumBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first child view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if svgaLike is absent, id is MomentResourceIds.svgaLike and the ImageView
    // already found is discarded.
    missingId: {
      id = MomentResourceIds.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = MomentResourceIds.svgaLike;
      SVGAImageView svgaLike = ViewBindings.findChildViewById(rootView, id);
      if (svgaLike == null) {
        break missingId;
      }

      id = MomentResourceIds.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new PostViewIconNumBinding((ConstraintLayout) rootView, ivIcon, svgaLike, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
