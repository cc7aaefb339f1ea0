/*
 * Binds the multiplayer-game layout, whose root is a LinearLayoutCompat, to typed fields. These
 * are two RecyclerViews, a ConstraintLayout with name, create-room and quick-match texts, three
 * rank images and an XRefreshLayout. inflate inflates detached, attaches by hand when asked and
 * passes the root to bind. bind looks up the ten children in order and throws a
 * NullPointerException naming the first missing id. Only when all are found does the private
 * constructor build the holder.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupMultiplayerGameBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this field.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final RecyclerView typeRv;

  @NonNull
  public final ConstraintLayout gameLayout;

  @NonNull
  public final TextView createRoomTv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final TextView quickMatchTv;

  /**
   * Three rank image fields, each required by bind; their ids are resolved beneath this layout's
   * root like every other child.
   */
  @NonNull
  public final AppCompatImageView rankTopIv1;

  @NonNull
  public final AppCompatImageView rankTopIv2;

  @NonNull
  public final AppCompatImageView rankTopIv3;

  @NonNull
  public final XRefreshLayout refreshLayout;

  /**
   * Private so a holder is only obtainable through bind, after every child lookup succeeded.
   */
  private FragmentGroupMultiplayerGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView dataRv, @NonNull RecyclerView typeRv,
      @NonNull ConstraintLayout gameLayout, @NonNull TextView createRoomTv,
      @NonNull TextView gameNameTv, @NonNull TextView quickMatchTv,
      @NonNull LinearLayoutCompat root, @NonNull AppCompatImageView rankTopIv1,
      @NonNull AppCompatImageView rankTopIv2, @NonNull AppCompatImageView rankTopIv3,
      @NonNull XRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dataRv = dataRv;
    this.typeRv = typeRv;
    this.gameLayout = gameLayout;
    this.createRoomTv = createRoomTv;
    this.gameNameTv = gameNameTv;
    this.quickMatchTv = quickMatchTv;
    this.rankTopIv1 = rankTopIv1;
    this.rankTopIv2 = rankTopIv2;
    this.rankTopIv3 = rankTopIv3;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMultiplayerGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMultiplayerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view and not the parent, while the parent,
    // if any, still supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_group_multiplayer_game, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMultiplayerGameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step sets id before its lookup so the error path reports exactly the view that failed,
    // and lookups stop at the first miss. Example: if fgGroupGameTypeRV is absent, dataRv was
    // already found and id holds fgGroupGameTypeRV at the break. The remaining eight ids are never
    // searched.
    missingId: {
      id = GroupViewIds.fgGroupGameDataRv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameTypeRV;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      id = GroupViewIds.fgMultiplayerGameCL;
      ConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = GroupViewIds.fgMultiplayerGameCreateRoom;
      TextView createRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (createRoomTv == null) {
        break missingId;
      }

      id = GroupViewIds.fgMultiplayerGameName;
      TextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.fgMultiplayerGameQuickMatch;
      TextView quickMatchTv = ViewBindings.findChildViewById(rootView, id);
      if (quickMatchTv == null) {
        break missingId;
      }

      // The cast happens before the rank lookups, so a root that is not a LinearLayoutCompat
      // throws ClassCastException here instead of reaching the missing-view error for later ids.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = GroupViewIds.itemMultiplayerGameRankTopIV1;
      AppCompatImageView rankTopIv1 = ViewBindings.findChildViewById(rootView, id);
      if (rankTopIv1 == null) {
        break missingId;
      }

      id = GroupViewIds.itemMultiplayerGameRankTopIV2;
      AppCompatImageView rankTopIv2 = ViewBindings.findChildViewById(rootView, id);
      if (rankTopIv2 == null) {
        break missingId;
      }

      id = GroupViewIds.itemMultiplayerGameRankTopIV3;
      AppCompatImageView rankTopIv3 = ViewBindings.findChildViewById(rootView, id);
      if (rankTopIv3 == null) {
        break missingId;
      }

      id = GroupViewIds.refresh;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentGroupMultiplayerGameBinding((LinearLayoutCompat) rootView, dataRv, typeRv,
          gameLayout, createRoomTv, gameNameTv, quickMatchTv, root, rankTopIv1, rankTopIv2,
          rankTopIv3, refreshLayout);
    }
    // Reached only through a break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
