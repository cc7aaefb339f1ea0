/*
 * Binds the views of a ranking list item layout to typed fields, so callers reach each child
 * without repeated lookups. inflate builds the view from LayoutIds.item_global_family_rank and
 * passes it to bind. bind looks up each required child by id in a fixed order and constructs the
 * binding only when all of them are found. The first child it cannot find ends the search, and
 * bind throws a NullPointerException naming that child's resource. The root is cast to
 * ConstraintLayout, so a layout with another root type fails with a ClassCastException.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ItemGlobalFamilyRankBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView familyLvImg;

  @NonNull
  public final TextView familyLvTv;

  @NonNull
  public final TextView idContent;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ImageView ivAval;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView smName;

  @NonNull
  public final ImageView smNameBg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final LinearLayout llMetalContainer;

  /**
   * Private, so instances come only from bind, which passes children it has already checked for
   * null.
   */
  private ItemGlobalFamilyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView familyLvImg, @NonNull TextView familyLvTv, @NonNull FrameLayout flCoin,
      @NonNull TextView idContent, @NonNull ImageView imgMedal, @NonNull ImageView ivAval,
      @NonNull LinearLayout llMetalContainer, @NonNull ConstraintLayout root,
      @NonNull TextView smName, @NonNull ImageView smNameBg, @NonNull TextView tvCoin,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.familyLvImg = familyLvImg;
    this.familyLvTv = familyLvTv;
    this.idContent = idContent;
    this.imgMedal = imgMedal;
    this.ivAval = ivAval;
    this.root = root;
    this.smName = smName;
    this.smNameBg = smNameBg;
    this.tvCoin = tvCoin;
    this.tvNum = tvNum;
    this.llMetalContainer = llMetalContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outermost view, the same object bind also passes as the root field.
    return rootView;
  }

  @NonNull
  public static ItemGlobalFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward makes inflate return the
    // item's own root rather than the parent, which is the view bind has to search.
    View root = inflater.inflate(LayoutIds.item_global_family_rank, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalFamilyRankBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the child that was
    // missing.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below instead of
    // repeating the throw.
    missingId: {
      id = MineViewIds.familyLvImg;
      ImageView familyLvImg = ViewBindings.findChildViewById(rootView, id);
      if (familyLvImg == null) {
        break missingId;
      }

      id = MineViewIds.familyLvTv;
      TextView familyLvTv = ViewBindings.findChildViewById(rootView, id);
      if (familyLvTv == null) {
        break missingId;
      }

      id = MineViewIds.fl_coin;
      FrameLayout flCoin = ViewBindings.findChildViewById(rootView, id);
      if (flCoin == null) {
        break missingId;
      }

      id = MineViewIds.id_content;
      TextView idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = MineViewIds.img_medal;
      ImageView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = MineViewIds.iv_aval;
      ImageView ivAval = ViewBindings.findChildViewById(rootView, id);
      if (ivAval == null) {
        break missingId;
      }

      id = MineViewIds.ll_metal_container;
      LinearLayout llMetalContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMetalContainer == null) {
        break missingId;
      }

      // The root view itself serves as this field, so this step has no lookup that could fail.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = MineViewIds.sm_name;
      TextView smName = ViewBindings.findChildViewById(rootView, id);
      if (smName == null) {
        break missingId;
      }

      id = MineViewIds.sm_name_bg;
      ImageView smNameBg = ViewBindings.findChildViewById(rootView, id);
      if (smNameBg == null) {
        break missingId;
      }

      id = MineViewIds.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = MineViewIds.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemGlobalFamilyRankBinding((ConstraintLayout) rootView, familyLvImg, familyLvTv,
          flCoin, idContent, imgMedal, ivAval, llMetalContainer, root, smName, smNameBg, tvCoin,
          tvNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
