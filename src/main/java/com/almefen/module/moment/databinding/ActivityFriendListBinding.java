/*
 * Holds typed references to the views of the friend list layout, so a screen can reach them
 * without searching by ID. inflate builds the tree from LayoutResources.activity_friend_list and
 * passes its root to bind. bind looks up each required child in a fixed order, then either builds
 * the binding through the private constructor or throws naming the first ID it could not find. The
 * fields are final and set once, so a binding always refers to the tree it was built from.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.LayoutResources;

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView friendSearchRv;

  @NonNull
  public final XRefreshLayout friendSearchRefresh;

  @NonNull
  public final CustomQMUIAlphaButton shareFriendsBottomBtn;

  @NonNull
  public final ConstraintLayout shareFriendsBottomLayout;

  @NonNull
  public final QMUIAlphaImageButton shareFriendsCancelBtn;

  @NonNull
  public final EditText shareFriendsSearchEdt;

  @NonNull
  public final QMUIAlphaTextView shareFriendsTv;

  @NonNull
  public final RecyclerView selectedRv;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Private, so instances only come from bind after every lookup has returned a view.
   */
  private ActivityFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView friendSearchRv, @NonNull XRefreshLayout friendSearchRefresh,
      @NonNull CustomQMUIAlphaButton shareFriendsBottomBtn,
      @NonNull ConstraintLayout shareFriendsBottomLayout,
      @NonNull QMUIAlphaImageButton shareFriendsCancelBtn,
      @NonNull ConstraintLayout shareFriendsRl, @NonNull EditText shareFriendsSearchEdt,
      @NonNull QMUIAlphaTextView shareFriendsTv, @NonNull RecyclerView selectedRv,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.friendSearchRv = friendSearchRv;
    this.friendSearchRefresh = friendSearchRefresh;
    this.shareFriendsBottomBtn = shareFriendsBottomBtn;
    this.shareFriendsBottomLayout = shareFriendsBottomLayout;
    this.shareFriendsCancelBtn = shareFriendsCancelBtn;
    this.shareFriendsSearchEdt = shareFriendsSearchEdt;
    this.shareFriendsTv = shareFriendsTv;
    this.selectedRv = selectedRv;
    this.topBar = topBar;
  }

  /**
   * Returns the same root that bind received, not a copy or a child.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself. A given parent
    // still supplies layout parameters, and attaching is done separately by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResources.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block. Only when all ten lookups succeed does the
    // return inside run, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are missing, the error names the earliest
      // one here, for example the search list before the top bar.
      id = MomentResourceIds.ac_add_new_friend_search_rv;
      RecyclerView friendSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (friendSearchRv == null) {
        break missingId;
      }

      id = MomentResourceIds.ac_add_new_friend_search_sfl;
      XRefreshLayout friendSearchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (friendSearchRefresh == null) {
        break missingId;
      }

      id = MomentResourceIds.ac_share_friends_bottom_btn;
      CustomQMUIAlphaButton shareFriendsBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsBottomBtn == null) {
        break missingId;
      }

      id = MomentResourceIds.ac_share_friends_bottom_cl;
      ConstraintLayout shareFriendsBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsBottomLayout == null) {
        break missingId;
      }

      id = MomentResourceIds.ac_share_friends_cancle_ibtn;
      QMUIAlphaImageButton shareFriendsCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsCancelBtn == null) {
        break missingId;
      }

      id = MomentResourceIds.ac_share_friends_rl;
      ConstraintLayout shareFriendsRl = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsRl == null) {
        break missingId;
      }

      id = MomentResourceIds.ac_share_friends_search_edt;
      EditText shareFriendsSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsSearchEdt == null) {
        break missingId;
      }

      id = MomentResourceIds.ac_share_friends_tv;
      QMUIAlphaTextView shareFriendsTv = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsTv == null) {
        break missingId;
      }

      id = MomentResourceIds.selectedRv;
      RecyclerView selectedRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedRv == null) {
        break missingId;
      }

      id = MomentResourceIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ActivityFriendListBinding((ConstraintLayout) rootView, friendSearchRv,
          friendSearchRefresh, shareFriendsBottomBtn, shareFriendsBottomLayout,
          shareFriendsCancelBtn, shareFriendsRl, shareFriendsSearchEdt, shareFriendsTv, selectedRv,
          topBar);
    }
    // getResourceName gives the readable package:type/name form of the numeric ID for the message,
    // and throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
