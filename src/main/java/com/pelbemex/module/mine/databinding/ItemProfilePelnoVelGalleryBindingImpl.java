/*
 * Draws one collection tile. The collection supplies the background and item images, their
 * grayscale state, the name and the receive status. The view model supplies the width ratio used
 * for every size, the current-user flag and click handling. The small status view mboundView4 is
 * shown only when receiveStatus is 1 and the view model reports the current user. A throttled
 * click on the root passes the current collection to openPelnoVelGallery.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

import com.pelbemex.module.mine.DimenRes2;
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel;
import com.pelbemex.module.mine.generated.callback.OnClickListener;
import com.pelbemex.service.entity.app.UserPelnoVelCollection;

/**
 * Binds a UserPelnoVelCollection and a ProfileCenterNewViewModel to the gallery item. The dirty
 * bits are 0x1 for the view model, 0x2 for the collection and 0x4 for one-time setup. Bits 0x8 and
 * 0x10 only record, inside executeBindings, which side of receiveStatus == 1 was taken.
 */
public class ItemProfilePelnoVelGalleryBindingImpl extends ItemProfilePelnoVelGalleryBinding implements OnClickListener.ViewClickHandler {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Item image drawn over the background; it is loaded, grayscaled and sized like the background
     * image.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Status indicator whose visibility depends on both variables.
     */
    @NonNull
    public final android.view.View mboundView4;
    // listeners
    @Nullable
    public final com.pelbemex.module.mine.generated.callback.OnClickListener mCallback1;

    // Update Flags
    public long mDirtyFlags = -1L;

    public ItemProfilePelnoVelGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 root, 1 background image, 2 item image, 3 overlay, 4
        // status view and 5 name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemProfilePelnoVelGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.backgroundImage.setTag(null);
        this.overlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelbemex.module.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment; 0x4 is part of every mask in executeBindings, so a full pass
                // follows either way.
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
        // Id 18 goes to setViewModel and id 4 to setCollection, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (18 == variableId) {
            setViewModel((ProfileCenterNewViewModel) variable);
        }
        else if (4 == variableId) {
            setCollection((UserPelnoVelCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileCenterNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Taken under the lock shared with executeBindings so that the update cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCollection(@Nullable UserPelnoVelCollection Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears the flags; setters called during the pass schedule a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelbemex.module.mine.center.ProfileCenterNewViewModel viewModel = mViewModel;
        int collectionReceiveStatus = 0;
        java.lang.String collectionImage = null;
        java.lang.String collectionName = null;
        java.lang.String collectionSeriesBackground = null;
        com.pelbemex.service.entity.app.UserPelnoVelCollection collection = mCollection;
        float viewModelWidthRatio = 0f;
        float backgroundImageWidth = 0f;
        float backgroundImageHeight = 0f;
        float overlayWidth = 0f;
        float overlayHeight = 0f;
        float rootHeight = 0f;
        float imageSize = 0f;
        float statusIconSize = 0f;
        boolean collectionIsCollected = false;
        boolean CollectionReceiveStatus1ViewModelIsCurrentUser = false;
        boolean collectionReceiveStatus1 = false;

        // Any of the three bits enters this block, because the status visibility computed at the
        // end depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        if (collection != null) {
                            // read collection.isCollected
                            collectionIsCollected = collection.isCollected();
                            // read collection.image
                            collectionImage = collection.getImage();
                            // read collection.seriesBackground
                            collectionSeriesBackground = collection.getSeriesBackground();
                            // read collection.name
                            collectionName = collection.getName();
                        }
                    // read !collection.isCollected
                    collectionIsCollected = !collectionIsCollected;
                }


                // read collection.receiveStatus
                collectionReceiveStatus = collection != null ? collection.getReceiveStatus() : 0;


                // read collection.receiveStatus == 1
                collectionReceiveStatus1 = (collectionReceiveStatus) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(collectionReceiveStatus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // isCurrentUser is read only when receiveStatus is 1 (bit 0x10 was set just
                // above), so the view model is not queried otherwise.
                if ((dirtyFlags & 0x10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCurrentUser
                            CollectionReceiveStatus1ViewModelIsCurrentUser = viewModel.isCurrentUser();
                        }
                }
                // read (collection.receiveStatus == 1) && (viewModel.isCurrentUser)
                CollectionReceiveStatus1ViewModelIsCurrentUser = (collectionReceiveStatus1) && (CollectionReceiveStatus1ViewModelIsCurrentUser);
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // A null view model leaves the ratio at 0, so every size below becomes 0.
                if (viewModel != null) {
                    // read viewModel.widthRatio
                    viewModelWidthRatio = viewModel.getWidthRatio();
                }


                // every size below is scaled by viewModel.widthRatio
                statusIconSize = mboundView4.getResources().getDimension(DimenRes2.dp6) * viewModelWidthRatio;
                backgroundImageHeight = backgroundImage.getResources().getDimension(DimenRes2.dp90) * viewModelWidthRatio;
                overlayHeight = overlay.getResources().getDimension(DimenRes2.dp4) * viewModelWidthRatio;
                rootHeight = mboundView0.getResources().getDimension(DimenRes2.dp101) * viewModelWidthRatio;
                backgroundImageWidth = backgroundImage.getResources().getDimension(DimenRes2.dp60) * viewModelWidthRatio;
                overlayWidth = overlay.getResources().getDimension(DimenRes2.dp2) * viewModelWidthRatio;
                imageSize = viewModelWidthRatio * mboundView2.getResources().getDimension(DimenRes2.dp36);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Grayscale is set before the image is loaded, and both images share the same flag.
            ImageExtensionsKt.setGrayscale(this.backgroundImage, collectionIsCollected);
            ImageExtensionsKt.loadImage(this.backgroundImage, collectionSeriesBackground, false);
            ImageExtensionsKt.setGrayscale(this.mboundView2, collectionIsCollected);
            ImageExtensionsKt.loadImage(this.mboundView2, collectionImage, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, collectionName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtilsKt.setSizeFloat(this.backgroundImage, backgroundImageWidth, backgroundImageHeight);
            ViewUtilsKt.setSizeFloat(this.overlay, overlayWidth, overlayHeight);
            // Only a scaled height is passed for the root; the width argument is null.
            ViewUtilsKt.setSizeFloat(this.mboundView0, null, rootHeight);
            ViewUtilsKt.setSizeFloat(this.mboundView2, imageSize, imageSize);
            ViewUtilsKt.setSizeFloat(this.mboundView4, statusIconSize, statusIconSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtilsKt.setRoundedOutlineRadius(300, this.mboundView4);
            // Setup-only steps: a radius of 300 on the status view, the selected state on the name
            // text, and the click listener with a 0 throttle interval.
            ViewUtilsKt.setSelected(this.nameText, true);
            ViewUtilsKt.setThrottledClickListener(this.mboundView0, 0L, this.mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change to either variable, using the combined result computed above.
            ViewUtilsKt.setVisible(this.mboundView4, CollectionReceiveStatus1ViewModelIsCurrentUser);
        }
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // The fields are read once into locals, so a setter running on another thread cannot
        // change them partway through.
        com.pelbemex.module.mine.center.ProfileCenterNewViewModel viewModel = mViewModel;
        com.pelbemex.service.entity.app.UserPelnoVelCollection collection = mCollection;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks are ignored while the view model is null; the collection is passed as is and may
        // be null.
        if (viewModelJavaLangObjectNull) {
            viewModel.openPelnoVelGallery(collection);
        }
    }
}
