/*
 * Binds the invite layout: a ConstraintLayout root under which a background view, a container, a
 * refresh layout, a list and a top bar must all exist. bind looks them up in that order and stops
 * at the first missing one, naming its resource in the exception. Only the root and the background
 * view are kept as fields.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class BsGroupInviteLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class declared under GroupViewIds.memberBgIv binds here.
   */
  @NonNull
  public final View memberBgIv;

  /**
   * Stores the root and memberBgIv; bind requires the other four arguments, but they are not kept.
   */
  private BsGroupInviteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View memberBgIv, @NonNull LinearLayout memberContainer,
      @NonNull XRefreshLayout memberRefresh, @NonNull RecyclerView memberRv,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.memberBgIv = memberBgIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGroupInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGroupInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; the explicit addView below attaches on
    // request, before bind runs.
    View root = inflater.inflate(LayoutIds.bs_group_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsGroupInviteLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if several views are absent the error names this one.
      id = GroupViewIds.memberBgIv;
      View memberBgIv = ViewBindings.findChildViewById(rootView, id);
      if (memberBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.memberContainer;
      LinearLayout memberContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberContainer == null) {
        break missingId;
      }

      id = GroupViewIds.memberRefresh;
      XRefreshLayout memberRefresh = ViewBindings.findChildViewById(rootView, id);
      if (memberRefresh == null) {
        break missingId;
      }

      id = GroupViewIds.memberRv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a ConstraintLayout root.
      return new BsGroupInviteLayoutBinding((ConstraintLayout) rootView, memberBgIv, memberContainer,
          memberRefresh, memberRv, topBar);
    }
    // Example: if only topBar is absent, the four earlier lookups pass, id holds
    // GroupViewIds.topBar, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
