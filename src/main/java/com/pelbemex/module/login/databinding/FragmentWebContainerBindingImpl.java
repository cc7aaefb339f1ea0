/*
 * Supplies the concrete binding for fragment_web_container. The constructor asks mapBindings to
 * collect the layout's views into an array and passes the frame at index 1 up as webContainer. A
 * single dirty bit records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. No variables or observable
 * fields are bound, so the rebind only resets the flag.
 */
package com.pelbemex.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.login.LoginIds;

public class FragmentWebContainerBindingImpl extends FragmentWebContainerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Registers the view whose id is web_container at slot 1 of the array filled by mapBindings;
    // slot 0 holds the layout root.
    sViewsWithIds.put(LoginIds.web_container, 1);
  }

  /**
   * Starts with all bits set, and the constructor then sets it to 1 through invalidateAll.
   * hasPendingBindings stays true until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentWebContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 sizes the bindings array to hold the root plus the one registered view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FragmentWebContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The tag is cleared on the root and replaced through setRootTag, so the view now carries this
    // binding as its tag.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The flag is read and written under this object's lock, so hasPendingBindings and
    // executeBindings see a consistent value whichever thread calls them.
    synchronized(this) {
        mDirtyFlags = 1L;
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
      // Reports success for any variableId without storing anything, since this layout declares no
      // variables to update.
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
