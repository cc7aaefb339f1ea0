/*
 * Concrete binding for the task-reward dialog layout. It maps the views and keeps dirty-flag
 * bookkeeping but binds no values into them. A static table ties five view ids to slots 1 through
 * 5, and mapBindings fills a six-slot array whose slot 0 is the root FrameLayout. The constructor
 * hands the slots to the parent in the parent's parameter order, sets the root tag and requests a
 * rebind. executeBindings then just clears the flags.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public class DialogFragmentReceiveTaskRewardBindingImpl extends DialogFragmentReceiveTaskRewardBinding {

    /**
     * Filled once in the static block and read by mapBindings to place each id-bearing view in its
     * slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(MineViewIds.reward_dialog_content_ll, 1);
        sViewsWithIds.put(MineViewIds.reward_dialog_title_tv, 2);
        sViewsWithIds.put(MineViewIds.reward_dialog_subtitle_tv, 3);
        sViewsWithIds.put(MineViewIds.reward_dialog_rv, 4);
        sViewsWithIds.put(MineViewIds.reward_dialog_confirm_tv, 5);
    }

    public DialogFragmentReceiveTaskRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root and 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogFragmentReceiveTaskRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slot 5 (the confirm text) feeds confirmButton, slot 1 feeds
        // contentLayout, slot 4 the list, and slots 3 and 2 the subtitle and title in that order.
        super(bindingComponent, root, 0
            , (QMUIAlphaTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a pass pending right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is set here. Nothing reads which bit it is; it only makes hasPendingBindings
            // true until the next pass.
            mDirtyFlags = 1;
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
        // Reports every variable id as set, without checking or storing anything.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
