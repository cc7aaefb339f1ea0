/*
 * Binds the preview profile card to a PreviewViewModel. The avatar follows the model's user
 * StateFlow, and the background image follows its animData StateFlow. The model's plain scale
 * value sizes the avatar, badge and frame views and pads the root. Each source sets its own bit in
 * mDirtyFlags and schedules a rebind. executeBindings then runs only the branches whose masks
 * match the set bits, re-registering the two flows in observer slots 0 and 1 as it goes.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelbemex.module.mine.DimenRes2;
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.gift.preview.PreviewViewModel;
import com.pelbemex.service.entity.User;
import com.pelbemex.service.entity.base.BaseSimpleUserInfo;
import com.pelbemex.service.entity.local.PreviewAnimData;
import com.opensource.svgaplayer.SVGAImageView;

import kotlinx.coroutines.flow.StateFlow;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class FragmentPreviewProfileCardBindingImpl extends FragmentPreviewProfileCardBinding {

    /**
     * Only the animation view is resolved by id, at slot 5. The other views carry binding tags,
     * which is why the constructor clears their tags but not the animation view's.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MineViewIds.anim_svga, 5);
    }
    // views
    public final ConstraintLayout mboundView0;

    /**
     * Six slots: root 0, background 1, frame 2, avatar 3, badge 4, animation 5.
     */
    public FragmentPreviewProfileCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentPreviewProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the user flow and slot 1 for the animData flow. The model's
        // scale is not observed.
        super(bindingComponent, root, 2
            , (SVGAImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.badgeView.setTag(null);
        this.frameView.setTag(null);
        // The root is kept as a field because executeBindings reads its resources and sets its
        // padding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backgroundImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
            // 0x8 lies in 0xd, 0xc and 0xe, so it drives every branch as well as the outline step.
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
        this.mPreviewViewModel = PreviewViewModel;
        synchronized(this) {
            // 0x4 also lies in all three masks; only the outline step is left out.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

	/**
     * Marks the user flow dirty when the whole value changed.
     */
    public final boolean markUserDirty(int index){
        // 0x1 lies only in 0xd, so a user emission reloads just the avatar.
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
        // The local field id tells which registered flow emitted; a true return schedules a
        // rebind.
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
        // An animData emission sets 0x2, which lies only in 0xe, so only the background image is
        // reloaded.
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
        // Flags are copied and cleared under the lock, so changes arriving mid-pass set fresh bits
        // for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String previewViewModelAnimDataPreviewBg = null;
        float previewViewModelScaleFloatFrameViewGetResourcesGetDimensionDimenResLdp64java_lang_Float_0f = 0f;
        float previewViewModelScale = 0f;
        PreviewAnimData previewViewModelAnimData = null;
        float previewViewModelScaleFloatMboundView0GetResourcesGetDimensionDimenResLdp16java_lang_Float_0f = 0f;
        String userAvatarurl = null;
        float previewViewModelScaleFloatAvatarImageGetResourcesGetDimensionDimenResLdp88java_lang_Float_0f = 0f;
        PreviewViewModel previewViewModel = mPreviewViewModel;
        BaseSimpleUserInfo user = null;
        float previewViewModelScaleFloatBadgeViewGetResourcesGetDimensionDimenResLdp22java_lang_Float_0f = 0f;
        StateFlow previewViewModelAnimData1 = null;
        StateFlow previewViewModelUser = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (previewViewModel != null) {
                    // read previewViewModel.user
                    previewViewModelUser = previewViewModel.getUserChanged();
                }
                // Re-registering on every pass follows whatever flow the current model returns;
                // with no model it passes null for slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, previewViewModelUser);
                if (previewViewModelUser != null) {
                    // The flow value must be a User or null; any other type throws
                    // ClassCastException.
                    user = (User) previewViewModelUser.getValue();
                }
                if (user != null) {
                    userAvatarurl = user.getAvatarurl();
                }
            }
            // 0xc combines the model 0x4 and invalidate 0x8. Scale is read straight from the
            // model, not from a flow, so a later change to it appears only after
            // setPreviewViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (previewViewModel != null) {
                    // read previewViewModel.scale
                    previewViewModelScale = previewViewModel.getScale();
                }

                // Each size is the scale times a fixed dimension in pixels. For example, a scale
                // of 0.5 and a DimenRes2.dp64 dimension of 192 px give 96 px. With no model the
                // scale stays 0f, so every size and padding becomes 0.
                previewViewModelScaleFloatFrameViewGetResourcesGetDimensionDimenResLdp64java_lang_Float_0f = (previewViewModelScale * ((float) frameView.getResources().getDimension(DimenRes2.dp64)));


                previewViewModelScaleFloatMboundView0GetResourcesGetDimensionDimenResLdp16java_lang_Float_0f = (previewViewModelScale * ((float) mboundView0.getResources().getDimension(DimenRes2.dp16)));


                // The same product is later passed for both size values of the avatar.
                previewViewModelScaleFloatAvatarImageGetResourcesGetDimensionDimenResLdp88java_lang_Float_0f = (previewViewModelScale * (((float) avatarImage.getResources().getDimension(DimenRes2.dp88))));

                previewViewModelScaleFloatBadgeViewGetResourcesGetDimensionDimenResLdp22java_lang_Float_0f = (previewViewModelScale * ((float) badgeView.getResources().getDimension(DimenRes2.dp22)));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (previewViewModel != null) {
                    // read previewViewModel.animData
                    previewViewModelAnimData1 = previewViewModel.getAnimData();
                }
                // Slot 1 follows the current model's animData flow, or gets null when there is no
                // model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, previewViewModelAnimData1);
                if (previewViewModelAnimData1 != null) {
                    // The flow value must be a PreviewAnimData or null, or the cast throws.
                    previewViewModelAnimData = (PreviewAnimData) previewViewModelAnimData1.getValue();
                }
                if (previewViewModelAnimData != null) {
                    previewViewModelAnimDataPreviewBg = previewViewModelAnimData.getPreviewBg();
                }
            }
        }
        // Radii 300 for the avatar and 15 for the background are applied only on invalidateAll
        // passes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtilsKt.setRoundedOutlineRadius(300, this.avatarImage);
            ViewUtilsKt.setRoundedOutlineRadius(15, this.backgroundImage);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtilsKt.setSizeFloat(this.avatarImage, previewViewModelScaleFloatAvatarImageGetResourcesGetDimensionDimenResLdp88java_lang_Float_0f, previewViewModelScaleFloatAvatarImageGetResourcesGetDimensionDimenResLdp88java_lang_Float_0f);
            // For the badge and the frame, the first value is null and only the second is set.
            ViewUtilsKt.setSizeFloat(this.badgeView, null, previewViewModelScaleFloatBadgeViewGetResourcesGetDimensionDimenResLdp22java_lang_Float_0f);
            ViewUtilsKt.setSizeFloat(this.frameView, null, previewViewModelScaleFloatFrameViewGetResourcesGetDimensionDimenResLdp64java_lang_Float_0f);
            // Start and end padding share the single value derived from DimenRes2.dp16.
            ViewBindingAdapter.setPaddingStart(this.mboundView0, previewViewModelScaleFloatMboundView0GetResourcesGetDimensionDimenResLdp16java_lang_Float_0f);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, previewViewModelScaleFloatMboundView0GetResourcesGetDimensionDimenResLdp16java_lang_Float_0f);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageExtensionsKt.loadImage(this.avatarImage, userAvatarurl, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or null animData passes a null url.
            ImageExtensionsKt.loadImage(this.backgroundImage, previewViewModelAnimDataPreviewBg, false);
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
