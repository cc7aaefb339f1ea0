/*
 * Holds typed references to the views of one game-room item layout whose root is a ShadowLayout,
 * so callers reach each child without their own lookups. Either inflate overload inflates the
 * layout detached and then passes the root to bind. bind resolves all eleven children by id in a
 * fixed order and builds the immutable holder through the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so no holder ever exists with a missing
 * view.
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
import com.pelbemex.base.widget.ImageListRVLayout;
import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.lihang.ShadowLayout;

public final class FragmentGroupGameRoomItemBinding implements ViewBinding {
  /**
   * Layout root, cast from the view given to bind; getRoot returns this field.
   */
  @NonNull
  public final ShadowLayout root;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CountryImageView countryIconIv;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageListRVLayout medalList;

  @NonNull
  public final SimpleMarqueeView nameMarquee;

  /**
   * Four player image slots, one field per id; bind requires all four to be present, so a layout
   * with fewer slots fails to bind.
   */
  @NonNull
  public final ImageView playerIv1;

  @NonNull
  public final ImageView playerIv2;

  @NonNull
  public final ImageView playerIv3;

  @NonNull
  public final ImageView playerIv4;

  @NonNull
  public final TextView watchTv;

  /**
   * Private so instances come only from bind, after every view has been checked non-null.
   */
  private FragmentGroupGameRoomItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull CountryImageView countryIconIv,
      @NonNull TextView joinTv, @NonNull ImageView logoIv, @NonNull ImageListRVLayout medalList,
      @NonNull SimpleMarqueeView nameMarquee, @NonNull ImageView playerIv1,
      @NonNull ImageView playerIv2, @NonNull ImageView playerIv3, @NonNull ImageView playerIv4,
      @NonNull TextView watchTv) {
    this.root = rootView;
    this.containerLayout = containerLayout;
    this.countryIconIv = countryIconIv;
    this.joinTv = joinTv;
    this.logoIv = logoIv;
    this.medalList = medalList;
    this.nameMarquee = nameMarquee;
    this.playerIv1 = playerIv1;
    this.playerIv2 = playerIv2;
    this.playerIv3 = playerIv3;
    this.playerIv4 = playerIv4;
    this.watchTv = watchTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupGameRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupGameRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent's layout
    // params still apply and the root is attached by hand below. This keeps root pointing at the
    // inflated view; LayoutInflater returns the parent itself when it attaches.
    View root = inflater.inflate(LayoutIds.fragment_group_game_room_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupGameRoomItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Any null lookup breaks out of this labeled block to the error path, and only the fully
    // successful path returns from inside it. Example: if the join text view is absent, id still
    // holds fgGroupGameRoomItemJoin at the break. The message names that resource, and the later
    // eight ids are never searched.
    missingId: {
      id = GroupViewIds.fgGroupGameRoomItemContainer;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameRoomItemCountryIconIv;
      CountryImageView countryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (countryIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameRoomItemJoin;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameRoomItemLogoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameRoomItemMedalIll;
      ImageListRVLayout medalList = ViewBindings.findChildViewById(rootView, id);
      if (medalList == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameRoomItemNameTv;
      SimpleMarqueeView nameMarquee = ViewBindings.findChildViewById(rootView, id);
      if (nameMarquee == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameRoomItemPlayerIv1;
      ImageView playerIv1 = ViewBindings.findChildViewById(rootView, id);
      if (playerIv1 == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameRoomItemPlayerIv2;
      ImageView playerIv2 = ViewBindings.findChildViewById(rootView, id);
      if (playerIv2 == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameRoomItemPlayerIv3;
      ImageView playerIv3 = ViewBindings.findChildViewById(rootView, id);
      if (playerIv3 == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameRoomItemPlayerIv4;
      ImageView playerIv4 = ViewBindings.findChildViewById(rootView, id);
      if (playerIv4 == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameRoomItemWatch;
      TextView watchTv = ViewBindings.findChildViewById(rootView, id);
      if (watchTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentGroupGameRoomItemBinding((ShadowLayout) rootView, containerLayout,
          countryIconIv, joinTv, logoIv, medalList, nameMarquee, playerIv1, playerIv2, playerIv3,
          playerIv4, watchTv);
    }
    // Reached only after a break; getResourceName turns the integer id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
