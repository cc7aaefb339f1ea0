/*
 * Implements the sign-in dialog binding. A static table maps each child view id to a slot index,
 * mapBindings fills an 18-slot array from the root's view tree, and the private constructor passes
 * those slots to the base class in its parameter order. Binding state is a single dirty-flag word:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. The local field count is 0 and onFieldChange returns false, so
 * executeBindings only resets the flags and sets no view contents.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.mine.MineViewIds;

public class DialogUserSignLayoutBindingImpl extends DialogUserSignLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here; the
     * constructor casts it to the root container, so the listed indices run from 1 to 17.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(MineViewIds.dgus_layout_container, 1);
        sViewsWithIds.put(MineViewIds.dgus_layout_bg_bottom_vi, 2);
        sViewsWithIds.put(MineViewIds.dgus_layout_bg_top_iv, 3);
        sViewsWithIds.put(MineViewIds.dgus_layout_title_space_vi, 4);
        sViewsWithIds.put(MineViewIds.dgus_layout_title_tv, 5);
        sViewsWithIds.put(MineViewIds.dgus_layout_subtitle_tv, 6);
        sViewsWithIds.put(MineViewIds.dgus_layout_close_ib, 7);
        sViewsWithIds.put(MineViewIds.dgus_layout_days_container, 8);
        sViewsWithIds.put(MineViewIds.dgus_layout_days_rv, 9);
        sViewsWithIds.put(MineViewIds.dgus_layout_sign_days_tv, 10);
        sViewsWithIds.put(MineViewIds.dgus_layout_sign_btn, 11);
        sViewsWithIds.put(MineViewIds.dgus_layout_result_container, 12);
        sViewsWithIds.put(MineViewIds.dgus_layout_result_anim_lav, 13);
        sViewsWithIds.put(MineViewIds.dgus_layout_result_icon_iv, 14);
        sViewsWithIds.put(MineViewIds.dgus_layout_result_descr_tv, 15);
        sViewsWithIds.put(MineViewIds.signMoreTaskIb, 16);
        sViewsWithIds.put(MineViewIds.dgus_layout_icon_iv, 17);
    }

    /**
     * Starts with all bits set, so pending bindings are reported even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogUserSignLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest index in sViewsWithIds, so the array covers slots 0
        // through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DialogUserSignLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 7, the close button, comes fourth, and slot 17, the icon, comes eighth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.pelbemex.base.widget.CustomQMUIAlphaButton) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.pelbemex.base.widget.CustomQMUIAlphaButton) bindings[16]
            );
        // Clears the tag on the root container; setRootTag then stores this binding on the root so
        // the library can return it for that view later.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Uses the same lock as executeBindings and hasPendingBindings, so the flag is never read
        // while another of these methods is changing it.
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
        // Returns false because no observable fields are registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears every flag without touching any view. After this, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
