/*
 * Binds an already inflated camera view tree: a CameraX PreviewView, a capture layout, flash and
 * switch icons, a PhotoView and a TextureView. Callers build the tree themselves and pass its root
 * to bind(). bind() verifies each of the six children and throws with the first missing id's name
 * if any lookup fails.
 */
package com.luck.picture.lib.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.IdResources;

public final class PictureCameraViewBinding implements ViewBinding {
  /**
   * Typed as plain View: the root is stored without a cast, so a root of any view type that
   * contains the six children can be bound.
   */
  @NonNull
  public final View rootView;

  private PictureCameraViewBinding(@NonNull View rootView,
      @NonNull PreviewView cameraPreviewView, @NonNull CaptureLayout captureLayout,
      @NonNull ImageView imageFlash, @NonNull PhotoView imagePreview,
      @NonNull ImageView imageSwitch, @NonNull TextureView videoPlayPreview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureCameraViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.cameraPreviewView;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = IdResources.capture_layout;
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = IdResources.image_flash;
      ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = IdResources.image_preview;
      PhotoView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = IdResources.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = IdResources.video_play_preview;
      TextureView videoPlayPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPreview == null) {
        break missingId;
      }

      // rootView goes in uncast, so bind() can fail only on a missing child or a child of the
      // wrong class, never on the root's own class.
      return new PictureCameraViewBinding(rootView, cameraPreviewView, captureLayout, imageFlash,
          imagePreview, imageSwitch, videoPlayPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
