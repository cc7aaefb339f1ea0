/*
 * Concrete binding for the relationship layout. The public constructor has mapBindings collect six
 * views into an array, then passes them to the superclass in its parameter order. No variables or
 * observed fields are declared, so one dirty bit is enough. invalidateAll sets that bit and
 * requests a rebind; executeBindings clears it and applies the top inset margin to the pager
 * container.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.ViewUtilsKt;

import com.pelbemex.module.mine.MineViewIds;

public class FragmentRelationshipBindingImpl extends FragmentRelationshipBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root FrameLayout and the
     * pager container, are filled by mapBindings without an entry here, which is why the
     * constructor clears their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(MineViewIds.relationshipVp, 2);
        sViewsWithIds.put(MineViewIds.relationshipIndicator, 3);
        sViewsWithIds.put(MineViewIds.relationshipRule, 4);
        sViewsWithIds.put(MineViewIds.tvRelationshipEmpty, 5);
    }

    public FragmentRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags are cleared only after mapBindings has used them to locate these views.
        this.viewPagerContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings applies the inset margin.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding reads in executeBindings.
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
        // Flags are read and reset under the lock, so a concurrent invalidateAll is either handled
        // in this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after construction or after an explicit invalidateAll; other rebinds do nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtilsKt.toggleTopInsetMargin(this.viewPagerContainer, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
