/*
 * Concrete binding for the wear item. Four setters (count, medal, alreadyWear and size) each set
 * one dirty bit and request a rebind, and executeBindings turns a snapshot of the bits into view
 * updates. Count fills two text views and, together with the medal type, decides whether the title
 * count or the medal count is shown. The medal type picks the badge placeholder drawable.
 * alreadyWear loads the worn icon and hides the badge when its medal id is non-zero, and size sets
 * the root's width and height. Bits above 0x10 are never set by a setter; executeBindings adds
 * them during a pass to record which branch of count > 0 and isMedal applies.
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

import com.pelbemex.base.utils.GlmSize;
import com.pelbemex.module.mine.DrawableRes2;
import com.pelbemex.module.mine.medal.version620.main.MedalTabType;
import com.pelbemex.service.entity.AlreadyWearResponse;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class ItemUserWear620BindingImpl extends ItemUserWear620Binding {

    /**
     * Bit meanings are in the flag mapping at the end of the class; the constructor's
     * invalidateAll call replaces the initial -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView titleCountView;
    public final AppCompatTextView medalCountView;
    public ItemUserWear620BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }
    private ItemUserWear620BindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed; bindings[1] becomes the badge
        // view and bindings[4] the wear view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        );
        this.badgeIconView.setTag(null);
        this.wearIconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleCountView = (AppCompatTextView) bindings[2];
        this.titleCountView.setTag(null);
        this.medalCountView = (AppCompatTextView) bindings[3];
        this.medalCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x13, 0x11, 0x12, 0x14 and
                // 0x18), so a full invalidation reruns every update.
                mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 10, 16, 4 and 7 route to count, medal, alreadyWear and size; any other id returns
        // false.
        if (10 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setMedal((MedalTabType) variable);
        }
        else if (4 == variableId) {
            setAlreadyWear((AlreadyWearResponse) variable);
        }
        else if (7 == variableId) {
            setSize((GlmSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setMedal(@Nullable MedalTabType Medal) {
        this.mMedal = Medal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setAlreadyWear(@Nullable AlreadyWearResponse AlreadyWear) {
        this.mAlreadyWear = AlreadyWear;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setSize(@Nullable GlmSize Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Integer count = mCount;
        MedalTabType medal = mMedal;
        AlreadyWearResponse alreadyWear = mAlreadyWear;
        GlmSize size = mSize;
        // 0x13 covers count, medal and full invalidation, because count visibility depends on both
        // the count and the medal type.
        long countDirtyFlags = dirtyFlags & 0x13L;
        boolean noMedalWorn = true;
        Size sizeActualSize = null;
        String countText;
        boolean hasCount;
        if (countDirtyFlags != 0L) {
            if ((dirtyFlags & 0x11L) != 0L) {
                // For example, count 3 gives "3"; the text is built only when count or full
                // invalidation is dirty.
                countText = "" + count;
            } else {
                countText = null;
            }
            // safeUnbox turns null into 0, so a null, zero or negative count gives false.
            hasCount = ViewDataBinding.safeUnbox(count) > 0;
            if (hasCount) {
                // 0x140 sets flags 6 and 8 (the count > 0 branch) and 0xa0 sets flags 5 and 7;
                // only 0x140 is tested later, where it gates title visibility and the isMedal
                // recheck.
                dirtyFlags |= 0x140L;
            } else {
                dirtyFlags |= 0xa0L;
            }
        } else {
            hasCount = false;
            countText = null;
        }
        long medalDirtyFlags = dirtyFlags & 0x12L;
        boolean isMedal;
        Drawable wearPositionDrawable;
        if (medalDirtyFlags != 0L) {
            // A null medal counts as not a medal and selects the title placeholder.
            isMedal = medal != null ? medal.isMedal() : false;
            if (isMedal) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            // The drawable is resolved from the badge view's context, so it follows that view's
            // theme.
            wearPositionDrawable = isMedal
                    ? AppCompatResources.getDrawable(badgeIconView.getContext(), DrawableRes2.img_honor_wall_medal_wear_position_120_n)
                    : AppCompatResources.getDrawable(badgeIconView.getContext(), DrawableRes2.img_honor_wall_title_wear_position_180_n);
        } else {
            isMedal = false;
            wearPositionDrawable = null;
        }
        String alreadyWearIcon;
        // 0x14 covers alreadyWear and full invalidation.
        if ((dirtyFlags & 0x14L) != 0L) {
            long alreadyWearMedalId;
            if (alreadyWear != null) {
                alreadyWearMedalId = alreadyWear.getMedalId();
                alreadyWearIcon = alreadyWear.getIcon();
            } else {
                alreadyWearIcon = null;
                alreadyWearMedalId = 0L;
            }
            // A medal id of 0, which includes the null alreadyWear case, keeps noMedalWorn true so
            // the badge stays visible; any non-zero id hides it.
            if (alreadyWearMedalId != 0L) {
                noMedalWorn = false;
            }
        } else {
            // These values are never applied, because the badge and wear updates below are gated
            // by the same 0x14 test.
            noMedalWorn = false;
            alreadyWearIcon = null;
        }
        int sizeActualSizeWidth;
        int sizeActualSizeHeight;
        // A null GlmSize or a null inner size gives 0 by 0.
        if ((dirtyFlags & 0x18L) != 0L) {
            if (size != null) {
                sizeActualSize = size.size;
            }
            if (sizeActualSize != null) {
                sizeActualSizeWidth = sizeActualSize.getWidth();
                sizeActualSizeHeight = sizeActualSize.getHeight();
            } else {
                sizeActualSizeWidth = 0;
                sizeActualSizeHeight = 0;
            }
        } else {
            sizeActualSizeWidth = 0;
            sizeActualSizeHeight = 0;
        }
        boolean titleCountVisible;
        if ((dirtyFlags & 0x140L) != 0L) {
            // Gives medal.isTitle() only when the count > 0 bit is set and the medal is non-null;
            // otherwise false.
            titleCountVisible = (dirtyFlags & 0x40L) != 0L && medal != null ? medal.isTitle() : false;
            // Rereads isMedal on the count > 0 path, so the medal count uses the current type even
            // when only the count changed and the medal block above was skipped.
            if ((dirtyFlags & 0x100L) != 0L) {
                if (medal != null) {
                    isMedal = medal.isMedal();
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (isMedal) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        } else {
            titleCountVisible = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 0x13L;
        boolean medalCountVisible;
        if (visibilityDirtyFlags != 0L) {
            // A count of 0 or less hides both counts. With count 5 and a medal whose isMedal is
            // true, the medal count shows, and the title count shows only if isTitle is also true.
            if (!hasCount) {
                titleCountVisible = false;
            }
            medalCountVisible = hasCount ? isMedal : false;
        } else {
            medalCountVisible = false;
            titleCountVisible = false;
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            // The badge shows only while no medal id is worn; the wear icon is always loaded, with
            // a null icon when alreadyWear is null.
            ViewUtilsKt.setVisible(this.badgeIconView, noMedalWorn);
            ImageExtensionsKt.loadImage(this.wearIconView, alreadyWearIcon, false);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.badgeIconView, wearPositionDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Both dimensions come from the android Size inside GlmSize, as whole pixels.
            ViewUtilsKt.setSize(this.mboundView0, sizeActualSizeWidth, sizeActualSizeHeight);
        }
        if (visibilityDirtyFlags != 0L) {
            ViewUtilsKt.setVisible(this.titleCountView, titleCountVisible);
            ViewUtilsKt.setVisible(this.medalCountView, medalCountVisible);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // Both text views get the same text; visibility decides which of them appears.
            TextViewBindingAdapter.setText(this.titleCountView, countText);
            TextViewBindingAdapter.setText(this.medalCountView, countText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): medal
        flag 2 (0x4L): alreadyWear
        flag 3 (0x8L): size
        flag 4 (0x10L): null
        flag 5 (0x20L): count > 0 is false
        flag 6 (0x40L): count > 0, title count visibility
        flag 7 (0x80L): count > 0 is false
        flag 8 (0x100L): count > 0, medal count visibility
        flag 9 (0x200L): medal.isMedal is false
        flag 10 (0x400L): medal.isMedal
    flag mapping end*/
}
