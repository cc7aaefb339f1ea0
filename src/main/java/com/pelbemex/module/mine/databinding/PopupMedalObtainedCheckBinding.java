/*
 * Binds the popup_medal_obtained_check layout and exposes its children as public final fields:
 * background image, close button, check text, SVGA icon, name text and tips text. inflate builds
 * the tree and hands its root to bind. bind looks up six children by id in a fixed order, casts
 * the root to ConstraintLayout, and passes them all to the private constructor. The first id that
 * cannot be found ends the lookups and is reported by resource name in a NullPointerException, so
 * every field of a returned binding is non-null.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class PopupMedalObtainedCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field below is found by its pp_medal_obtained_ id and set once in the constructor. For
   * example, closeButton comes from pp_medal_obtained_check_close_ib and checkText from
   * pp_medal_obtained_check_tv.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final QMUIAlphaTextView checkText;

  @NonNull
  public final SVGAImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipsText;

  private PopupMedalObtainedCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull QMUIAlphaImageButton closeButton,
      @NonNull QMUIAlphaTextView checkText, @NonNull ConstraintLayout root,
      @NonNull SVGAImageView iconView, @NonNull TextView nameText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.closeButton = closeButton;
    this.checkText = checkText;
    this.iconView = iconView;
    this.nameText = nameText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMedalObtainedCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMedalObtainedCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.popup_medal_obtained_check, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. The view is then added carrying
      // the layout params resolved against that parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMedalObtainedCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Checks run in constructor argument order: background, close, check text, then icon, name and
    // tips. When several views are missing, the earliest in that list is named.
    missingId: {
      id = MineViewIds.pp_medal_obtained_bg_iv;
      ImageView ppMedalObtainedBgIv = ViewBindings.findChildViewById(rootView, id);
      if (ppMedalObtainedBgIv == null) {
        break missingId;
      }

      id = MineViewIds.pp_medal_obtained_check_close_ib;
      QMUIAlphaImageButton ppMedalObtainedCheckCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (ppMedalObtainedCheckCloseIb == null) {
        break missingId;
      }

      id = MineViewIds.pp_medal_obtained_check_tv;
      QMUIAlphaTextView ppMedalObtainedCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (ppMedalObtainedCheckTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // three children have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = MineViewIds.pp_medal_obtained_icon_siv;
      SVGAImageView ppMedalObtainedIconSiv = ViewBindings.findChildViewById(rootView, id);
      if (ppMedalObtainedIconSiv == null) {
        break missingId;
      }

      id = MineViewIds.pp_medal_obtained_name_tv;
      TextView ppMedalObtainedNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ppMedalObtainedNameTv == null) {
        break missingId;
      }

      id = MineViewIds.pp_medal_obtained_tips_tv;
      TextView ppMedalObtainedTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (ppMedalObtainedTipsTv == null) {
        break missingId;
      }

      return new PopupMedalObtainedCheckBinding((ConstraintLayout) rootView, ppMedalObtainedBgIv,
          ppMedalObtainedCheckCloseIb, ppMedalObtainedCheckTv, root, ppMedalObtainedIconSiv,
          ppMedalObtainedNameTv, ppMedalObtainedTipsTv);
    }
    // id still holds the last id assigned before the break, for instance pp_medal_obtained_tips_tv
    // when only the tips text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
