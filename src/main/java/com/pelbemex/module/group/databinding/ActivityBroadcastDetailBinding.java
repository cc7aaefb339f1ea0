/*
 * Gives typed access to the views of the activity_broadcast_detail layout. Both inflate methods
 * end in bind, which looks up each required child by id in a fixed order and builds the instance
 * only when all are found. The first missing id ends the search and is reported by resource name
 * in a NullPointerException. The root must be a ConstraintLayout, since bind casts it.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.cache.widget.GiftEffectLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityBroadcastDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GiftEffectLayout giftEffectLayout;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityBroadcastDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView broadcastIV, @NonNull RecyclerView recyclerView,
      @NonNull GiftEffectLayout giftEffectLayout, @NonNull ConstraintLayout container,
      @NonNull XRefreshLayout refreshLayout, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.giftEffectLayout = giftEffectLayout;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root rather than the parent. Passing
    // parent still lets the root's layout params be built for it.
    View root = inflater.inflate(LayoutIds.activity_broadcast_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps to the throw below, with id holding the id of the view that
    // was not found.
    missingId: {
      // The image view is checked first, so if it is missing it is reported before any other view,
      // and bind fails without building a binding.
      id = GroupViewIds.acBroadcastIV;
      ImageView broadcastIV = ViewBindings.findChildViewById(rootView, id);
      if (broadcastIV == null) {
        break missingId;
      }

      id = GroupViewIds.ac_broadcast_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_gift_pool_gpl;
      GiftEffectLayout giftEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftEffectLayout == null) {
        break missingId;
      }

      // The root doubles as the container, so this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = GroupViewIds.refreshLayout;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityBroadcastDetailBinding((ConstraintLayout) rootView, broadcastIV,
          recyclerView, giftEffectLayout, container, refreshLayout, topBar);
    }
    // The message carries the full resource name of the failed id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
