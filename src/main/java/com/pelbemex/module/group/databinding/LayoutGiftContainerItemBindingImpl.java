/*
 * Binds one gift cell to a GiftInfo. setGiftInfo stores the item and sets dirty bit 1,
 * invalidateAll sets bit 2, and both request a rebind. executeBindings then reads and clears the
 * bits under the object's lock and pushes the state into the views. A first-recharge item shows
 * the first-recharge container in place of the item layout. The count label shows the remaining
 * time only for a free gift with a positive expiry. Bit 2 also applies the label's fixed styling,
 * so that styling runs only on a full refresh.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ViewUtilsKt;

import com.pelbemex.base.utils.TimeFormat;
import com.pelbemex.base.utils.TimeFormatterKt;
import com.pelbemex.module.group.dialog.gift.GiftItemLayout;
import com.pelbemex.service.entity.GiftInfo;

public class LayoutGiftContainerItemBindingImpl extends LayoutGiftContainerItemBinding {

    /**
     * Pending-work bits: 1 means the gift changed and 2 means a full refresh. executeBindings adds
     * 4 or 8 to its local copy to record which expiry branch applied.
     */
    public long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutGiftContainerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: the root at 0 and the item views at 1 to 3. No id table is passed,
        // so mapBindings fills the slots from tagged views only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutGiftContainerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (GiftItemLayout) bindings[1], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // -1 marks everything pending until invalidateAll, two lines down, narrows it to bit 2.
        this.mDirtyFlags = -1L;
        // Clears the tags that identified these views during mapping.
        this.firstRechargeContainer.setTag((Object) null);
        this.itemLayout.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.tvCount.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. Bit 2 alone still passes the & 3 test in
            // executeBindings, so every view is recomputed and the one-time styling runs too.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4, the gift, is accepted. Any other id returns false so the caller
        // knows it was not handled.
        if (4 == variableId) {
            this.setGiftInfo((GiftInfo) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setGiftInfo(@Nullable GiftInfo GiftInfo) {
        this.mGiftInfo = GiftInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock. A setGiftInfo call made during
            // binding then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GiftInfo giftInfo = this.mGiftInfo;
        long childExpiredTime = 0L;
        boolean showItemLayout = false;
        String remainingFormatText = null;
        boolean isFirstRecharge = false;
        // Non-zero when the gift changed (bit 1) or on a full refresh (bit 2).
        long packedRef = dirtyFlags & 3L;
        boolean showExpireTime = false;
        if (packedRef != 0L) {
            // With a null gift the defaults stand: not first-recharge and expiry 0. The item
            // layout is then shown and the count label hidden.
            if (giftInfo != null) {
                isFirstRecharge = giftInfo.isFirstRechargeItem();
                childExpiredTime = giftInfo.getExpiredtime();
                showExpireTime = childExpiredTime > 0L;
            }

            showItemLayout = !isFirstRecharge;
            // Formatted even when the expiry is 0 or the label will be hidden, so the text is
            // refreshed every time the visibility is.
            remainingFormatText = TimeFormatterKt.formatRemaining(childExpiredTime, TimeFormat.HH_MM);
            if (packedRef != 0L) {
                // Example: expiry 5000 sets bit 8, so the free-gift check below runs. Expiry 0
                // sets bit 4, so that check is skipped.
                if (showExpireTime) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        boolean canShowCount = false;
        if ((8L & dirtyFlags) != 0L && giftInfo != null) {
            canShowCount = giftInfo.isFreeGift();
        }

        long flags_2 = 3L & dirtyFlags;
        if (flags_2 != 0L) {
            // The label is visible only if both conditions hold. For example, a positive expiry on
            // a gift that is not free leaves it hidden.
            canShowCount = showExpireTime && canShowCount;
            ViewUtilsKt.setVisible(this.firstRechargeContainer, isFirstRecharge);
            // The container is enabled only when it is visible, so a hidden container is also
            // disabled.
            this.firstRechargeContainer.setEnabled(isFirstRecharge);
            ViewUtilsKt.setVisible(this.itemLayout, showItemLayout);
            ViewUtilsKt.setVisible(this.tvCount, canShowCount);
            TextViewBindingAdapter.setText(this.tvCount, remainingFormatText);
        }

        // Runs after construction or invalidateAll, but not after a plain setGiftInfo. It applies
        // the fixed corner radius of 300 and the selected state to the label.
        if ((dirtyFlags & 2L) != 0L) {
            ViewUtilsKt.setRoundedOutlineRadius(300, this.tvCount);
            ViewUtilsKt.setSelected(this.tvCount, true);
        }

    }
}
