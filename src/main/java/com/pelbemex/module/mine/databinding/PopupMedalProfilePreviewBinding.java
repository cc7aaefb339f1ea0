/*
 * Binds the popup_medal_profile_preview layout, exposing its ConstraintLayout root twice, as
 * rootView and as layout, plus an SVGA icon and a name TextView. inflate creates the tree and
 * delegates to bind. bind casts the root, finds the two children by id and returns a binding, or
 * throws a NullPointerException naming the first missing id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class PopupMedalProfilePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root as both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SVGAImageView iconView;

  @NonNull
  public final TextView nameText;

  private PopupMedalProfilePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull SVGAImageView iconView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.layout = layout;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMedalProfilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMedalProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root. The parent, if any, only
    // supplies layout params until the next step adds the view.
    View root = inflater.inflate(LayoutIds.popup_medal_profile_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMedalProfilePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = MineViewIds.pp_medal_profile_preview_icon_siv;
      SVGAImageView ppMedalProfilePreviewIconSiv = ViewBindings.findChildViewById(rootView, id);
      if (ppMedalProfilePreviewIconSiv == null) {
        break missingId;
      }

      id = MineViewIds.pp_medal_profile_preview_name_tv;
      TextView ppMedalProfilePreviewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ppMedalProfilePreviewNameTv == null) {
        break missingId;
      }

      return new PopupMedalProfilePreviewBinding(layout, layout,
          ppMedalProfilePreviewIconSiv, ppMedalProfilePreviewNameTv);
    }
    // If the icon is absent, id is pp_medal_profile_preview_icon_siv here and the name text is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
