/*
 * Binds the game entry of LayoutIds.activity_group_category_item_game. Its ConstraintLayout root
 * holds a country image, a background image, a LavHotView, level and name texts, a users
 * LinearLayout and a join text. bind looks up seven children and throws naming the first one that
 * is absent. The only field is the root, so callers get at the children by their own lookups on
 * getRoot(). Both inflate overloads finish through bind.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class ActivityGroupCategoryItemGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Of the nine views passed in, only root is stored. The rest are taken so that bind's checks for
   * all of them feed one constructor call, and they are dropped afterwards.
   */
  private ActivityGroupCategoryItemGameBinding(@NonNull ConstraintLayout root,
      @NonNull CountryImageView agc_item_game_area_iv, @NonNull ImageView agc_item_game_bg_iv,
      @NonNull LavHotView agc_item_game_hot_lav, @NonNull TextView agc_item_game_level_tv,
      @NonNull TextView agc_item_game_name_tv,
      @NonNull ConstraintLayout agc_item_game_root_cl, @NonNull LinearLayout agc_item_game_users_ll,
      @NonNull QMUIAlphaTextView agc_item_group_join_tv) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGroupCategoryItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCategoryItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, since attachToRoot is false. Adding to the
    // parent happens below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.activity_group_category_item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCategoryItemGameBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // id is set before every search, so a break leaves the failing id in it for the message after
    // the block. A successful pass returns from inside the block.
    missingId: {
      id = GroupViewIds.agc_item_game_area_iv;
      CountryImageView agc_item_game_area_iv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_game_area_iv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_game_bg_iv;
      ImageView agc_item_game_bg_iv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_game_bg_iv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_game_hot_lav;
      LavHotView agc_item_game_hot_lav = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_game_hot_lav == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_game_level_tv;
      TextView agc_item_game_level_tv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_game_level_tv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_game_name_tv;
      TextView agc_item_game_name_tv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_game_name_tv == null) {
        break missingId;
      }

      // No lookup is made for agc_item_game_root_cl; it is rootView itself, cast to
      // ConstraintLayout. id still holds the name text's id at this point, which does not matter
      // because no break can happen on this step.
      ConstraintLayout agc_item_game_root_cl = (ConstraintLayout) rootView;

      id = GroupViewIds.agc_item_game_users_ll;
      LinearLayout agc_item_game_users_ll = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_game_users_ll == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_group_join_tv;
      QMUIAlphaTextView agc_item_group_join_tv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_group_join_tv == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so it and agc_item_game_root_cl are the
      // same object.
      return new ActivityGroupCategoryItemGameBinding((ConstraintLayout) rootView,
          agc_item_game_area_iv, agc_item_game_bg_iv, agc_item_game_hot_lav, agc_item_game_level_tv,
          agc_item_game_name_tv, agc_item_game_root_cl, agc_item_game_users_ll,
          agc_item_group_join_tv);
    }
    // Example: if the users LinearLayout is missing, the break comes right after id was set to
    // agc_item_game_users_ll, so the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
