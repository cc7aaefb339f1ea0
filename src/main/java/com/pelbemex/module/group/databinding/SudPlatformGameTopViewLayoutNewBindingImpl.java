/*
 * Concrete binding for the newer top bar layout, built in one pass over the view tree. mapBindings
 * fills a 10-slot array, with the root in slot 0 and each id in viewIdToIndex in its mapped slot.
 * The private constructor then hands these slots to the base class in its parameter order. With no
 * variables or observed fields, the dirty flags only say whether a rebind is pending, and
 * executeBindings just clears them.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.group.GroupViewIds;

public class SudPlatformGameTopViewLayoutNewBindingImpl extends SudPlatformGameTopViewLayoutNewBinding  {

    /**
     * Slots 1 to 9 hold the nine view ids; slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(GroupViewIds.gameTopRoot, 1);
        viewIdToIndex.put(GroupViewIds.gameBackIv, 2);
        viewIdToIndex.put(GroupViewIds.gameTopHelp, 3);
        viewIdToIndex.put(GroupViewIds.gameTopSwitch, 4);
        viewIdToIndex.put(GroupViewIds.gameTopShop, 5);
        viewIdToIndex.put(GroupViewIds.gameTopRank, 6);
        viewIdToIndex.put(GroupViewIds.gameTopBet, 7);
        viewIdToIndex.put(GroupViewIds.gameTopMusic, 8);
        viewIdToIndex.put(GroupViewIds.gameTopMin, 9);
    }

    public SudPlatformGameTopViewLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root slot plus nine mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
    }
    private SudPlatformGameTopViewLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base parameter order: slot 2 (gameBackIv) first, then slot 7
        // (gameTopBet), slot 3 (gameTopHelp) and slot 9 (gameTopMin), on to slot 4 (gameTopSwitch)
        // last.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[2]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[7]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[9]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[8]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[5]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings to run later instead of binding inline.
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
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the binding does; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
