/*
 * Binds the family apply-list layout. `inflate` builds the view tree from
 * `LayoutIds.activity_family_apply_list` and hands it to `bind`. `bind` looks up the list, refresh
 * layout and top bar by id and wraps them, together with the root, in a holder whose fields are
 * final. Callers either inflate a new tree or call `bind` on an existing one, and both paths throw
 * `NullPointerException` naming the first id that is not found.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityFamilyApplyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView applyList;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityFamilyApplyListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView applyList, @NonNull XRefreshLayout refreshLayout,
      @NonNull QMUITopBarLayout topBar) {
    this.root = root;
    this.applyList = applyList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to supply layout params, and `attachToRoot` is
    // false, so attaching happens only through `addView` below. When `attachToParent` is true,
    // `parent` must be non-null.
    View root = inflater.inflate(LayoutIds.activity_family_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyApplyListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets `id` before its lookup, so after a break `id` still holds the id that was not
    // found. For example, a missing refresh view leaves `id` equal to `MineViewIds.refresh` for
    // the message.
    missingId: {
      id = MineViewIds.applyListRv;
      RecyclerView applyList = ViewBindings.findChildViewById(rootView, id);
      if (applyList == null) {
        break missingId;
      }

      id = MineViewIds.refresh;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityFamilyApplyListBinding((ConstraintLayout) rootView, applyList,
          refreshLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
