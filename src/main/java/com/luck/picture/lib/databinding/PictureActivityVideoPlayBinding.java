/*
 * Wraps the video playback layout, whose RelativeLayout root holds a play icon, a back button, a
 * confirm text and a VideoView. inflate() creates the tree and always passes it through bind().
 * bind() looks up each of the four children in turn and constructs the binding only once all of
 * them are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;

public final class PictureActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  private PictureActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlay, @NonNull ImageButton pictureLeftBack,
      @NonNull TextView tvConfirm, @NonNull VideoView videoView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.picture_activity_video_play, parent, false);
    // Attaching happens only after inflation, so a null parent with attachToParent true fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = IdResources.pictureLeftBack;
      ImageButton pictureLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = IdResources.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = IdResources.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new PictureActivityVideoPlayBinding((RelativeLayout) rootView, ivPlay,
          pictureLeftBack, tvConfirm, videoView);
    }
    // This point is reached only by a break. id still holds the last id tried, which is the
    // missing one, and getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
