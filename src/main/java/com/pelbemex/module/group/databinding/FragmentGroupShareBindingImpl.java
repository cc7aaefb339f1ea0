/*
 * Implements the group share binding. The constructor maps the inflated views into an array,
 * passes the container to the parent, tags the root and schedules a first rebind. Dirty state
 * lives in mDirtyFlags and is guarded by the object lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.viewmodels.GroupShareViewModel;

public class FragmentGroupShareBindingImpl extends FragmentGroupShareBinding {

  /**
   * Maps the container's view id to slot 1 of the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(GroupViewIds.container, 1);
  }

  public long mDirtyFlags = -1L;

  public FragmentGroupShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 for the root and index 1 for the container that sViewsWithIds locates.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentGroupShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so the library can find it again from the view.
    setRootTag(root);
    // Marks everything dirty so the first frame still runs executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the flags outright instead of OR-ing in a bit.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for later rather than running it now.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the initial -1.
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable GroupShareViewModel ViewModel) {
    // Only stores the model; it sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      // The view model is kept for the screen; the layout binds nothing from it.
      setViewModel((GroupShareViewModel) variable);
    }
    else {
      // An unknown id returns false, so the caller can tell the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, since no view reads a bound value.
      mDirtyFlags = 0;
    }
  }
}
