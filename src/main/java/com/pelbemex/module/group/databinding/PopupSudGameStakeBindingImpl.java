/*
 * Concrete binding for popup_sud_game_stake. It maps ten child ids to array slots, gathers the
 * views, and hands them to the superclass in its parameter order. A single long of dirty flags,
 * read and written under the instance lock, tracks whether a rebind is pending. Because nothing in
 * the layout is bound to data, running the bindings only clears that flag.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.group.R;

public class PopupSudGameStakeBindingImpl extends PopupSudGameStakeBinding  {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten ids fill slots 1 to 10. With the root in slot 0, that matches the array size of 11
        // passed below.
        sViewsWithIds.put(R.id.popupStakeBgIv, 1);
        sViewsWithIds.put(R.id.popupStakeBetRoot, 2);
        sViewsWithIds.put(R.id.popupStakeBet100, 3);
        sViewsWithIds.put(R.id.popupStakeBet500, 4);
        sViewsWithIds.put(R.id.popupStakeBet1000, 5);
        sViewsWithIds.put(R.id.popupStakeBet5000, 6);
        sViewsWithIds.put(R.id.popupStakeBetPrefixTv, 7);
        sViewsWithIds.put(R.id.popupStakeBetIv, 8);
        sViewsWithIds.put(R.id.popupStakeBetSuffixTv, 9);
        sViewsWithIds.put(R.id.popupStakeRuleIb, 10);
    }

    public PopupSudGameStakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PopupSudGameStakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by parameter order, not slot number. popupStakeBet1000 sits in slot 5
        // but is the second argument, and popupStakeBet500 in slot 4 is the third. Swapping these
        // would wire each radio button parameter to the wrong view.
        super(bindingComponent, root, 0 , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so the first executeBindings call happens
        // after construction.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a check never sees a half-finished update.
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
            // Clearing the flags is all executing does here, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
