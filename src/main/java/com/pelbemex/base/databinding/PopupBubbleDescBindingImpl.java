/*
 * Backs the popup bubble description binding with a single dirty-flag word. The layout has no
 * variables or observable fields, so every rebind only clears that flag. The constructor maps the
 * view tree into a two-slot array: the root BubbleLayout in slot 0 and the desc view in slot 1,
 * found through sViewsWithIds. It then tags the root and calls invalidateAll, so a rebind is
 * pending until executeBindings runs.
 */
package com.pelbemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.ViewIds;
import com.pelbemex.base.widget.bubble.BubbleLayout;

public class PopupBubbleDescBindingImpl extends PopupBubbleDescBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ViewIds.desc to slot 1 of the bindings array. Slot 0 is the BubbleLayout root, cast
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(ViewIds.desc, 1);
    }

    public PopupBubbleDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 for the root and slot 1 for desc.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PopupBubbleDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BubbleLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tag left on the root for mapBindings. setRootTag then marks the root as owned
        // by this binding.
        this.bubble.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Setting it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from construction until executeBindings clears it, so a fresh binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables to store, yet any variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field can ever request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the flags. Clearing them makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
