/*
 * Gives typed access to the views of the family rank layout. inflate builds the view tree from
 * FamilyCenterLayouts.fragment_family_rank and hands its root to bind, which looks up each
 * required child by its MineIdRes id and passes the results to the private constructor. bind can
 * also be called on a tree inflated elsewhere, provided its root is a ConstraintLayout holding
 * every looked-up id. The binding keeps only final references set once in the constructor and
 * never looks views up again. A missing child stops bind with a NullPointerException that names
 * the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.base.widget.PolygonImageView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.FamilyCenterLayouts;
import com.pelbemex.module.mine.MineIdRes;

/**
 * Instances come only from bind, since the constructor is private. Every field is non-null because
 * bind builds the object only after each lookup has succeeded.
 */
public final class FragmentFamilyRankBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object passed to bind, cast to ConstraintLayout. getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRankMy;

  @NonNull
  public final FrameLayout flFamilyContentContainer;

  /**
   * The itemRank1, itemRank2 and itemRank3 fields form three parallel sets of avatar, id, name,
   * nameplate, shadow and value views, plus the exp images declared further down. Only set 1 also
   * has a Bg view.
   */
  @NonNull
  public final ImageView itemRank1Avatar;

  @NonNull
  public final TextView itemRank1IdTv;

  @NonNull
  public final TextView itemRank1NameTv;

  @NonNull
  public final FamilyNameplateView itemRank1Nameplate;

  @NonNull
  public final ImageView itemRank1ShadowIv;

  @NonNull
  public final TextView itemRank1ValueTv;

  @NonNull
  public final ImageView itemRank2Avatar;

  @NonNull
  public final TextView itemRank2IdTv;

  @NonNull
  public final TextView itemRank2NameTv;

  @NonNull
  public final FamilyNameplateView itemRank2Nameplate;

  @NonNull
  public final ImageView itemRank2ShadowIv;

  @NonNull
  public final TextView itemRank2ValueTv;

  @NonNull
  public final ImageView itemRank3Avatar;

  @NonNull
  public final TextView itemRank3IdTv;

  @NonNull
  public final TextView itemRank3NameTv;

  @NonNull
  public final FamilyNameplateView itemRank3Nameplate;

  @NonNull
  public final ImageView itemRank3ShadowIv;

  @NonNull
  public final TextView itemRank3ValueTv;

  /**
   * These are looked up by id like every other child; bind does not derive them from the parents
   * of the numbered views.
   */
  @NonNull
  public final ConstraintLayout itemRankRoot1;

  @NonNull
  public final ConstraintLayout itemRankRoot2;

  @NonNull
  public final ConstraintLayout itemRankRoot3;

  @NonNull
  public final PolygonImageView ivItemFamilyLogo;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFamilyRank;

  @NonNull
  public final TextView tvItemFamilyExp;

  @NonNull
  public final TextView tvItemFamilyId;

  @NonNull
  public final TextView tvItemFamilyName;

  @NonNull
  public final FamilyNameplateView tvItemFamilyNameplate;

  @NonNull
  public final TextView tvItemFamilyRankIndex;

  @NonNull
  public final View viRankItemBg;

  /**
   * These six fields are declared after the rest but come from constructor parameters placed
   * earlier in the list, so field order and parameter order do not match here.
   */
  @NonNull
  public final ImageView itemRank1Bg;

  @NonNull
  public final ImageView itemRank1ExpIv;

  @NonNull
  public final ImageView itemRank2ExpIv;

  @NonNull
  public final ImageView itemRank3ExpIv;

  @NonNull
  public final ImageView ivItemFamilyExp;

  @NonNull
  public final AppCompatImageView ivItemFamilyLogoShadow;

  /**
   * The parameter list follows the order in which bind passes its arguments, which differs from
   * the field declaration order. Adding a view means editing the field, this parameter list, the
   * assignment and the argument list in bind together, keeping positions aligned. Many
   * neighbouring parameters share a type, so a swapped pair would still compile and would bind the
   * wrong view silently.
   */
  private FragmentFamilyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankMy, @NonNull FrameLayout flFamilyContentContainer,
      @NonNull ImageView itemRank1Avatar, @NonNull ImageView itemRank1Bg,
      @NonNull ImageView itemRank1ExpIv, @NonNull TextView itemRank1IdTv,
      @NonNull TextView itemRank1NameTv, @NonNull FamilyNameplateView itemRank1Nameplate,
      @NonNull ImageView itemRank1ShadowIv, @NonNull TextView itemRank1ValueTv,
      @NonNull ImageView itemRank2Avatar, @NonNull ImageView itemRank2ExpIv,
      @NonNull TextView itemRank2IdTv, @NonNull TextView itemRank2NameTv,
      @NonNull FamilyNameplateView itemRank2Nameplate, @NonNull ImageView itemRank2ShadowIv,
      @NonNull TextView itemRank2ValueTv, @NonNull ImageView itemRank3Avatar,
      @NonNull ImageView itemRank3ExpIv, @NonNull TextView itemRank3IdTv,
      @NonNull TextView itemRank3NameTv, @NonNull FamilyNameplateView itemRank3Nameplate,
      @NonNull ImageView itemRank3ShadowIv, @NonNull TextView itemRank3ValueTv,
      @NonNull ConstraintLayout itemRankRoot1, @NonNull ConstraintLayout itemRankRoot2,
      @NonNull ConstraintLayout itemRankRoot3, @NonNull ImageView ivItemFamilyExp,
      @NonNull PolygonImageView ivItemFamilyLogo, @NonNull AppCompatImageView ivItemFamilyLogoShadow,
      @NonNull ConstraintLayout root, @NonNull XRefreshLayout refresh,
      @NonNull RecyclerView rvFamilyRank, @NonNull TextView tvItemFamilyExp,
      @NonNull TextView tvItemFamilyId, @NonNull TextView tvItemFamilyName,
      @NonNull FamilyNameplateView tvItemFamilyNameplate, @NonNull TextView tvItemFamilyRankIndex,
      @NonNull View viRankItemBg) {
    this.rootView = rootView;
    this.clRankMy = clRankMy;
    this.flFamilyContentContainer = flFamilyContentContainer;
    this.itemRank1Avatar = itemRank1Avatar;
    this.itemRank1IdTv = itemRank1IdTv;
    this.itemRank1NameTv = itemRank1NameTv;
    this.itemRank1Nameplate = itemRank1Nameplate;
    this.itemRank1ShadowIv = itemRank1ShadowIv;
    this.itemRank1ValueTv = itemRank1ValueTv;
    this.itemRank2Avatar = itemRank2Avatar;
    this.itemRank2IdTv = itemRank2IdTv;
    this.itemRank2NameTv = itemRank2NameTv;
    this.itemRank2Nameplate = itemRank2Nameplate;
    this.itemRank2ShadowIv = itemRank2ShadowIv;
    this.itemRank2ValueTv = itemRank2ValueTv;
    this.itemRank3Avatar = itemRank3Avatar;
    this.itemRank3IdTv = itemRank3IdTv;
    this.itemRank3NameTv = itemRank3NameTv;
    this.itemRank3Nameplate = itemRank3Nameplate;
    this.itemRank3ShadowIv = itemRank3ShadowIv;
    this.itemRank3ValueTv = itemRank3ValueTv;
    this.itemRankRoot1 = itemRankRoot1;
    this.itemRankRoot2 = itemRankRoot2;
    this.itemRankRoot3 = itemRankRoot3;
    this.ivItemFamilyLogo = ivItemFamilyLogo;
    this.refresh = refresh;
    this.rvFamilyRank = rvFamilyRank;
    this.tvItemFamilyExp = tvItemFamilyExp;
    this.tvItemFamilyId = tvItemFamilyId;
    this.tvItemFamilyName = tvItemFamilyName;
    this.tvItemFamilyNameplate = tvItemFamilyNameplate;
    this.tvItemFamilyRankIndex = tvItemFamilyRankIndex;
    this.viRankItemBg = viRankItemBg;
    this.itemRank1Bg = itemRank1Bg;
    this.itemRank1ExpIv = itemRank1ExpIv;
    this.itemRank2ExpIv = itemRank2ExpIv;
    this.itemRank3ExpIv = itemRank3ExpIv;
    this.ivItemFamilyExp = ivItemFamilyExp;
    this.ivItemFamilyLogoShadow = ivItemFamilyLogoShadow;
  }

  /**
   * Returns the view given to bind. For inflate, that is the layout's own root rather than the
   * parent ViewGroup.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the layout's own root instead of parent. Attaching is done by hand
    // below, so bind receives that root in both cases.
    View root = inflater.inflate(FamilyCenterLayouts.fragment_family_rank, parent, false);
    // addView runs before bind, so a missing child still throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and returns a binding only if all
   * are found. Example: if every view up to itemRank2Avatar exists but itemRank2ExpIv does not,
   * the block is left at that check, id still holds MineIdRes.itemRank2ExpIv, and the thrown
   * message names that id's resource.
   */
  @NonNull
  public static FragmentFamilyRankBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the last id tried.
    int id;
    // Each break skips the constructor call and falls through to the exception after the block.
    // The only normal exit is the return at the block's end.
    missingId: {
      id = MineIdRes.clRankMy;
      ConstraintLayout clRankMy = ViewBindings.findChildViewById(rootView, id);
      if (clRankMy == null) {
        break missingId;
      }

      id = MineIdRes.flFamilyContentContainer;
      FrameLayout flFamilyContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFamilyContentContainer == null) {
        break missingId;
      }

      id = MineIdRes.itemRank1Avatar;
      ImageView itemRank1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRank1Avatar == null) {
        break missingId;
      }

      id = MineIdRes.itemRank1Bg;
      ImageView itemRank1Bg = ViewBindings.findChildViewById(rootView, id);
      if (itemRank1Bg == null) {
        break missingId;
      }

      id = MineIdRes.itemRank1ExpIv;
      ImageView itemRank1ExpIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank1ExpIv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank1IdTv;
      TextView itemRank1IdTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank1IdTv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank1NameTv;
      TextView itemRank1NameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank1NameTv == null) {
        break missingId;
      }

      // The id here is itemRank1NameplateTv while the field is itemRank1Nameplate, and sets 2 and
      // 3 follow the same split. Searching the layout for the field name will not find these ids.
      id = MineIdRes.itemRank1NameplateTv;
      FamilyNameplateView itemRank1Nameplate = ViewBindings.findChildViewById(rootView, id);
      if (itemRank1Nameplate == null) {
        break missingId;
      }

      id = MineIdRes.itemRank1ShadowIv;
      ImageView itemRank1ShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank1ShadowIv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank1ValueTv;
      TextView itemRank1ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank1ValueTv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank2Avatar;
      ImageView itemRank2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRank2Avatar == null) {
        break missingId;
      }

      id = MineIdRes.itemRank2ExpIv;
      ImageView itemRank2ExpIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank2ExpIv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank2IdTv;
      TextView itemRank2IdTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank2IdTv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank2NameTv;
      TextView itemRank2NameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank2NameTv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank2NameplateTv;
      FamilyNameplateView itemRank2Nameplate = ViewBindings.findChildViewById(rootView, id);
      if (itemRank2Nameplate == null) {
        break missingId;
      }

      id = MineIdRes.itemRank2ShadowIv;
      ImageView itemRank2ShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank2ShadowIv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank2ValueTv;
      TextView itemRank2ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank2ValueTv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank3Avatar;
      ImageView itemRank3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRank3Avatar == null) {
        break missingId;
      }

      id = MineIdRes.itemRank3ExpIv;
      ImageView itemRank3ExpIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank3ExpIv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank3IdTv;
      TextView itemRank3IdTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank3IdTv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank3NameTv;
      TextView itemRank3NameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank3NameTv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank3NameplateTv;
      FamilyNameplateView itemRank3Nameplate = ViewBindings.findChildViewById(rootView, id);
      if (itemRank3Nameplate == null) {
        break missingId;
      }

      id = MineIdRes.itemRank3ShadowIv;
      ImageView itemRank3ShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank3ShadowIv == null) {
        break missingId;
      }

      id = MineIdRes.itemRank3ValueTv;
      TextView itemRank3ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRank3ValueTv == null) {
        break missingId;
      }

      id = MineIdRes.itemRankRoot1;
      ConstraintLayout itemRankRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRankRoot1 == null) {
        break missingId;
      }

      id = MineIdRes.itemRankRoot2;
      ConstraintLayout itemRankRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRankRoot2 == null) {
        break missingId;
      }

      id = MineIdRes.itemRankRoot3;
      ConstraintLayout itemRankRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRankRoot3 == null) {
        break missingId;
      }

      id = MineIdRes.ivItemFamilyExp;
      ImageView ivItemFamilyExp = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFamilyExp == null) {
        break missingId;
      }

      id = MineIdRes.ivItemFamilyLogo;
      PolygonImageView ivItemFamilyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFamilyLogo == null) {
        break missingId;
      }

      id = MineIdRes.ivItemFamilyLogoShadow;
      AppCompatImageView ivItemFamilyLogoShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFamilyLogoShadow == null) {
        break missingId;
      }

      // This cast comes after the earlier lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only when every child before this point was found; a missing
      // earlier child throws NullPointerException first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // refresh and rvFamilyRank are searched from rootView like the others, so where they sit in
      // the hierarchy under it does not affect the lookup.
      id = MineIdRes.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = MineIdRes.rvFamilyRank;
      RecyclerView rvFamilyRank = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyRank == null) {
        break missingId;
      }

      id = MineIdRes.tvItemFamilyExp;
      TextView tvItemFamilyExp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilyExp == null) {
        break missingId;
      }

      id = MineIdRes.tvItemFamilyId;
      TextView tvItemFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilyId == null) {
        break missingId;
      }

      id = MineIdRes.tvItemFamilyName;
      TextView tvItemFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilyName == null) {
        break missingId;
      }

      id = MineIdRes.tvItemFamilyNameplate;
      FamilyNameplateView tvItemFamilyNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilyNameplate == null) {
        break missingId;
      }

      id = MineIdRes.tvItemFamilyRankIndex;
      TextView tvItemFamilyRankIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilyRankIndex == null) {
        break missingId;
      }

      // Last lookup. Because the views are checked one by one in this order, a layout missing
      // several ids reports only the first of them in this sequence.
      id = MineIdRes.viRankItemBg;
      View viRankItemBg = ViewBindings.findChildViewById(rootView, id);
      if (viRankItemBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, not the field order. The cast
      // rootView and root are the same object.
      return new FragmentFamilyRankBinding((ConstraintLayout) rootView, clRankMy,
          flFamilyContentContainer, itemRank1Avatar, itemRank1Bg, itemRank1ExpIv, itemRank1IdTv,
          itemRank1NameTv, itemRank1Nameplate, itemRank1ShadowIv, itemRank1ValueTv, itemRank2Avatar,
          itemRank2ExpIv, itemRank2IdTv, itemRank2NameTv, itemRank2Nameplate, itemRank2ShadowIv,
          itemRank2ValueTv, itemRank3Avatar, itemRank3ExpIv, itemRank3IdTv, itemRank3NameTv,
          itemRank3Nameplate, itemRank3ShadowIv, itemRank3ValueTv, itemRankRoot1, itemRankRoot2,
          itemRankRoot3, ivItemFamilyExp, ivItemFamilyLogo, ivItemFamilyLogoShadow, root, refresh,
          rvFamilyRank, tvItemFamilyExp, tvItemFamilyId, tvItemFamilyName, tvItemFamilyNameplate,
          tvItemFamilyRankIndex, viRankItemBg);
    }
    // getResourceName turns the numeric id into the package:type/entry form so the message names
    // the view. If the id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first absent view in lookup order. Callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
