/*
 * Concrete binding for the prize preview item. It finds the two id-tagged image views, hands them
 * to the parent and keeps a one-bit dirty state. The layout has no variables or observed fields,
 * so each rebind only clears that state and changes no view.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.mine.MineViewIds;

public class ItemTaskWheelPrizePreviewBindingImpl extends ItemTaskWheelPrizePreviewBinding  {

    /**
     * Slot 0 is the root, so the two ids take slots 1 and 2 and mapBindings is asked for 3 slots.
     * prize_preview_iv lands in slot 2 and becomes the prizePreviewIv field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.prize_preview_bg_iv, 1);
        sViewsWithIds.put(MineViewIds.prize_preview_iv, 2);
    }

    public ItemTaskWheelPrizePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's order: the background image from slot 1, then the prize image
     * from slot 2. The root in slot 0 is cast to FrameLayout, so the layout's root must be one.
     */
    private ItemTaskWheelPrizePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Sets the pending flag so the first rebind pass runs exactly once.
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
