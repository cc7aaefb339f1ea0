/*
 * Concrete binding for FragmentPkWinBinding. One tree walk through mapBindings fills a
 * fifteen-slot array, with the root in slot 0 and each id from sViewsWithIds in its own slot. The
 * private constructor casts those slots into the superclass's fields. The dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings, and with no variables or observed fields,
 * executing bindings only clears it.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.GroupViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class FragmentPkWinBindingImpl extends FragmentPkWinBinding {

    /**
     * Gives each view id its array slot. Slot 0 is reserved for the root, so pk_win_container gets
     * 1 and pk_win_close gets 14.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.pk_win_container, 1);
        sViewsWithIds.put(GroupViewIds.pk_win_avatar, 2);
        sViewsWithIds.put(GroupViewIds.pk_win_bg, 3);
        sViewsWithIds.put(GroupViewIds.pk_win_s_container, 4);
        sViewsWithIds.put(GroupViewIds.pk_win_s1, 5);
        sViewsWithIds.put(GroupViewIds.pk_win_s2, 6);
        sViewsWithIds.put(GroupViewIds.pk_win_s3, 7);
        sViewsWithIds.put(GroupViewIds.pk_win_s1_shadow, 8);
        sViewsWithIds.put(GroupViewIds.pk_win_s1_text, 9);
        sViewsWithIds.put(GroupViewIds.pk_win_s2_shadow, 10);
        sViewsWithIds.put(GroupViewIds.pk_win_s2_text, 11);
        sViewsWithIds.put(GroupViewIds.pk_win_s3_shadow, 12);
        sViewsWithIds.put(GroupViewIds.pk_win_s3_text, 13);
        sViewsWithIds.put(GroupViewIds.pk_win_close, 14);
    }

    /**
     * -1 marks every bit dirty until invalidateAll sets it to 1; executeBindings resets it to 0,
     * which is the value hasPendingBindings checks for.
     */
    public long mDirtyFlags = -1L;

    public FragmentPkWinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots covers the root at 0 plus the fourteen ids at 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentPkWinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the superclass parameter order. For example,
        // pk_win_s1_shadow was put at 8, so bindings[8] is passed as s1Shadow, right after
        // bindings[5] as s1. The root from slot 0 goes in as container1, and slot 1 goes in as
        // container.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (QMUIAlphaImageButton) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[4]
            );
        // container1 is the root from slot 0, so this clears the root's plain tag once mapBindings
        // has used it; setRootTag then stores the binding on the root.
        container1.setTag(null);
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
        synchronized(this) {
            // No expressions exist, so this only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
