package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.viewmodels.RoomViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Concrete show binding. Its constructor resolves the six views found by id into slots 1 to 6 and
 * the root container into slot 0, then follows the standard dirty-flag cycle. No view has a
 * binding expression here, so executeBindings has nothing to apply and only clears the flags.
 * setVariable accepts only id 18 and expects a RoomViewModel.
 */
public class FragmentPelnoVelShowBindingImpl extends FragmentPelnoVelShowBinding {

    /**
     * Maps each view id to its slot; together they cover every view field of the binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.settlement_anim, 1);
        sViewsWithIds.put(GroupViewIds.gift_anim_svga, 2);
        sViewsWithIds.put(GroupViewIds.gift_anim_mp4, 3);
        sViewsWithIds.put(GroupViewIds.seat_anim_container, 4);
        sViewsWithIds.put(GroupViewIds.settlement_fly_position, 5);
        sViewsWithIds.put(GroupViewIds.force_click_container, 6);
    }

    public FragmentPelnoVelShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, the root plus six mapped ids; e.g. force_click_container resolves into
        // bindings[6], which becomes forceClickContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentPelnoVelShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by id, not position: 6, 3, 2, 4, 1, 5 feed forceClickContainer,
        // giftAnimMp4, giftAnimSvga, seatAnimContainer, settlementAnim and settlementFlyPosition.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (AnimView) bindings[3]
            , (SVGAImageView) bindings[2]
            , (FrameLayout) bindings[4]
            , (AnimView) bindings[1]
            , (View) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root container's tag is cleared, setRootTag marks root as owned by this
        // binding, before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; requestRebind schedules the pass that
                // clears it.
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
        // Only id 18 is accepted, and its value must be a RoomViewModel or the cast throws; other
        // ids return false.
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
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
