/*
 * Concrete binding for the game-room content layout. The constructor finds the five child views by
 * id plus the tagged root, passes them up to FgRoomInnerGameSudBinding and registers itself on the
 * root. The layout binds no variables or observed fields, so mDirtyFlags is the only state.
 * invalidateAll marks it dirty and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings just clears it.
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

public class FgRoomInnerGameSudBindingImpl extends FgRoomInnerGameSudBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the tagged
     * root, so the ids take slots 1 to 5 and mapBindings is given a length of 6.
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

    public FgRoomInnerGameSudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-element array, placing each view at
        // the slot its id has in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FgRoomInnerGameSudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the layout declares. For example, slot 2 must be a
        // FrameLayout because contentGameContainer maps to 2, so changing the put calls above
        // without matching these casts throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (UserEnterRewardLayout) bindings[5]
            , (RoomContentGameConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (NestedScrollableHost) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tag the root carried for mapBindings, then setRootTag stores this binding on
        // the root so the view can be mapped back to it.
        this.roomContentGameLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to a single dirty bit before the first rebind is requested.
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
        // The lock makes a flag written on another thread visible here. A nonzero value means a
        // binding pass is still due.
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
        // There are no expressions to evaluate, so a binding pass only clears the flags, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
