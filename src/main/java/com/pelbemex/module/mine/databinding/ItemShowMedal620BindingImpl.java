/*
 * Binds a medal card item from four inputs: a position, a medal entry, a scale-and-size holder and
 * a card shape. Each setter stores its input, marks its own dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, works out every view
 * value, then updates only the groups whose inputs changed. The position drives the count text,
 * the medal entry drives the name, icon and grayscale, and the holder's scale multiplies every
 * dimension while its size sets the badge size. The shape picks the badge background and the
 * spacer height.
 */
package com.pelbemex.module.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelbemex.base.utils.GlmSize;
import com.pelbemex.module.mine.DimenRes2;
import com.pelbemex.module.mine.DrawableRes2;
import com.pelbemex.module.mine.medal.version620.common.MedalCardType;
import com.pelbemex.service.entity.MedalDetailV2Response;
import com.pelbemex.service.entity.MedalListItemV2Response;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class ItemShowMedal620BindingImpl extends ItemShowMedal620Binding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView countText;

    /**
     * Six slots are mapped from the inflated tree with no id table, so every slot is found through
     * its binding tag; the casts in the private constructor depend on that slot order.
     */
    public ItemShowMedal620BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemShowMedal620BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[2]
            );
        // The binding tags are only needed to find the views, so they are cleared once mapping is
        // done; setRootTag then marks the root as belonging to this binding.
        this.badgeIcon.setTag(null);
        this.nameText.setTag(null);
        this.medalIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (AppCompatTextView) bindings[5];
        this.countText.setTag(null);
        this.spacerView.setTag(null);
        setRootTag(root);
        // The field initializer runs before this body, so invalidateAll replaces the all-ones
        // start value with only the full-rebind bit, and the first executeBindings refreshes every
        // group.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 0x10 alone already falls inside every group mask that
     * executeBindings tests.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or invalidateAll until the next executeBindings clears the bits.
     */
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
     * Sends a generated variable id to its typed setter; ids 10, 4, 7 and 17 match the ids each
     * setter passes to notifyPropertyChanged. An unknown id stores nothing and returns false, and
     * a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPosition((Integer) variable);
        }
        else if (4 == variableId) {
            setMedalItem((MedalListItemV2Response) variable);
        }
        else if (7 == variableId) {
            setUserInfo((GlmSize) variable);
        }
        else if (17 == variableId) {
            setMedalState((MedalCardType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * listeners for its id, then request a rebind. The views change later in executeBindings, not
     * here.
     */
    @Override
    public final void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setMedalItem(@Nullable MedalListItemV2Response MedalItem) {
        this.mMedalItem = MedalItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setUserInfo(@Nullable GlmSize UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setMedalState(@Nullable MedalCardType MedalState) {
        this.mMedalState = MedalState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The super constructor got a local field count of 0, so no observable fields are watched and
     * a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are read and zeroed together under the lock, a setter that runs after
        // this point sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals once, so every value in this pass is worked out from the
        // same inputs.
        final Integer Position = this.mPosition;
        final MedalListItemV2Response MedalItem = this.mMedalItem;
        final GlmSize UserInfo = this.mUserInfo;
        final MedalCardType MedalState = this.mMedalState;

        String countTextValue = null;
        boolean countVisible = false;
        // Mask 0x11 means position or full rebind. A null position gives the text "null", but
        // safeUnbox turns null into 0, so the count is hidden. Position 3 gives "3" and a visible
        // count, while 0 or a negative value hides it.
        if ((dirtyFlags & 0x11L) != 0) {
            countTextValue = "" + Position;
            countVisible = ViewDataBinding.safeUnbox(Position) > 0;
        }

        String medalName = null;
        String medalIconUrl = null;
        boolean medalActivated = false;
        boolean medalGrayscale = false;
        // Mask 0x12 means medal entry or full rebind. If the entry or its show data is null, the
        // name and icon URL stay null and activated stays false, so the icon is drawn in
        // grayscale.
        if ((dirtyFlags & 0x12L) != 0) {
            MedalDetailV2Response showMedalData = MedalItem != null ? MedalItem.showMedalData() : null;
            if (showMedalData != null) {
                medalIconUrl = showMedalData.getIcon();
                medalActivated = showMedalData.activated();
                medalName = showMedalData.getName();
            }
            medalGrayscale = !medalActivated;
        }

        float rootBottomPadding = 0f;
        float nameBottomPadding = 0f;
        float medalIconSize = 0f;
        float spacerHeight = 0f;
        int actualWidth = 0;
        int actualHeight = 0;
        Drawable badgeBackground = null;
        // Mask 0x1c covers holder, shape or full rebind. Inside it, 0x14 (holder or full) gates
        // the scaled paddings, icon size and badge size, and 0x18 (shape or full) gates the
        // background.
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null holder gives scale 0, which makes every scaled dimension 0. For example, a
            // dimension that resolves to 252 px with scale 0.5 gives 126 px.
            float scale = UserInfo != null ? UserInfo.scale : 0f;
            // A null shape counts as not square, so it gets the title-card background and the dp28
            // spacer.
            boolean isSquare = MedalState == MedalCardType.SQUARE;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= isSquare ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= isSquare ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                rootBottomPadding = rootLayout.getResources().getDimension(DimenRes2.dp5) * scale;
                nameBottomPadding = nameText.getResources().getDimension(DimenRes2.dp8) * scale;
                medalIconSize = medalIcon.getResources().getDimension(DimenRes2.dp84) * scale;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (isSquare) {
                        badgeBackground = AppCompatResources.getDrawable(badgeIcon.getContext(), DrawableRes2.img_honor_wall_medal_card_bg_n);
                }
                else {
                        badgeBackground = AppCompatResources.getDrawable(badgeIcon.getContext(), DrawableRes2.img_honor_wall_title_card_bg_n);
                }
            }
            // This is worked out on every pass through the block, since the height depends on both
            // the shape and the scale.
            spacerHeight = spacerView.getResources().getDimension(isSquare ? DimenRes2.dp12 : DimenRes2.dp28) * scale;
            if ((dirtyFlags & 0x14L) != 0) {
                // Width and height stay 0 when the holder or its size is null; this size is used
                // as it is, not multiplied by the scale.
                Size actualSize = UserInfo != null ? UserInfo.size : null;
                if (actualSize != null) {
                    actualWidth = actualSize.getWidth();
                    actualHeight = actualSize.getHeight();
                }
            }
        }
        // Values are applied only after all of them are worked out, and each group is updated
        // under the same mask that produced it, so groups with unchanged inputs are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, badgeBackground);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewUtilsKt.setSize(this.badgeIcon, actualWidth, actualHeight);
            ViewBindingAdapter.setPaddingBottom(this.nameText, nameBottomPadding);
            ViewUtilsKt.setSizeFloat(this.medalIcon, medalIconSize, null);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, rootBottomPadding);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.nameText.setText(medalName);
            // Grayscale is set before the image load starts, and loadImage also receives the
            // activated flag.
            ImageExtensionsKt.setGrayscale(this.medalIcon, medalGrayscale);
            ImageExtensionsKt.loadImage(this.medalIcon, medalIconUrl, medalActivated);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewUtilsKt.setVisible(this.countText, countVisible);
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        // This needs the wider 0x1c mask because the spacer height reads both the scale and the
        // shape.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewUtilsKt.setSizeFloat(this.spacerView, null, spacerHeight);
        }
    }
    // Dirty bits: 0x1 position, 0x2 medalItem, 0x4 userInfo, 0x8 medalState, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
