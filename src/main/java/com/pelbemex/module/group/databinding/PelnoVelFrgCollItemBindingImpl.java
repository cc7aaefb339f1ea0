/*
 * Concrete binding for the blind_box_frg_coll_item layout with no mapped child views: mapBindings
 * is given a one-slot array and no ID table, so only the root is captured. One dirty bit tracks a
 * pending rebind, which executeBindings clears without touching any view.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PelnoVelFrgCollItemBindingImpl extends PelnoVelFrgCollItemBinding {

  public long mDirtyFlags = -1L;

  public PelnoVelFrgCollItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 1 holds just the root at index 0; the null table means no child views are looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private PelnoVelFrgCollItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root so it can be looked up from the view later.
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
      return mDirtyFlags != 0;
    }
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
