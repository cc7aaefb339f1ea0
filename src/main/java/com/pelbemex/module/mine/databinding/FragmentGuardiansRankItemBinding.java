/*
 * Binds one row of the guardians-rank list. inflate produces the row's view, and bind resolves
 * twelve required children below it into final fields, looking them up in declaration order. Any
 * lookup that returns null ends the search, and the exception reports that id's resource name.
 * Otherwise the ConstraintLayout root and all twelve views go to a private constructor, so an
 * instance never holds a null view.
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

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class FragmentGuardiansRankItemBinding implements ViewBinding {
  /**
   * Row root. bind casts the view it receives to ConstraintLayout, so the layout's root must be
   * one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, unlike the screen binding's avatar borders, which are ImageViews, so
   * only View methods are available on it.
   */
  @NonNull
  public final View avatarBorder;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final AABBLayout duid;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final View holder;

  @NonNull
  public final TextView index;

  @NonNull
  public final NenoTextView name;

  @NonNull
  public final TextView value;

  /**
   * Two separate IdentificationLayout views with distinct ids. Each must exist for the row to
   * bind.
   */
  @NonNull
  public final IdentificationLayout identification;

  @NonNull
  public final IdentificationLayout identification2;

  @NonNull
  public final View viewV;

  /**
   * Private: only bind constructs it, and only after every lookup has returned non-null.
   */
  private FragmentGuardiansRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avatarBorder, @NonNull ImageView avatar, @NonNull ImageView coin,
      @NonNull AABBLayout duid, @NonNull ImageView gender, @NonNull View holder,
      @NonNull TextView index, @NonNull NenoTextView name, @NonNull TextView value,
      @NonNull IdentificationLayout identification, @NonNull IdentificationLayout identification2,
      @NonNull View viewV) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.avatar = avatar;
    this.coin = coin;
    this.duid = duid;
    this.gender = gender;
    this.holder = holder;
    this.index = index;
    this.name = name;
    this.value = value;
    this.identification = identification;
    this.identification2 = identification2;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardiansRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardiansRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params and attaches by hand afterwards. When
    // inflating for a RecyclerView, pass the RecyclerView as parent with attachToParent false,
    // because the RecyclerView adds rows itself.
    View root = inflater.inflate(LayoutIds.fragment_guardians_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardiansRankItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Same labeled-block pattern as the screen binding. For example, a missing identification2
    // leaves id at that constant after ten successful lookups.
    missingId: {
      id = MineViewIds.fg_app_rank_item_avatar_border_vi;
      View avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_item_avatar_iv;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_item_coin_iv;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_item_duid_tv;
      AABBLayout duid = ViewBindings.findChildViewById(rootView, id);
      if (duid == null) {
        // The AABBLayout is required like the rest; a null result here skips all later lookups.
        break missingId;
      }

      id = MineViewIds.fg_app_rank_item_gender_iv;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_item_holder_vi;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_item_index_tv;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_item_name_tv;
      NenoTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_item_val_tv;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = MineViewIds.identification;
      IdentificationLayout identification = ViewBindings.findChildViewById(rootView, id);
      if (identification == null) {
        break missingId;
      }

      id = MineViewIds.identification2;
      IdentificationLayout identification2 = ViewBindings.findChildViewById(rootView, id);
      if (identification2 == null) {
        break missingId;
      }

      id = MineViewIds.view_v;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      return new FragmentGuardiansRankItemBinding((ConstraintLayout) rootView, avatarBorder, avatar,
          coin, duid, gender, holder, index, name, value, identification, identification2, viewV);
    }
    // Resource name of the first missing id. An id unknown to the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
