/*
 * Concrete binding for the task-center fragment layout, holding the eight views declared on
 * FragmentTaskCenterBinding. The public constructor has ViewDataBinding.mapBindings walk the root
 * into a nine-slot array, placing each view by its index in viewIndexMap. The private constructor
 * then casts those slots into the parent's fields. There are no variables or observed fields, so
 * dirtyFlags only records whether a rebind is pending: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it without touching any view.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.MineViewIds;
import com.google.android.material.tabs.TabLayout;

public class FragmentTaskCenterBindingImpl extends FragmentTaskCenterBinding  {
    /**
     * Gives each child view id its slot in the mapBindings array; slot 0 is the root, so the ids
     * take 1 through 8.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 0x1
     * before any binding pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(MineViewIds.task_header_iv, 1);
        viewIndexMap.put(MineViewIds.task_header_title_iv, 2);
        viewIndexMap.put(MineViewIds.task_desc_tv, 3);
        viewIndexMap.put(MineViewIds.task_back_iv, 4);
        viewIndexMap.put(MineViewIds.task_title_tv, 5);
        viewIndexMap.put(MineViewIds.task_tab_layout, 6);
        viewIndexMap.put(MineViewIds.task_vp, 7);
        viewIndexMap.put(MineViewIds.task_wheel_entry_iv, 8);
    }

    public FragmentTaskCenterBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The slot count 9 is one more than the highest index in viewIndexMap; null means no
        // included layouts are mapped.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9,
                        null,
                        viewIndexMap));
    }

    private FragmentTaskCenterBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] viewBindings) {
        // Slots go in the parent constructor's parameter order, not index order. For example, slot
        // 4 (task_back_iv) is passed first and slot 3 (task_desc_tv) second, so reordering either
        // side mismatches the casts.
        super(bindingComponent, root, 0
                , (AppCompatImageView) viewBindings[4]
                , (AppCompatTextView) viewBindings[3]
                , (AppCompatImageView) viewBindings[1]
                , (AppCompatImageView) viewBindings[2]
                , (TabLayout) viewBindings[6]
                , (AppCompatTextView) viewBindings[5]
                , (ViewPager2) viewBindings[7]
                , (AppCompatImageView) viewBindings[8]
                );

        ((ConstraintLayout) viewBindings[0]).setTag(null);

        // setRootTag links the root view to this binding before invalidateAll queues the first
        // pass through requestRebind.
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Written under the instance lock, the same one hasPendingBindings and executeBindings
        // take, so the flag is read and cleared consistently.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
