/*
 * Fills the advert dialog binding from a four-slot view array and applies one fixed binding, a
 * rounded outline of radius 300 on advertImage. A single dirty-flag word, guarded by synchronizing
 * on this, links the steps: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * takes and clears the flags, then applies the outline if that bit was set.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.mine.MineViewIds;

import app.adapters.ViewUtilsKt;

public class DialogFragmentAdvertLayoutBindingImpl extends DialogFragmentAdvertLayoutBinding {

    /**
     * Slots for vp and indicator_view; the constructor casts slot 0 to the root ConstraintLayout
     * and slot 1 to advertImage.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(MineViewIds.vp, 2);
        sViewsWithIds.put(MineViewIds.indicator_view, 3);
    }

    public DialogFragmentAdvertLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogFragmentAdvertLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.pelbemex.base.widget.indicator.StickerIndicator) bindings[3]
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            );
        this.advertImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, replacing them with just 0x1 so
        // the first pass applies the outline.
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
        synchronized(this) {
            // Flags are taken and cleared under the lock and used outside it, so an invalidateAll
            // during the pass marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewUtilsKt.setRoundedOutlineRadius(300, this.advertImage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
