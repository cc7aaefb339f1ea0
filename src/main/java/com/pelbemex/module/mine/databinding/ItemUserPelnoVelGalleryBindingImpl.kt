/*
 * Binds one gallery item for a user's collection: it draws the cover, image and title from a
 * UserPelnoVelCollection, and draws them larger when the collection matches the one held in the
 * view model's state flow. The setters and the observed flow each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * they cover. Bit 1 comes from the flow, 2 from setViewModel, 4 from setCollection and 8 from
 * invalidateAll, which also triggers the one-time view setup. A tap on the root goes through
 * clickCallback to onViewClick, which writes the bound collection into the view model's state.
 */
package com.pelbemex.module.mine.databinding

import app.adapters.loadImage
import app.adapters.setGrayscale
import app.adapters.setSelected
import app.adapters.setRoundedOutlineRadius
import app.adapters.setSizeFloat
import app.adapters.setVisible
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.generated.callback.OnClickListener
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The third argument gives the base binding one observed field, the state flow registered as field
 * 0; mapped slots 1, 3 and 5 are handed to the base class's view fields.
 */
open class ItemUserPelnoVelGalleryBindingImpl private constructor(
    component: DataBindingComponent?,
    rootView: View,
    bindings: Array<Any?>
) : ItemUserPelnoVelGalleryBinding(component, rootView, 1, bindings[1] as AppCompatImageView, bindings[3] as View, bindings[5] as AppCompatTextView), OnClickListener.ViewClickHandler {
    /**
     * Starts with every bit set, but invalidateAll in init replaces it with 8; every access in
     * this class holds the lock on this binding.
     */
    var mDirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout
    val imageView: AppCompatImageView
    val actionView: View
    val clickCallback: OnClickListener

    /**
     * mapBindings gathers the six tagged views of rootView into an array indexed 0 to 5, which the
     * private constructor then splits into fields.
     */
    constructor(component: DataBindingComponent?, rootView: View) :
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, null))

    /**
     * Tags are cleared once the views are mapped, setRootTag ties the root view to this binding,
     * and invalidateAll at the end schedules the first full bind.
     */
    init {
        coverIv.tag = null
        footerView.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        imageView = bindings[2] as AppCompatImageView
        imageView.tag = null
        actionView = bindings[4] as View
        actionView.tag = null
        titleTv.tag = null
        setRootTag(rootView)

        // Source id 1 is what onViewClick receives; this is the only click source created, so
        // onViewClick does not check the id.
        clickCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Does nothing without a view model; with one, the collection must already be set, since the
     * !! throws on null.
     */
    override fun onViewClick(sourceId: Int, v: View) {
        val viewModel = this.mViewModel
        val collection = this.mCollection
        if (viewModel != null) {
            val data = collection!!
            // Marks the clicked collection as the selected one
            viewModel.collectionState.update { data }
        }
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var imageUrlUtil: String? = null
        var seriesBackground: String? = null
        var titleUtil: String? = null
        val f: Float
        val f2: Float
        val f3: Float
        val f4: Float
        val f5: Float
        var z2 = false
        var isUncollected = false
        var isReceived = false
        // Flags are read and cleared in one locked step, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        val collection = this.mCollection
        val dirtyFlagsCondition = dirtyFlags and 0xfL
        if (dirtyFlagsCondition != 0L) {
            val collectionListState = viewModel?.collectionStateFlow
            // Registers the flow as observed field 0, replacing any earlier registration when the
            // view model changes, so each emission reaches onFieldChange and sets bit 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, collectionListState)
            // Null ids on either side count as 0: with no collection and an empty state, both
            // sides are 0 and the item is treated as current.
            val isCurrent = (collection?.pelnoVelId ?: 0) == (collectionListState?.value?.pelnoVelId ?: 0)
            if (dirtyFlagsCondition != 0L) {
                // The bits picked by isCurrent are merged into the local copy only; mDirtyFlags
                // itself is not touched.
                dirtyFlags = dirtyFlags or if (isCurrent) 35488L else 17744L
            }

            // When current, the cover gets dp120 by dp180, the image dp72 square and the footer
            // dp5 by dp11; otherwise they get dp100 by dp150, dp60 and dp5 by dp8.
            f5 = if (isCurrent) {
                footerView.resources.getDimension(DimenRes2.dp11)
            } else {
                footerView.resources.getDimension(DimenRes2.dp8)
            }

            f = if (isCurrent) {
                coverIv.resources.getDimension(DimenRes2.dp180)
            } else {
                coverIv.resources.getDimension(DimenRes2.dp150)
            }

            f2 = if (isCurrent) {
                coverIv.resources.getDimension(DimenRes2.dp120)
            } else {
                coverIv.resources.getDimension(DimenRes2.dp100)
            }

            f3 = if (isCurrent) {
                imageView.resources.getDimension(DimenRes2.dp72)
            } else {
                imageView.resources.getDimension(DimenRes2.dp60)
            }

            f4 = footerView.resources.getDimension(DimenRes2.dp5)
        } else {
            // With none of the four low bits set, the sizes stay 0, but the size branch below is
            // skipped in that case too.
            f5 = 0f
            f = 0f
            f2 = 0f
            f3 = 0f
            f4 = 0f
        }

        if ((dirtyFlags and 0xcL) != 0L) {
            // A null flag counts as not collected, so such an item is drawn in grayscale.
            isUncollected = collection?.isCollected != true
            imageUrlUtil = collection?.image
            seriesBackground = collection?.seriesBackground
            titleUtil = collection?.name
        }

        val dirtyFlagsReceiveStatusConditional = dirtyFlags and 0xeL
        if (dirtyFlagsReceiveStatusConditional != 0L) {
            // Only status 1 counts as received, and null maps to 0; the chosen bit, 0x2000 or
            // 0x1000, decides below whether the page-owner check runs.
            isReceived = (collection?.receiveStatus ?: 0) == 1
            if (dirtyFlagsReceiveStatusConditional != 0L) {
                if (isReceived) {
                    dirtyFlags = dirtyFlags or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
            }
        }

        // The action view can show only for a received collection on the current user's own page;
        // without a view model the check is skipped and z2 stays false.
        if ((dirtyFlags and 0x2000L) != 0L && viewModel != null) {
            z2 = UserUtils.isCurrentUser(viewModel.pageUserId.value)
        }
        val dirtyFlagsActionConditional = dirtyFlags and 0xeL
        if (dirtyFlagsActionConditional == 0L || !isReceived) {
            z2 = false
        }

        // Bits 4 and 8 gate the content, so images, grayscale and title are reloaded only on a new
        // collection or a full invalidate.
        if ((dirtyFlags and 0xcL) != 0L) {
            coverIv.setGrayscale(isUncollected)
            coverIv.loadImage(seriesBackground, false)

            imageView.setGrayscale(isUncollected)
            imageView.loadImage(imageUrlUtil, false)

            TextViewBindingAdapter.setText(titleTv, titleUtil)
        }

        if ((dirtyFlags and 0xfL) != 0L) {
            coverIv.setSizeFloat(f2, f)
            footerView.setSizeFloat(f4, f5)
            imageView.setSizeFloat(f3, f3)
        }

        // Only invalidateAll sets bit 8, so the listener, outline radius and selected title are
        // applied once per full rebind, not on each data change.
        if ((dirtyFlags and 8L) != 0L) {
            rootLayout.setOnClickListener(clickCallback)
            actionView.setRoundedOutlineRadius(300)
            titleTv.setSelected(true)
        }

        if (dirtyFlagsActionConditional != 0L) {
            actionView.setVisible(z2)
        }
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by 8; 8 falls inside the 0xf, 0xe and
     * 0xc masks and the setup check, so the next pass refreshes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Ids 18 and 4 match the ones the setters pass to notifyPropertyChanged; any other id returns
     * false, telling the caller the variable was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setViewModel(variable as UserPelnoVelGalleryViewModel?)
        } else if (4 == variableId) {
            setCollection(variable as UserPelnoVelCollection?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 4 lies in 0xf, 0xc and 0xe, so a new collection redoes sizes, content and action
     * visibility.
     */
    override fun setCollection(collection: UserPelnoVelCollection?) {
        this.mCollection = collection
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Bit 2 lies in 0xf and 0xe but not 0xc, so a new view model re-registers the flow and redoes
     * sizes and visibility without reloading images.
     */
    override fun setViewModel(viewModel: UserPelnoVelGalleryViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Only local field 0, the state flow, is observed; any other id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCollectionListFlow(`object` as StateFlow<*>?, fieldId)
        }
        return false
    }

    /**
     * fieldId 0 is a change to the flow's value; bit 1 lies only in 0xf, so the next pass redoes
     * the isCurrent comparison and sizes while leaving images untouched.
     */
    private fun onChangeViewModelCollectionListFlow(viewModelCollectionListFlow: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

}
