/*
 * Implements the popup check item binding by recording changed inputs in a bit mask and applying
 * them to the views on the next rebind. setChecked and setText store the value, set their bit and
 * request a rebind. executeBindings then takes and clears the mask and updates only the views
 * whose inputs changed. The setters, invalidateAll, hasPendingBindings and executeBindings all
 * share the mask, so each access to it is synchronized on this object.
 */
package com.pelbemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.base.ViewIds;

import app.adapters.ViewUtilsKt;

public class ItemPopupCheckItemBindingImpl extends ItemPopupCheckItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the end_space view id to slot 3 of the bindings array, which is where the divider
    // handed to the parent constructor comes from.
    sViewsWithIds.put(ViewIds.end_space, 3);
  }

  public ItemPopupCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root layout, 1 the title, 2 the check icon and 3 the end_space view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemPopupCheckItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.checkIv.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 belongs to no setter, but it is included in both masks that executeBindings tests
        // (0x5 and 0x6), so a single pass refreshes both the icon and the title.
        mDirtyFlags = 0x4L;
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
      if (13 == variableId) {
        setChecked((Boolean) variable);
      }
      else if (9 == variableId) {
        setText((String) variable);
      }
      else {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public final void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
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
    java.lang.Boolean checked = null;
    java.lang.String text = null;
    boolean checkedGetValue = false;

    checked = mChecked;
    text = mText;

    if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null checked value into false, so null hides the icon.
                // Example: if only setChecked was called, the flags are 0x1. Then 0x1 & 0x5 is
                // non-zero and 0x1 & 0x6 is zero, so only the icon is updated.
                checkedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(checked);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewUtilsKt.setVisible(this.checkIv, checkedGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, text);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checked
      flag 1 (0x2L): text
      flag 2 (0x4L): null
    flag mapping end*/
}
