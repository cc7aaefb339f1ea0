/*
 * Binds the friend application list layout, a LinearLayout root holding a RecyclerView, an
 * XRefreshLayout and a top bar. Both inflate overloads end in bind. bind resolves ac_apply_rv,
 * casts the root, then resolves refresh and topBar, stopping at the first id that has no view.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityFriendApplyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView applyRecycler;

  /**
   * Set to the same LinearLayout as root, so the two fields are interchangeable.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityFriendApplyListBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView applyRecycler, @NonNull LinearLayout container,
      @NonNull XRefreshLayout refresh, @NonNull QMUITopBarLayout topBar) {
    this.root = root;
    this.applyRecycler = applyRecycler;
    this.container = container;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFriendApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching. parent only supplies layout params, and
    // addView below attaches on request.
    View root = inflater.inflate(ChatLayoutIds.activity_friend_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendApplyListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // Every miss is fatal. With the recycler and refresh present but topBar gone, the block breaks
    // with id at topBar and the exception names it.
    missingId: {
      id = ChatResourceIds.ac_apply_rv;
      RecyclerView applyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (applyRecycler == null) {
        break missingId;
      }

      // Because the cast sits mid-sequence, a layout missing ac_apply_rv reports that id before
      // any root type mismatch shows up.
      LinearLayout root = (LinearLayout) rootView;

      id = ChatResourceIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = ChatResourceIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // root is passed for both the root and the container parameters.
      return new ActivityFriendApplyListBinding(root, applyRecycler, root, refresh, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
