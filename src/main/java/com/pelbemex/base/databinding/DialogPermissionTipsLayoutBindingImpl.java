/*
 * Concrete binding for the permission tips layout. A static table gives each child ID an array
 * slot, mapBindings fills an array of views by those slots, and the constructor passes them to the
 * superclass in its parameter order. There are no variables or observed fields, so the rebind
 * cycle only toggles a dirty flag: the constructor marks it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.pelbemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.ViewIds;

public class DialogPermissionTipsLayoutBindingImpl extends DialogPermissionTipsLayoutBinding  {



    /**
     * Slot 0 is kept for the root, so child slots start at 1, and mapBindings is told 7 slots: one
     * root plus six children.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.pmTipsBgIv, 1);
        sViewsWithIds.put(ViewIds.pmTipsResIv, 2);
        sViewsWithIds.put(ViewIds.pmTipsTitleTv, 3);
        sViewsWithIds.put(ViewIds.pmTipsContentTv, 4);
        sViewsWithIds.put(ViewIds.pmTipsGoSetTv, 5);
        sViewsWithIds.put(ViewIds.pmTipsNextTimeTv, 6);
    }

    /**
     * Starts with every bit set, and each method that touches it does so under this object's
     * monitor.
     */
    public long mDirtyFlags = -1L;

    public DialogPermissionTipsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogPermissionTipsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: background image 1, content 4,
        // go-set 5, next-time 6, resource image 2, title 3.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
            // Accepts any variable ID and reports true without storing anything.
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
}
