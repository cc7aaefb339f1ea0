/*
 * Concrete binding for the win layout. It maps twelve child ids to slots 1 to 12 of a 13-slot
 * array, with slot 0 holding the root ConstraintLayout, and passes the views to the abstract
 * parent in the parent's parameter order. With no variables or observed fields, a rebind does no
 * view work; the dirty flag alone records whether one is pending, and it is guarded by the lock on
 * this.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.group.GroupViewIds;

public class BombGameWinLayoutBindingImpl extends BombGameWinLayoutBinding {

    /**
     * Slot numbers follow the order of the views here, not the parent's parameter order, so the
     * super call picks each view by index.
     */
    public static final android.util.SparseIntArray views = new android.util.SparseIntArray();

    static {
        views.put(GroupViewIds.bomb_game_win_bg_vi, 1);
        views.put(GroupViewIds.bomb_game_win_close_iv, 2);
        views.put(GroupViewIds.bomb_game_win_container, 3);
        views.put(GroupViewIds.bomb_game_win_avatar_bg_iv, 4);
        views.put(GroupViewIds.bomb_game_win_avatar_iv, 5);
        views.put(GroupViewIds.bomb_game_win_nickname_tv, 6);
        views.put(GroupViewIds.bomb_game_win_body_container, 7);
        views.put(GroupViewIds.bomb_game_win_img_iv, 8);
        views.put(GroupViewIds.bomb_game_win_top_divider_iv, 9);
        views.put(GroupViewIds.bomb_game_win_coin_iv, 10);
        views.put(GroupViewIds.bomb_game_win_coin_tv, 11);
        views.put(GroupViewIds.bomb_game_win_bottom_divider_iv, 12);
    }

    public long dirtyFlag = -1L;

    public BombGameWinLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, views));
    }

    private BombGameWinLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index-to-parameter pairs: for example, bindings[4] is the avatar background, passed
        // first, and bindings[1] is the background view, passed third. Editing the table above
        // means editing these indices too.
        super(bindingComponent,view,0, (android.widget.ImageView) bindings[4],(android.widget.ImageView) bindings[5],(android.view.View) bindings[1],(androidx.constraintlayout.widget.ConstraintLayout) bindings[7],(android.widget.ImageView) bindings[12],(android.widget.ImageView) bindings[2],(android.widget.ImageView) bindings[10],(android.widget.TextView) bindings[11],(androidx.constraintlayout.widget.ConstraintLayout) bindings[3],(android.widget.ImageView) bindings[8],(android.widget.TextView) bindings[6],(android.widget.ImageView) bindings[9]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlag != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlag = 1;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole rebind, and hasPendingBindings then
        // reports false.
        synchronized (this) {
            this.dirtyFlag = 0;
        }
    }
}
