package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.service.entity.FreeGift;

import app.adapters.ImageExtensionsKt;

/**
 * Implements the free-gift item binding by keeping a bit mask of the variables that changed, so
 * that only the affected view values are recomputed when executeBindings runs. Each setter stores
 * its value, sets its dirty bit under the object's lock, notifies property observers and requests
 * a rebind. executeBindings then snapshots and clears the mask, derives branch bits from freeFlag,
 * and writes the gift image, gold text and count text. The mask is shared between the setters and
 * the binding pass, so every read and write of it is synchronized on this.
 */
public class ItemFirstRechargeFreeGiftBindingImpl extends ItemFirstRechargeFreeGiftBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only bg is located by its view id, into slot 4 of the five-slot bindings array.
        // mapBindings fills slots 0 to 3 from the layout's binding tags, which the constructor
        // then clears with setTag(null).
        sViewsWithIds.put(MineViewIds.bg, 4);
    }
    // dirty flags: 0x1 freeFlag, 0x2 gift, 0x4 all, 0x8 / 0x10 freeFlag unboxed false / true
    public long mDirtyFlags = -1L;

    public ItemFirstRechargeFreeGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemFirstRechargeFreeGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.numberText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.goldText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x6 checks, and the 0x7 branch then adds 0x8 or
                // 0x10, so the 0x18 check passes as well and every view is rewritten.
                mDirtyFlags = 4L;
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
        // 11 and 4 are the property ids the setters notify for freeFlag and gift. Any other id
        // leaves the state unchanged and returns false.
        if (11 == variableId) {
            setFreeFlag((Boolean) variable);
        }
        else if (4 == variableId) {
            setGift((FreeGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFreeFlag(@Nullable Boolean FreeFlag) {
        this.mFreeFlag = FreeFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setGift(@Nullable FreeGift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so there is never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean freeFlag = mFreeFlag;
        com.pelbemex.service.entity.FreeGift gift = mGift;
        long giftGold = 0L;
        int giftNumber = 0;
        boolean freeFlag_1 = false;
        java.lang.String stringValueOfGiftGold = null;
        java.lang.String giftNumberText = null;
        java.lang.String giftNumberTextDefault = null;
        java.lang.String giftNumberTextFree = null;
        java.lang.String giftImage = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(freeFlag)
            freeFlag_1 = ViewDataBinding.safeUnbox(freeFlag);

            if((dirtyFlags & 0x7L) != 0) {
                if(freeFlag_1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (gift != null) {
                    // read gift.image
                    giftImage = gift.getImage();
                    // read gift.gold
                    giftGold = gift.getGold();
                }
                // Concatenation renders the long in decimal, so gold 120 becomes "120". With a
                // null gift, gold stays 0 and the text is "0".
                stringValueOfGiftGold = "" + giftGold;
        }
        // A call to setGift alone gives a mask of 0x2, which still passes the 0x7 check above and
        // gains 0x8 or 0x10. The count text is therefore rebuilt for the new gift too, and a
        // number of 3 yields "x3".
        if ((dirtyFlags & 0x18L) != 0) {

                if (gift != null) {
                    // read gift.number
                    giftNumber = gift.getNumber();
                }

                if ((dirtyFlags & 0x8L) != 0) {
                    giftNumberTextDefault = "x" + giftNumber;
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    giftNumberTextFree = "x" + giftNumber;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both branch strings are built the same way, so the flag only chooses which variable
            // is read, not the text shown.
            giftNumberText = freeFlag_1 ? giftNumberTextFree : giftNumberTextDefault;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageExtensionsKt.loadImage(this.imageView, giftImage, false);
            TextViewBindingAdapter.setText(this.goldText, stringValueOfGiftGold);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, giftNumberText);
        }
    }
}
