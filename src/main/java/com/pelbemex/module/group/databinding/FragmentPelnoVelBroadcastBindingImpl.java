package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewUtilsKt;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.viewmodels.RoomViewModel;

/**
 * Concrete broadcast binding. Its constructor resolves the background, content and icon views into
 * slots. Each rebind triggered by invalidateAll applies a rounded outline to the icon through
 * ViewUtilsKt. The single dirty bit 0x2 decides whether that outline step runs, and setVariable
 * accepts a RoomViewModel under variable id 18.
 */
public class FragmentPelnoVelBroadcastBindingImpl extends FragmentPelnoVelBroadcastBinding {

    /**
     * Only bg and content are found by id; slot 1, the icon, is not listed, so mapBindings fills
     * it from the view's binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.bg, 2);
        sViewsWithIds.put(GroupViewIds.content, 3);
    }

    public FragmentPelnoVelBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root container in 0, icon in 1, bg in 2, content in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentPelnoVelBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to find the icon, then setRootTag marks root as
        // belonging to this binding.
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 so the next executeBindings reapplies the outline; requestRebind
            // schedules that pass.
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
        // Accepts only variable id 18, whose value must be a RoomViewModel or the cast throws
        // ClassCastException; any other id returns false so the caller knows this layout lacks
        // that variable.
        if (18 == variableId) {
            RoomViewModel viewmodel = (RoomViewModel) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidation arriving during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so 0x2 & 0x2 is non-zero and the outline is
        // applied; a second pass without invalidateAll reads 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtilsKt.setRoundedOutlineRadius(300, this.iconImage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
