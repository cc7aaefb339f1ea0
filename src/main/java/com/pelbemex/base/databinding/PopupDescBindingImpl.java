/*
 * Backs the popup description binding with a one-word dirty flag. The one real binding step
 * applies a rounded outline radius to the root. The constructor maps the root into slot 0 and desc
 * into slot 1, tags the root and invalidates. The next executeBindings then sees flag 0x1 and
 * applies the radius. Each invalidateAll after that sets the flag again, so the radius is applied
 * again on every full rebind.
 */
package com.pelbemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.ViewIds;

import app.adapters.ViewUtilsKt;

public class PopupDescBindingImpl extends PopupDescBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
                // Puts desc in slot 1. The root ConstraintLayout takes slot 0.
                sViewsWithIds.put(ViewIds.desc, 1);
    }

    public PopupDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root slot plus the desc slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PopupDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's argument order, desc from slot 1 then root from
        // slot 0. Swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the mapBindings tag on the root before setRootTag ties the root to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it gates the outline step in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, yet every variableId is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so no observed change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then applies them outside it. A call to
            // invalidateAll during the view work sets the flag again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit is set by the constructor's invalidateAll or by a later one. In that case the
        // radius 16 is applied to the root.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtilsKt.setRoundedOutlineRadius(16, this.root);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
