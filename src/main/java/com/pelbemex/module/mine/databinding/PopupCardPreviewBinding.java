/*
 * Binds the popup_card_preview layout, whose root is a QMUIWindowInsetLayout2 holding an
 * SVGAImageView and two ImageViews. inflate creates the tree and passes its root to bind. bind
 * casts the root, then checks the three children in order and stops at the first id it cannot
 * find, throwing with that id's resource name. A successful bind returns a binding whose getRoot
 * gives back the same root view.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class PopupCardPreviewBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  private PopupCardPreviewBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIWindowInsetLayout2 root, @NonNull SVGAImageView pp_horse_preview_pool_gpl,
      @NonNull ImageView pp_horse_preview_pool_iv,
      @NonNull ImageView pp_horse_preview_pool_top_iv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.popup_card_preview, parent, false);
    // attachToParent true needs a non-null parent. With the one-argument inflate the parent is
    // null and the view stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCardPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when every child exists.
      QMUIWindowInsetLayout2 root = (QMUIWindowInsetLayout2) rootView;

      // Order matters only for the error: if both pool_gpl and pool_iv are absent, the message
      // names pool_gpl because it is checked first.
      id = MineViewIds.pp_horse_preview_pool_gpl;
      SVGAImageView ppHorsePreviewPoolGpl = ViewBindings.findChildViewById(rootView, id);
      if (ppHorsePreviewPoolGpl == null) {
        break missingId;
      }

      id = MineViewIds.pp_horse_preview_pool_iv;
      ImageView ppHorsePreviewPoolIv = ViewBindings.findChildViewById(rootView, id);
      if (ppHorsePreviewPoolIv == null) {
        break missingId;
      }

      id = MineViewIds.pp_horse_preview_pool_top_iv;
      ImageView ppHorsePreviewPoolTopIv = ViewBindings.findChildViewById(rootView, id);
      if (ppHorsePreviewPoolTopIv == null) {
        break missingId;
      }

      return new PopupCardPreviewBinding((QMUIWindowInsetLayout2) rootView, root,
          ppHorsePreviewPoolGpl, ppHorsePreviewPoolIv, ppHorsePreviewPoolTopIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
