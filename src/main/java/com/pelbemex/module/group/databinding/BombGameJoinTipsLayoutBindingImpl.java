/*
 * Data-binding implementation for a tips layout with a title, content text, a checkbox and cancel
 * and confirm buttons. A static table gives each child view id a slot, and the public constructor
 * fills a 12-slot array through mapBindings and hands the typed views to the parent constructor.
 * The layout has no binding variables, so a rebind only moves a dirty flag: it starts all-ones,
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the lock on this.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.group.GroupViewIds;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public class BombGameJoinTipsLayoutBindingImpl extends BombGameJoinTipsLayoutBinding {

    /**
     * Maps each child view id to its array slot; slot 0 is left for the root view, so the indices
     * run from 1 to 11.
     */
    public static final android.util.SparseIntArray views = new android.util.SparseIntArray();

    static {
        views.put(GroupViewIds.dg_app_tips_bg_container, 1);
        views.put(GroupViewIds.dg_app_tips_top_divider_vi, 2);
        views.put(GroupViewIds.dg_app_tips_title_tv, 3);
        views.put(GroupViewIds.dg_app_tips_content_divider_vi, 4);
        views.put(GroupViewIds.dg_app_tips_checkbox_cb, 5);
        views.put(GroupViewIds.dg_app_tips_content_tv, 6);
        views.put(GroupViewIds.dg_app_tips_bottom_divider_vi, 7);
        views.put(GroupViewIds.dg_app_tips_divider_vi, 8);
        views.put(GroupViewIds.dg_app_tips_action_container, 9);
        views.put(GroupViewIds.dg_app_tips_action_cancel_btn, 10);
        views.put(GroupViewIds.dg_app_tips_action_confirm_btn, 11);
    }

    /**
     * -1L has every bit set, so the binding counts as pending until executeBindings first runs.
     */
    public long dirtyFlag = -1L;

    public BombGameJoinTipsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 slots hold the root at 0 plus the eleven mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, views));
    }

    private BombGameJoinTipsLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast index must match the slot given to that id in views; for example, slot 10 is
        // the cancel button, which is passed as the first view.
        super(bindingComponent,view,0, (android.widget.Button) bindings[10],(android.widget.Button) bindings[11],(android.widget.LinearLayout) bindings[9],(QMUILinearLayout) bindings[1],(android.view.View) bindings[7],(android.widget.CheckBox) bindings[5],(android.view.View) bindings[4],(android.widget.TextView) bindings[6],(android.view.View) bindings[8],(android.widget.TextView) bindings[3],(android.view.View) bindings[2]);
        ((QMUIWindowInsetLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            this.dirtyFlag = 0;
        }
    }
}
