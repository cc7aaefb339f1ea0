/*
 * Builds the views of a banner item whose FrameLayout root holds one required SVGAImageView. bind
 * stores that view in imageSh, or throws a NullPointerException naming the missing ID. inflate
 * feeds a freshly inflated root into bind.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

public final class ActivitySkuBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAImageView imageSh;

  private ActivitySkuBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView imageSh) {
    this.rootView = rootView;
    this.imageSh = imageSh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131364201;
      SVGAImageView imageSh = ViewBindings.findChildViewById(rootView, id);
      if (imageSh == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after
      // imageSh has been found.
      return new ActivitySkuBannerItemBinding((FrameLayout) rootView, imageSh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySkuBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent, the inflated root receives no layout params from a parent. It is attached
   * by addView only when attachToParent is true, which needs a non-null parent, and it is bound in
   * both cases.
   */
  @NonNull
  public static ActivitySkuBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558558, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
