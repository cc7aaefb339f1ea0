/*
 * Binds the popup_horse_preview layout, whose QMUIWindowInsetLayout2 root must contain one
 * SVGAImageView with id pp_horse_preview_pool_gpl. inflate creates the tree and passes its root to
 * bind. bind casts the root, looks up that one child, and either returns a binding over the root
 * or throws naming the absent id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class PopupHorsePreviewBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  private PopupHorsePreviewBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIWindowInsetLayout2 root, @NonNull SVGAImageView pp_horse_preview_pool_gpl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHorsePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHorsePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards means bind gets the inflated root even when a
    // parent is supplied.
    View root = inflater.inflate(LayoutIds.popup_horse_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHorsePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before the
      // child check.
      QMUIWindowInsetLayout2 root = (QMUIWindowInsetLayout2) rootView;

      id = MineViewIds.pp_horse_preview_pool_gpl;
      SVGAImageView ppHorsePreviewPoolGpl = ViewBindings.findChildViewById(rootView, id);
      if (ppHorsePreviewPoolGpl == null) {
        break missingId;
      }

      return new PopupHorsePreviewBinding((QMUIWindowInsetLayout2) rootView, root,
          ppHorsePreviewPoolGpl);
    }
    // There is only one lookup, so whenever this line runs, id is pp_horse_preview_pool_gpl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
