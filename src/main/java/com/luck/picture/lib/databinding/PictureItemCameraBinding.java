/*
 * Inflates or wraps the camera entry layout and returns a binding holding its SquareRelativeLayout
 * root. bind checks that the single tvCamera child exists and throws NullPointerException with the
 * id's resource name if it does not.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.luck.picture.lib.LayoutResources;

public final class PictureItemCameraBinding implements ViewBinding {
  /**
   * Root of the camera entry; the view passed to bind must be a SquareRelativeLayout.
   */
  @NonNull
  public final SquareRelativeLayout rootView;

  private PictureItemCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull TextView tvCamera) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; attaching happens through addView, so
   * attachToParent true with a null parent throws.
   */
  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.picture_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemCameraBinding bind(@NonNull View rootView) {
    int id;
    // A missing tvCamera breaks out of this block with id still holding its value for the message.
    missingId: {
      id = IdResources.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // Returned only after the lookup succeeds; the cast can still throw ClassCastException for a
      // root of another type.
      return new PictureItemCameraBinding((SquareRelativeLayout) rootView, tvCamera);
    }
    // Converts the missing id to its resource name so the message reads as a name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
