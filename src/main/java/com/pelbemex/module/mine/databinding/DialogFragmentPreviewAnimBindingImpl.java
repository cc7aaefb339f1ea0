/*
 * Concrete binding for the preview-animation layout. It maps the views but has no expressions to
 * evaluate. A static id table sends the container view to slot 1 and the force_container view to
 * slot 2. The constructor passes those slots to the parent in the order the parent expects, clears
 * the root's tag and schedules a rebind. executeBindings only clears the dirty flags, so after one
 * pass hasPendingBindings reports false until invalidateAll sets bit 0x2 again.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.gift.preview.PreviewViewModel;

public class DialogFragmentPreviewAnimBindingImpl extends DialogFragmentPreviewAnimBinding {

    /**
     * Shared by all instances and filled once by the static block; mapBindings looks up each
     * view's id here to find its slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(MineViewIds.container, 1);
        sViewsWithIds.put(MineViewIds.force_container, 2);
    }

    public DialogFragmentPreviewAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root ConstraintLayout, and 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogFragmentPreviewAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (force_container) goes first and slot 1 (container) second, matching the parent's
        // previewContainer, container parameters, so the parent's container field holds the
        // container view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Scheduling the first pass here leaves hasPendingBindings true until that pass runs.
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
            // Only id 6 is accepted. Other ids return false, telling the caller the variable does
            // not belong to this layout.
            if (6 == variableId) {
                // the view model is type-checked but not kept
                PreviewViewModel viewModel = (PreviewViewModel) variable;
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
        // No view depends on state, so a pass just clears every pending bit under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
