/*
 * Concrete binding for the first-recharge detail layout. Its only binding work is to call
 * preserveMarginOnInsets on the container once on the first pass after construction, and again
 * after any later invalidateAll. The constructor maps the view tree into a two-slot array, clears
 * the tags left on the views and schedules a rebind. invalidateAll marks bit 0x2 dirty;
 * executeBindings takes and clears the flags under the object's lock and makes the call only when
 * that bit was set. The view model accepted by setVariable feeds no binding.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewUtilsKt;

import com.pelbemex.module.mine.recharge.first.FirstRechargeDetailViewModel;

public class DialogFragmentFirstRechargeDetailBindingImpl extends DialogFragmentFirstRechargeDetailBinding {

    /**
     * Pending-change bits, always read and written under synchronized(this). The all-ones start
     * value is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogFragmentFirstRechargeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 receives the root ConstraintLayout and slot 1 the container; 2 is the slot count
        // mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogFragmentFirstRechargeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Runs last, after the views and the root tag are in place, so the first scheduled pass
        // sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
            // A view model is accepted only under id 18. Any other id returns false, which tells
            // the caller the variable is not part of this layout.
            if (18 == variableId) {
                // the view model is type-checked but not kept
                FirstRechargeDetailViewModel viewModel = (FirstRechargeDetailViewModel) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction mDirtyFlags is 2, so 2 & 0x2 is nonzero and the call runs. A
        // later pass with no new invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewUtilsKt.preserveMarginOnInsets(this.container);
        }
    }
}
