/*
 * Concrete data binding for the broadcast gift bottom sheet. The constructor maps the inflated
 * tree into a 15-slot array, hands the views to the superclass, then marks the binding dirty so
 * the first executeBindings pass styles two views. Views with ids are found through sViewsWithIds,
 * while slots 0–2 come from binding tags instead. The only dirty bit used is 0x1: invalidateAll
 * sets it and executeBindings consumes it. Because setVariable stores nothing and onFieldChange
 * reports no change, only an explicit invalidateAll brings on another styling pass.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.group.GroupViewIds;

import app.adapters.ViewUtilsKt;

public class BottomSheetBroadcastGiftLayoutBindingImpl extends BottomSheetBroadcastGiftLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 3–14 are filled this way, so the
     * 15 passed to mapBindings is the array length that covers slots 0–14.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(GroupViewIds.bg, 3);
        sViewsWithIds.put(GroupViewIds.gift_root_container, 4);
        sViewsWithIds.put(GroupViewIds.bsBroadcastVp2, 5);
        sViewsWithIds.put(GroupViewIds.bsBroadcastIndicatorC3, 6);
        sViewsWithIds.put(GroupViewIds.giftCoinIv, 7);
        sViewsWithIds.put(GroupViewIds.giftCoinTv, 8);
        sViewsWithIds.put(GroupViewIds.out_line, 9);
        sViewsWithIds.put(GroupViewIds.giftSendWithCountRoot, 10);
        sViewsWithIds.put(GroupViewIds.giftCountLL, 11);
        sViewsWithIds.put(GroupViewIds.giftCountTv, 12);
        sViewsWithIds.put(GroupViewIds.giftCountArrowIv, 13);
        sViewsWithIds.put(GroupViewIds.bottom_sheet_gift_count_rv, 14);
    }

    public BottomSheetBroadcastGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array before the private constructor
        // casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private BottomSheetBroadcastGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (me.relex.circleindicator.CircleIndicator3) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.pelbemex.base.widget.CustomInterceptTouchInvokeConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.pelbemex.base.widget.OutlineView) bindings[9]
            );
        // These three views were located through their data binding tags rather than ids. Clearing
        // the tags removes the markers mapBindings used to find them.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.boxLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer has left mDirtyFlags as all ones by this point. This call replaces
        // it with 0x1 and schedules the first executeBindings.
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
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses. A bit set while
        // this pass runs therefore survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only one checked. It gives titleText a rounded outline and gives
        // container an outline radius of 300.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewUtilsKt.setRoundedOutline(this.titleText);
                ViewUtilsKt.setRoundedOutlineRadius(300, this.container);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
