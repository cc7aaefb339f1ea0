/*
 * Implements the item_blind_box_detail binding. The constructor maps the layout's tagged views
 * into the base-class fields, and executeBindings copies values from mDetail into those views. A
 * long of dirty bits records pending work. setDetail and invalidateAll set bits and request a
 * rebind. executeBindings copies and clears the bits under the object lock, then applies only the
 * blocks those bits select. For example, a setDetail after the first bind leaves only 0x1 set, so
 * the one-time view setup is skipped.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.group.GroupStrings;
import com.pelbemex.service.entity.app.SimpleGiftInfo;
import com.pelbemex.service.entity.app.SimpleUserInfo;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class ItemPelnoVelDetailBindingImpl extends ItemPelnoVelDetailBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // detail_container is the only view mapped by plain id rather than by binding tag, and it
        // goes into slot 5 of the bindings array.
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.detail_container, 5);
    }

    public ItemPelnoVelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: slot 0 is the root, slots 1 to 4 are the tagged
        // views, and slot 5 is detail_container from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemPelnoVelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange returns
        // false. Slots must line up with the base constructor's parameters: avatar 1, message 2,
        // container 5, title 4, giftImage 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the binding tags on the mapped views once mapBindings has read them.
        this.avatar.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        this.giftImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are set up even if setDetail is never
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits. Because executeBindings tests the detail block
                // with mask 0x3, setting 0x2 alone also refreshes everything derived from mDetail.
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
        // Only variable id 4 is recognised; any other id returns false and changes nothing.
        if (4 == variableId) {
            setDetail((com.pelbemex.service.entity.app.PelnoVelDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDetail(@Nullable com.pelbemex.service.entity.app.PelnoVelDetailResponse Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setDetail that runs during this bind sets its bit
            // again and requests another rebind, so that change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String detailUserInfoNickname = null;
        java.lang.String detailGiftImageImage = null;
        java.lang.String messageResourcesGetStringStrAppPelnoVelGetGiftFormatDetailUserInfoNickname = null;
        com.pelbemex.service.entity.app.PelnoVelDetailResponse detail = mDetail;
        java.lang.String detailUserInfoAvatarurl = null;
        SimpleUserInfo detailUserInfo = null;
        SimpleGiftInfo detailGiftImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each read is guarded, so a null detail, userInfo or simpleGiftInfo leaves the
                // matching strings null instead of throwing.
                if (detail != null) {
                    // read detail.userInfo
                    detailUserInfo = detail.getUserInfo();
                    // read detail.simpleGiftInfo
                    detailGiftImage = detail.getSimpleGiftInfo();
                }


                if (detailUserInfo != null) {
                    // read detail.userInfo.nickname
                    detailUserInfoNickname = detailUserInfo.getNickname();
                    // read detail.userInfo.avatarurl
                    detailUserInfoAvatarurl = detailUserInfo.getAvatarurl();
                }
                if (detailGiftImage != null) {
                    // read detail.simpleGiftInfo.image
                    detailGiftImageImage = detailGiftImage.getImage();
                }


                // read message.getResources().getString(str_app_blind_box_get_gift_format, detail.userInfo.nickname)
                messageResourcesGetStringStrAppPelnoVelGetGiftFormatDetailUserInfoNickname = message.getResources().getString(GroupStrings.str_app_blind_box_get_gift_format, detailUserInfoNickname);
        }
        // Runs only after construction or invalidateAll. A setDetail alone gives flags 0x1, and
        // 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtilsKt.setRoundedOutlineRadius(300, this.avatar);
            ViewUtilsKt.setSelected(this.message, true);
            ViewUtilsKt.setSelected(this.title, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URLs are null whenever detail, userInfo or simpleGiftInfo is null, and they are
            // passed to loadImage unchanged.
            ImageExtensionsKt.loadImage(this.avatar, detailUserInfoAvatarurl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageResourcesGetStringStrAppPelnoVelGetGiftFormatDetailUserInfoNickname);
            ImageExtensionsKt.loadImage(this.giftImage, detailGiftImageImage, false);
        }
    }
    /**
     * The all-ones initializer runs before the constructor body, and invalidateAll then replaces
     * it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
