/*
 * Applies a SpaceItem's background to the single root view of the item_space layout. setBinder
 * stores the item, sets bit 0x1 in the dirty mask and requests a rebind. executeBindings then
 * clears the mask under the lock and reapplies the background whenever that bit or the 0x2
 * full-refresh bit is set.
 */
package com.pelbemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemSpaceBindingImpl extends ItemSpaceBinding {

  @NonNull
  public final android.view.View mboundView0;

  public ItemSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root view, which is also the only view that gets bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit. Because executeBindings tests against 0x3, this still forces the
        // background to be applied once after construction.
        mDirtyFlags = 0x2L;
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
      if (4 == variableId) {
        setBinder((com.pelbemex.base.utils.binder.SpaceItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setBinder(@Nullable com.pelbemex.base.utils.binder.SpaceItem Binder) {
    this.mBinder = Binder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable binderBackground = null;
    com.pelbemex.base.utils.binder.SpaceItem binder = mBinder;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null binder the background stays null, so setting the binder to null
                // clears the view's background instead of keeping the old one.
                if (binder != null) {
                    binderBackground = binder.getBackground();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView0, binderBackground);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): binder
      flag 1 (0x2L): null
    flag mapping end*/
}
