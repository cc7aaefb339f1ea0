/*
 * Concrete binding for the gift balance item. The constructor resolves views into a five-slot
 * array, hands them to the base class, clears their binding tags and requests a first rebind.
 * executeBindings later applies a rounded outline to the balance container whenever its dirty bit
 * is set.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.OutlineView;
import com.pelbemex.module.group.GroupViewIds;

import app.adapters.ViewUtilsKt;

public class ItemGiftUserBalanceBindingImpl extends ItemGiftUserBalanceBinding {

    /**
     * Maps view ids to slots in the bindings array: slots 2 to 4 come from ids, slot 0 is the
     * root, and slot 1 is the tagged balance container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.giftCoinIv, 2);
        sViewsWithIds.put(GroupViewIds.giftCoinTv, 3);
        sViewsWithIds.put(GroupViewIds.out_line, 4);
    }

    public ItemGiftUserBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemGiftUserBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds and the layout's tags, because a mismatch would
        // cast the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (OutlineView) bindings[4]
            );
        // Both tagged views have their binding markers cleared before setRootTag links the root to
        // this binding.
        this.balanceLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during this pass sets them again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by invalidateAll, including the call in the constructor, so the outline
        // radius of 300 is applied on the first pass and again after each invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtilsKt.setRoundedOutlineRadius(300, this.balanceLayout);
        }
    }
    // pending-rebind flags; -1 until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
