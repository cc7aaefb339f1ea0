/*
 * Concrete puzzle item binding with one variable, the item. setItem raises bit 0x1 and requests a
 * rebind, while invalidateAll resets the flags to 0x2. executeBindings reads the avatar URL from
 * the item's user info whenever either bit is set, and applies the round avatar outline and the
 * selected state of title and status only on the invalidate bit.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

import com.pelbemex.module.group.GroupViewIds;

public class ItemPelnoVelPuzzleBindingImpl extends ItemPelnoVelPuzzleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five id-only views fill slots 4 to 8: background, button background, identifier,
        // content and countdown.
        sViewsWithIds.put(GroupViewIds.bg, 4);
        sViewsWithIds.put(GroupViewIds.bg_btn, 5);
        sViewsWithIds.put(GroupViewIds.identifier, 6);
        sViewsWithIds.put(GroupViewIds.content, 7);
        sViewsWithIds.put(GroupViewIds.count_down, 8);
    }

    public ItemPelnoVelPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 are the avatar, status and title views found by
        // binding tag, and 4 to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemPelnoVelPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.pelbemex.module.group.widget.chat.temp.IdentifierLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4 is accepted; any other id returns false, and a value of another type
        // fails at the cast.
        if (4 == variableId) {
            setItem((com.pelbemex.service.entity.app.PelnoVelPuzzleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.pelbemex.service.entity.app.PelnoVelPuzzleItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // Copied and cleared under the lock so bits set by a concurrent setItem survive into the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatarurl = null;
        com.pelbemex.service.entity.base.BaseSimpleUserInfo userInfo = null;
        com.pelbemex.service.entity.app.PelnoVelPuzzleItem item = mItem;

        // A null item or a null userInfo leaves the URL null, and the avatar is still loaded with
        // that null rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.userInfo
                    userInfo = item.getUserInfo();
                }

                if (userInfo != null) {
                    // read userInfo.avatarurl
                    userInfoAvatarurl = userInfo.getAvatarurl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the invalidate bit, so radius 300 and both selected states are set on
            // the first pass and after invalidateAll, not on each item change.
            ViewUtilsKt.setRoundedOutlineRadius(300, this.avatarImage);
            ViewUtilsKt.setSelected(this.titleText, true);
            ViewUtilsKt.setSelected(this.statusText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageExtensionsKt.loadImage(this.avatarImage, userInfoAvatarurl, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
