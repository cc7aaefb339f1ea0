/*
 * Concrete medal preview binding with no variables, used only for view lookup. The id table puts
 * the image with id medalPreviewIv into slot 1, while slot 0 is the root FrameLayout, kept here as
 * frameLayout. Bit 1 marks a rebind as pending after construction or invalidateAll.
 * executeBindings has no expressions and only clears that bit, so hasPendingBindings turns false.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.group.GroupViewIds;

public class LayoutMedalPreviewBindingImpl extends LayoutMedalPreviewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public LayoutMedalPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutMedalPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself becomes frameLayout, so its tag is the one cleared below.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.frameLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted but stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.medalPreviewIv, 1);
    }
}
