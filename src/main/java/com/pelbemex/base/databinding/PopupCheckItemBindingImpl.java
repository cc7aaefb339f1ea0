/*
 * Backs the popup check item binding with a one-word dirty flag. The layout declares no variables
 * or observable fields, so executeBindings only resets the flag. The constructor maps the view
 * tree into two slots, puts the root ConstraintLayout in slot 0 and the RecyclerView in slot 1,
 * tags the root and invalidates. A new binding therefore has a pending rebind until
 * executeBindings runs.
 */
package com.pelbemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.ViewIds;

public class PopupCheckItemBindingImpl extends PopupCheckItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
                // Puts the RecyclerView with id rv in slot 1. Slot 0 holds the root
                // ConstraintLayout.
                sViewsWithIds.put(ViewIds.rv, 1);
    }

    public PopupCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 sizes the array for the root slot plus the rv slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PopupCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the tag the root carried for mapBindings before setRootTag links the root to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in use. It overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings, so a fresh binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, yet every variableId is answered as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags. Afterwards hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
