/*
 * Keeps the preview header views in step with a PreviewViewModel. The avatar image and nickname
 * text follow the model's user StateFlow, and the animation view's width follows the svga scale in
 * its animData StateFlow. Setting the model, an emission from either flow, or invalidateAll each
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then re-registers the flows in
 * observer slots 0 and 1 and updates only the views whose bits are set. Bit 0x8 is set only by
 * invalidateAll; it selects every branch, including the rounded avatar outline.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelbemex.module.mine.DimenRes2;
import com.pelbemex.module.mine.gift.preview.PreviewViewModel;
import com.pelbemex.service.entity.User;
import com.pelbemex.service.entity.base.BaseSimpleUserInfo;
import com.pelbemex.service.entity.local.PreviewAnimData;
import com.opensource.svgaplayer.SVGAImageView;

import kotlinx.coroutines.flow.StateFlow;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class FragmentPreviewHeaderBindingImpl extends FragmentPreviewHeaderBinding {

    /**
     * Four slots hold the root plus the three views. No id map is passed because all three views
     * carry binding tags, which the constructor then clears.
     */
    public FragmentPreviewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentPreviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the user flow and slot 1 the animData flow.
        super(bindingComponent, root, 2
            , (SVGAImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.animView.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // If no model is set before the scheduled pass runs, that pass binds null: no avatar url,
        // null nickname and a zero-width animation view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
            // Assigns instead of ORing. 0x8 alone still selects every branch of executeBindings,
            // because it lies inside both 0xd and 0xe.
            mDirtyFlags = 0x8L;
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
        // The cast throws ClassCastException if an object other than a PreviewViewModel is passed
        // under id 18.
        if (18 == variableId) {
            setPreviewViewModel((PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPreviewViewModel(@Nullable PreviewViewModel PreviewViewModel) {
        // The field is written before the flag and the rebind request, so the next pass reads the
        // new model.
        this.mPreviewViewModel = PreviewViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes the user and animData
            // branches but not the 0x8 outline step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

	/**
     * Marks the user flow dirty when the whole value changed.
     */
    public final boolean markUserDirty(int index){
        if (index == 0)  {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called through the observers registered by updateStateFlowRegistration; the local field
        // id says which flow emitted. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewViewModelUser((StateFlow) object, fieldId);
            case 1 :
                return onChangePreviewViewModelAnimData((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangePreviewViewModelUser(StateFlow previewViewModelUser, int fieldId) {
        return markUserDirty(fieldId);
    }

    private boolean onChangePreviewViewModelAnimData(StateFlow previewViewModelAnimData, int fieldId) {
        // Only fieldId 0 counts as a change of the whole flow value. Any other id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userAvatarurl = null;
        float previewViewModelAnimDataSvgaScale = 0f;
        PreviewAnimData previewViewModelAnimData = null;
        float previewViewModelAnimDataSvgaScaleFloatViewGetResourcesGetDimensionDimenResLdp144JavaLangObjectNull = 0f;
        PreviewViewModel previewViewModel = mPreviewViewModel;
        BaseSimpleUserInfo user = null;
        StateFlow previewViewModelAnimData1 = null;
        StateFlow previewViewModelUser = null;
        String userNickname = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the user flow 0x1, the model 0x4 and invalidate 0x8. An animData
            // emission (0x2) alone skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                if (previewViewModel != null) {
                    // read previewViewModel.user
                    previewViewModelUser = previewViewModel.getUserChanged();
                }
                // Re-registering on every pass moves observation to whatever flow the current
                // model returns; with no model it passes null for slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, previewViewModelUser);
                if (previewViewModelUser != null) {
                    // The flow value must be a User or null; any other type throws
                    // ClassCastException here.
                    user = (User) previewViewModelUser.getValue();
                }
                if (user != null) {
                    userAvatarurl = user.getAvatarurl();
                    userNickname = user.getNickname();
                }
            }
            // 0xe combines the animData flow 0x2, the model 0x4 and invalidate 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                if (previewViewModel != null) {
                    // read previewViewModel.animData
                    previewViewModelAnimData1 = previewViewModel.getAnimData();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, previewViewModelAnimData1);
                if (previewViewModelAnimData1 != null) {
                    previewViewModelAnimData = (PreviewAnimData) previewViewModelAnimData1.getValue();
                }
                if (previewViewModelAnimData != null) {
                    previewViewModelAnimDataSvgaScale = previewViewModelAnimData.getSvgaScale();
                }

                // The width in pixels is the svga scale times the DimenRes2.dp144 dimension. For
                // example, a scale of 1.5 and a dimension of 432 px give 648 px. With no model or
                // no animData, the scale stays 0f and the width is 0 px.
                previewViewModelAnimDataSvgaScaleFloatViewGetResourcesGetDimensionDimenResLdp144JavaLangObjectNull = (previewViewModelAnimDataSvgaScale * (((float) animView.getResources().getDimension(DimenRes2.dp144))));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only the first size value is given; the second is null.
            ViewUtilsKt.setSizeFloat(this.animView, previewViewModelAnimDataSvgaScaleFloatViewGetResourcesGetDimensionDimenResLdp144JavaLangObjectNull, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on an invalidateAll pass, since nothing else sets 0x8.
            ViewUtilsKt.setRoundedOutlineRadius(300, this.avatarImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null user yields null for both the image url and the nickname text.
            ImageExtensionsKt.loadImage(this.avatarImage, userAvatarurl, false);
            TextViewBindingAdapter.setText(this.nicknameText, userNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewViewModel.user
        flag 1 (0x2L): previewViewModel.animData
        flag 2 (0x4L): previewViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
