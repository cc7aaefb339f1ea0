/*
 * Provides typed access to the ten child views of the item_family_list_new layout and its
 * ConstraintLayout root. Creation always ends in bind, which resolves the ids in a fixed order and
 * throws on the first missing one, so no field of a built instance is null. Five of the ids
 * (itemFamilyLogoIv, itemFamilyNameTv, itemFamilyRankTv, itemFamilyScoreIv, itemFamilyScoreTv) are
 * the same constants that ItemFamilyListBinding uses. Here, though, the logo is looked up as a
 * plain ImageView.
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

public final class ItemFamilyListNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView medalImg;

  @NonNull
  public final ImageView headdressImg;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ImageView lvImg;

  @NonNull
  public final TextView lvTv;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final ImageView scoreImg;

  @NonNull
  public final TextView scoreTv;

  private ItemFamilyListNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView medalImg,
      @NonNull ImageView headdressImg, @NonNull ImageView logoImg, @NonNull ImageView lvImg,
      @NonNull TextView lvTv, @NonNull ImageView nameImg, @NonNull TextView nameTv,
      @NonNull TextView rankTv, @NonNull ImageView scoreImg, @NonNull TextView scoreTv) {
    this.rootView = rootView;
    this.medalImg = medalImg;
    this.headdressImg = headdressImg;
    this.logoImg = logoImg;
    this.lvImg = lvImg;
    this.lvTv = lvTv;
    this.nameImg = nameImg;
    this.nameTv = nameTv;
    this.rankTv = rankTv;
    this.scoreImg = scoreImg;
    this.scoreTv = scoreTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root itself, which bind
    // requires.
    View root = inflater.inflate(LayoutIds.item_family_list_new, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyListNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // img_medal is checked first. If it and any later id are both missing, the error names
      // img_medal.
      id = MineViewIds.img_medal;
      ImageView medalImg = ViewBindings.findChildViewById(rootView, id);
      if (medalImg == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyLogoHeaddress;
      ImageView headdressImg = ViewBindings.findChildViewById(rootView, id);
      if (headdressImg == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyLogoIv;
      // The view is typed ImageView, so any ImageView subclass under this id passes.
      // ItemFamilyListBinding needs the narrower PolygonImageView for the same constant.
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyLvImg;
      ImageView lvImg = ViewBindings.findChildViewById(rootView, id);
      if (lvImg == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyLvTv;
      TextView lvTv = ViewBindings.findChildViewById(rootView, id);
      if (lvTv == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyNameImg;
      ImageView nameImg = ViewBindings.findChildViewById(rootView, id);
      if (nameImg == null) {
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
      // The field name scoreImg does not match its id name itemFamilyScoreIv, so trace views by id
      // constant rather than by name.
      ImageView scoreImg = ViewBindings.findChildViewById(rootView, id);
      if (scoreImg == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyScoreTv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeeded. The cast requires a
      // ConstraintLayout root.
      return new ItemFamilyListNewBinding((ConstraintLayout) rootView, medalImg, headdressImg,
          logoImg, lvImg, lvTv, nameImg, nameTv, rankTv, scoreImg, scoreTv);
    }
    // The id of the first missing view is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
