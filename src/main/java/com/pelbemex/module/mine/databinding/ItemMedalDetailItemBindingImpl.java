/*
 * Concrete binding that keeps the medal item's image size and bottom padding in step with the view
 * model's show-type flow. setViewModel stores the model, sets dirty bit 0x2 and schedules a
 * rebind. onFieldChange sets bit 0x1 when the registered flow emits, and invalidateAll sets 0x8.
 * executeBindings takes and clears these bits under the lock. It then picks a larger size and
 * padding when the current state reports full and smaller ones otherwise. It also registers the
 * current flow as local field 0, so later emissions come back through onFieldChange.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapters.ViewUtilsKt;

import com.pelbemex.module.mine.DimenRes2;
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailState;
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel;
import com.pelbemex.service.entity.MedalDetailV2Response;

import kotlinx.coroutines.flow.StateFlow;
import com.blankj.utilcode.util.ScreenUtils;

public class ItemMedalDetailItemBindingImpl extends ItemMedalDetailItemBinding  {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Two slots, the root at 0 and the image at 1; no id map is passed because both views are
     * reached through their binding tags.
     */
    public ItemMedalDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemMedalDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the show-type flow, registered later in executeBindings.
        super(bindingComponent, root, 1
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medalSvga.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first binding pass applies size and padding even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xb mask, so a full invalidation recomputes both size and
                // padding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 18 is the view model, 4 the detail response
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setDetailResponse((com.pelbemex.service.entity.MedalDetailV2Response) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailResponse(@Nullable MedalDetailV2Response DetailResponse) {
        this.mDetailResponse = DetailResponse;
    }

    @Override
    public void setViewModel(@Nullable com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; notifyPropertyChanged(18) then informs
            // observers of variable 18.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so other field ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // local field 0 is the view model's show type flow
        StateFlow showTypeFlow = (StateFlow) object;
        // Setting bit 0x1 makes the next pass rerun the size and padding logic against the flow's
        // new value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock means changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedalDetailViewModel viewModel = mViewModel;
        // 0xb is 0x1 | 0x2 | 0x8, so the size follows the flow and the view model. Padding uses
        // 0xb too, so a flow emission updates it as well.
        long viewModelOrFlowDirty = dirtyFlags & 0xbL;
        int paddingBottom = 0;
        float svgaSize;
        if (viewModelOrFlowDirty != 0L) {
            int bottomPadding;
            // On a screen 2000 px tall, bottomPadding is (int)(2000 * 0.133) = 266 px when full
            // and (int)(2000 * 0.093) = 186 px otherwise. With no view model it is 0.
            if ((dirtyFlags & 0xbL) != 0L && viewModel != null) {
                float screenHeight;
                float ratio;
                if (((MedalDetailState) viewModel.getShowTypeFlow().getValue()).isFull()) {
                    screenHeight = ScreenUtils.getScreenHeight();
                    ratio = 0.133F;
                } else {
                    screenHeight = ScreenUtils.getScreenHeight();
                    ratio = 0.093F;
                }
                bottomPadding = (int) (screenHeight * ratio);
            } else {
                bottomPadding = 0;
            }
            MedalDetailState showType = null;
            StateFlow showTypeFlow;
            if (viewModel != null) {
                showTypeFlow = viewModel.getShowTypeFlow();
            } else {
                showTypeFlow = null;
            }
            // Re-registering on each pass means a replaced view model's flow is observed in place
            // of the old one, and a null flow removes the registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, showTypeFlow);
            if (showTypeFlow != null) {
                showType = (MedalDetailState) showTypeFlow.getValue();
            }
            boolean isFull = false;
            // With no view model or no state, isFull stays false and the smaller size is used.
            if (showType != null) {
                isFull = showType.isFull();
            }
            if (viewModelOrFlowDirty != 0L) {
                dirtyFlags |= isFull ? 0x20L : 0x10L;
            }
            // Picks DimenRes2.dp192 when full and DimenRes2.dp168 otherwise; getDimension returns
            // the value in pixels for the current display.
            svgaSize = medalSvga.getResources().getDimension(isFull ? DimenRes2.dp192 : DimenRes2.dp168);
            paddingBottom = bottomPadding;
        } else {
            // When no relevant bit is set, both setters below are skipped, so the view keeps the
            // size and padding it already has.
            svgaSize = 0.0F;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            ViewBindingAdapter.setPaddingBottom(mboundView0, paddingBottom);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // svgaSize is passed for both arguments.
            ViewUtilsKt.setSizeFloat(medalSvga, svgaSize, svgaSize);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
