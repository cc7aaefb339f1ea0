/*
 * Holds typed references into the item_family_star layout: a QMUIAlphaConstraintLayout root, a
 * FrameLayout info container, an IdentificationLayout, two image views and four text views for the
 * rank index, gold, min and name. inflate always goes through bind, and bind is the only caller of
 * the private constructor, so every instance comes from a successful lookup of all eight children.
 * The lookups run in field order and stop at the first child that cannot be found, whose id
 * becomes the exception message. The layout's top-level element must be a
 * QMUIAlphaConstraintLayout, because bind casts the root to that type.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public final class ItemFamilyStarBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, typed as the QMUI layout so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final QMUIAlphaConstraintLayout rootView;

  @NonNull
  public final FrameLayout infoRoot;

  @NonNull
  public final TextView itemFamilyStarRankIndexTv;

  @NonNull
  public final AppCompatImageView itemFamilyStarRankNewGenderIv;

  @NonNull
  public final TextView itemFamilyStarRankNewGoldTv;

  @NonNull
  public final IdentificationLayout itemFamilyStarRankNewIll;

  @NonNull
  public final TextView itemFamilyStarRankNewMinTv;

  @NonNull
  public final TextView itemFamilyStarRankNewNameTv;

  @NonNull
  public final ImageView itemFamilyStarRankNewRi;

  /**
   * The children passed here are guaranteed non-null by bind.
   */
  private ItemFamilyStarBinding(@NonNull QMUIAlphaConstraintLayout rootView,
      @NonNull FrameLayout infoRoot, @NonNull TextView itemFamilyStarRankIndexTv,
      @NonNull AppCompatImageView itemFamilyStarRankNewGenderIv,
      @NonNull TextView itemFamilyStarRankNewGoldTv,
      @NonNull IdentificationLayout itemFamilyStarRankNewIll,
      @NonNull TextView itemFamilyStarRankNewMinTv, @NonNull TextView itemFamilyStarRankNewNameTv,
      @NonNull ImageView itemFamilyStarRankNewRi) {
    this.rootView = rootView;
    this.infoRoot = infoRoot;
    this.itemFamilyStarRankIndexTv = itemFamilyStarRankIndexTv;
    this.itemFamilyStarRankNewGenderIv = itemFamilyStarRankNewGenderIv;
    this.itemFamilyStarRankNewGoldTv = itemFamilyStarRankNewGoldTv;
    this.itemFamilyStarRankNewIll = itemFamilyStarRankNewIll;
    this.itemFamilyStarRankNewMinTv = itemFamilyStarRankNewMinTv;
    this.itemFamilyStarRankNewNameTv = itemFamilyStarRankNewNameTv;
    this.itemFamilyStarRankNewRi = itemFamilyStarRankNewRi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. A request to attach with a null parent throws in
    // addView.
    View root = inflater.inflate(LayoutIds.item_family_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyStarBinding bind(@NonNull View rootView) {
    // A missing required child leaves this block with its id in "id".
    int id;
    // All eight children are required, and the first lookup that returns null ends the block. For
    // example, if infoRoot is missing, none of the other seven lookups run and the message names
    // infoRoot's id.
    missingId: {
      id = MineViewIds.infoRoot;
      FrameLayout infoRoot = ViewBindings.findChildViewById(rootView, id);
      if (infoRoot == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_index_tv;
      TextView itemFamilyStarRankIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyStarRankIndexTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_gender_iv;
      AppCompatImageView itemFamilyStarRankNewGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyStarRankNewGenderIv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_gold_tv;
      TextView itemFamilyStarRankNewGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyStarRankNewGoldTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_ill;
      IdentificationLayout itemFamilyStarRankNewIll = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyStarRankNewIll == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_min_tv;
      TextView itemFamilyStarRankNewMinTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyStarRankNewMinTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_name_tv;
      TextView itemFamilyStarRankNewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyStarRankNewNameTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_ri;
      ImageView itemFamilyStarRankNewRi = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyStarRankNewRi == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root of any type other than
      // QMUIAlphaConstraintLayout throws a ClassCastException here.
      return new ItemFamilyStarBinding((QMUIAlphaConstraintLayout) rootView, infoRoot,
          itemFamilyStarRankIndexTv, itemFamilyStarRankNewGenderIv, itemFamilyStarRankNewGoldTv,
          itemFamilyStarRankNewIll, itemFamilyStarRankNewMinTv, itemFamilyStarRankNewNameTv,
          itemFamilyStarRankNewRi);
    }
    // Reached only through a break. The resource name lets the NullPointerException message
    // identify the failing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
