/*
 * Implements the gift-container banner binding. Setting a banner marks it dirty and requests a
 * rebind, and executeBindings later loads the banner's image into the root image view. mDirtyFlags
 * is read and written under the object's lock. The constructor maps the layout's two views, clears
 * their tags and invalidates everything, so the first rebind runs even before any banner is set.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.service.entity.ActivityBannerItem;

import app.adapters.ImageExtensionsKt;

public class LayoutGiftContainerBannerBindingImpl extends LayoutGiftContainerBannerBinding {
    // Bit 1: banner changed, bit 2: everything invalidated.
    public long mDirtyFlags = -1L;

    public LayoutGiftContainerBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects two views under root into an array: index 0 is the ConstraintLayout
        // and index 1 is the image view that the superclass stores as root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutGiftContainerBannerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.root.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of the banner variable
        if (4 == variableId) {
            this.setBanner((ActivityBannerItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setBanner(@Nullable ActivityBannerItem banner) {
        this.mBanner = banner;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ActivityBannerItem banner = this.mBanner;
        String imageUrl = null;
        // Mask 3 tests both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the image
        // loads; with flags 0, the view is left untouched.
        long dirtyFlagsTmp = dirtyFlags & 3L;

        if ((dirtyFlagsTmp != 0L) && banner != null) {
            imageUrl = banner.getImage();
        }

        if ((dirtyFlagsTmp != 0L)) {
            ImageExtensionsKt.loadImage(this.root, imageUrl, false);
        }
    }
}
