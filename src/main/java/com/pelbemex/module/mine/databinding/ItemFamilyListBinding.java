/*
 * Maps the seven child views of the item_family_list layout and its ConstraintLayout root onto
 * typed final fields. inflate creates the root view and hands it to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves each id in turn, stops at the first absent
 * one and throws; otherwise it builds the instance through the private constructor.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.base.widget.PolygonImageView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ItemFamilyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logoShadow;

  @NonNull
  public final FamilyNameplateView nameplateTv;

  @NonNull
  public final ImageView scoreIv;

  @NonNull
  public final PolygonImageView logoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView scoreTv;

  /**
   * The parameter order follows the order in which bind looks the views up, not the field order
   * above. nameTv, rankTv and scoreTv are all TextView, so swapping them in the call would still
   * compile but bind the wrong views.
   */
  private ItemFamilyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolygonImageView logoIv, @NonNull AppCompatImageView logoShadow,
      @NonNull FamilyNameplateView nameplateTv, @NonNull TextView nameTv,
      @NonNull TextView rankTv, @NonNull ImageView scoreIv, @NonNull TextView scoreTv) {
    this.logoShadow = logoShadow;
    this.nameplateTv = nameplateTv;
    this.scoreIv = scoreIv;
    this.rootView = rootView;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.rankTv = rankTv;
    this.scoreTv = scoreTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(LayoutIds.item_family_list, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = MineViewIds.itemFamilyLogoIv;
      // This view is declared as PolygonImageView, so the view under itemFamilyLogoIv must be that
      // class or the assignment throws ClassCastException.
      PolygonImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyLogoShadow;
      AppCompatImageView logoShadow = ViewBindings.findChildViewById(rootView, id);
      if (logoShadow == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyNamePlateTv;
      FamilyNameplateView nameplateTv = ViewBindings.findChildViewById(rootView, id);
      if (nameplateTv == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyNameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyRankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyScoreIv;
      ImageView scoreIv = ViewBindings.findChildViewById(rootView, id);
      if (scoreIv == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyScoreTv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, which is not the field
      // declaration order.
      return new ItemFamilyListBinding((ConstraintLayout) rootView, logoIv, logoShadow, nameplateTv,
          nameTv, rankTv, scoreIv, scoreTv);
    }
    // The numeric id left by the break is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
