/*
 * Copies a GameNoticeMessage's title, content, icon and link onto the game notice views. Setters
 * and invalidateAll record what changed in mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings later takes and clears those flags, reads the notice once, and pushes
 * the values to the views. Bit 0x1 marks a new notice and bit 0x2 marks a full refresh, which also
 * applies the rounded outline to the background.
 */
package com.pelbemex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.service.entity.app.GameNoticeMessage;

import io.rong.imkit.widget.RCMessageFrameLayout;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class ImSystemGameMessageLayoutBindingImpl extends ImSystemGameMessageLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container has no binding expressions, so it is found by its ID and placed in slot 8
        // of the bindings array rather than found through a layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ChatResourceIds.im_system_message_layout_container, 8);
    }
    public final View linkSpacer;
    @NonNull
    public final AppCompatImageView linkIcon;

    public ImSystemGameMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array with the layout's views, and the private constructor
        // then reads slots 0 through 8 by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ImSystemGameMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.background.setTag(null);
        this.content.setTag(null);
        this.icon.setTag(null);
        ((RCMessageFrameLayout) bindings[0]).setTag(null);
        this.linkSpacer = (View) bindings[5];
        this.linkSpacer.setTag(null);
        this.linkIcon = (AppCompatImageView) bindings[7];
        this.linkIcon.setTag(null);
        this.link.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass applies the outline and binds whatever notice is
        // present, even a null one.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with the full-refresh bit.
                // Because 0x2 falls under the 0x3 mask, the notice-driven views are rebound too.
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
        // Variable ID 4 is the game notice, matching the ID passed to notifyPropertyChanged in
        // setGameNotice. Any other ID changes nothing and returns false.
        if (4 == variableId) {
            setGameNotice((GameNoticeMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGameNotice(@Nullable GameNoticeMessage GameNotice) {
        this.mGameNotice = GameNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the superclass, so there are no observed fields
        // and no field change ever causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running after this point sets a fresh
        // bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameNoticeTitle = null;
        java.lang.String gameNoticeIcon = null;
        java.lang.String gameNoticeContent = null;
        boolean hasLink = false;
        // The notice is read once into a local so every value below comes from the same object,
        // even if setGameNotice runs meanwhile.
        com.pelbemex.service.entity.app.GameNoticeMessage gameNotice = mGameNotice;
        java.lang.String gameNoticeLink = null;
        int linkLength = 0;

        // Either bit means the notice-driven values must be recomputed, both on a new notice and
        // on a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null notice leaves title, content, link and icon null, so the texts are
                // cleared and the link flag below ends up false.
                if (gameNotice != null) {
                    // read gameNotice.title
                    gameNoticeTitle = gameNotice.getTitle();
                    // read gameNotice.content
                    gameNoticeContent = gameNotice.getContent();
                    // read gameNotice.link
                    gameNoticeLink = gameNotice.getLink();
                    // read gameNotice.icon
                    gameNoticeIcon = gameNotice.getIcon();
                }


                // read gameNotice.link.length()
                linkLength = (gameNoticeLink != null ? gameNoticeLink.length() : 0);


                // read ((gameNotice.link) != (null)) ? (gameNotice.link.length() > 0) : false
                hasLink = ((gameNoticeLink) != (null)) ? ((linkLength) > (0)) : false;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh, so a new notice with bit 0x1 alone does not reapply the
            // radius of 8.
            ViewUtilsKt.setRoundedOutlineRadius(8, this.background);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, gameNoticeContent);
            ImageExtensionsKt.loadImage(this.icon, gameNoticeIcon, false);
            // hasLink is true only for a non-null, non-empty link. A link of "" gives length 0 and
            // false, while "abc" gives 3 and true. The one flag drives the spacer, link icon and
            // link text together.
            ViewUtilsKt.setInvisible(this.linkSpacer, hasLink);
            ViewUtilsKt.setVisible(this.linkIcon, hasLink);
            ViewUtilsKt.setVisible(this.link, hasLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, gameNoticeTitle);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
