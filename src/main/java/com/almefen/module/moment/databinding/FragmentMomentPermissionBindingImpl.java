/*
 * Concrete binding for the moment permission layout. A static table maps each child view ID to a
 * slot, and mapBindings fills an 11-slot array from the view tree, with slot 0 for the root. The
 * private constructor then casts the slots into the base fields. Rebinding is tracked by a
 * dirty-flag word guarded by the instance lock: construction marks it dirty and requests a rebind,
 * and executeBindings clears it.
 */
package com.almefen.module.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almefen.module.moment.MomentResourceIds;

public class FragmentMomentPermissionBindingImpl extends FragmentMomentPermissionBinding {

    /**
     * Slot numbers are indices into the array from mapBindings. For example, ivCircleCurrent maps
     * to 10, so that view lands in bindings[10] and is passed as circleCurrentIcon.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(MomentResourceIds.pIndicator, 1);
        viewIdMap.put(MomentResourceIds.pTitle, 2);
        viewIdMap.put(MomentResourceIds.pPublic, 3);
        viewIdMap.put(MomentResourceIds.ivPublic, 4);
        viewIdMap.put(MomentResourceIds.tvPublic, 5);
        viewIdMap.put(MomentResourceIds.ivPublicCurrent, 6);
        viewIdMap.put(MomentResourceIds.pCircle, 7);
        viewIdMap.put(MomentResourceIds.ivCircle, 8);
        viewIdMap.put(MomentResourceIds.tvCircle, 9);
        viewIdMap.put(MomentResourceIds.ivCircleCurrent, 10);
    }

    public FragmentMomentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private FragmentMomentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag the layout left on the root before setRootTag stores this binding there,
        // so the binding can be recovered from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings report true until executeBindings resets it,
            // and requestRebind schedules that call.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is inside the lock because invalidateAll and executeBindings write the
            // flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; no view properties are set here.
            mDirtyFlags = 0;
        }
    }

    // -1 marks every binding as dirty until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
