/*
 * Wraps one inflated recommend-item layout whose root is a ShadowLayout, holding typed references
 * to its required child views so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree from LayoutIds.fragment_group_recommend_item_new and pass it to
 * bind. A caller that already has a view, such as a recycled item view, calls bind directly. bind
 * resolves fourteen child ids in a fixed order and builds an instance only when all are found; the
 * first missing id aborts with a NullPointerException naming it.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.base.widget.ImageListRVLayout;
import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.lihang.ShadowLayout;

public final class FragmentGroupRecommendItemNewBinding implements ViewBinding {
  /**
   * The bound view itself, cast to ShadowLayout in bind once every child lookup has passed, so a
   * root of another class fails there with a ClassCastException.
   */
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CountryImageView countryIconIv;

  /**
   * Filled from the view with id recommendItemGameIv.
   */
  @NonNull
  public final ImageView gameIconIv;

  @NonNull
  public final ImageView gameStateIv;

  @NonNull
  public final ImageView lockedIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageListRVLayout medalIllustration;

  @NonNull
  public final SimpleMarqueeView nameMarquee;

  /**
   * Filled from the view with id recommendItemNameplate.
   */
  @NonNull
  public final FamilyNameplateView nameplateView;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final LavHotView hotLavView;

  /**
   * A nested binding rather than a View: bind finds the include's root under includeImage5 and
   * wraps it with ItemImage5Binding.bind, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final ItemImage5Binding includedImage5;

  /**
   * Only bind calls this, passing views by position; the parameter order differs from the field
   * order and many parameters are ImageViews, so a reordered argument still compiles but wires the
   * wrong view to a field.
   */
  private FragmentGroupRecommendItemNewBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView boxIv, @NonNull ConstraintLayout containerLayout,
      @NonNull CountryImageView countryIconIv, @NonNull ImageView gameStateIv,
      @NonNull ImageView lockedIv, @NonNull ImageView logoIv,
      @NonNull ImageListRVLayout medalIllustration, @NonNull SimpleMarqueeView nameMarquee,
      @NonNull TextView noticeTv, @NonNull ImageView stateIv, @NonNull LavHotView hotLavView,
      @NonNull ItemImage5Binding includedImage5, @NonNull ImageView gameIconIv,
      @NonNull FamilyNameplateView nameplateView) {
    this.rootView = rootView;
    this.boxIv = boxIv;
    this.containerLayout = containerLayout;
    this.countryIconIv = countryIconIv;
    this.gameStateIv = gameStateIv;
    this.lockedIv = lockedIv;
    this.logoIv = logoIv;
    this.medalIllustration = medalIllustration;
    this.nameMarquee = nameMarquee;
    this.noticeTv = noticeTv;
    this.hotLavView = hotLavView;
    this.includedImage5 = includedImage5;
    this.gameIconIv = gameIconIv;
    this.nameplateView = nameplateView;
  }

  /**
   * Returns the ShadowLayout root that a caller attaches to the hierarchy.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-specific LayoutParams are created for the root until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentGroupRecommendItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRecommendItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is passed only so LayoutInflater can build
    // LayoutParams of the parent's type from the root's layout attributes.
    View root = inflater.inflate(LayoutIds.fragment_group_recommend_item_new, parent, false);
    // The root is added by hand instead, which requires a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRecommendItemNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the last one tried for the error message.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw
    // below, which reads the id set just before the failed lookup.
    missingId: {
      id = GroupViewIds.fgGroupRecommendItemBoxIv;
      // findChildViewById searches below the root and returns null when nothing matches; its
      // generic result is cast at this assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView boxIv = ViewBindings.findChildViewById(rootView, id);
      if (boxIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_country_icon_iv;
      CountryImageView countryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (countryIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_game_state_iv;
      ImageView gameStateIv = ViewBindings.findChildViewById(rootView, id);
      if (gameStateIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_locked_iv;
      ImageView lockedIv = ViewBindings.findChildViewById(rootView, id);
      if (lockedIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_medal_ill;
      ImageListRVLayout medalIllustration = ViewBindings.findChildViewById(rootView, id);
      if (medalIllustration == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_name_tv;
      SimpleMarqueeView nameMarquee = ViewBindings.findChildViewById(rootView, id);
      if (nameMarquee == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_state_iv;
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      id = GroupViewIds.hot_lav;
      LavHotView hotLavView = ViewBindings.findChildViewById(rootView, id);
      if (hotLavView == null) {
        break missingId;
      }

      id = GroupViewIds.includeImage5;
      View includeImage5 = ViewBindings.findChildViewById(rootView, id);
      if (includeImage5 == null) {
        break missingId;
      }
      // The include's root is handed to ItemImage5Binding.bind here, before the two remaining
      // lookups run.
      ItemImage5Binding binding_includedImage5 = ItemImage5Binding.bind(includeImage5);

      id = GroupViewIds.recommendItemGameIv;
      ImageView recommendItemGameIv = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemGameIv == null) {
        break missingId;
      }

      // Example: if only recommendItemNameplate is absent, thirteen lookups succeed and the error
      // names this id.
      id = GroupViewIds.recommendItemNameplate;
      FamilyNameplateView nameplateView = ViewBindings.findChildViewById(rootView, id);
      if (nameplateView == null) {
        break missingId;
      }

      return new FragmentGroupRecommendItemNewBinding((ShadowLayout) rootView, boxIv,
          containerLayout, countryIconIv, gameStateIv, lockedIv, logoIv, medalIllustration,
          nameMarquee, noticeTv, stateIv, hotLavView, binding_includedImage5, recommendItemGameIv,
          nameplateView);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, no instance is built with a null child, which keeps the @NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
