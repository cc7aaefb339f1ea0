/*
 * Concrete binding for a wheel record row. It finds the four id-tagged views by slot, reorders
 * them into the parent's constructor order and keeps one dirty bit. The layout has no variables or
 * observed fields, so rebinding only clears that bit and leaves every view as it was.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.mine.MineViewIds;

public class ItemTaskWheelRecordBindingImpl extends ItemTaskWheelRecordBinding  {

    /**
     * Slots follow this id order: time 1, name 2, type 3, prize 4. The root takes slot 0, so
     * mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.record_time_tv, 1);
        sViewsWithIds.put(MineViewIds.record_name_tv, 2);
        sViewsWithIds.put(MineViewIds.record_type_tv, 3);
        sViewsWithIds.put(MineViewIds.record_prize_iv, 4);
    }

    public ItemTaskWheelRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slots are reordered for the parent: name from 2, prize from 4, time from 1, type from 3. A
     * wrong slot would hand a view to the wrong field or fail the cast. The root in slot 0 must be
     * a ConstraintLayout.
     */
    private ItemTaskWheelRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so later lookups from that view find it.
        setRootTag(root);
        // Leaves one pending bit so the first rebind pass runs once.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
