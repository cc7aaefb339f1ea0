/*
 * Binds the mic invite user panel: a LinearLayoutCompat root holding a user list, a mode label and
 * an XRefreshLayout. bind casts the root first, then checks the three child ids in order. It
 * builds the binding only if all three are found, and otherwise throws naming the first missing
 * one.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BsMicInviteUserLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView userRv;

  @NonNull
  public final AppCompatTextView modeTv;

  @NonNull
  public final XRefreshLayout inviteRefresh;

  private BsMicInviteUserLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull RecyclerView userRv,
      @NonNull AppCompatTextView modeTv, @NonNull XRefreshLayout inviteRefresh) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.userRv = userRv;
    this.modeTv = modeTv;
    this.inviteRefresh = inviteRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsMicInviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params for the root must come from whoever attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsMicInviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent is only used for layout params
    // unless attachToParent asks for addView.
    View root = inflater.inflate(LayoutIds.bs_mic_invite_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsMicInviteUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself, so it and rootView always point at the same view. A root
      // of another class fails here with a ClassCastException before any id is checked.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      // Like every lookup here, this searches only below the root, so the root's own id can never
      // match.
      id = GroupViewIds.bsGroupInviteUserRv;
      RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
      if (userRv == null) {
        break missingId;
      }

      id = GroupViewIds.bsGroupRoomModeTV;
      AppCompatTextView modeTv = ViewBindings.findChildViewById(rootView, id);
      if (modeTv == null) {
        break missingId;
      }

      id = GroupViewIds.inviteRefresh;
      XRefreshLayout inviteRefresh = ViewBindings.findChildViewById(rootView, id);
      if (inviteRefresh == null) {
        break missingId;
      }

      // rootView is cast again, giving the same object that was already stored as contentLayout.
      return new BsMicInviteUserLayoutBinding((LinearLayoutCompat) rootView, contentLayout, userRv,
          modeTv, inviteRefresh);
    }
    // Only reached by a break, which means id still holds the missing view's id; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
