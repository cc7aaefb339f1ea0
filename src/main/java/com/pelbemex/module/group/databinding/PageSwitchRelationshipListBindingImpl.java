/*
 * Concrete binding for the switch-relationship list layout. It maps the root and two tagged
 * descendants into a three-slot array and passes the list and progress bar to the base class. A
 * dirty-flag long drives the rebind cycle: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without binding any data.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.widget.ViewPager2VerticalScrollableHost;
import com.pelbemex.module.group.GroupViewIds;

public class PageSwitchRelationshipListBindingImpl extends PageSwitchRelationshipListBinding  {

    /**
     * Maps view ids to slots in the bindings array: rvSwitchRelationship goes to slot 1 and
     * pbSwitchRelationshipLoading to slot 2. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.rvSwitchRelationship, 1);
        sViewsWithIds.put(GroupViewIds.pbSwitchRelationshipLoading, 2);
    }

    public PageSwitchRelationshipListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PageSwitchRelationshipListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the progress bar before the list, so slot 2 is passed ahead
        // of slot 1. Changing slot numbers means updating both the map and these casts.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((ViewPager2VerticalScrollableHost) bindings[0]).setTag(null);
        // The root's tag is cleared and then set to this binding, so the root view can find this
        // instance later.
        setRootTag(root);
        // The field initializer set all bits, and this call lowers mDirtyFlags to 1 and requests a
        // rebind.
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
            // Any nonzero flag counts as pending. The flag stays set from invalidateAll until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports it as set, storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so the only work is clearing the flags. This makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
