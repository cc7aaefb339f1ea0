/*
 * Holds direct references to the root and sixteen child views of the LayoutIds.bs_finger_pk
 * layout, so callers reach each child without repeated id lookups. A caller either inflates the
 * layout through one of the inflate overloads, which always end in bind, or passes an already
 * inflated root to bind directly. bind checks every required child id in a fixed order. It then
 * returns a binding whose final fields all point into that one view tree, or throws as soon as one
 * id is absent.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.FingerGuessView;
import com.pelbemex.module.group.widget.FingerTitleView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Instances are immutable: the constructor is private and every field is final, so a binding
 * always reflects the tree it was built from, and binding a new root needs a new bind call.
 */
public final class BsFingerPkBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final QMUIAlphaButton pkButton;

  @NonNull
  public final FingerGuessView fingerGuess;

  @NonNull
  public final ImageView giftCoinIcon;

  @NonNull
  public final TextView giftCoinText;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final LinearLayout giftInfo;

  @NonNull
  public final TextView giftTipsText;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final QMUIRadiusImageView joinerAvatar;

  @NonNull
  public final TextView joinerName;

  @NonNull
  public final QMUIRadiusImageView starterAvatar;

  @NonNull
  public final TextView starterName;

  @NonNull
  public final ImageView vsIcon;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final FingerTitleView title;

  private BsFingerPkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull QMUIAlphaButton pkButton, @NonNull FingerGuessView fingerGuess,
      @NonNull ImageView giftCoinIcon, @NonNull TextView giftCoinText,
      @NonNull ImageView giftImage, @NonNull LinearLayout giftInfo,
      @NonNull TextView giftTipsText, @NonNull ConstraintLayout infoContainer,
      @NonNull QMUIRadiusImageView joinerAvatar, @NonNull TextView joinerName,
      @NonNull QMUIRadiusImageView starterAvatar, @NonNull TextView starterName,
      @NonNull ImageView vsIcon, @NonNull TextView tipsText, @NonNull FingerTitleView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.pkButton = pkButton;
    this.fingerGuess = fingerGuess;
    this.giftCoinIcon = giftCoinIcon;
    this.giftCoinText = giftCoinText;
    this.giftImage = giftImage;
    this.giftInfo = giftInfo;
    this.giftTipsText = giftTipsText;
    this.infoContainer = infoContainer;
    this.joinerAvatar = joinerAvatar;
    this.joinerName = joinerName;
    this.starterAvatar = starterAvatar;
    this.starterName = starterName;
    this.vsIcon = vsIcon;
    this.tipsText = tipsText;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsFingerPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsFingerPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so inflate returns the layout's own
    // root rather than parent; a non-null parent still supplies layout params built from the
    // root's layout_ attributes.
    View root = inflater.inflate(LayoutIds.bs_finger_pk, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root equal to the view that gets bound, and
      // bind then runs on a view already in parent's hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsFingerPkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the id that was not found; the code after the block turns that id into the message.
    missingId: {
      id = GroupViewIds.bs_finger_bg_vi;
      // ViewBindings.findChildViewById searches only below rootView, not rootView itself, and
      // returns null when no descendant has the id; assigning to a typed local casts the result,
      // so a child with the right id but a different class throws ClassCastException instead of
      // being reported missing.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: if both
      // bs_finger_pk_btn and bs_finger_title are missing, the block exits here and the message
      // names the button's id.
      id = GroupViewIds.bs_finger_pk_btn;
      QMUIAlphaButton pkButton = ViewBindings.findChildViewById(rootView, id);
      if (pkButton == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_finger_fgv;
      FingerGuessView fingerGuess = ViewBindings.findChildViewById(rootView, id);
      if (fingerGuess == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_gift_coin_iv;
      ImageView giftCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftCoinIcon == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_gift_coin_tv;
      TextView giftCoinText = ViewBindings.findChildViewById(rootView, id);
      if (giftCoinText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_gift_image_iv;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_gift_info_ll;
      LinearLayout giftInfo = ViewBindings.findChildViewById(rootView, id);
      if (giftInfo == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_gift_tips_tv;
      TextView giftTipsText = ViewBindings.findChildViewById(rootView, id);
      if (giftTipsText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_info_joiner_avatar_iv;
      QMUIRadiusImageView joinerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (joinerAvatar == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_info_joiner_name_iv;
      TextView joinerName = ViewBindings.findChildViewById(rootView, id);
      if (joinerName == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_info_starter_avatar_iv;
      QMUIRadiusImageView starterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (starterAvatar == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_info_starter_name_iv;
      TextView starterName = ViewBindings.findChildViewById(rootView, id);
      if (starterName == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_info_vs_iv;
      ImageView vsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vsIcon == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_pk_tips_tv;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_title;
      FingerTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all sixteen lookups succeed, so a root of
      // another type that also lacks a child fails first with the missing-view error.
      return new BsFingerPkBinding((ConstraintLayout) rootView, bgImage, pkButton, fingerGuess,
          giftCoinIcon, giftCoinText, giftImage, giftInfo, giftTipsText, infoContainer, joinerAvatar,
          joinerName, starterAvatar, starterName, vsIcon, tipsText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops a required view therefore fails at bind time with the id named, rather
    // than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
