/*
 * Binds the ucrop_picture_gf_adapter_edit_list layout, whose RelativeLayout root holds three image
 * views and a text view. inflate creates the tree and passes the root to bind, which looks up
 * iv_dot, iv_photo, iv_video and tv_gif in that order and throws on the first one that is absent.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;

public final class UcropPictureGfAdapterEditListBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private UcropPictureGfAdapterEditListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDot, @NonNull ImageView ivPhoto, @NonNull ImageView ivVideo,
      @NonNull TextView tvGif) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropPictureGfAdapterEditListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back without container LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropPictureGfAdapterEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs LayoutParams here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LayoutResources.ucrop_picture_gf_adapter_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropPictureGfAdapterEditListBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // Breaking out of this block is the only way to reach the exception below; a full set of views
    // returns from inside it.
    missingId: {
      id = IdResources.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = IdResources.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = IdResources.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = IdResources.tv_gif;
      TextView tvGif = ViewBindings.findChildViewById(rootView, id);
      if (tvGif == null) {
        break missingId;
      }

      return new UcropPictureGfAdapterEditListBinding((RelativeLayout) rootView, ivDot, ivPhoto,
          ivVideo, tvGif);
    }
    // id is the last value set before the break, which is the missing view. For example, with
    // iv_dot and iv_photo present but iv_video absent, tv_gif is never checked and iv_video is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
