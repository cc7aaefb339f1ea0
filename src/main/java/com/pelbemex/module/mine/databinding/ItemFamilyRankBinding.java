/*
 * Binds the item_family_rank row layout to typed, final fields for its root and eight children: a
 * logo with its shadow, an experience icon and text, a nameplate view, and text views for the
 * family id, name and rank index. Callers get an instance either from an inflate overload, which
 * inflates the layout and passes the root to bind, or by calling bind directly on a root that is
 * already inflated. bind resolves each child by id in declaration order and returns a binding only
 * when all of them are present. Otherwise it throws a NullPointerException naming the first absent
 * id.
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
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;

public final class ItemFamilyRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemFamilyExp;

  @NonNull
  public final PolygonImageView ivItemFamilyLogo;

  @NonNull
  public final AppCompatImageView ivItemFamilyLogoShadow;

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

  private ItemFamilyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemFamilyExp, @NonNull PolygonImageView ivItemFamilyLogo,
      @NonNull AppCompatImageView ivItemFamilyLogoShadow, @NonNull TextView tvItemFamilyExp,
      @NonNull TextView tvItemFamilyId, @NonNull TextView tvItemFamilyName,
      @NonNull FamilyNameplateView tvItemFamilyNameplate, @NonNull TextView tvItemFamilyRankIndex) {
    this.rootView = rootView;
    this.ivItemFamilyExp = ivItemFamilyExp;
    this.ivItemFamilyLogo = ivItemFamilyLogo;
    this.ivItemFamilyLogoShadow = ivItemFamilyLogoShadow;
    this.tvItemFamilyExp = tvItemFamilyExp;
    this.tvItemFamilyId = tvItemFamilyId;
    this.tvItemFamilyName = tvItemFamilyName;
    this.tvItemFamilyNameplate = tvItemFamilyNameplate;
    this.tvItemFamilyRankIndex = tvItemFamilyRankIndex;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container, so the caller is then responsible for adding
    // getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false lets the inflater derive layout
    // params from it, while attaching stays under this method's control. A true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(LayoutIds.item_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRankBinding bind(@NonNull View rootView) {
    // A missing required child leaves this block with its id in "id".
    int id;
    // Each step assigns id before its lookup, so whichever break fires, the value left in id is
    // exactly the child that was not found. A successful run leaves the block through the return
    // and never reaches the throw.
    missingId: {
      id = MineViewIds.ivItemFamilyExp;
      ImageView ivItemFamilyExp = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFamilyExp == null) {
        break missingId;
      }

      id = MineViewIds.ivItemFamilyLogo;
      PolygonImageView ivItemFamilyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFamilyLogo == null) {
        break missingId;
      }

      id = MineViewIds.ivItemFamilyLogoShadow;
      AppCompatImageView ivItemFamilyLogoShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFamilyLogoShadow == null) {
        break missingId;
      }

      id = MineViewIds.tvItemFamilyExp;
      TextView tvItemFamilyExp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilyExp == null) {
        break missingId;
      }

      id = MineViewIds.tvItemFamilyId;
      TextView tvItemFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilyId == null) {
        break missingId;
      }

      id = MineViewIds.tvItemFamilyName;
      TextView tvItemFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilyName == null) {
        break missingId;
      }

      id = MineViewIds.tvItemFamilyNameplate;
      FamilyNameplateView tvItemFamilyNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilyNameplate == null) {
        break missingId;
      }

      id = MineViewIds.tvItemFamilyRankIndex;
      TextView tvItemFamilyRankIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFamilyRankIndex == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout. Any other root
      // type raises a ClassCastException here, even though all the children were found.
      return new ItemFamilyRankBinding((ConstraintLayout) rootView, ivItemFamilyExp,
          ivItemFamilyLogo, ivItemFamilyLogoShadow, tvItemFamilyExp, tvItemFamilyId,
          tvItemFamilyName, tvItemFamilyNameplate, tvItemFamilyRankIndex);
    }
    // The id is turned back into its resource name for the message, so a missing rank index view,
    // for example, is reported by its package:id/name string rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
