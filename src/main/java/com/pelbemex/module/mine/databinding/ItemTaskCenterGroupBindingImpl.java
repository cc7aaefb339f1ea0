/*
 * Wires a task-center group card whose layout has no binding expressions. All seven child views
 * are found by resource id through sViewsWithIds, and the root FrameLayout fills slot 0. Because
 * nothing is bound, executeBindings only clears the dirty bits and setVariable stores nothing. The
 * dirty-bit cycle only meets the ViewDataBinding contract.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.mine.MineViewIds;

public class ItemTaskCenterGroupBindingImpl extends ItemTaskCenterGroupBinding {

    /**
     * Maps each view id to a slot, and the constructor's casts depend on these numbers; for
     * example, group_arrow_iv at slot 5 becomes arrowImage.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.group_card_ll, 1);
        sViewsWithIds.put(MineViewIds.group_header_cl, 2);
        sViewsWithIds.put(MineViewIds.group_title_tv, 3);
        sViewsWithIds.put(MineViewIds.group_summary_tv, 4);
        sViewsWithIds.put(MineViewIds.group_arrow_iv, 5);
        sViewsWithIds.put(MineViewIds.group_task_rv, 6);
        sViewsWithIds.put(MineViewIds.group_icon_iv, 7);
    }

    public ItemTaskCenterGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, plus the seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemTaskCenterGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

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
     * This layout has no variables, so the method returns true for any id and stores nothing.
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
     * Only resets the bits; no view is changed.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
