/*
 * Binds the props popup layout to its typed superclass. A static table gives each child view with
 * an id a slot, the constructor gathers the views into those slots and passes them to the
 * superclass, and then it marks the binding dirty. The layout has no variables or observed fields,
 * so the dirty flags are the only state, guarded by the instance lock: invalidateAll sets them and
 * asks for a rebind, hasPendingBindings reads them, and executeBindings clears them.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.group.R;

public class PopupSudGamePropsBindingImpl extends PopupSudGamePropsBinding  {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids start at 1. The highest slot, 16, fits the array
        // size of 17 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupPropsBgIv, 1);
        sViewsWithIds.put(R.id.popupPropsTitleTv, 2);
        sViewsWithIds.put(R.id.popupPropsRuleIb, 3);
        sViewsWithIds.put(R.id.popupPropsIconsRv, 4);
        sViewsWithIds.put(R.id.popupPropsItemBgIv, 5);
        sViewsWithIds.put(R.id.popupPropsItemRoot, 6);
        sViewsWithIds.put(R.id.popupPropsShakeV, 7);
        sViewsWithIds.put(R.id.popupPropsShakeV2, 8);
        sViewsWithIds.put(R.id.popupPropsShakeIv, 9);
        sViewsWithIds.put(R.id.popupPropsShakeNameTv, 10);
        sViewsWithIds.put(R.id.popupPropsShakeCoinTv, 11);
        sViewsWithIds.put(R.id.popupPropsShakeBtn, 12);
        sViewsWithIds.put(R.id.popupPropsRainbowIv, 13);
        sViewsWithIds.put(R.id.popupPropsRainbowNameTv, 14);
        sViewsWithIds.put(R.id.popupPropsRainbowCoinTv, 15);
        sViewsWithIds.put(R.id.popupPropsRainbowBtn, 16);
    }

    public PopupSudGamePropsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 17-element array by this table. For example,
        // the view with id popupPropsRuleIb lands at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private PopupSudGamePropsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order, not slot order: slot 16
        // (popupPropsRainbowBtn) is the fifth view argument. Each cast must match the view's type
        // in the layout or construction throws ClassCastException. The 0 is the number of observed
        // local fields.
        super(bindingComponent, root, 0 , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.pelbemex.base.widget.BetTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a single dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound in this layout, so executing only clears the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
