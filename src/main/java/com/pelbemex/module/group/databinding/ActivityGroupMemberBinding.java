/*
 * Binds the group member screen layout: a top bar, a search input, a refreshable member list and a
 * cancel control. `inflate` builds the tree from `LayoutIds.activity_group_member` and passes its
 * root to `bind`. `bind` looks up five children, casts the root, then looks up the top bar. The
 * root is stored twice, as `rootView` and as `rootGroupMember`, so both fields reference one
 * object. The first child that cannot be found stops binding with a `NullPointerException` naming
 * its id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final AppInputView acGroupMemberInputContainer;

  @NonNull
  public final EditText acGroupMemberInputEt;

  @NonNull
  public final RecyclerView acGroupMembersRv;

  /**
   * Typed as `QMUIAlphaTextView`, so the view at `ac_room_member_cancel_tv` must be that class or
   * a subclass, or `bind` throws `ClassCastException`.
   */
  @NonNull
  public final QMUIAlphaTextView acRoomMemberCancelTv;

  @NonNull
  public final XRefreshLayout refresh;

  /**
   * Same object as `rootView`. The root's own id cannot be found by `findChildViewById`, so `bind`
   * fills this field by casting the root instead of searching.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootGroupMember;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityGroupMemberBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull AppInputView acGroupMemberInputContainer, @NonNull EditText acGroupMemberInputEt,
      @NonNull RecyclerView acGroupMembersRv, @NonNull QMUIAlphaTextView acRoomMemberCancelTv,
      @NonNull XRefreshLayout refresh, @NonNull QMUIWindowInsetLayout rootGroupMember,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acGroupMemberInputContainer = acGroupMemberInputContainer;
    this.acGroupMemberInputEt = acGroupMemberInputEt;
    this.acGroupMembersRv = acGroupMembersRv;
    this.acRoomMemberCancelTv = acRoomMemberCancelTv;
    this.refresh = refresh;
    this.rootGroupMember = rootGroupMember;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is used only to derive layout params here. Attaching is deferred to the explicit
    // `addView`.
    View root = inflater.inflate(LayoutIds.activity_group_member, parent, false);
    // `attachToParent` set to true with a null `parent` throws `NullPointerException` at
    // `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null breaks out. A layout missing both the
      // input and the list therefore reports only the input container id.
      id = GroupViewIds.ac_group_member_input_container;
      AppInputView acGroupMemberInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMemberInputContainer == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_member_input_et;
      EditText acGroupMemberInputEt = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMemberInputEt == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_members_rv;
      RecyclerView acGroupMembersRv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMembersRv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_room_member_cancel_tv;
      QMUIAlphaTextView acRoomMemberCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (acRoomMemberCancelTv == null) {
        break missingId;
      }

      id = GroupViewIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // This cast runs before the `topBar` lookup. A root of another type throws
      // `ClassCastException` even when `topBar` is also missing.
      QMUIWindowInsetLayout rootGroupMember = (QMUIWindowInsetLayout) rootView;

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The same root is passed twice, once as the `ViewBinding` root and once as the
      // `rootGroupMember` field.
      return new ActivityGroupMemberBinding((QMUIWindowInsetLayout) rootView,
          acGroupMemberInputContainer, acGroupMemberInputEt, acGroupMembersRv, acRoomMemberCancelTv,
          refresh, rootGroupMember, topBar);
    }
    // `id` holds the id of the failed lookup, for example `topBar` when only the top bar is
    // absent, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
