/*
 * Concrete binding for the new benefits layout. It maps a single id to slot 1, passes that
 * FrameLayout to the parent as viewRoot, clears the root's tag and tags the root with this
 * binding. With no bound variables, invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear mDirtyFlags under the object lock.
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

public class FragmentNewBenefitsLayoutBindingImpl extends FragmentNewBenefitsLayoutBinding {

  /**
   * benefitsViewRoot goes to slot 1; slot 0 holds the ConstraintLayout root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(GroupViewIds.benefitsViewRoot, 1);
  }

  public long mDirtyFlags = -1L;

  public FragmentNewBenefitsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root and the one mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentNewBenefitsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes viewRoot; the root in slot 0 is only used for its tag.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first rebind so pending state clears on the next frame.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit marks the binding dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock that guards every write to the flags.
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing outside this binding can trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the rebind, because there is nothing to copy into views.
      mDirtyFlags = 0;
    }
  }
}
