/*
 * Connects the child views of an inflated layout to this binding so callers reach them as fields
 * instead of looking each one up. The public constructor walks the view tree once through
 * mapBindings, and sViewsWithIds decides which array slot each view lands in. The private
 * constructor then casts those slots and hands them to the superclass. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, and with no variables or observed fields
 * a rebind only clears it.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.group.GroupViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FragmentPkCreateBindingImpl extends FragmentPkCreateBinding {

    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the
     * fourteen ids fill slots 1 to 14; for example, fg_pk_create_gift is put at 5, so bindings[5]
     * must be cast to ImageView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.fg_pk_create_container, 1);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_indicator, 2);
        sViewsWithIds.put(GroupViewIds.topBar, 3);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_gift_container, 4);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_gift, 5);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_gift_arrow, 6);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_target_container, 7);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_state_user, 8);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_user, 9);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_gift_user, 10);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_indicator_ll, 11);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_indicator_blue, 12);
        sViewsWithIds.put(GroupViewIds.fg_pk_create_indicator_red, 13);
        sViewsWithIds.put(GroupViewIds.dg_upgrade_btn, 14);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     * It is only touched under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentPkCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots is one more than the highest index in sViewsWithIds, because the root takes
        // slot 0; the null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentPkCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot its id got in sViewsWithIds and each cast must match the
        // layout's view type, or construction fails with a ClassCastException. The 0 says no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (CustomQMUIAlphaButton) bindings[14]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (QMUIAlphaConstraintLayout) bindings[4]
            , (ImageView) bindings[10]
            , (View) bindings[2]
            , (QMUIAlphaTextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (QMUIAlphaTextView) bindings[13]
            , (TextView) bindings[8]
            , (QMUIAlphaConstraintLayout) bindings[7]
            , (ImageView) bindings[9]
            , (QMUITopBarLayout) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be found from the view; invalidateAll
        // then marks it dirty and schedules the first rebind.
        setRootTag(root);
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
                return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so this only clears the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
