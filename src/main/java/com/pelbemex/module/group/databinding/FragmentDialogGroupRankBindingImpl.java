package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Concrete binding for the group rank dialog layout. Its constructor resolves five views into
 * fixed slots, and a dirty-flag word drives the data binding rebind cycle. No variable or observed
 * field feeds any view, so a rebind only clears the flags.
 */
public class FragmentDialogGroupRankBindingImpl extends FragmentDialogGroupRankBinding {

    /**
     * Maps child view ids to their slot in the bindings array; slot 0 is kept for the root
     * container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.groupRankTopBar, 1);
        sViewsWithIds.put(GroupViewIds.groupRankIndicator, 2);
        sViewsWithIds.put(GroupViewIds.groupRankDivider, 3);
        sViewsWithIds.put(GroupViewIds.groupRankVp2, 4);
    }

    public FragmentDialogGroupRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the root plus the four ids above; e.g. the view with groupRankVp2 lands in
        // bindings[4] and becomes viewPager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDialogGroupRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (MagicIndicator) bindings[2]
            , (LinearLayout) bindings[0]
            , (QMUITopBarLayout) bindings[1]
            , (ViewPager2) bindings[4]
            );
        // Clears the root container's tag after mapBindings has used it, then setRootTag marks
        // root as owned by this binding.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class sets; requestRebind then schedules executeBindings.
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
        // Reports success for any variable id without storing anything, since executeBindings
        // reads no variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; none is
        // registered with a local field count of 0.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view needs updating, so the pass only marks the binding clean, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
