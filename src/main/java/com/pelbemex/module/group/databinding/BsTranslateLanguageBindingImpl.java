/*
 * Concrete binding for the translate sheet layout. The static table maps each view id to a slot in
 * an array that mapBindings fills, and the constructor reads slots 1 to 16 to pass the views to
 * the base class, while slot 0 holds the root FrameLayout. The layout declares no variables or
 * observable fields, so the dirty-flag cycle only runs once: invalidateAll sets a flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.group.GroupViewIds;

public class BsTranslateLanguageBindingImpl extends BsTranslateLanguageBinding {
    /**
     * Keyed by view id and valued by array slot; slot 0 is left out because it belongs to the root
     * view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.bs_translate_root_container, 1);
        sViewsWithIds.put(GroupViewIds.bs_translate_tips, 2);
        sViewsWithIds.put(GroupViewIds.bs_translate_dialog_close, 3);
        sViewsWithIds.put(GroupViewIds.bs_translate_ar, 4);
        sViewsWithIds.put(GroupViewIds.bs_translate_ar_tv, 5);
        sViewsWithIds.put(GroupViewIds.bs_translate_ar_selected, 6);
        sViewsWithIds.put(GroupViewIds.bs_translate_en, 7);
        sViewsWithIds.put(GroupViewIds.bs_translate_en_tv, 8);
        sViewsWithIds.put(GroupViewIds.bs_translate_en_selected, 9);
        sViewsWithIds.put(GroupViewIds.bs_translate_zh, 10);
        sViewsWithIds.put(GroupViewIds.bs_translate_zh_tv, 11);
        sViewsWithIds.put(GroupViewIds.bs_translate_zh_selected, 12);
        sViewsWithIds.put(GroupViewIds.bs_translate_jp, 13);
        sViewsWithIds.put(GroupViewIds.bs_translate_jp_tv, 14);
        sViewsWithIds.put(GroupViewIds.bs_translate_jp_selected, 15);
        sViewsWithIds.put(GroupViewIds.bs_translate_close, 16);
    }

    public BsTranslateLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold the root at index 0 plus the sixteen ids in the table; the null
        // argument means the layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Slot order follows the table, not the parameter order, so arContainer comes from slot 4
     * (bs_translate_ar) and closeTv from slot 16 (bs_translate_close).
     */
    private BsTranslateLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
        // Reports true for every variableId even though nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
