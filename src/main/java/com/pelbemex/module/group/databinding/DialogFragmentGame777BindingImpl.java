/*
 * Concrete binding for the game 777 dialog layout, with no variables or expressions, so its only
 * work is to collect the views once and track a dirty flag. The constructor lets mapBindings fill
 * a nine-slot array from the view tree, passes the slots to the parent constructor by index, then
 * marks the binding dirty and requests a rebind.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentGame777BindingImpl extends DialogFragmentGame777Binding  {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is left for the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777BgIv, 1);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777ChargeIb, 2);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777Container, 3);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777ChargeTemp, 4);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777LoadingContainer, 5);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777LoadingBg, 6);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777Loading, 7);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.game777CloseIb, 8);
    }

    public DialogFragmentGame777BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root plus the eight IDs above; it must grow whenever an entry is
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the parameter type the parent expects: slot 7, game777Loading, becomes
     * loadingAnim as an SVGAImageView, and slot 0, the root, becomes rootLayout.
     */
    private DialogFragmentGame777BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[2]
            , (android.view.View) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending work; 1 is the single flag bit this binding
                // uses.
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

    /**
     * Returns true for every variableId without keeping the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, a rebind only resets the flag, after which hasPendingBindings
     * returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
