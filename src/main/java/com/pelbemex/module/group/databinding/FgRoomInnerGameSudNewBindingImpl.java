/*
 * Concrete binding for the newer game-room content layout. Its constructor resolves five child
 * views by id plus the tagged root, hands them to FgRoomInnerGameSudNewBinding and registers
 * itself on the root. No variables or observable fields are bound, so mDirtyFlags is the whole
 * state. invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings resets it.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.widget.NestedScrollableHost;
import com.pelbemex.cache.widget.reward.widget.UserEnterRewardLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.widget.group.content.RoomContentGameConstraintLayout;

public class FgRoomInnerGameSudNewBindingImpl extends FgRoomInnerGameSudNewBinding {

    /**
     * Gives each child view id a slot in the bindings array. Slot 0 is reserved for the tagged
     * root, so the ids fill slots 1 to 5 and the array handed to mapBindings has length 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.rcGameBgIv, 1);
        sViewsWithIds.put(GroupViewIds.contentGameContainer, 2);
        sViewsWithIds.put(GroupViewIds.gameChatRvContainer, 3);
        sViewsWithIds.put(GroupViewIds.gameChatRv, 4);
        sViewsWithIds.put(GroupViewIds.contentGameRewardLayout, 5);
    }

    public FgRoomInnerGameSudNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree once and returns a 6-element array, with each view
        // stored at the slot its id maps to in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FgRoomInnerGameSudNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots above. For example, slot 4 must be a RecyclerView since
        // gameChatRv maps to 4, so reordering the mapping without updating these casts fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (UserEnterRewardLayout) bindings[5]
            , (RoomContentGameConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (NestedScrollableHost) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // Drops the root tag that mapBindings used to locate it, then setRootTag attaches this
        // binding to the root view.
        this.roomContentGameLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that with one dirty bit and schedules the first binding pass.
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
        // Synchronized so flags set on another thread are seen. Any nonzero value counts as a
        // pending rebind.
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
        // With no expressions to apply, the pass only resets the flags, so hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
