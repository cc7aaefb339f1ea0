/*
 * Inflates the grid item layout, or wraps an existing view of it, and checks that every required
 * child view is present before returning a binding. Both inflate overloads end in bind, which
 * looks up seven child ids in a fixed order and throws as soon as one is absent. A returned
 * binding therefore always comes from a complete layout. The root is exposed as a
 * SquareRelativeLayout through rootView and getRoot, and the check button is kept as a public
 * field for callers to reach directly.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.luck.picture.lib.LayoutResources;

public final class PictureImageGridItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the view it is given to this type, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  public final SquareRelativeLayout rootView;

  /**
   * Child found under the btnCheck id; typed as a plain View, so the layout may use any view class
   * for it.
   */
  @NonNull
  public final View btnCheck;

  private PictureImageGridItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull View btnCheck, @NonNull ImageView ivEditor, @NonNull ImageView ivPicture,
      @NonNull TextView tvCheck, @NonNull TextView tvDuration,
      @NonNull TextView tvImageMimeType, @NonNull TextView tvLongChart) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False is always passed to the inflater, so a parent only supplies layout params and the view
   * is then added by hand; attachToParent true needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.picture_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureImageGridItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block
    // itself ends in a return, so only a break reaches that path.
    missingId: {
      id = IdResources.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = IdResources.ivEditor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = IdResources.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = IdResources.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = IdResources.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = IdResources.tv_image_mime_type;
      TextView tvImageMimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvImageMimeType == null) {
        break missingId;
      }

      id = IdResources.tv_long_chart;
      TextView tvLongChart = ViewBindings.findChildViewById(rootView, id);
      if (tvLongChart == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeeded; the cast still requires the root to be a
      // SquareRelativeLayout.
      return new PictureImageGridItemBinding((SquareRelativeLayout) rootView, btnCheck, ivEditor,
          ivPicture, tvCheck, tvDuration, tvImageMimeType, tvLongChart);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
