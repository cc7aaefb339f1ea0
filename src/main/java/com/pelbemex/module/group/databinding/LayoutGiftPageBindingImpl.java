/*
 * Concrete gift page binding with no variables: it looks up the list and empty-state views once
 * and then has nothing to bind. mapBindings walks the root and uses sViewsWithIds to put the view
 * with id pager in slot 1 and pager_empty in slot 2. Slot 0 holds the root FrameLayout. Dirty bit
 * 1 only records that a requested rebind is pending, and executeBindings just clears it.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.widget.EmptyLinearLayout;
import com.pelbemex.module.group.GroupViewIds;

public class LayoutGiftPageBindingImpl extends LayoutGiftPageBinding {

    /**
     * Maps view ids to binding slots. It is filled once in the static block before any instance
     * exists.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public LayoutGiftPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two looked-up views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutGiftPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (EmptyLinearLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id but stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is all that happens, which makes hasPendingBindings false again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.pager, 1);
        sViewsWithIds.put(GroupViewIds.pager_empty, 2);
    }
}
