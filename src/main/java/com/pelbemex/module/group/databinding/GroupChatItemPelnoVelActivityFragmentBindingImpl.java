/*
 * Binds a layout holding a text view and an image view, with no variables and no observed fields.
 * The constructor maps the views into a three-slot array, passes slots 1 and 2 to the base class,
 * clears the tags used to locate them, and calls invalidateAll to schedule a pass. executeBindings
 * applies its single binding, ViewUtilsKt.setSelected on the text view, only while dirty bit 0x1
 * is set.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.group.GroupViewIds;

import app.adapters.ViewUtilsKt;

public class GroupChatItemPelnoVelActivityFragmentBindingImpl extends GroupChatItemPelnoVelActivityFragmentBinding  {

    /**
     * Maps views found by id rather than by binding tag to their slot: bg goes to slot 2. Slot 0
     * holds the root and slot 1 the text view, which matches the three slots requested from
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.bg, 2);
    }

    public GroupChatItemPelnoVelActivityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private GroupChatItemPelnoVelActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The tags were needed only while mapBindings located the views, so they are cleared once
        // the views are held.
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so at this point mDirtyFlags is all
        // ones; invalidateAll narrows it to 0x1 before the first pass.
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
        // Reading and clearing the flags in one locked step means a concurrent invalidateAll is
        // either handled in this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass this runs again only when invalidateAll sets bit 0x1 once more.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewUtilsKt.setSelected(this.textView, true);
        }
    }
    // Set bits mark bindings that still have to be executed.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
