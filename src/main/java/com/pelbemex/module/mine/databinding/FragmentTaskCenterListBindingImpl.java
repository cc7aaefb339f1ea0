/*
 * Concrete binding for the task-center list layout. mapBindings fills a five-slot array whose
 * slots come from the four child ids in viewIndexMap, and the private constructor casts those
 * slots into the fields of FragmentTaskCenterListBinding. Nothing is bound to data, so dirtyFlags
 * only tracks a pending rebind: it is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.widget.ViewPager2VerticalScrollableHost;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.MineViewIds;

public class FragmentTaskCenterListBindingImpl extends FragmentTaskCenterListBinding  {
    /**
     * Slot 0 is the root view, a ViewPager2VerticalScrollableHost, so the four child ids take
     * slots 1 to 4.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(MineViewIds.task_list_refresh, 1);
        viewIndexMap.put(MineViewIds.task_list_tip_tv, 2);
        viewIndexMap.put(MineViewIds.task_list_rv, 3);
        viewIndexMap.put(MineViewIds.task_list_empty_tv, 4);
    }

    public FragmentTaskCenterListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A slot count of 5 covers the root plus the four mapped ids; no included layouts are
        // passed.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5,
                        null,
                        viewIndexMap));
    }

    private FragmentTaskCenterListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] viewBindings) {
        // The casts follow the parent's parameter order: slot 4 (task_list_empty_tv) goes to
        // emptyTv first, then slot 1 to refreshLayout.
        super(bindingComponent, root, 0
                , (AppCompatTextView) viewBindings[4]
                , (XRefreshLayout) viewBindings[1]
                , (RecyclerView) viewBindings[3]
                , (AppCompatTextView) viewBindings[2]
                );

        ((ViewPager2VerticalScrollableHost) viewBindings[0]).setTag(null);

        // The root is tagged with this binding before the first rebind is requested.
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        // Reports every variable id as set without keeping any value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses; there are no view
        // updates to perform.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
