/*
 * Applies the three bound variables to the reward item's views: flipped rotates the badge,
 * seedBean supplies the avatar URL and nickname, and scale multiplies each size and padding taken
 * from dimension resources. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears the flags under the object lock and runs only
 * the blocks whose masks meet the taken bits. The constructor maps the views and then calls
 * invalidateAll. Its single bit is in every mask, so the first pass sets the text, outline radius,
 * sizes, paddings, image and rotation together.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelbemex.base.widget.OutlineView;
import com.pelbemex.module.group.GroupDimens;
import com.pelbemex.module.group.GroupStrings;
import com.pelbemex.module.group.widget.StrokeGradientTextView;
import com.pelbemex.service.entity.app.SeedBeanBroadcastResponse;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class GroupChatItemSeedBeanGameRewardBindingImpl extends GroupChatItemSeedBeanGameRewardBinding {

    /**
     * The eighth mapped view is held only here because the base class has no field for it; its
     * size follows scale.
     */
    @NonNull
    public final OutlineView outlineView;

    public GroupChatItemSeedBeanGameRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array from the layout's tagged views, with slot 0
        // holding the ConstraintLayout root; the indices below pick each field's view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private GroupChatItemSeedBeanGameRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (StrokeGradientTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        // Each view's tag is cleared once mapping is done. setRootTag then links the root back to
        // this binding.
        this.avatarIv.setTag(null);
        this.badgeIv.setTag(null);
        this.titleTv.setTag(null);
        this.amountTv.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.outlineView = (OutlineView) bindings[4];
        this.outlineView.setTag(null);
        this.nicknameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending variable bits are replaced. Bit 3 alone
                // still makes every block run, because each mask includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll counts as pending; only executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These variable ids match the ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of another type fails at the
        // cast.
        if (11 == variableId) {
            setFlipped((Boolean) variable);
        }
        else if (4 == variableId) {
            setSeedBean((SeedBeanBroadcastResponse) variable);
        }
        else if (12 == variableId) {
            setScale((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFlipped(@Nullable Boolean Flipped) {
        this.mFlipped = Flipped;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first. requestRebind then schedules the view update for later
        // instead of running it inside this call.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setSeedBean(@Nullable SeedBeanBroadcastResponse SeedBean) {
        this.mSeedBean = SeedBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setScale(@Nullable Float Scale) {
        this.mScale = Scale;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero observable local fields, so no
        // field change can mark it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flipped = mFlipped;
        SeedBeanBroadcastResponse seedBean = mSeedBean;
        Float scale = mScale;
        String seedBeanAvatarurl = null;
        float dividerLayoutHeight = 0f;
        float dividerLayoutWidth = 0f;
        float outlineViewSize = 0f;
        float titleTvAndroidPaddingStart = 0f;
        float badgeIvPadding = 0f;
        String seedBeanNickname = null;
        float nicknameTvAndroidPaddingStart = 0f;
        boolean flippedBoolean = false;
        float nicknameTvPaddingEnd = 0f;
        float amountTvPaddingStartNumber = 0f;
        float amountTvPaddingStartNumberF = 0f;
        float amountTvPaddingEndNumber = 0f;
        float scaleFloat = 0f;
        float flippedNumber180F0 = 0f;
        float avatarIvSize = 0f;
        float amountTvPaddingBottom = 0f;

        // Mask 0xd covers flipped, scale and the full-rebind bit, so setScale alone (0x4)
        // recomputes the amountTv paddings. safeUnbox turns null into false and 0f, so a missing
        // scale brings these paddings to 0.
        if ((dirtyFlags & 0xdL) != 0) {
                flippedBoolean = ViewDataBinding.safeUnbox(flipped);
                scaleFloat = ViewDataBinding.safeUnbox(scale);
            if((dirtyFlags & 0xdL) != 0) {
                if(flippedBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
                // Both branches read the same dimension, so flipped leaves these three values
                // unchanged; only the badge rotation depends on it.
                amountTvPaddingStartNumberF = flippedBoolean ? amountTv.getResources().getDimension(GroupDimens.dp52) : amountTv.getResources().getDimension(GroupDimens.dp52);
                amountTvPaddingStartNumber = flippedBoolean ? amountTv.getResources().getDimension(GroupDimens.dp4) : amountTv.getResources().getDimension(GroupDimens.dp4);
                amountTvPaddingEndNumber = flippedBoolean ? amountTv.getResources().getDimension(GroupDimens.dp12) : amountTv.getResources().getDimension(GroupDimens.dp12);
            if((dirtyFlags & 0x9L) != 0) {
                if(flippedBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // flipped mirrors the badge horizontally
                flippedNumber180F0 = flippedBoolean ? 180f : 0f;

                // Worked example: if the start dimension resolves to 104 px and scale is 0.5,
                // paddingStart becomes 52 px. The end padding follows the same rule, applied to
                // the sum of the other two dimensions.
                amountTvPaddingStartNumberF = amountTvPaddingStartNumberF * (scaleFloat);
                // end padding is dp12 + dp4, scaled
                amountTvPaddingEndNumber = (amountTvPaddingEndNumber + amountTvPaddingStartNumber) * (scaleFloat);
        }
        // Mask 0xa runs after setSeedBean or a full rebind. With a null seedBean both strings stay
        // null, and those nulls go to the avatar load and the nickname text.
        if ((dirtyFlags & 0xaL) != 0) {

                if (seedBean != null) {
                    seedBeanAvatarurl = seedBean.getAvatarurl();
                    seedBeanNickname = seedBean.getNickname();
                }
        }
        // Mask 0xc runs after setScale or a full rebind. Each size is a dimension in pixels times
        // scale: a 48 px avatar dimension at scale 1.5 gives a 72 px square avatar. For sums such
        // as the divider's two dimensions, the values are added before scaling.
        if ((dirtyFlags & 0xcL) != 0) {
                nicknameTvPaddingEnd = (nicknameTv.getResources().getDimension(GroupDimens.dp4) + (nicknameTv.getResources().getDimension(GroupDimens.dp12))) * (scaleFloat);
                avatarIvSize = (avatarIv.getResources().getDimension(GroupDimens.dp24)) * (scaleFloat);
                outlineViewSize = (outlineView.getResources().getDimension(GroupDimens.dp24)) * (scaleFloat);
                titleTvAndroidPaddingStart = (titleTv.getResources().getDimension(GroupDimens.dp20)) * (scaleFloat);
                nicknameTvAndroidPaddingStart = (nicknameTv.getResources().getDimension(GroupDimens.dp4)) * (scaleFloat);
                amountTvPaddingBottom = (amountTv.getResources().getDimension(GroupDimens.dp4)) * (scaleFloat);
                dividerLayoutHeight = (divider.getResources().getDimension(GroupDimens.dp8) + (divider.getResources().getDimension(GroupDimens.dp12))) * (scaleFloat);
                badgeIvPadding = (badgeIv.getResources().getDimension(GroupDimens.dp12)) * (scaleFloat);
                dividerLayoutWidth = (divider.getResources().getDimension(GroupDimens.dp12) + (divider.getResources().getDimension(GroupDimens.dp12))) * (scaleFloat);
        }
        // Only bit 3 meets this mask, so the outline radius and the title text are set on the
        // first pass and after invalidateAll, never on a variable change alone. The title gets one
        // space on each side.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtilsKt.setRoundedOutlineRadius(300, this.avatarIv);

            TextViewBindingAdapter.setText(this.titleTv, " " + titleTv.getResources().getString(GroupStrings.str_app_lucky_msg_title) + " ");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setPaddingStart(this.amountTv, amountTvPaddingStartNumberF);
            ViewBindingAdapter.setPaddingEnd(this.amountTv, amountTvPaddingEndNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtilsKt.setSizeFloat(this.avatarIv, avatarIvSize, avatarIvSize);
            ViewBindingAdapter.setPaddingStart(this.badgeIv, badgeIvPadding);
            ViewBindingAdapter.setPaddingTop(this.badgeIv, badgeIvPadding);
            ViewBindingAdapter.setPaddingEnd(this.badgeIv, badgeIvPadding);

            ViewBindingAdapter.setPaddingStart(this.titleTv, titleTvAndroidPaddingStart);

            ViewBindingAdapter.setPaddingBottom(this.amountTv, amountTvPaddingBottom);
            ViewUtilsKt.setSizeFloat(this.divider, dividerLayoutWidth, dividerLayoutHeight);
            ViewUtilsKt.setSizeFloat(this.outlineView, outlineViewSize, outlineViewSize);

            ViewBindingAdapter.setPaddingStart(this.nicknameTv, nicknameTvAndroidPaddingStart);
            ViewBindingAdapter.setPaddingEnd(this.nicknameTv, nicknameTvPaddingEnd);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageExtensionsKt.loadImage(this.avatarIv, seedBeanAvatarurl, false);
            TextViewBindingAdapter.setText(this.nicknameTv, seedBeanNickname);
        }
        // Mask 0x9 reacts to flipped or a full rebind. The SDK check guards setRotationY, and the
        // angle comes from the flipped ternary computed above.
        if ((dirtyFlags & 0x9L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.badgeIv.setRotationY(flippedNumber180F0);
            }
        }
    }
    // bit 0: flipped, bit 1: seedBean, bit 2: scale, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
