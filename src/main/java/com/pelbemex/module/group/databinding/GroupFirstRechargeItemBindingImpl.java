/*
 * Implements the first-recharge item binding with no bound variables. The constructor maps the
 * root and banner into an array, passes the banner up and marks the binding dirty so a rebind is
 * requested. The only state is mDirtyFlags, read and written under this object's lock.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.GroupViewIds;

public class GroupFirstRechargeItemBindingImpl extends GroupFirstRechargeItemBinding {

  /**
   * Maps the banner's view ID to slot 1 of the array filled by mapBindings; slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(GroupViewIds.banner, 1);
  }

  /**
   * Nonzero means a rebind is pending; it starts at -1 and is set to 1 by invalidateAll in the
   * constructor.
   */
  public long mDirtyFlags = -1L;

  public GroupFirstRechargeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 covers the root and the banner.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private GroupFirstRechargeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // After the root's tag is cleared, setRootTag records this binding on the root view so it can
    // later be found from that view.
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
