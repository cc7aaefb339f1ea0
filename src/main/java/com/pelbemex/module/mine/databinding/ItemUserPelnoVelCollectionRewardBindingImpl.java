/*
 * Binds a reward cell from its gift bag and its scale info. Each setter stores its value, sets its
 * own dirty bit and schedules a rebind. executeBindings then takes and clears the bits under the
 * lock and runs only the blocks those bits touch. Bit 0x1 is the gift bag, 0x2 is the scale info,
 * and 0x4 is a full refresh set by invalidateAll. That is why the first pass after construction
 * fills the image, name, all sizes and the selected state together.
 */
package com.pelbemex.module.mine.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;
import com.pelbemex.base.utils.GlmSize;
import com.pelbemex.module.mine.DimenRes2;
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag;

public class ItemUserPelnoVelCollectionRewardBindingImpl extends ItemUserPelnoVelCollectionRewardBinding  {

    /**
     * Root layout from slot 0, kept in its own field so executeBindings can set its padding and
     * size.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image from slot 2 that shows the gift bag picture. The parent holds no field for it, so this
     * class keeps one.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemUserPelnoVelCollectionRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so mapBindings locates the five views through their binding tags
        // instead of ids. Slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemUserPelnoVelCollectionRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags once the views are held in fields, so the tags do not stay on
        // the views.
        this.rewardBgIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rewardNameTv.setTag(null);
        this.rewardTagTv.setTag(null);
        setRootTag(root);
        // Leaves only the refresh bit, 0x4, which is still enough to run every block in
        // executeBindings.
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

    /**
     * Dispatches by binding variable id: 4 sets the gift bag and 7 sets the scale info. Any other
     * id returns false, so the caller knows the value was not taken.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setGiftBag((UserPelnoVelGiftBag) variable);
        }
        else if (7 == variableId) {
            setScaleInfo((GlmSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bag before setting bit 0x1, so the rebind it triggers reads the new value.
     * notifyPropertyChanged(4) informs listeners of that variable id.
     */
    @Override
    public final void setGiftBag(@Nullable UserPelnoVelGiftBag GiftBag) {
        this.mGiftBag = GiftBag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Same pattern as setGiftBag, but with bit 0x2 and variable id 7. A new scale affects only the
     * size block.
     */
    @Override
    public final void setScaleInfo(@Nullable GlmSize ScaleInfo) {
        this.mScaleInfo = ScaleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and resets them in one locked step. A setter called while this pass
        // runs therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works with the same values even
        // if a setter runs meanwhile.
        com.pelbemex.service.entity.app.UserPelnoVelGiftBag myGiftBag = mGiftBag;
        com.pelbemex.base.utils.GlmSize myScaleInfo = mScaleInfo;
        java.lang.String myGiftBagImage = null;
        java.lang.String myGiftBagName = null;
        // 0x5 combines the gift bag bit with the refresh bit. With a null bag, the image and name
        // stay null and are bound as null.
        if ((dirtyFlags & 0x5L) != 0 && myGiftBag != null) {
            // read myGiftBag.image
            myGiftBagImage = myGiftBag.getImage();
            // read myGiftBag.name
            myGiftBagName = myGiftBag.getName();
        }

        // 0x6 combines the scale bit with the refresh bit, so a new gift bag alone leaves every
        // size untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null scale info leaves the factor at 0, so every size and padding below becomes 0.
            float myScaleInfoScale = 0;
            if (myScaleInfo != null) {
                myScaleInfoScale = myScaleInfo.scale;
            }
            // every dimension below is scaled by myScaleInfo.scale
            Resources nameResources = rewardNameTv.getResources();
            float namePaddingTop = nameResources.getDimension(DimenRes2.dp4) * myScaleInfoScale;
            float rootDp80 = mboundView0.getResources().getDimension(DimenRes2.dp80);
            // Height adds 4 dp and 80 dp before scaling. With a scale of 1.5 it is (4 + 80) × 1.5
            // = 126 dp in pixels, and the width on the next line is 60 × 1.5 = 90 dp.
            float rootHeight = (mboundView0.getResources().getDimension(DimenRes2.dp4) + rootDp80) * myScaleInfoScale;
            float rootWidth = mboundView0.getResources().getDimension(DimenRes2.dp60) * myScaleInfoScale;
            // The background and the picture are square: 48 dp and 36 dp times the factor, each
            // used for both width and height.
            float bgSize = rewardBgIv.getResources().getDimension(DimenRes2.dp48) * myScaleInfoScale;
            float rootPaddingTop = mboundView0.getResources().getDimension(DimenRes2.dp4) * myScaleInfoScale;
            float imageSize = myScaleInfoScale * mboundView2.getResources().getDimension(DimenRes2.dp36);

            // Sizes and paddings are applied only after every value is computed. Each one is in
            // pixels, because getDimension returns pixels before the factor is applied.
            ViewUtilsKt.setSizeFloat(this.rewardBgIv, bgSize, bgSize);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, rootPaddingTop);
            ViewUtilsKt.setSizeFloat(this.mboundView0, rootWidth, rootHeight);
            ViewUtilsKt.setSizeFloat(this.mboundView2, imageSize, imageSize);
            ViewBindingAdapter.setPaddingTop(this.rewardNameTv, namePaddingTop);
        }
        // Image and name are rebound on a gift bag change or a full refresh. Flags of 0x1 alone
        // run this block but skip the size block.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageExtensionsKt.loadImage(this.mboundView2, myGiftBagImage, false);
            TextViewBindingAdapter.setText(this.rewardNameTv, myGiftBagName);
        }
        // Only the refresh bit marks both text views as selected. This runs on the first pass and
        // after invalidateAll, but never on a setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtilsKt.setSelected(this.rewardNameTv, true);
            ViewUtilsKt.setSelected(this.rewardTagTv, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftBag
        flag 1 (0x2L): scaleInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
