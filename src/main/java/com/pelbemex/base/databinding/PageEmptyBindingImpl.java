/*
 * Shows an EmptyData's text and text color in the single text view of the page_empty layout.
 * setState stores the state, marks bit 0x1 dirty and requests a rebind. executeBindings later
 * copies and clears the mask under the object lock, then rewrites both the text and the color
 * whenever bit 0x1 or the 0x2 full-refresh bit is set.
 */
package com.pelbemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.statepage.EmptyData;

public class PageEmptyBindingImpl extends PageEmptyBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public PageEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the ConstraintLayout root and 1 the text view. Their tags are cleared
    // afterwards, once the views have been located.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private PageEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 belongs to no variable. It makes construction and invalidateAll trigger one full
        // pass, because 0x2 & 0x3 is non-zero.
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
      if (5 == variableId) {
        setState((EmptyData) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setState(@Nullable EmptyData State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
    int stateTextColor = 0;
    java.lang.String stateText = null;
    EmptyData state = mState;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null state leaves the text null and the color 0. The view is then emptied and
                // its color set to 0, which as an ARGB int is fully transparent.
                if (state != null) {
                    stateTextColor = state.getTextColor();
                    stateText = state.getText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateText);
        this.mboundView1.setTextColor(stateTextColor);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
