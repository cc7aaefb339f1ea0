/*
 * Gives typed access to the views of the activity_broadcast layout. Both inflate methods end in
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each required
 * child by id in a fixed order and builds the instance only when every lookup succeeds. The first
 * missing id stops the search and is reported by resource name in a NullPointerException. All
 * fields are final and set once by the private constructor.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityBroadcastBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GiftEffectLayout giftEffectLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout inputRootContainer;

  @NonNull
  public final QMUIAlphaButton inputTextButton;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerPager, @NonNull RecyclerView recyclerView,
      @NonNull GiftEffectLayout giftEffectLayout, @NonNull EditText input,
      @NonNull ConstraintLayout container, @NonNull LinearLayout inputRootContainer,
      @NonNull QMUIAlphaButton inputTextButton, @NonNull XRefreshLayout refreshLayout,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.recyclerView = recyclerView;
    this.giftEffectLayout = giftEffectLayout;
    this.input = input;
    this.inputRootContainer = inputRootContainer;
    this.inputTextButton = inputTextButton;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and the caller must add
   * getRoot to a view tree itself.
   */
  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root rather than the parent;
    // parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(LayoutIds.activity_broadcast, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and reaches the throw below, with id still
    // holding the lookup that failed. Because lookups run in this order, only the first missing
    // view is reported; if both the banner pager and the list are absent, the banner pager's id is
    // named.
    missingId: {
      id = GroupViewIds.acBroadcastBannerBvp;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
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

      id = GroupViewIds.ed_input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as the container; this cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = GroupViewIds.pp_input_root_container;
      LinearLayout inputRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputRootContainer == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_text_ib;
      QMUIAlphaButton inputTextButton = ViewBindings.findChildViewById(rootView, id);
      if (inputTextButton == null) {
        break missingId;
      }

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

      return new ActivityBroadcastBinding((ConstraintLayout) rootView, bannerPager, recyclerView,
          giftEffectLayout, input, container, inputRootContainer, inputTextButton, refreshLayout,
          topBar);
    }
    // getResourceName turns the numeric id into its full resource name, so a failed list lookup
    // names GroupViewIds.ac_broadcast_rv in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
