/*
 * Binds the fragment_gift_box_list layout to typed references: inflate builds the tree and hands
 * its root to bind. bind requires a GlideRecyclerView with id gift_box_rv and an XRefreshLayout
 * with id refresh below a PureScrollRefreshLayout root. If either view is missing, bind throws an
 * exception naming its id, so a built instance always has all three fields set.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.GlideRecyclerView;
import com.pelbemex.base.widget.refresh.PureScrollRefreshLayout;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class FragmentGiftBoxListBinding implements ViewBinding {
  @NonNull
  public final PureScrollRefreshLayout root;

  @NonNull
  public final GlideRecyclerView giftBoxRecycler;

  @NonNull
  public final XRefreshLayout refreshLayout;

  /**
   * Parameter names follow the layout ids but field names do not: giftBoxRecycler comes from
   * gift_box_rv and refreshLayout from refresh.
   */
  private FragmentGiftBoxListBinding(@NonNull PureScrollRefreshLayout rootView,
      @NonNull GlideRecyclerView giftBoxRv, @NonNull XRefreshLayout refresh) {
    this.root = rootView;
    this.giftBoxRecycler = giftBoxRv;
    this.refreshLayout = refresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGiftBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_gift_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBoxListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = MineViewIds.gift_box_rv;
      GlideRecyclerView giftBoxRv = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxRv == null) {
        break missingId;
      }

      // refresh is looked up among the root's descendants, so it is a separate XRefreshLayout
      // nested inside the root, not the root itself.
      id = MineViewIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and a root of another type throws
      // ClassCastException here.
      return new FragmentGiftBoxListBinding((PureScrollRefreshLayout) rootView, giftBoxRv, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
