/*
 * Binds the switch-relationship dialog layout by having mapBindings place each view into a 12-slot
 * array, then handing the cast views to the superclass constructor. The root ConstraintLayout
 * takes slot 0, and the eleven ids in sViewsWithIds take slots 1 to 11. Shared state is the
 * mDirtyFlags field, read and written under the instance lock by invalidateAll, hasPendingBindings
 * and executeBindings. executeBindings only clears the flags and writes nothing to the views.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentSwitchRelationshipBindingImpl extends DialogFragmentSwitchRelationshipBinding  {

    /**
     * Maps each view id to its slot in the bindings array. mapBindings reads it, so the slot
     * numbers here must match the indexes the private constructor reads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.tvSwitchRelationshipTitle, 1);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.ivSwitchRelationshipClose, 2);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llSwitchRelationshipTabs, 3);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.tvSwitchRelationshipTabCp, 4);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.tvSwitchRelationshipTabBro, 5);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.tvSwitchRelationshipTabFriend, 6);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.tvSwitchRelationshipTabSister, 7);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.switchRelationshipVp, 8);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llSwitchRelationshipActions, 9);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.btnSwitchRelationshipCancel, 10);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.btnSwitchRelationshipConfirm, 11);
    }

    public DialogFragmentSwitchRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root at index 0 plus the 11 mapped views. Adding a mapped
        // view means raising this count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogFragmentSwitchRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[10], the cancel button, comes first. The 0 says no observable fields are
        // tracked, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a first executeBindings is scheduled for a
        // new binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class sets. The field starts as all ones, so
                // hasPendingBindings is true even before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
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
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from
            // being half-applied.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
