/*
 * Concrete binding for the group message dialog layout, which holds a container, an indicator, a
 * close button and a ViewPager2. The constructor resolves the four children by id, passes them to
 * FragmentDialogGroupMessageV2Binding, clears the root's tag and registers itself on the root.
 * With no variables or observed fields, mDirtyFlags is the only state. invalidateAll sets it and
 * requests a rebind, hasPendingBindings checks it, and executeBindings clears it.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentDialogGroupMessageV2BindingImpl extends FragmentDialogGroupMessageV2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The child ids take slots 1 to 4 of the bindings array. Slot 0 is the tagged root
        // ConstraintLayout, which gives the length of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.fd_message_container, 1);
        sViewsWithIds.put(GroupViewIds.fd_message_indicator, 2);
        sViewsWithIds.put(GroupViewIds.fd_message_close_ib, 3);
        sViewsWithIds.put(GroupViewIds.fd_message_group_vp2, 4);
    }

    public FragmentDialogGroupMessageV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDialogGroupMessageV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, e.g. the close button at slot 3 must be an
        // AppCompatImageButton. The root in slot 0 is not passed up; only its tag is cleared.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[3]
            , (LinearLayout) bindings[1]
            , (ViewPager2) bindings[4]
            , (MagicIndicator) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with a single dirty bit and
        // schedules the first binding pass.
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
            // Checked under the lock, so a nonzero value means invalidateAll ran since the last
            // pass.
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
        // There is nothing to bind, so the pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
