/*
 * Wraps an inflated store-item layout whose root is a LifeConstraintLayout and keeps typed
 * references to its child views, so callers reach them without repeated lookups. Both inflate
 * methods load the layout and pass the root to bind. bind can also be called directly on a view
 * inflated elsewhere. It looks up each required child id in a fixed order and throws on the first
 * one it cannot find. The constructor is private, so bind is the only way to get an instance, and
 * no instance exists for a hierarchy with a required view missing.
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

import com.pelbemex.base.widget.LifeConstraintLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityUserStoreItemBinding implements ViewBinding {
  @NonNull
  public final LifeConstraintLayout rootView;

  @NonNull
  public final ImageView acUserStoreItemBgIv;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by searching for
   * a child id.
   */
  @NonNull
  public final LifeConstraintLayout acUserStoreItemContainer;

  @NonNull
  public final ImageView acUserStoreItemHorseIv;

  @NonNull
  public final QMUIAlphaImageButton acUserStoreItemHorsePreviewIb;

  @NonNull
  public final SVGAImageView acUserStoreItemSvgaIv;

  @NonNull
  public final ImageView acUserStoreItemTopIv;

  @NonNull
  public final QMUIRoundButton acUserStoreItemUsingBt;

  @NonNull
  public final TextView acUserStoreItemValidTv;

  /**
   * Private so that an instance exists only after bind has found every view; the arguments arrive
   * in the order bind finds the views.
   */
  private ActivityUserStoreItemBinding(@NonNull LifeConstraintLayout rootView,
      @NonNull ConstraintLayout acStoreItemPicContainer, @NonNull ImageView acUserStoreItemBgIv,
      @NonNull LifeConstraintLayout acUserStoreItemContainer,
      @NonNull ImageView acUserStoreItemHorseIv,
      @NonNull QMUIAlphaImageButton acUserStoreItemHorsePreviewIb,
      @NonNull SVGAImageView acUserStoreItemSvgaIv, @NonNull ImageView acUserStoreItemTopIv,
      @NonNull QMUIRoundButton acUserStoreItemUsingBt, @NonNull ImageView acUserStoreItemUsingIv,
      @NonNull TextView acUserStoreItemValidTv) {
    this.rootView = rootView;
    this.acUserStoreItemBgIv = acUserStoreItemBgIv;
    this.acUserStoreItemContainer = acUserStoreItemContainer;
    this.acUserStoreItemHorseIv = acUserStoreItemHorseIv;
    this.acUserStoreItemHorsePreviewIb = acUserStoreItemHorsePreviewIb;
    this.acUserStoreItemSvgaIv = acUserStoreItemSvgaIv;
    this.acUserStoreItemTopIv = acUserStoreItemTopIv;
    this.acUserStoreItemUsingBt = acUserStoreItemUsingBt;
    this.acUserStoreItemValidTv = acUserStoreItemValidTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the returned root is
   * detached.
   */
  @NonNull
  public static ActivityUserStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can supply layout parameters
    // for the root while the view stays detached. Attaching, if requested, happens separately
    // through addView before bind runs.
    View root = inflater.inflate(LayoutIds.activity_user_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserStoreItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip the success return with a single break.
    // Control lands on the error path with id still holding the id just tried.
    missingId: {
      // id is overwritten before each search. If the SVGA view is the first one missing, id equals
      // ac_user_store_item_svga_iv when the block is left, and the error names that view.
      id = MineViewIds.ac_store_item_pic_container;
      ConstraintLayout acStoreItemPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (acStoreItemPicContainer == null) {
        break missingId;
      }

      id = MineViewIds.ac_user_store_item_bg_iv;
      ImageView acUserStoreItemBgIv = ViewBindings.findChildViewById(rootView, id);
      if (acUserStoreItemBgIv == null) {
        break missingId;
      }

      // The container is the root itself, so this cast throws ClassCastException for a root of
      // another type, before the remaining children are searched.
      LifeConstraintLayout acUserStoreItemContainer = (LifeConstraintLayout) rootView;

      id = MineViewIds.ac_user_store_item_horse_iv;
      ImageView acUserStoreItemHorseIv = ViewBindings.findChildViewById(rootView, id);
      if (acUserStoreItemHorseIv == null) {
        break missingId;
      }

      id = MineViewIds.ac_user_store_item_horse_preview_ib;
      QMUIAlphaImageButton acUserStoreItemHorsePreviewIb = ViewBindings.findChildViewById(rootView, id);
      if (acUserStoreItemHorsePreviewIb == null) {
        break missingId;
      }

      id = MineViewIds.ac_user_store_item_svga_iv;
      SVGAImageView acUserStoreItemSvgaIv = ViewBindings.findChildViewById(rootView, id);
      if (acUserStoreItemSvgaIv == null) {
        break missingId;
      }

      id = MineViewIds.ac_user_store_item_top_iv;
      ImageView acUserStoreItemTopIv = ViewBindings.findChildViewById(rootView, id);
      if (acUserStoreItemTopIv == null) {
        break missingId;
      }

      id = MineViewIds.ac_user_store_item_using_bt;
      QMUIRoundButton acUserStoreItemUsingBt = ViewBindings.findChildViewById(rootView, id);
      if (acUserStoreItemUsingBt == null) {
        break missingId;
      }

      id = MineViewIds.ac_user_store_item_using_iv;
      ImageView acUserStoreItemUsingIv = ViewBindings.findChildViewById(rootView, id);
      if (acUserStoreItemUsingIv == null) {
        break missingId;
      }

      id = MineViewIds.ac_user_store_item_valid_tv;
      TextView acUserStoreItemValidTv = ViewBindings.findChildViewById(rootView, id);
      if (acUserStoreItemValidTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root is cast again here, and both
      // casts yield the same object.
      return new ActivityUserStoreItemBinding((LifeConstraintLayout) rootView,
          acStoreItemPicContainer, acUserStoreItemBgIv, acUserStoreItemContainer,
          acUserStoreItemHorseIv, acUserStoreItemHorsePreviewIb, acUserStoreItemSvgaIv,
          acUserStoreItemTopIv, acUserStoreItemUsingBt, acUserStoreItemUsingIv,
          acUserStoreItemValidTv);
    }
    // getResourceName turns the failing integer id into its readable resource name for the
    // message, and the error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
