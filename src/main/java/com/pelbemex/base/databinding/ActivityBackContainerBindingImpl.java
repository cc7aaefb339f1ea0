/*
 * Concrete binding for activity_back_container: it maps four views, clears their binding tags and
 * marks itself dirty so that the first rebind applies inset handling to the container and back
 * view. A single dirty bit, read and written under the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings. Within this class only the field's initial value and
 * invalidateAll set that bit, since there are no variables or observed fields.
 */
package com.pelbemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.base.ViewIds;

import app.adapters.ViewUtilsKt;

public class ActivityBackContainerBindingImpl extends ActivityBackContainerBinding {
  // Views that have an id but no binding expression, mapped to their binding index.
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The back image has no binding expression, so mapBindings finds it by id and places it in
    // slot 3.
    sViewsWithIds.put(ViewIds.back, 3);
  }

  public ActivityBackContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a four-slot array: 0 is the root ConstraintLayout, 1 and 2 the tagged
    // container and back view, and 3 the view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityBackContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (FrameLayout) bindings[1]
        , (View) bindings[2]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.backView.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so the inset adapters in executeBindings run on the first rebind.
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
        // Snapshotting and clearing under the lock means a concurrent invalidateAll is not lost;
        // its bit is picked up on the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Bit 0x1 is the only flag. Both the initial all-ones value and invalidateAll set it, so both
    // adapters run whenever a rebind follows either.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewUtilsKt.preserveMarginOnInsets(container);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewUtilsKt.toggleTopInsetMargin(this.backView, true);
    }
  }
  /**
   * Starts as all ones, then the constructor's invalidateAll narrows it to 0x1. Any nonzero value
   * makes hasPendingBindings report true.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
