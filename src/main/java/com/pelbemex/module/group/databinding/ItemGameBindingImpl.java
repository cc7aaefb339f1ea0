/*
 * Concrete game item binding that turns a Banner and a GameViewModel into view state. Each setter
 * stores its variable, raises one dirty bit and requests a rebind; executeBindings then recomputes
 * only the groups those bits select: viewModel drives icon, padding and mask sizes and the hot-tag
 * drawable, banner drives image, name and hot-tag visibility. Flag state is guarded by
 * synchronizing on this.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

import com.pelbemex.module.group.GroupDimens;
import com.pelbemex.module.group.GroupDrawables;
import com.pelbemex.module.group.GroupViewIds;

public class ItemGameBindingImpl extends ItemGameBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow view has an id but no binding tag, so it is found by id and placed in slot 5.
        sViewsWithIds.put(GroupViewIds.shadow, 5);
    }
    public final androidx.appcompat.widget.AppCompatImageView hotTagImage;

    public ItemGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 4 hold the mask, icon, name and hot-tag views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.hotTagImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.hotTagImage.setTag(null);
        this.maskView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which overlaps the 0x5, 0x6 and 0x4 masks, so the
                // next executeBindings recomputes every group even if neither variable changed.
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
        // Routes generic ids: 18 to setViewModel, 4 to setBanner; any other id returns false so
        // the caller knows this layout lacks that variable, and a value of the wrong type fails at
        // the cast.
        if (18 == variableId) {
            setViewModel((com.pelbemex.module.group.viewmodels.GameViewModel) variable);
        }
        else if (4 == variableId) {
            setBanner((com.pelbemex.service.entity.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.pelbemex.module.group.viewmodels.GameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 selects only the viewModel-dependent block, and 18 is the same id
            // setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setBanner(@Nullable com.pelbemex.service.entity.Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Bit 0x2 selects only the banner-dependent block, so changing the banner does not
            // recompute sizes.
            mDirtyFlags |= 0x2L;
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
        // Copy and clear under the lock so a setter running meanwhile sets bits for the following
        // pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSchemeAR = false;
        int bannerHot = 0;
        boolean bannerIsHot = false;
        com.pelbemex.module.group.viewmodels.GameViewModel viewModel = mViewModel;
        java.lang.String bannerSquareImage = null;
        java.lang.String bannerName = null;
        com.pelbemex.service.entity.Banner banner = mBanner;
        android.graphics.drawable.Drawable hotTagDrawable = null;
        float viewModelScale = 0f;
        float namePadding = 0f;
        float iconSize = 0f;
        float maskWidth = 0f;
        float maskHeight = 0f;

        // Runs for a viewModel change or an invalidate; with a null viewModel the scale stays 0,
        // so every size is 0 and the plain hot-tag drawable is chosen.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scale
                    viewModelScale = viewModel.getScale();
                    // read viewModel.isSchemeAR
                    viewModelIsSchemeAR = viewModel.isLargeScreen();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsSchemeAR) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // sizes are the dimension resources scaled by viewModel.scale
                namePadding = this.nameText.getResources().getDimension(GroupDimens.dp12) * viewModelScale;
                // Example: if the dp2 resource resolves to 6 px and scale is 1.5, mask height is 9
                // px; if dp4 resolves to 12 px, width is 18 px.
                maskHeight = this.maskView.getResources().getDimension(GroupDimens.dp2) * viewModelScale;
                iconSize = this.iconImage.getResources().getDimension(GroupDimens.dp56) * viewModelScale;
                maskWidth = viewModelScale * this.maskView.getResources().getDimension(GroupDimens.dp4);

                // A true value from isLargeScreen picks the _ar hot-tag icon, otherwise the plain
                // one.
                if(viewModelIsSchemeAR) {
                        hotTagDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(hotTagImage.getContext(), GroupDrawables.icon_room_game_center_tag_hot_ar);
                }
                else {
                        hotTagDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(hotTagImage.getContext(), GroupDrawables.icon_room_game_center_tag_hot);
                }
        }
        // Runs for a banner change or an invalidate; a null banner leaves URL and name null and
        // isHot at 0, and only an isHot of exactly 1 makes the tag visible.
        if ((dirtyFlags & 0x6L) != 0) {

                if (banner != null) {
                    // read banner.isHot()
                    bannerHot = banner.isHot();
                    // read banner.squareImage
                    bannerSquareImage = banner.getSquareImage();
                    // read banner.name
                    bannerName = banner.getName();
                }

                // read banner.isHot() == 1
                bannerIsHot = bannerHot == 1;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applied only on the invalidate bit, so the radius of 8 is set on the first pass and
            // after invalidateAll, not on variable changes.
            ViewUtilsKt.setRoundedOutlineRadius(8, this.iconImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtilsKt.setSizeFloat(this.iconImage, iconSize, iconSize);
            // Start, top and end share the scaled dp12 value; bottom padding is left as is.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.nameText, namePadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.nameText, namePadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.nameText, namePadding);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hotTagImage, hotTagDrawable);
            ViewUtilsKt.setSizeFloat(this.maskView, maskWidth, maskHeight);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null banner, loadImage receives a null URL and the name text is set to null.
            ImageExtensionsKt.loadImage(this.iconImage, bannerSquareImage, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bannerName);
            ViewUtilsKt.setVisible(this.hotTagImage, bannerIsHot);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): banner
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.isSchemeAR
        flag 4 (0x10L): viewModel.isSchemeAR
    flag mapping end*/
}
