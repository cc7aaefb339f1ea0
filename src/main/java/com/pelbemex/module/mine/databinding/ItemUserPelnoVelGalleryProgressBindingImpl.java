/*
 * Binds one gallery progress item. Two setters take a view model and a gift bag. Each setter sets
 * a bit in mDirtyFlags and asks for a rebind, and executeBindings later reads and clears those
 * bits to choose which views to update. The view model's collection state flow is observed as
 * local field 0, so each new value sets bit 0x1 through onFieldChange and causes another pass. The
 * collection's receive status swaps the Lottie view against an image, the view model's screen
 * scale sizes every view, and the gift bag image is loaded into the fourth view. mDirtyFlags is
 * shared by the setters, the flow callback and the binding pass, and it is only read or written
 * inside synchronized(this).
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.module.mine.DimenRes2;
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel;
import com.pelbemex.service.entity.app.UserPelnoVelCollection;
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;
import kotlinx.coroutines.flow.StateFlow;

public class ItemUserPelnoVelGalleryProgressBindingImpl extends ItemUserPelnoVelGalleryProgressBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before the first pass; bit meanings are in the flag mapping at the end of the class.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatImageView mboundView2;
    public final LottieAnimationView mboundView1;
    public final AppCompatImageView mboundView3;
    public final AppCompatImageView mboundView4;
    public final AppCompatTextView mID;

    public ItemUserPelnoVelGalleryProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 tagged views of the layout into an array whose indexes the
        // private constructor below relies on; there are no included layouts and no id-only views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }
    private ItemUserPelnoVelGalleryProgressBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0, which executeBindings fills with the view
        // model's collection state flow.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        );
        this.mboundView1 = (LottieAnimationView) bindings[1];
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mID = (AppCompatTextView) bindings[5];
        // Tags are cleared once each view has been captured, so the views carry no leftover layout
        // tags.
        this.mboundView1.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mID.setTag(null);
        // Links the root view to this binding so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but every mask tested in executeBindings (0xb, 0xa, 0xc and
                // 0x8) includes 0x8, so a full invalidation reruns every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; executeBindings clears the bits at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 18 and 4 route to the view model and gift bag setters; any other id returns false so
        // the caller knows this layout has no such variable.
        if (18 == variableId) {
            setViewModel((UserPelnoVelGalleryViewModel) variable);
        }
        else if (4 == variableId) {
            setGiftBag((UserPelnoVelGiftBag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable UserPelnoVelGalleryViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the change under the same id that setVariable uses.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setGiftBag(@Nullable UserPelnoVelGiftBag GiftBag) {
        this.mGiftBag = GiftBag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the collection state flow registered in executeBindings, is observed; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectionStateFlow((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollectionStateFlow(StateFlow ViewModelCollectionStateFlow, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is inside the 0xb mask but outside 0xa, so a new flow value
                    // recomputes the received state without resizing any view.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework the change matters, which leads to a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserPelnoVelGalleryViewModel viewModel = mViewModel;
        UserPelnoVelGiftBag giftBag = mGiftBag;
        // 0xb covers flags 0, 1 and 3: a new flow value, a new view model or a full invalidation.
        long viewModelDirtyFlags = dirtyFlags & 0xbL;
        float viewModelScreenScale = 0.0f;
        boolean received = false;
        boolean notReceived = false;
        float mIDPaddingBottom = 0.0f;
        float mboundView0Width = 0.0f;
        float mboundView0Height = 0.0f;
        float mboundView1Size = 0.0f;
        float mboundView3Width = 0.0f;
        float mboundView3Height = 0.0f;
        float mboundView3PaddingBottom = 0.0f;
        float mboundView4Size = 0.0f;

        if (viewModelDirtyFlags != 0L) {
            StateFlow viewModelCollectionStateFlow = viewModel != null ? viewModel.getCollectionStateFlow() : null;
            // Re-registers slot 0 on the current model's flow, so a replaced view model's flow is
            // no longer the one that triggers rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCollectionStateFlow);
            UserPelnoVelCollection viewModelCollectionValue = viewModelCollectionStateFlow != null
                    ? (UserPelnoVelCollection) viewModelCollectionStateFlow.getValue() : null;
            // A missing view model, flow or value gives status 0, which is treated as not
            // received.
            int viewModelCollectionReceiveStatus = viewModelCollectionValue != null ? viewModelCollectionValue.getReceiveStatus() : 0;
            // Only status 1 counts as received; for example status 0 or 2 leaves received false
            // and notReceived true.
            received = viewModelCollectionReceiveStatus == 1;
            notReceived = viewModelCollectionReceiveStatus != 1;
            // Sizes depend only on the view model's scale, so they are skipped when only the flow
            // value changed.
            if ((dirtyFlags & 0xaL) != 0L) {
                if (viewModel != null) {
                    // With no view model the scale stays 0.0, which makes every size below 0.
                    viewModelScreenScale = viewModel.getScreenScale();
                }
                // every size is a dimension resource scaled by the view model's screen scale
                mIDPaddingBottom = mID.getResources().getDimension(DimenRes2.dp7) * viewModelScreenScale;
                mboundView0Width = mboundView0.getResources().getDimension(DimenRes2.dp60) * viewModelScreenScale;
                mboundView1Size = mboundView1.getResources().getDimension(DimenRes2.dp60) * viewModelScreenScale;
                mboundView3Width = mboundView3.getResources().getDimension(DimenRes2.dp48) * viewModelScreenScale;
                float dp16 = mboundView3.getResources().getDimension(DimenRes2.dp16);
                // The height adds dp5 and dp16 before scaling: if they resolve to 10 and 32 px and
                // the scale is 1.5, the height is (10 + 32) * 1.5 = 63 px.
                mboundView3Height = (mboundView3.getResources().getDimension(DimenRes2.dp5) + dp16) * viewModelScreenScale;
                mboundView3PaddingBottom = mboundView3.getResources().getDimension(DimenRes2.dp5) * viewModelScreenScale;
                mboundView4Size = mboundView4.getResources().getDimension(DimenRes2.dp38) * viewModelScreenScale;
                mboundView0Height = viewModelScreenScale * mboundView0.getResources().getDimension(DimenRes2.dp62);
            }
        }
        long giftBagDirtyFlags = dirtyFlags & 0xcL;
        // The image is read only when flag 2 or 3 is dirty; a null gift bag passes a null image to
        // loadImage.
        String giftBagImage = giftBagDirtyFlags != 0L && giftBag != null ? giftBag.getImage() : null;

        if (viewModelDirtyFlags != 0L) {
            // The two views swap: the Lottie view is hidden once the collection is received, and
            // the plain image is shown until then.
            ViewUtilsKt.setInvisible(this.mboundView1, received);
            ViewUtilsKt.setVisible(this.mboundView2, notReceived);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            ViewUtilsKt.setSizeFloat(this.mboundView1, mboundView1Size, mboundView1Size);
            ViewBindingAdapter.setPaddingBottom(this.mboundView3, mboundView3PaddingBottom);
            ViewUtilsKt.setSizeFloat(this.mboundView3, mboundView3Width, mboundView3Height);
            ViewUtilsKt.setSizeFloat(this.mboundView4, mboundView4Size, mboundView4Size);
            ViewUtilsKt.setSizeFloat(this.mboundView0, mboundView0Width, mboundView0Height);
            ViewBindingAdapter.setPaddingBottom(this.mID, mIDPaddingBottom);
        }
        if (giftBagDirtyFlags != 0L) {
            ImageExtensionsKt.loadImage(this.mboundView4, giftBagImage, false);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Selection is set only on a pass that includes flag 3, which only invalidateAll sets.
            ViewUtilsKt.setSelected(this.mID, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.collectionStateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): giftBag
        flag 3 (0x8L): null
    flag mapping end*/
}
