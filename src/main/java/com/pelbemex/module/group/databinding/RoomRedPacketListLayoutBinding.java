/*
 * Wraps the red-packet list panel: a ConstraintLayout root holding an overlay view, a list,
 * background and cover images, a title image, a send button and a refresh layout. inflate builds
 * LayoutIds.room_red_packet_list_layout and defers to bind, which requires all seven child views.
 * Besides the root, overlayStub is exposed as a field, so callers can reach the overlay without
 * their own lookup.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.StrokeTextView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.cache.widget.NoTopFadeRecyclerView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class RoomRedPacketListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying overlay_stub in the layout is accepted;
   * callers that need a specific type must cast.
   */
  @NonNull
  public final View overlayStub;

  private RoomRedPacketListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overlayStub, @NonNull NoTopFadeRecyclerView recyclerView,
      @NonNull ImageView redContentBg, @NonNull ImageView redContentCoverBg,
      @NonNull StrokeTextView redSendBtn, @NonNull ImageView redTitle,
      @NonNull XRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.overlayStub = overlayStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRedPacketListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRedPacketListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other wrappers, attaching is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.room_red_packet_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRedPacketListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: overlay, list, content background, cover, send button, title,
    // refresh. The first missing one ends the block with id still set to it, and later views are
    // not searched.
    missingId: {
      id = GroupViewIds.overlay_stub;
      View overlayStub = ViewBindings.findChildViewById(rootView, id);
      if (overlayStub == null) {
        break missingId;
      }

      id = GroupViewIds.recycler_view_red_packet;
      // The found view is cast to the variable's type on assignment, so a view with this id of
      // another class fails with ClassCastException rather than the missing-id error.
      NoTopFadeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.red_content_bg;
      ImageView redContentBg = ViewBindings.findChildViewById(rootView, id);
      if (redContentBg == null) {
        break missingId;
      }

      id = GroupViewIds.red_content_cover_bg;
      ImageView redContentCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (redContentCoverBg == null) {
        break missingId;
      }

      id = GroupViewIds.red_send_btn;
      StrokeTextView redSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (redSendBtn == null) {
        break missingId;
      }

      id = GroupViewIds.red_title;
      ImageView redTitle = ViewBindings.findChildViewById(rootView, id);
      if (redTitle == null) {
        break missingId;
      }

      id = GroupViewIds.refresh;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a wrong root type surfaces here
      // as ClassCastException, not as a missing-id error.
      return new RoomRedPacketListLayoutBinding((ConstraintLayout) rootView, overlayStub,
          recyclerView, redContentBg, redContentCoverBg, redSendBtn, redTitle, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
