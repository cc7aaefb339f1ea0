/*
 * Concrete binding for the SVGA medal layout. It maps the views and tracks dirty flags, with no
 * expressions to run. A static table sends the svga view to slot 1 and the name view to slot 2,
 * and mapBindings fills a three-slot array with the root ConstraintLayout at slot 0. The
 * constructor passes the slots to the parent, clears the root's tag, stores the binding on the
 * root and schedules a pass. setVariable accepts a view model under id 18, and executeBindings
 * only clears the flags.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.medal.version620.detail.SvgaMedalViewModel;
import com.opensource.svgaplayer.SVGAImageView;

public class DialogFragmentSvgaMedalBindingImpl extends DialogFragmentSvgaMedalBinding {

    /**
     * Shared by every instance; mapBindings uses it to find the slot for each view by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(MineViewIds.svga, 1);
        sViewsWithIds.put(MineViewIds.name, 2);
    }

    public DialogFragmentSvgaMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the svga view and 2 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogFragmentSvgaMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the parent takes the name text before the SVGA view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SVGAImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 has no reader in executeBindings; any nonzero value just keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 2;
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
            // Any id other than 18 returns false, so the caller knows the variable is not part of
            // this layout.
            if (18 == variableId) {
                // the view model is type-checked but not kept
                SvgaMedalViewModel viewModel = (SvgaMedalViewModel) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, so flags set from another thread are
        // reset or seen, never torn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
