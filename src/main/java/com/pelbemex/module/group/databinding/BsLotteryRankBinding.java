/*
 * Gives typed access to the views of the bs_lottery_rank layout, so callers can reach them without
 * looking them up by id again. Both inflate overloads create or receive the root view and end in
 * bind. bind resolves every required child id in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. All fields are
 * final, so a binding always points at one view tree.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class BsLotteryRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView duidTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Only bind calls this constructor, and bind passes only views it has already checked for null.
   */
  private BsLotteryRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull ImageView avatarIv, @NonNull ImageView coinIv, @NonNull TextView coinTv,
      @NonNull TextView duidTv, @NonNull FrameLayout indexContainer, @NonNull ImageView indexIv,
      @NonNull TextView indexTv, @NonNull TextView nicknameTv, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.container = container;
    this.recyclerView = recyclerView;
    this.avatarIv = avatarIv;
    this.coinIv = coinIv;
    this.coinTv = coinTv;
    this.duidTv = duidTv;
    this.nicknameTv = nicknameTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument, which is the view to add to a
    // hierarchy or set as content.
    return rootView;
  }

  @NonNull
  public static BsLotteryRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params; whoever adds the view later
    // has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsLotteryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater build layout params that suit that container.
    View root = inflater.inflate(LayoutIds.bs_lottery_rank, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsLotteryRankBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // The labeled block sends every failed lookup to the single error path after it, instead of
    // repeating the throw for each view.
    missingId: {
      id = GroupViewIds.bs_lottery_rank_bg_iv;
      // findChildViewById searches below rootView. If the view under this id has another class,
      // this assignment throws a ClassCastException instead of reaching the null check.
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_rank_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_rank_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_coin_iv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_duid_tv;
      TextView duidTv = ViewBindings.findChildViewById(rootView, id);
      if (duidTv == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_index_container;
      FrameLayout indexContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexContainer == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_index_iv;
      ImageView indexIv = ViewBindings.findChildViewById(rootView, id);
      if (indexIv == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_index_tv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.top_bar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast is unchecked: a layout whose root is not a ConstraintLayout throws a
      // ClassCastException here, even though all the lookups succeeded.
      return new BsLotteryRankBinding((ConstraintLayout) rootView, bgIv, container, recyclerView,
          avatarIv, coinIv, coinTv, duidTv, indexContainer, indexIv, indexTv, nicknameTv, topBar);
    }
    // getResourceName turns the numeric id into a readable package:id/name form, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
