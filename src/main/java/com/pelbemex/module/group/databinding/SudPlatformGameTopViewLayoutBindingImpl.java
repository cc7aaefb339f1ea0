/*
 * Concrete binding for the top bar layout that finds its views once and passes them to the base
 * constructor. mapBindings walks the root and stores each view whose id is in viewIdToIndex at the
 * mapped slot, with slot 0 for the root. No variables or observed fields exist, so the dirty flags
 * only record whether a rebind is pending.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.group.GroupViewIds;

public class SudPlatformGameTopViewLayoutBindingImpl extends SudPlatformGameTopViewLayoutBinding  {

    /**
     * Slots start at 1 because slot 0 of the bindings array holds the root.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(GroupViewIds.roomTopStatusBarVi, 1);
        viewIdToIndex.put(GroupViewIds.gameTopRoot, 2);
        viewIdToIndex.put(GroupViewIds.gameBackIv, 3);
        viewIdToIndex.put(GroupViewIds.gameTopMusic, 4);
        viewIdToIndex.put(GroupViewIds.gameTopStake, 5);
        viewIdToIndex.put(GroupViewIds.gameTopHelp, 6);
        viewIdToIndex.put(GroupViewIds.gameTopRank, 7);
    }

    public SudPlatformGameTopViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root slot plus the seven mapped ids; the null argument means there are
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }
    private SudPlatformGameTopViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing is observed. Slots are reordered to the base
        // parameters, e.g. slot 3 (gameBackIv) goes first and slot 1 (roomTopStatusBarVi) last.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[5]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks the pending rebind and replaces the all-ones initial value.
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
        // With no observed fields there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
