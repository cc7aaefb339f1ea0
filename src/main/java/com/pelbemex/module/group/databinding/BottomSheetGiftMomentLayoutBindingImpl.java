/*
 * Connects the gift moment layout's views to the fields declared by its base class and gives the
 * title and the root LinearLayout rounded outlines. The layout has no variables and no observed
 * fields. Its only dirty bit, 0x1, comes from invalidateAll or the all-ones starting value, and
 * executeBindings does its outline work only when that bit is set.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.ViewUtilsKt;
import com.pelbemex.module.group.GroupViewIds;

public class BottomSheetGiftMomentLayoutBindingImpl extends BottomSheetGiftMomentLayoutBinding  {

    /**
     * Slots 3 to 12 hold views found by id. Slots 0 to 2 hold the tagged views: the root
     * ConstraintLayout, rootLayout and titleTv.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.bg, 3);
        sViewsWithIds.put(GroupViewIds.gift_root_container, 4);
        sViewsWithIds.put(GroupViewIds.categorys, 5);
        sViewsWithIds.put(GroupViewIds.giftCoinIv, 6);
        sViewsWithIds.put(GroupViewIds.giftCoinTv, 7);
        sViewsWithIds.put(GroupViewIds.out_line, 8);
        sViewsWithIds.put(GroupViewIds.giftSendWithCountRoot, 9);
        sViewsWithIds.put(GroupViewIds.giftCountLL, 10);
        sViewsWithIds.put(GroupViewIds.giftCountTv, 11);
        sViewsWithIds.put(GroupViewIds.giftCountArrowIv, 12);
    }

    public BottomSheetGiftMomentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one above the highest slot used (12), which gives mapBindings room for every
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private BottomSheetGiftMomentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed, which is why onFieldChange always reports
        // no change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.pelbemex.module.group.dialog.gift.GiftContainerLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.pelbemex.base.widget.OutlineView) bindings[8]
            );
        this.titleTv.setTag(null);
        this.rootLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes the next executeBindings reapply the
                // outlines.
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
        // No variables exist here. Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Outline setup runs only after a full invalidation or on the first pass, since no other
        // path sets bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewUtilsKt.setRoundedOutline(this.titleTv);
                ViewUtilsKt.setRoundedOutlineRadius(300, this.rootLayout);
            }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
