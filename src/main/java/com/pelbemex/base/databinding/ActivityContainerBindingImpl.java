/*
 * Concrete binding for activity_container: it maps the root and container, clears their tags and
 * schedules one rebind. That rebind applies preserveMarginOnInsets to the container. A single
 * dirty bit, read and cleared under the instance lock, is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.pelbemex.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.ViewUtilsKt;

public class ActivityContainerBindingImpl extends ActivityContainerBinding {

  public ActivityContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has two slots: 0 is the root ConstraintLayout and 1 is the container. No view is
    // found by id alone, hence the null id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ActivityContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags together under the lock keeps a concurrent invalidateAll
        // from being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewUtilsKt.preserveMarginOnInsets(this.container);
    }
  }
  /**
   * All ones until the constructor's invalidateAll sets it to 0x1; any nonzero value means a
   * rebind is pending.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
