/*
 * Binds the bs_finger_guess_create layout, a ConstraintLayout holding a background image, title,
 * guess view, gift list, tips and a create button, to typed final fields. inflate builds the tree
 * and calls bind, which looks up each child in a fixed order, throws on the first missing one and
 * otherwise calls the private constructor.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.FingerGuessView;
import com.pelbemex.module.group.widget.FingerTitleView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

/**
 * Each instance wraps one inflated tree; its fields are set once and never reassigned.
 */
public final class BsFingerGuessCreateBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, since bind casts it when constructing the binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final QMUIAlphaButton createButton;

  /**
   * Only the view reference is stored; bind does not attach an adapter or layout manager to the
   * list.
   */
  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final TextView giftTipsText;

  /**
   * Cast to the module's own widget class, so the layout must declare that type under this id or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FingerGuessView guessView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final FingerTitleView titleView;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private BsFingerGuessCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull QMUIAlphaButton createButton,
      @NonNull RecyclerView giftList, @NonNull TextView giftTipsText,
      @NonNull FingerGuessView guessView, @NonNull TextView tipsText,
      @NonNull FingerTitleView titleView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.createButton = createButton;
    this.giftList = giftList;
    this.giftTipsText = giftTipsText;
    this.guessView = guessView;
    this.tipsText = tipsText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsFingerGuessCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsFingerGuessCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but not attached; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutIds.bs_finger_guess_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, every field here except the root comes from a lookup, so every step
   * can fail.
   */
  @NonNull
  public static BsFingerGuessCreateBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it holds the first missing view's
      // id, and no later lookups run.
      id = GroupViewIds.bs_finger_guess_create_bg_vi;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_guess_create_btn;
      QMUIAlphaButton createButton = (QMUIAlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_guess_create_gift_rv;
      RecyclerView giftList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_guess_create_gift_tips_tv;
      TextView giftTipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftTipsText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_guess_create_guess_fgv;
      FingerGuessView guessView = (FingerGuessView) ViewBindings.findChildViewById(rootView, id);
      if (guessView == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_guess_create_tips_tv;
      TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only if all six earlier views were found.
      id = GroupViewIds.bs_finger_guess_create_title;
      FingerTitleView titleView = (FingerTitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BsFingerGuessCreateBinding((ConstraintLayout) rootView, backgroundImage,
          createButton, giftList, giftTipsText, guessView, tipsText, titleView);
    }
    // The id becomes a package:type/entry name and is appended to the message, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
