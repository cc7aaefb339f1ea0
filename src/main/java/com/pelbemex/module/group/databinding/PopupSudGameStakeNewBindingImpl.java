/*
 * Concrete binding for popup_sud_game_stake_new. It places eleven child ids into array slots,
 * gathers the views, and passes them to the superclass in parameter order. It tracks a pending
 * rebind with a dirty-flag long guarded by the instance lock. Since no expressions are bound,
 * executing the bindings only clears the flag.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.group.R;

public class PopupSudGameStakeNewBindingImpl extends PopupSudGameStakeNewBinding  {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers belong to this layout alone. popupStakeBetRoot is slot 4 here but slot 2 in
        // the other stake popup, because the title and rule button come first. Eleven ids plus the
        // root in slot 0 give the size of 12 below.
        sViewsWithIds.put(R.id.popupStakeBgIv, 1);
        sViewsWithIds.put(R.id.popupStakeBetTitle, 2);
        sViewsWithIds.put(R.id.popupStakeRuleIb, 3);
        sViewsWithIds.put(R.id.popupStakeBetRoot, 4);
        sViewsWithIds.put(R.id.popupStakeBet100, 5);
        sViewsWithIds.put(R.id.popupStakeBet500, 6);
        sViewsWithIds.put(R.id.popupStakeBet1000, 7);
        sViewsWithIds.put(R.id.popupStakeBet5000, 8);
        sViewsWithIds.put(R.id.popupStakeBetPrefixTv, 9);
        sViewsWithIds.put(R.id.popupStakeBetIv, 10);
        sViewsWithIds.put(R.id.popupStakeBetSuffixTv, 11);
    }

    public PopupSudGameStakeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PopupSudGameStakeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order. The title in slot 2 is the ninth view
        // argument, and the rule button in slot 3 is the last. A cast that doesn't match the
        // layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0 , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.pelbemex.base.widget.BetTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with one dirty bit so a first rebind is pending right after construction.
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
            // Any nonzero flag counts as pending. This covers both the initial all-ones value and
            // the single bit set by invalidateAll.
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
            // Executing only resets the flags to zero, because this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
