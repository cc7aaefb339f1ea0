/*
 * Concrete binding for the delete-account countdown layout. A static table maps each child view id
 * to a slot in the array that mapBindings fills from the inflated tree. The constructor passes
 * those slots to the base class, tags the root and marks itself dirty. The dirty flags are read
 * and written under the binding's own lock, and executeBindings clears them without touching any
 * view, so a rebind only resets the pending state.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.MineViewIds;

public class DialogDeleteAccountCountdownBindingImpl extends DialogDeleteAccountCountdownBinding  {

    /**
     * Slot 0 holds the root, so the ids start at 1. For example, ddac_avatar_iv maps to 3, which
     * is why the constructor reads bindings[3] for the avatar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.ddac_container, 1);
        sViewsWithIds.put(MineViewIds.ddac_close_ib, 2);
        sViewsWithIds.put(MineViewIds.ddac_avatar_iv, 3);
        sViewsWithIds.put(MineViewIds.ddac_id_tv, 4);
        sViewsWithIds.put(MineViewIds.ddac_title_tv, 5);
        sViewsWithIds.put(MineViewIds.ddac_content_tv, 6);
        sViewsWithIds.put(MineViewIds.ddac_delete_btn, 7);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from construction until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogDeleteAccountCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogDeleteAccountCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's existing tag is cleared, setRootTag records this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. requestRebind then schedules executeBindings, which clears
                // it.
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
            // Stores nothing and returns true for every variable id and value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local observable fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is the whole effect, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
