/*
 * Concrete data binding for the forward dialog layout, which has no variables or expressions. The
 * constructor collects the views into an array with mapBindings, hands them to the base class,
 * records this binding on the root and marks it dirty. executeBindings only clears the dirty flag,
 * so nothing is written to the views.
 */
package com.almefen.module.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almefen.module.moment.MomentResourceIds;

public class DgFgForwardBindingImpl extends DgFgForwardBinding {

    /**
     * Maps each child view ID to its slot in the bindings array; slot 0 holds the root, so the
     * eight IDs fill slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(MomentResourceIds.viForward, 1);
        sViewsWithIds.put(MomentResourceIds.llForwardForward, 2);
        sViewsWithIds.put(MomentResourceIds.ivForwardForward, 3);
        sViewsWithIds.put(MomentResourceIds.tvForwardForward, 4);
        sViewsWithIds.put(MomentResourceIds.llForwardRef, 5);
        sViewsWithIds.put(MomentResourceIds.ivForwardRef, 6);
        sViewsWithIds.put(MomentResourceIds.tvForwardRef, 7);
        sViewsWithIds.put(MomentResourceIds.btnForwardCancel, 8);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DgFgForwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DgFgForwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are tracked, which is why onFieldChange
        // returns false; each cast depends on the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.clRoot.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
}
