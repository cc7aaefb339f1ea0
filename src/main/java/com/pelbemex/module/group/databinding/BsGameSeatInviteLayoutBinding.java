/*
 * Binds the seat invite layout's views to typed fields. Both inflate overloads inflate the layout
 * and pass the root to bind. bind casts the root to LinearLayout, checks three required children
 * by id in order, and throws a NullPointerException naming the first one that is absent. The root
 * is exposed twice, as rootView and as bsGameSeatInviteLayout.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BsGameSeatInviteLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bsGameSeatInviteLayout;

  @NonNull
  public final XRefreshLayout inviteRefresh;

  @NonNull
  public final RecyclerView inviteRv;

  /**
   * bind supplies the same root object for rootView and bsGameSeatInviteLayout.
   */
  private BsGameSeatInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bsGameSeatInviteLayout, @NonNull XRefreshLayout inviteRefresh,
      @NonNull RecyclerView inviteRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bsGameSeatInviteLayout = bsGameSeatInviteLayout;
    this.inviteRefresh = inviteRefresh;
    this.inviteRv = inviteRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGameSeatInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGameSeatInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below and only on request; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(LayoutIds.bs_game_seat_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsGameSeatInviteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block with id set to that lookup, so only
    // the first missing view is reported.
    missingId: {
      // This cast runs before any id check, so a root that is not a LinearLayout fails with
      // ClassCastException before any lookup.
      LinearLayout bsGameSeatInviteLayout = (LinearLayout) rootView;

      id = GroupViewIds.game_seat_invite_refresh;
      XRefreshLayout inviteRefresh = ViewBindings.findChildViewById(rootView, id);
      if (inviteRefresh == null) {
        break missingId;
      }

      id = GroupViewIds.game_seat_invite_rv;
      RecyclerView inviteRv = ViewBindings.findChildViewById(rootView, id);
      if (inviteRv == null) {
        break missingId;
      }

      id = GroupViewIds.game_seat_invite_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The same root is passed as both rootView and bsGameSeatInviteLayout.
      return new BsGameSeatInviteLayoutBinding((LinearLayout) rootView, bsGameSeatInviteLayout,
          inviteRefresh, inviteRv, titleTv);
    }
    // Reached only through a break; the resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
