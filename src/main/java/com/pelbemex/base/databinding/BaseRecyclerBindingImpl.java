/*
 * Concrete binding for base_recycler, in which every child except the root is found by id through
 * sViewsWithIds. There are no binding expressions, so executeBindings only clears the dirty flags.
 * The flags therefore serve only to make hasPendingBindings report true until the first rebind has
 * run.
 */
package com.pelbemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.ViewIds;
import com.pelbemex.base.widget.PageLoadingView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class BaseRecyclerBindingImpl extends BaseRecyclerBinding {
  // Views that have an id but no binding expression, mapped to their binding index.
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the constructor's casts: 1 is the divider and 2 the refresh layout.
    // Slot 3 is the view with id rvList, stored as recyclerView, and slot 4 the view with id
    // holderView, stored as pageLoading.
    sViewsWithIds.put(ViewIds.vDivider, 1);
    sViewsWithIds.put(ViewIds.refreshLayout, 2);
    sViewsWithIds.put(ViewIds.rvList, 3);
    sViewsWithIds.put(ViewIds.holderView, 4);
  }

  public BaseRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, with slot 0 being the root QMUILinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private BaseRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PageLoadingView) bindings[4]
        , (XRefreshLayout) bindings[2]
        , (QMUILinearLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (View) bindings[1]
        );
    // Only the root carries a binding tag to clear, since the other views were found by id.
    this.linearLayout.setTag(null);
    setRootTag(root);
    // Even with nothing to bind, this marks a pending rebind, so hasPendingBindings returns true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No bit selects any work, so the flags are simply cleared under the lock.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
