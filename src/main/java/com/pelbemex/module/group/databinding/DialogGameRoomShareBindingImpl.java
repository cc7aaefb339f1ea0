/*
 * Concrete binding for the game-room share dialog. The public constructor has mapBindings fill an
 * 18-slot array: the root at index 0 and the seventeen ids in sViewsWithIds at 1 to 17. The
 * private constructor then casts each slot and passes it to the base class. The single dirty bit
 * 0x1 is set by invalidateAll and consumed by executeBindings, which then applies
 * ViewUtilsKt.preserveMarginOnInsets to the root layout. This happens on the first bind and after
 * every invalidateAll. mDirtyFlags is read and written under the instance lock.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.ViewUtilsKt;

public class DialogGameRoomShareBindingImpl extends DialogGameRoomShareBinding  {

    /**
     * View id to array slot. The private constructor reads these slots by number, so both sides
     * must agree when a view is added or moved.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game_room_share_top_bar_space, 1);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game_room_share_back_iv, 2);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game_room_share_close_iv, 3);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game_room_share_family_container, 4);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.itemFamilyLogoIv, 5);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.itemFamilyLogoHeaddress, 6);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.itemFamilyNameTv, 7);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.itemFamilyNameImg, 8);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.itemFamilyLvImg, 9);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.itemFamilyLvTv, 10);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.img_medal, 11);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game_room_share_family_id_tv, 12);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game_room_share_family_action_ib, 13);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game_room_share_search_container, 14);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game_room_share_search_et, 15);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game_room_share_follower_refresh, 16);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game_room_share_follower_rv, 17);
    }

    public DialogGameRoomShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus 17 mapped views. A new mapped view needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DialogGameRoomShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // bindings[0], the root, is passed eighth as rootLayout, and bindings[13] third as the
        // family action button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.pelbemex.base.widget.refresh.XRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelbemex.base.widget.AppInputView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared once mapping is done, and setRootTag then ties the root view
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which is when the inset margin handling is first
        // applied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the one bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending.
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
        // Copies the flags and clears them under the lock, then acts outside it. An invalidateAll
        // that lands during the work sets a fresh bit and is not lost. For example, the first call
        // sees all ones, the 0x1 test passes, and the margin handling runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skips the inset call when nothing invalidated since the last run, so repeated rebinds do
        // not reapply it.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtilsKt.preserveMarginOnInsets(rootLayout);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
