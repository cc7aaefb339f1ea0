/*
 * Implements the gift container binding. mapBindings walks the root's tree into a nine-slot array:
 * sViewsWithIds gives the slot for each id, and slots 0 and 1 hold the root ConstraintLayout and
 * the title. The constructor passes the slots to the base class and clears the two tags, then
 * invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags under the lock and, when bit 0x1 was set, marks the title selected through
 * ViewUtilsKt.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.ViewUtilsKt;

public class ViewGiftContainerBindingImpl extends ViewGiftContainerBinding  {

    /**
     * Slot numbers here must match the bindings[] indexes in the private constructor; for example
     * GroupViewIds.bag maps to 5, and slot 5 is cast to AppCompatImageView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.tab_layout, 2);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bag_line, 3);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bag_container, 4);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bag, 5);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.sub_tab_rv, 6);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.view_pager, 7);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.indicator, 8);
    }

    public ViewGiftContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: 0 for the root, 1 for the title, and 2 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewGiftContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (me.relex.circleindicator.CircleIndicator3) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings finds them by their tags; the
        // tags are cleared once the views are captured.
        this.title.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root so a later bind of the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the single bit executeBindings tests, replacing the initial
                // all-ones value.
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

    /**
     * Reports success for every id and stores nothing; executeBindings reads no variables, so
     * nothing needs keeping.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the local field count passed up is 0), so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so an invalidation that arrives
            // while this runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                ViewUtilsKt.setSelected(this.title, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
