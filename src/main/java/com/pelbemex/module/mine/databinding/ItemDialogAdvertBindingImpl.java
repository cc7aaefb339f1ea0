/*
 * Concrete binding for the advert dialog item. mapBindings collects the root and the image into a
 * two-slot array, and the constructor assigns the image to svgaImage and queues a first pass. That
 * pass, run through executeBindings, gives the image its outline radius. dirtyFlags has one
 * meaningful bit, 0x1: invalidateAll sets it and executeBindings consumes it.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import app.adapters.ViewUtilsKt;

public class ItemDialogAdvertBindingImpl extends ItemDialogAdvertBinding  {
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemDialogAdvertBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // With no id index map, only the two slots (root and image) are filled, from the layout's
        // binding tags.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2,
                        null,
                        null));
    }

    private ItemDialogAdvertBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] viewBindings) {
        super(bindingComponent, root, 0
                , (SVGAImageView) viewBindings[1]
                );

        // Both views have their tags cleared after mapping, so the tags used to find them are not
        // left on the views.
        this.svgaImage.setTag(null);
        ((ConstraintLayout) viewBindings[0]).setTag(null);

        super.setRootTag(root);
        // Sets bit 0x1, which guarantees the next executeBindings applies the outline radius.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock, so a concurrent invalidateAll
        // is either seen now or left for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With flags 0x1 the test passes and the call runs once; a later pass with flags 0 skips
        // it until invalidateAll sets the bit again.
        if ((dirtyFlags & 0x1L) != 0L) {
            ViewUtilsKt.setRoundedOutlineRadius(8, svgaImage);
        }
    }
}
