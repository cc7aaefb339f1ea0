/*
 * Concrete binding that writes a ProfileMediaItem and a GlmSize into the item's views. Each setter
 * ORs in a dirty bit (0x1 for media, 0x2 for the view model) and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and updates only the views
 * whose inputs changed. Bit 0x4 is the one-time setup pass that invalidateAll schedules, and it is
 * included in every mask, so the first pass writes everything.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

import com.pelbemex.base.exts.AppUtilsKt;
import com.pelbemex.base.utils.GlmSize;
import com.pelbemex.module.mine.DimenRes2;
import com.pelbemex.module.mine.center.fragments.ProfileMediaItem;

public class ItemProfileMediaBindingImpl extends ItemProfileMediaBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Update Flags
    public long mDirtyFlags = -1L;

    public ItemProfileMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the image, 2 the title
        // and 3 the count text, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemProfileMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the views, so they are not matched
        // again.
        this.countText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show the layout's static
        // contents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, but 0x4 falls inside both the 0x5 and the 0x6
                // masks, so any media or scale bit it replaces is still handled on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setMedia and id 15 to setViewModel, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this binding has
        // no such variable.
        if (4 == variableId) {
            setMedia((ProfileMediaItem) variable);
        }
        else if (15 == variableId) {
            setViewModel((GlmSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable ProfileMediaItem Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is left for the next pass and not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GlmSize ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears the flags at once; setters called during the rest of this
            // pass start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaCount = null;
        int mediaCountLength = 0;
        java.lang.String mediaName = null;
        com.pelbemex.module.mine.center.fragments.ProfileMediaItem media = mMedia;
        com.pelbemex.base.utils.GlmSize viewModel = mViewModel;
        boolean mediaCountLengthInt0 = false;
        java.lang.String mediaIcon = null;
        int titleTextAndroidMaxLine = 0;
        float viewModelScaleFloatDimenMediaIconSize = 0f;
        float viewModelScaleFloatDimenMediaContentPadding = 0f;
        float viewModelScale = 0f;

        // 0x5 means the media bit or the setup bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

                if (media != null) {
                    // read media.count; a non-positive count shows no text
                    int count = media.getCount();
                    // For example, count 3 becomes "x3", or "3x" when the layout direction is RTL.
                    // A count of 0 or less becomes "", and a null media leaves mediaCount null; in
                    // both cases the length is 0.
                    if (count <= 0) {
                        mediaCount = "";
                    } else if (AppUtilsKt.isRtl()) {
                        mediaCount = count + "x";
                    } else {
                        mediaCount = "x" + count;
                    }
                    // read media.name
                    mediaName = media.getName();
                    // read media.icon
                    mediaIcon = media.getIcon();
                }


                // read media.count != null
                mediaCountLength = (mediaCount != null) ? mediaCount.length() : 0;
                // read media.count != null ? media.count.length() : 0
                mediaCountLengthInt0 = (mediaCountLength) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(mediaCountLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read media.count != null ? media.count.length() : 0 ? 1 : 2
                titleTextAndroidMaxLine = ((mediaCountLengthInt0) ? (1) : (2));
        }
        // 0x6 means the view-model bit or the setup bit is set.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null view model leaves the scale at 0, which makes both the icon size and the
                // padding 0.
                if (viewModel != null) {
                    // read viewModel.scale
                    viewModelScale = viewModel.scale;
                }


                // sizes are scaled by viewModel.scale
                viewModelScaleFloatDimenMediaIconSize = imageView.getResources().getDimension(DimenRes2.dp72) * viewModelScale;
                viewModelScaleFloatDimenMediaContentPadding = viewModelScale * mboundView0.getResources().getDimension(DimenRes2.dp4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Hidden exactly when the count string is empty or null.
            ViewUtilsKt.setVisible(this.countText, mediaCountLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, mediaCount);
            // The image load runs only when the media or setup bit is set, so a scale change alone
            // does not reload the image.
            ImageExtensionsKt.loadImage(this.imageView, mediaIcon, false);
            this.titleText.setMaxLines(titleTextAndroidMaxLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mediaName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtilsKt.setSizeFloat(this.imageView, viewModelScaleFloatDimenMediaIconSize, viewModelScaleFloatDimenMediaIconSize);
            // The same scaled value pads all four sides of the root.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, viewModelScaleFloatDimenMediaContentPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelScaleFloatDimenMediaContentPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, viewModelScaleFloatDimenMediaContentPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewModelScaleFloatDimenMediaContentPadding);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on passes scheduled by invalidateAll, because no setter sets 0x4.
            ViewUtilsKt.setRoundedOutlineRadius(8, this.mboundView0);
        }
    }
}
