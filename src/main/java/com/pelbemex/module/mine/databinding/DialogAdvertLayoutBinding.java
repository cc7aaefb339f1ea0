/*
 * Binds an advert dialog layout whose root is a ConstraintLayout and holds its SVGAImageView. bind
 * requires both a cancel button and that image view to exist, and throws naming the first one
 * absent. The inflate overloads inflate the layout and defer to bind.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class DialogAdvertLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView advertIv;

  private DialogAdvertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaImageButton advertCancle, @NonNull SVGAImageView advertIv) {
    this.rootView = rootView;
    this.advertIv = advertIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and attaching happens through addView before bind, so
    // bind sees the same root either way.
    View root = inflater.inflate(LayoutIds.dialog_advert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The cancel button is checked before the image view, so if both are absent the error names
    // advert_cancle.
    missingId: {
      id = MineViewIds.advert_cancle;
      QMUIAlphaImageButton advertCancle = ViewBindings.findChildViewById(rootView, id);
      if (advertCancle == null) {
        break missingId;
      }

      id = MineViewIds.advert_iv;
      SVGAImageView advertIv = ViewBindings.findChildViewById(rootView, id);
      if (advertIv == null) {
        break missingId;
      }

      return new DialogAdvertLayoutBinding((ConstraintLayout) rootView, advertCancle, advertIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
