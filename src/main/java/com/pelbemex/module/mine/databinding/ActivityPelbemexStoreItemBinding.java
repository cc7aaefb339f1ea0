/*
 * Binds one store item layout rooted at a `LifeConstraintLayout`, which holds images, coin value
 * and duration texts, buy and send texts, a click view, an operation container and an SVGA header
 * view. `inflate` creates the tree from `LayoutIds.activity_pelbemex_store_item` and hands it to
 * `bind`. `bind` resolves each child id in a fixed order and throws `NullPointerException` naming
 * the first one absent. `root` and `rootContainer` are the same object exposed under two names.
 */
package com.pelbemex.module.mine.databinding;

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

import com.pelbemex.base.widget.LifeConstraintLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class ActivityPelbemexStoreItemBinding implements ViewBinding {
  @NonNull
  public final LifeConstraintLayout root;

  @NonNull
  public final LifeConstraintLayout rootContainer;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final QMUIAlphaTextView buyText;

  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final TextView coinValueText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final SVGAImageView headerSvga;

  @NonNull
  public final ImageView horseImage;

  @NonNull
  public final QMUIAlphaTextView sendText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout opContainer;

  /**
   * Takes `headerTryText` and `picContainer` along with the other views, so the argument list in
   * `bind` must follow this exact order. Several neighbouring parameters share `ImageView` or
   * `QMUIAlphaTextView`, so a swap would compile yet bind the wrong view.
   */
  private ActivityPelbemexStoreItemBinding(@NonNull LifeConstraintLayout root,
      @NonNull LifeConstraintLayout rootContainer, @NonNull ImageView bgImage,
      @NonNull QMUIAlphaTextView buyText, @NonNull View clickView, @NonNull ImageView coinImage,
      @NonNull TextView coinValueText, @NonNull TextView durationText,
      @NonNull SVGAImageView headerSvga, @NonNull QMUIAlphaTextView headerTryText,
      @NonNull ImageView horseImage, @NonNull LinearLayout opContainer,
      @NonNull ConstraintLayout picContainer, @NonNull QMUIAlphaTextView sendText,
      @NonNull ImageView topImage) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.bgImage = bgImage;
    this.buyText = buyText;
    this.clickView = clickView;
    this.coinImage = coinImage;
    this.coinValueText = coinValueText;
    this.durationText = durationText;
    this.headerSvga = headerSvga;
    this.horseImage = horseImage;
    this.sendText = sendText;
    this.topImage = topImage;
    this.opContainer = opContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPelbemexStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelbemexStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying layout params only; `addView` attaches it
    // afterwards when `attachToParent` is true, which requires a non-null `parent`.
    View root = inflater.inflate(LayoutIds.activity_pelbemex_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelbemexStoreItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the id that was not found.
    int id;
    missingId: {
      // Here the root is cast first, so a root that is not a `LifeConstraintLayout` throws
      // `ClassCastException` before any id is checked, even if ids are also missing.
      LifeConstraintLayout rootContainer = (LifeConstraintLayout) rootView;

      id = MineViewIds.ac_store_item_bg_iv;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_buy_tv;
      QMUIAlphaTextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_click_vi;
      // Typed as plain `View`, so any view class with this id satisfies the lookup.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_coin_iv;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_coin_value_tv;
      TextView coinValueText = ViewBindings.findChildViewById(rootView, id);
      if (coinValueText == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_duration_tv;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_header_siv;
      SVGAImageView headerSvga = ViewBindings.findChildViewById(rootView, id);
      if (headerSvga == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_header_try_tv;
      // `headerTryText` and `picContainer` are as mandatory for `bind` as the other views. A
      // layout lacking either id fails here with the missing-id exception.
      QMUIAlphaTextView headerTryText = ViewBindings.findChildViewById(rootView, id);
      if (headerTryText == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_horse_iv;
      ImageView horseImage = ViewBindings.findChildViewById(rootView, id);
      if (horseImage == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_op_container;
      // Must be a `LinearLayout` or a subclass, because the target variable's type drives the cast
      // inside `findChildViewById`.
      LinearLayout opContainer = ViewBindings.findChildViewById(rootView, id);
      if (opContainer == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_pic_container;
      ConstraintLayout picContainer = ViewBindings.findChildViewById(rootView, id);
      if (picContainer == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_send_tv;
      QMUIAlphaTextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = MineViewIds.ac_store_item_top_iv;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // `rootView` reaches the constructor twice: once cast here for `root`, and once as the
      // already cast `rootContainer`.
      return new ActivityPelbemexStoreItemBinding((LifeConstraintLayout) rootView, rootContainer,
          bgImage, buyText, clickView, coinImage, coinValueText, durationText, headerSvga,
          headerTryText, horseImage, opContainer, picContainer, sendText, topImage);
    }
    // Reached only through a break. The first id in lookup order that was absent is turned into
    // its resource name and thrown, so no partly bound holder is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
