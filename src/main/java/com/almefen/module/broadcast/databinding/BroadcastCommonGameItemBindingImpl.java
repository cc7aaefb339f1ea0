/*
 * Concrete binding for broadcast_common_game_item, created by DataBinderMapperImpl once the root
 * view's tag matches. The public constructor collects the svga and text views with mapBindings,
 * hands them to the abstract base, then marks the binding dirty. No variable is stored and no
 * field is observed, so executeBindings only clears mDirtyFlags, and that flag is all that
 * hasPendingBindings reports.
 */
package com.almefen.module.broadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.module.broadcast.BroadcastIds;

public class BroadcastCommonGameItemBindingImpl extends BroadcastCommonGameItemBinding {

    /**
     * These are slots in the array returned by mapBindings: 1 is svga and 2 is text, while slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BroadcastIds.svga, 1);
        sViewsWithIds.put(BroadcastIds.text, 2);
    }

    public BroadcastCommonGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 3 gives one slot each to the root, svga and text; null means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BroadcastCommonGameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, and setRootTag then stores this binding on the
        // root view for later lookup.
        setRootTag(root);
        // Sets a dirty bit and requests a rebind, so hasPendingBindings reports true until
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
            // Any nonzero value counts as pending, including the initial all-ones value.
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
        // The base was given a local field count of 0, so there is no observed field whose change
        // could need handling.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing every bit ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
