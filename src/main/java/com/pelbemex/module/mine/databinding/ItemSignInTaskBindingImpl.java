/*
 * Renders a sign-in task row. setTask stores the task and marks bit 0x1, invalidateAll marks bit
 * 0x2, and executeBindings takes and clears both under the lock before touching views. Only the
 * full-rebind bit applies the fixed look: selected state on the two text views, a rounded outline
 * on the go button and its upper-cased label. Either bit reloads the task icon. There is one bound
 * variable and no watched observable field.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelbemex.base.widget.FixedMeasureTextView;
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.StringRes2;
import com.pelbemex.service.entity.Task;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class ItemSignInTaskBindingImpl extends ItemSignInTaskBinding {

    /**
     * Views without a binding expression are found by resource id; bg goes to slot 5, which the
     * constructor passes first to the super constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.bg, 5);
    }

    public ItemSignInTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root ConstraintLayout, slots 1 to 4 come from binding tags, and
        // slot 5 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemSignInTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (FixedMeasureTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (FixedMeasureTextView) bindings[2]
            );
        // Tags are cleared once the views are found; the root layout is cleared through its slot
        // because no field keeps it.
        this.statusView.setTag(null);
        this.goButton.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starting with only 0x2 applies the fixed setup and also loads the icon, since
                // 0x2 falls inside the 0x3 mask.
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

    /**
     * Only id 4 is accepted; any other id returns false, and a value that is not a Task fails at
     * the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setTask((Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is marked; the icon reloads on the next executeBindings,
     * not here.
     */
    @Override
    public final void setTask(@Nullable com.pelbemex.service.entity.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Task task = mTask;
        String taskGetIcon = null;

        // Mask 0x3 means task or full rebind; a null task leaves the icon URL null, and that null
        // is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
                if (task != null) {
                    taskGetIcon = task.getIcon();
                }
        }
        // These values never depend on the task, so they run only on a full rebind; toUpperCase()
        // without arguments uses the default locale.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtilsKt.setSelected(this.statusView, true);
            ViewUtilsKt.setRoundedOutlineRadius(300, this.goButton);
            TextViewBindingAdapter.setText(this.goButton, this.goButton.getResources().getString(StringRes2.str_app_group_dialog_go).toUpperCase());
            ViewUtilsKt.setSelected(this.hintView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageExtensionsKt.loadImage(this.iconImage, taskGetIcon, false);
        }
    }
    // Dirty bits: 0x1 task, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
