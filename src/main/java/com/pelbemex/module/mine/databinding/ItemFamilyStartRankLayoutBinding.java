/*
 * Maps the item_family_start_rank_layout row to typed fields for its ConstraintLayout root and its
 * children. These include avatar, flag, sex and VIP icons, a metal container, a NenoTextView for
 * the name, and text views for coins and a number. bind performs eleven required id lookups in a
 * fixed order and throws on the first miss, and both inflate overloads always finish through bind.
 * Several fields are named differently from their ids, for example avatarIv comes from iv_aval and
 * nameTv from sm_name, so match fields by the assignments in bind rather than by name.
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

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;

public final class ItemFamilyStartRankLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AABBLayout idContent;

  @NonNull
  public final IdentificationLayout identifyLayout;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final LinearLayout metalContainer;

  /**
   * Holds the same object as rootView, taken from the root cast in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final NenoTextView nameTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView numTv;

  private ItemFamilyStartRankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCoin, @NonNull AABBLayout idContent,
      @NonNull IdentificationLayout identifyLayout, @NonNull ImageView avatarIv,
      @NonNull ImageView flagIv, @NonNull ImageView sexIv, @NonNull ImageView vipIv,
      @NonNull LinearLayout metalContainer, @NonNull ConstraintLayout contentRoot,
      @NonNull NenoTextView nameTv, @NonNull TextView coinTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.idContent = idContent;
    this.identifyLayout = identifyLayout;
    this.avatarIv = avatarIv;
    this.flagIv = flagIv;
    this.sexIv = sexIv;
    this.vipIv = vipIv;
    this.metalContainer = metalContainer;
    this.contentRoot = contentRoot;
    this.nameTv = nameTv;
    this.coinTv = coinTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyStartRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyStartRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that attaching happens only below, and only once. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_family_start_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyStartRankLayoutBinding bind(@NonNull View rootView) {
    // A missing required child leaves this block with its id in "id".
    int id;
    // The first lookup whose result is null breaks out with its id still set, so later children
    // are not checked. For example, a missing fl_coin is reported even if iv_flag is missing too.
    missingId: {
      id = MineViewIds.fl_coin;
      FrameLayout flCoin = ViewBindings.findChildViewById(rootView, id);
      if (flCoin == null) {
        break missingId;
      }

      id = MineViewIds.id_content;
      AABBLayout idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = MineViewIds.item_identify;
      IdentificationLayout itemIdentify = ViewBindings.findChildViewById(rootView, id);
      if (itemIdentify == null) {
        break missingId;
      }

      id = MineViewIds.iv_aval;
      ImageView ivAval = ViewBindings.findChildViewById(rootView, id);
      if (ivAval == null) {
        break missingId;
      }

      id = MineViewIds.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = MineViewIds.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = MineViewIds.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = MineViewIds.ll_metal_container;
      LinearLayout llMetalContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMetalContainer == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no null check. The cast comes before the last
      // three lookups, so a root of another type fails with a ClassCastException before sm_name,
      // tv_coin and tv_num are checked.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = MineViewIds.sm_name;
      NenoTextView smName = ViewBindings.findChildViewById(rootView, id);
      if (smName == null) {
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

      // The locals are named after the ids and the constructor assigns them to fields with
      // different names, for example ivAval becomes avatarIv and smName becomes nameTv.
      return new ItemFamilyStartRankLayoutBinding((ConstraintLayout) rootView, flCoin, idContent,
          itemIdentify, ivAval, ivFlag, ivSex, ivVip, llMetalContainer, contentRoot, smName,
          tvCoin, tvNum);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
