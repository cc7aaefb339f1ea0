/*
 * Concrete binding for the task-wheel dialog: it finds every id-bearing view in one pass over the
 * inflated tree, passes them to the abstract parent, and runs the library's dirty-flag rebind
 * cycle. The public constructor asks mapBindings to fill a 17-slot array, using sViewsWithIds to
 * decide which slot each view id goes to, with slot 0 holding the root. The private constructor
 * then casts each slot to its view type. There are no variables or observed fields, so a rebind
 * only clears mDirtyFlags.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.mine.MineViewIds;

public class DialogFragmentTaskWheelBindingImpl extends DialogFragmentTaskWheelBinding  {

    /**
     * Maps each view id to its slot in the bindings array, using slots 1 through 16. For example,
     * wheel_spin_iv lands in slot 14, which the private constructor casts to AppCompatImageView
     * and passes as wheelSpinIv. If a slot number changes here, the matching cast index below must
     * change with it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.wheel_panel_bg_iv, 1);
        sViewsWithIds.put(MineViewIds.wheel_close_iv, 2);
        sViewsWithIds.put(MineViewIds.wheel_title_tv, 3);
        sViewsWithIds.put(MineViewIds.prize_list_bg_iv, 4);
        sViewsWithIds.put(MineViewIds.prize_announcement_tv, 5);
        sViewsWithIds.put(MineViewIds.prize_preview_rv, 6);
        sViewsWithIds.put(MineViewIds.wheel_marquee_container_fl, 7);
        sViewsWithIds.put(MineViewIds.lottery_record_tv, 8);
        sViewsWithIds.put(MineViewIds.wheel_area_fl, 9);
        sViewsWithIds.put(MineViewIds.wheel_rotating_fl, 10);
        sViewsWithIds.put(MineViewIds.wheel_disc_iv, 11);
        sViewsWithIds.put(MineViewIds.wheel_prize_layer_fl, 12);
        sViewsWithIds.put(MineViewIds.wheel_disc_outer_iv, 13);
        sViewsWithIds.put(MineViewIds.wheel_spin_iv, 14);
        sViewsWithIds.put(MineViewIds.wheel_point_tv, 15);
        sViewsWithIds.put(MineViewIds.wheel_note_tv, 16);
    }

    public DialogFragmentTaskWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 is one root slot plus the 16 ids registered above, so the array can hold
        // index 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DialogFragmentTaskWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order.
        // bindings[0] is the root view and becomes rootLayout.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag left on the root layout by inflation; setRootTag then records this
        // binding on the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is already all ones here.
        // invalidateAll lowers it to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Flag reads and writes share this instance's lock; a 64-bit long write alone is not
        // guaranteed atomic in Java.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. After executeBindings sets the flags to
            // 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because this class has no variable fields
        // to hold a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this never requests a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so executing only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set (-1 as a long), so the binding counts as dirty from the moment it
     * exists.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
