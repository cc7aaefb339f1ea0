/*
 * Concrete binding for the task-center row. It finds the eight id-tagged views by slot, passes
 * them to the parent in the parent's order and then keeps only a one-bit dirty state. The layout
 * has no variables and no observed fields, so executeBindings never writes to a view and only
 * clears that bit.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.mine.MineViewIds;

public class ItemTaskCenterTaskBindingImpl extends ItemTaskCenterTaskBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 8 and mapBindings is asked for 9 slots. For example, task_action_tv maps to slot
     * 4, and the constructor passes slot 4 as actionTv.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.task_card_cl, 1);
        sViewsWithIds.put(MineViewIds.task_desc_tv, 2);
        sViewsWithIds.put(MineViewIds.task_progress_view, 3);
        sViewsWithIds.put(MineViewIds.task_action_tv, 4);
        sViewsWithIds.put(MineViewIds.task_done_iv, 5);
        sViewsWithIds.put(MineViewIds.task_action_start_barrier, 6);
        sViewsWithIds.put(MineViewIds.task_reward_rv, 7);
        sViewsWithIds.put(MineViewIds.task_type_icon_iv, 8);
    }

    public ItemTaskCenterTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout. The argument order follows the parent
     * constructor rather than the slot numbers, which is why the barrier in slot 6 comes first and
     * the card in slot 1 comes third.
     */
    private ItemTaskCenterTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.pelbemex.module.mine.taskcenter.TaskCenterProgressView) bindings[3]
            , (com.pelbemex.cache.widget.NoEndFadeRecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later. The
        // root's own tag was cleared just above.
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * Sets the only flag under the lock before requesting a rebind, so hasPendingBindings reports
     * true straight away.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * The layout declares no variables, so this stores nothing and returns true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock is the whole pass, because nothing is bound. After it,
     * hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
