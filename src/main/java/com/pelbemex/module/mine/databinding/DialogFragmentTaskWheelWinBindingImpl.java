/*
 * Concrete binding for the wheel win dialog. It collects id-bearing views into a 7-slot array
 * through mapBindings and passes them, cast, to the abstract parent. Slot 0 is the root and slots
 * 1 to 6 come from sViewsWithIds. The dirty-flag overrides run the library's rebind cycle, which
 * here only clears mDirtyFlags because the layout binds no variables.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.mine.MineViewIds;

public class DialogFragmentTaskWheelWinBindingImpl extends DialogFragmentTaskWheelWinBinding  {

    /**
     * Maps view ids to array slots. For example, win_card_fl goes to slot 1 and win_confirm_tv to
     * slot 6, which is cast to QMUIAlphaTextView for winConfirmTv.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.win_card_fl, 1);
        sViewsWithIds.put(MineViewIds.win_title_tv, 2);
        sViewsWithIds.put(MineViewIds.win_prize_iv, 3);
        sViewsWithIds.put(MineViewIds.win_prize_name_tv, 4);
        sViewsWithIds.put(MineViewIds.win_prize_day_tv, 5);
        sViewsWithIds.put(MineViewIds.win_confirm_tv, 6);
    }

    public DialogFragmentTaskWheelWinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root slot plus six registered ids, so index 6 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogFragmentTaskWheelWinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Both bindings[1] and bindings[0] are cast
        // to ConstraintLayout: slot 1 is the card and slot 0 is the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root layout's inflation tag, then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This lowers the all-ones initial flags to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The instance lock guards the 64-bit flag, whose unsynchronized writes are not guaranteed
        // atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, because there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set (-1) marks the binding dirty before the constructor body runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
