/*
 * Binds a layout whose root ConstraintLayout holds three id-mapped views (MineViewIds.anim_svga,
 * anim_mp4 and progress) but has no expressions, so a binding pass only clears the dirty flag and
 * never touches a view. The constructor resolves the views through mapBindings, hands them to the
 * superclass, then calls invalidateAll to schedule one pass. hasPendingBindings reports true until
 * executeBindings has run.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.gift.preview.PreviewViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public class FragmentPreviewFullBindingImpl extends FragmentPreviewFullBinding {

    /**
     * Maps each id-mapped view to its slot in the bindings array. Slot 0 is the root, so the array
     * built in the constructor needs 4 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.anim_svga, 1);
        sViewsWithIds.put(MineViewIds.anim_mp4, 2);
        sViewsWithIds.put(MineViewIds.progress, 3);
    }

    public FragmentPreviewFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentPreviewFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered for this layout.
        super(bindingComponent, root, 0
            , (AnimView) bindings[2]
            , (SVGAImageView) bindings[1]
            , (SVGAImageView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
            // 0x2 is the only flag this class sets. Assigning it replaces the all-ones start
            // value, so exactly one pending pass is recorded.
            mDirtyFlags = 0x2L;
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
        // Returns true only for variable id 18, which tells the caller the variable belongs to
        // this layout; any other id returns false.
        if (18 == variableId) {
            // the view model is accepted but nothing in this layout binds to it
            PreviewViewModel previewViewModel = (PreviewViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields exist that could change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: with no expressions there are no views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
