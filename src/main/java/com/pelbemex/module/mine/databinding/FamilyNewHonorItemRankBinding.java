/*
 * Exposes the views of one row of the family_new_honor_item_rank layout, which mixes platform
 * widgets with the module's AABBLayout, IdentificationLayout and NenoTextView. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only on request, and
 * always end in bind. bind performs eleven child lookups in declaration order and constructs the
 * binding only if every one finds a view, taking the root itself as container. When a lookup
 * misses, it stops and throws NullPointerException carrying that ID's resource name.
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
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

/**
 * Instances are created only through bind, since the constructor is private; every field is final
 * and set once.
 */
public final class FamilyNewHonorItemRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCoin;

  @NonNull
  public final AABBLayout idContent;

  @NonNull
  public final IdentificationLayout identification;

  @NonNull
  public final ImageView ivAval;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMetalContainer;

  /**
   * container and rootView are the same object, both taken from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NenoTextView smName;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNum;

  /**
   * The parameter list is long and has several runs of the same type (four ImageViews, two
   * TextViews), so changes here must keep bind's argument order in step or views will be silently
   * swapped.
   */
  private FamilyNewHonorItemRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCoin, @NonNull AABBLayout idContent,
      @NonNull IdentificationLayout identification, @NonNull ImageView ivAval,
      @NonNull ImageView ivFlag, @NonNull ImageView ivSex, @NonNull ImageView ivVip,
      @NonNull LinearLayout llMetalContainer, @NonNull ConstraintLayout container,
      @NonNull NenoTextView smName, @NonNull TextView tvCoin, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flCoin = flCoin;
    this.idContent = idContent;
    this.identification = identification;
    this.ivAval = ivAval;
    this.ivFlag = ivFlag;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.llMetalContainer = llMetalContainer;
    this.container = container;
    this.smName = smName;
    this.tvCoin = tvCoin;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyNewHonorItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyNewHonorItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; the layout parameters still come from parent, and a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.family_new_honor_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyNewHonorItemRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one returns null and breaks out, id names the
    // missing view. For example, if iv_flag is absent, the search ends at the fifth lookup and the
    // later IDs are never checked.
    missingId: {
      id = MineViewIds.fl_coin;
      FrameLayout flCoin = ViewBindings.findChildViewById(rootView, id);
      if (flCoin == null) {
        break missingId;
      }

      id = MineViewIds.id_content;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under id_content throws ClassCastException instead of breaking out.
      AABBLayout idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = MineViewIds.identification;
      IdentificationLayout identification = ViewBindings.findChildViewById(rootView, id);
      if (identification == null) {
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

      // Taken directly from the root rather than searched for; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first eight lookups have
      // already run.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      return new FamilyNewHonorItemRankBinding((ConstraintLayout) rootView, flCoin, idContent,
          identification, ivAval, ivFlag, ivSex, ivVip, llMetalContainer, container, smName, tvCoin,
          tvNum);
    }
    // The resource name gives the readable form of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
