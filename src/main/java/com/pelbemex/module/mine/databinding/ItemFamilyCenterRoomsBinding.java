/*
 * Holds typed references to the views of the item_family_center_rooms layout, one final field per
 * view, filled once through the private constructor. Both inflate overloads end in bind, which
 * checks eleven child ids in order and throws on the first one that is missing. Callers therefore
 * never receive a partly filled instance. The root is stored twice, as rootView and as container,
 * which are the same ConstraintLayout object.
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

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.base.widget.ImageListRVLayout;
import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ItemFamilyCenterRoomsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CountryImageView countryIcon;

  @NonNull
  public final ImageView gameStateIv;

  @NonNull
  public final ImageView lockedIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageListRVLayout medalIllustration;

  /**
   * This field is typed SimpleMarqueeView while its id is the name_tv constant. The layout must
   * put that id on a SimpleMarqueeView, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleMarqueeView nameMarquee;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final LavHotView hotLav;

  @NonNull
  public final ImageView gameIv;

  @NonNull
  public final FamilyNameplateView nameplate;

  private ItemFamilyCenterRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CountryImageView countryIcon,
      @NonNull ImageView gameStateIv, @NonNull ImageView lockedIv, @NonNull ImageView logoIv,
      @NonNull ImageListRVLayout medalIllustration, @NonNull SimpleMarqueeView nameMarquee,
      @NonNull TextView noticeTv, @NonNull ImageView stateIv, @NonNull LavHotView hotLav,
      @NonNull ImageView gameIv, @NonNull FamilyNameplateView nameplate) {
    this.rootView = rootView;
    this.container = container;
    this.countryIcon = countryIcon;
    this.gameStateIv = gameStateIv;
    this.lockedIv = lockedIv;
    this.logoIv = logoIv;
    this.medalIllustration = medalIllustration;
    this.nameMarquee = nameMarquee;
    this.noticeTv = noticeTv;
    this.stateIv = stateIv;
    this.hotLav = hotLav;
    this.gameIv = gameIv;
    this.nameplate = nameplate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyCenterRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyCenterRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the item root; parent
    // is used only for layout params.
    View root = inflater.inflate(LayoutIds.item_family_center_rooms, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyCenterRoomsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException at once, before the missing-id check can report anything.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // id is reassigned before each lookup, so a break leaves it holding the id that just failed.
      // The code after the block turns that id into the error message.
      id = MineViewIds.fg_group_recommend_item_country_icon_iv;
      CountryImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = MineViewIds.fg_group_recommend_item_game_state_iv;
      ImageView gameStateIv = ViewBindings.findChildViewById(rootView, id);
      if (gameStateIv == null) {
        break missingId;
      }

      id = MineViewIds.fg_group_recommend_item_locked_iv;
      ImageView lockedIv = ViewBindings.findChildViewById(rootView, id);
      if (lockedIv == null) {
        break missingId;
      }

      id = MineViewIds.fg_group_recommend_item_logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = MineViewIds.fg_group_recommend_item_medal_ill;
      // The assignment fixes the expected class. A view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      ImageListRVLayout medalIllustration = ViewBindings.findChildViewById(rootView, id);
      if (medalIllustration == null) {
        break missingId;
      }

      id = MineViewIds.fg_group_recommend_item_name_tv;
      SimpleMarqueeView nameMarquee = ViewBindings.findChildViewById(rootView, id);
      if (nameMarquee == null) {
        break missingId;
      }

      id = MineViewIds.fg_group_recommend_item_notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = MineViewIds.fg_group_recommend_item_state_iv;
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      id = MineViewIds.hot_lav;
      LavHotView hotLav = ViewBindings.findChildViewById(rootView, id);
      if (hotLav == null) {
        break missingId;
      }

      id = MineViewIds.recommendItemGameIv;
      ImageView gameIv = ViewBindings.findChildViewById(rootView, id);
      if (gameIv == null) {
        break missingId;
      }

      id = MineViewIds.recommendItemNameplate;
      FamilyNameplateView nameplate = ViewBindings.findChildViewById(rootView, id);
      if (nameplate == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups returned non-null. rootView is cast a
      // second time and passed alongside container, which is the same object.
      return new ItemFamilyCenterRoomsBinding((ConstraintLayout) rootView, container, countryIcon,
          gameStateIv, lockedIv, logoIv, medalIllustration, nameMarquee, noticeTv, stateIv, hotLav,
          gameIv, nameplate);
    }
    // The failing numeric id is resolved to its resource name. For example, a missing hot_lav view
    // is reported under its id/hot_lav entry rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the single failure type for an absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
