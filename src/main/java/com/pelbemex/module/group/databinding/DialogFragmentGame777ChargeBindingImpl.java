/*
 * Concrete binding for the game 777 charge dialog: mapBindings fills a six-slot array from the
 * view tree, the constructor hands slots to the parent by index, and a dirty flag is the only
 * state. With no variables, executeBindings just clears that flag.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentGame777ChargeBindingImpl extends DialogFragmentGame777ChargeBinding  {

    /**
     * Slots 1 to 5 come from these IDs and slot 0 is the root, which is why the array passed to
     * mapBindings has six entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777ChargeBgIv, 1);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777ChargeTitleTv, 2);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777ChargeGoldRv, 3);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777ChargeTipsTv, 4);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777ChargeConfirmBtn, 5);
    }

    public DialogFragmentGame777ChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Parent parameters take slots out of numeric order: bgIv is slot 1, confirmButton slot 5,
     * goldList slot 3, tipsTv slot 4 and titleTv slot 2.
     */
    private DialogFragmentGame777ChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched from the view later; the line above
        // first clears the layout tag on the ConstraintLayout root.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
