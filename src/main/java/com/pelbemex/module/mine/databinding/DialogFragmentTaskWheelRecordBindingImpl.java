/*
 * Concrete binding for the wheel-record dialog that fills its parent's view fields in one pass
 * over the inflated tree. The public constructor has mapBindings place views into a 12-slot array:
 * slot 0 holds the root and slots 1 to 11 follow sViewsWithIds. The private constructor casts each
 * slot and passes it up. The dirty-flag methods run the library's rebind cycle, but with no
 * variables or expressions a rebind just clears mDirtyFlags.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.mine.MineViewIds;

public class DialogFragmentTaskWheelRecordBindingImpl extends DialogFragmentTaskWheelRecordBinding  {

    /**
     * Maps each view id to its array slot. For example, record_back_iv goes to slot 2, which is
     * passed as backButtonIv, and record_line_v goes to slot 7, which is cast to a plain View for
     * lineView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.record_panel_bg_iv, 1);
        sViewsWithIds.put(MineViewIds.record_back_iv, 2);
        sViewsWithIds.put(MineViewIds.record_close_iv, 3);
        sViewsWithIds.put(MineViewIds.record_title_tv, 4);
        sViewsWithIds.put(MineViewIds.record_remaining_tv, 5);
        sViewsWithIds.put(MineViewIds.record_used_tv, 6);
        sViewsWithIds.put(MineViewIds.record_line_v, 7);
        sViewsWithIds.put(MineViewIds.record_refresh_root, 8);
        sViewsWithIds.put(MineViewIds.record_refresh, 9);
        sViewsWithIds.put(MineViewIds.record_rv, 10);
        sViewsWithIds.put(MineViewIds.record_empty_tv, 11);
    }

    public DialogFragmentTaskWheelRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers the root slot plus the 11 registered ids, the highest being slot
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogFragmentTaskWheelRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order; bindings[0], the root, becomes
        // rootLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.pelbemex.base.widget.refresh.XRefreshLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the root layout's tag from inflation, then records this binding on the root view
        // so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags is already all ones because field initializers ran after super; this sets it
        // to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The instance lock guards the 64-bit flag, whose plain writes are not guaranteed atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, with nothing stored, because there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so no field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initial value -1 marks every bit dirty before the constructor body runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
