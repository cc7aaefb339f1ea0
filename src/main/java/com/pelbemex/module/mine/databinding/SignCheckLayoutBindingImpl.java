/*
 * Implements the sign-in cell binding with a dirty-flag bitmask. setDayIndex and setCheckInItem
 * store a value, set bit 0x1 or 0x2 and request a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots and clears the mask under the lock. It then updates only the views
 * whose inputs are dirty: the day label, or the check mark, icon and background. All reads and
 * writes of the mask are synchronized on this instance.
 */
package com.pelbemex.module.mine.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelbemex.base.widget.GradientTextView1;
import com.pelbemex.module.mine.DrawableRes2;
import com.pelbemex.service.entity.CheckInDataItem;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class SignCheckLayoutBindingImpl extends SignCheckLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SignCheckLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array by index; this layout declares
        // no included layouts and no extra ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignCheckLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (GradientTextView1) bindings[4]
            );
        // Clears the tags the views carried for mapping, now that each has been assigned to its
        // field.
        this.checkFrame.setTag(null);
        this.checkIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backgroundLayout.setTag(null);
        this.dayText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every view, even before either variable has been
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The IDs match those passed to notifyPropertyChanged in the setters; any other ID returns
        // false so the caller knows nothing was set.
        if (8 == variableId) {
            setDayIndex((Integer) variable);
        }
        else if (4 == variableId) {
            setCheckInItem((CheckInDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDayIndex(@Nullable Integer DayIndex) {
        this.mDayIndex = DayIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setCheckInItem(@Nullable CheckInDataItem CheckInItem) {
        this.mCheckInItem = CheckInItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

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
        Integer dayIndex = mDayIndex;
        CheckInDataItem checkInItem = mCheckInItem;
        String image = null;
        // Recomputed when dayIndex changes or everything is invalidated. For example, dayIndex 0
        // gives "01", 6 gives "07", 9 gives "010", and null unboxes to 0, giving "01".
        String dayLabel = (dirtyFlags & 0x5L) != 0 ? "0" + (ViewDataBinding.safeUnbox(dayIndex) + 1) : null;
        // Nonzero when checkInItem changed or everything was invalidated; that decides whether the
        // check state, image and background are recomputed.
        long checkInFlags = dirtyFlags & 0x6L;
        boolean haveCheck;
        Drawable backgroundDrawable;

        if (checkInFlags != 0) {
            if (checkInItem != null) {
                image = checkInItem.getImage();
                haveCheck = checkInItem.getHaveCheck();
            }
            else {
                haveCheck = false;
            }
            if (checkInFlags != 0) {
                dirtyFlags |= haveCheck ? 0x10L : 0x8L;
            }
            // Uses the selected background when checked and the not-selected one otherwise, which
            // includes a null item.
            backgroundDrawable = AppCompatResources.getDrawable(backgroundLayout.getContext(),
                    haveCheck ? DrawableRes2.sigin_al_select : DrawableRes2.sign_already_not_select);
        }
        else {
            backgroundDrawable = null;
            haveCheck = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtilsKt.setVisible(this.checkFrame, haveCheck);
            ImageExtensionsKt.loadImage(this.checkIcon, image, false);
            ViewBindingAdapter.setBackground(this.backgroundLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, dayLabel);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayIndex
        flag 1 (0x2L): checkInItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
