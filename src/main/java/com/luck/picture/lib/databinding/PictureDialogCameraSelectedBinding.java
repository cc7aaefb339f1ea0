/*
 * Binds the camera choice dialog, whose RelativeLayout root holds a cancel text, photo and video
 * texts, and three views named as lines. inflate() creates the tree, and bind() checks all six
 * children in order, throwing with the first missing id's name. On success the binding gives
 * access to the root, and to the top_line view through a public field.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;

public final class PictureDialogCameraSelectedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View because the top_line lookup asks for no particular subclass; it is the one
   * child exposed as a field.
   */
  @NonNull
  public final View topLine;

  private PictureDialogCameraSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLine, @NonNull TextView pictureTvCancel,
      @NonNull TextView pictureTvPhoto, @NonNull TextView pictureTvVideo, @NonNull View topLine,
      @NonNull TextView videoLine) {
    this.rootView = rootView;
    // Assigned from the same object bind() found under top_line, so it is never null once
    // construction succeeds.
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.picture_dialog_camera_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup casts to its declared type, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      id = IdResources.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = IdResources.picture_tv_cancel;
      TextView pictureTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvCancel == null) {
        break missingId;
      }

      id = IdResources.picture_tv_photo;
      TextView pictureTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvPhoto == null) {
        break missingId;
      }

      id = IdResources.picture_tv_video;
      TextView pictureTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvVideo == null) {
        break missingId;
      }

      id = IdResources.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = IdResources.video_line;
      TextView videoLine = ViewBindings.findChildViewById(rootView, id);
      if (videoLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The arguments must follow the private
      // constructor's parameter order.
      return new PictureDialogCameraSelectedBinding((RelativeLayout) rootView, bottomLine,
          pictureTvCancel, pictureTvPhoto, pictureTvVideo, topLine, videoLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
