/*
 * Implements the gift cell's bindings by tracking changes in a bit mask and applying only the
 * affected view updates when executeBindings runs. Bit 0x1 marks the item, 0x2 the scale and 0x4 a
 * full invalidation. setItem, setScale and invalidateAll set bits and request a rebind;
 * executeBindings snapshots and clears the mask under the instance lock. Item changes refresh the
 * cost text and three images, scale changes resize three views, and a full pass also marks the
 * cost text selected.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelbemex.module.group.GroupDimens;
import com.pelbemex.service.entity.BannerItem;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class RvItemBlindingBoxGiftBindingImpl extends RvItemBlindingBoxGiftBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, which
     * matches both the 0x5 and 0x6 tests, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView giftBorder;
    public final AppCompatImageView boxTagImage;
    public final AppCompatImageView giftIcon;

    public RvItemBlindingBoxGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 bound views into an array. The private constructor
        // casts each slot to its view type, with slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private RvItemBlindingBoxGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[5]
            );
        // Tags are cleared after mapBindings has used them to find the views.
        this.contentContainer.setTag(null);
        this.costTv.setTag(null);
        this.giftTag.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.giftBorder = (AppCompatImageView) bindings[2];
        this.giftBorder.setTag(null);
        this.boxTagImage = (AppCompatImageView) bindings[3];
        this.boxTagImage.setTag(null);
        this.giftIcon = (AppCompatImageView) bindings[4];
        this.giftIcon.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags because setters and executeBindings may run on different
        // threads. Assigning 0x4 instead of OR-ing loses nothing, since 0x4 alone triggers every
        // update.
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
        // 4 is the item variable, 12 the scale variable
        if (4 == variableId) {
            setItem((com.pelbemex.service.entity.BannerItem) variable);
        }
        else if (12 == variableId) {
            setScale((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.pelbemex.service.entity.BannerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits from earlier changes not yet applied. Setting the item and then the
            // scale before a pass gives 0x3, so both the item and the scale branches run.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id 4 that setVariable dispatches on, so property listeners and
        // setVariable agree.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setScale(@Nullable java.lang.Float Scale) {
        this.mScale = Scale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count passed to super is 0), so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerItem item = mItem;
        java.lang.Float scale = mScale;
        java.lang.String costValue = null;
        java.lang.String borderUrl = null;
        java.lang.String tagUrl = null;
        java.lang.String iconUrl = null;
        float contentLength = 0f;
        float tagLength = 0f;
        float iconLength = 0f;

        // 0x5 matches an item change or a full invalidation. With a null item the gold stays 0 and
        // the image URLs stay null, so the text becomes "0"; an item with gold 250 gives "250".
        if ((dirtyFlags & 0x5L) != 0) {
            int itemGold = 0;
            if (item != null) {
                tagUrl = item.getBoxTag();
                borderUrl = item.getBoxBorder();
                itemGold = item.getGold();
                iconUrl = item.getImage();
            }
            costValue = "" + itemGold;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null scale into 0f, which sizes all three views to zero. Each size
            // is the resolved dimension in pixels times the scale: a dimension of 96 px with scale
            // 1.5 gives 144 px.
            float scaleValue = ViewDataBinding.safeUnbox(scale);
            tagLength = giftTag.getResources().getDimension(GroupDimens.dp12) * scaleValue;
            contentLength = contentContainer.getResources().getDimension(GroupDimens.dp48) * scaleValue;
            iconLength = giftIcon.getResources().getDimension(GroupDimens.dp32) * scaleValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Width and height get the same length, so each of the three views is square.
            ViewUtilsKt.setSizeFloat(this.contentContainer, contentLength, contentLength);
            ViewUtilsKt.setSizeFloat(this.giftTag, tagLength, tagLength);
            ViewUtilsKt.setSizeFloat(this.giftIcon, iconLength, iconLength);
        }
        // Only a full invalidation marks the cost text selected. It runs on the first pass and
        // after invalidateAll, but not on an item or scale change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtilsKt.setSelected(this.costTv, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text and images change only with the item, so a scale change alone never reloads the
            // images.
            TextViewBindingAdapter.setText(this.costTv, costValue);
            ImageExtensionsKt.loadImage(this.giftBorder, borderUrl, false);
            ImageExtensionsKt.loadImage(this.boxTagImage, tagUrl, false);
            ImageExtensionsKt.loadImage(this.giftIcon, iconUrl, false);
        }
    }
}
