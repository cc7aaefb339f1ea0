/*
 * Concrete binding for the task card layout. It maps nine tagged child views plus the root into an
 * array, then passes them by slot to the abstract parent's constructor. Nothing in this layout is
 * observed, so its only state is one dirty flag. invalidateAll sets that flag and schedules a
 * rebind, and executeBindings clears it without changing any view.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGrowthTaskCenterTaskBindingImpl extends ItemGrowthTaskCenterTaskBinding  {

    /**
     * Maps each child's view id to its slot in the array that mapBindings fills. Slot 0 is the
     * root, which is why the first child takes slot 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.task_card_cl, 1);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.task_desc_tv, 2);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.task_progress_view, 3);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.task_progress_start, 4);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.task_action_tv, 5);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.task_done_iv, 6);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.task_action_start_barrier, 7);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.task_reward_rv, 8);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.task_type_icon_iv, 9);
    }

    public ItemGrowthTaskCenterTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemGrowthTaskCenterTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding observes nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.pelbemex.module.mine.taskcenter.TaskCenterProgressView) bindings[3]
            , (com.pelbemex.cache.widget.NoEndFadeRecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can later find the binding already
        // attached to the view.
        setRootTag(root);
        // Runs last, so the rebind it schedules sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag take the instance lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                // The flag has only one bit, 0x1; any nonzero value counts as a pending binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
