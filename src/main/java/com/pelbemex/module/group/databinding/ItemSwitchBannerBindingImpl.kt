/*
 * Binds one banner thumbnail in a switchable strip. The thumbnail is drawn at full alpha with an
 * outline when it is the current banner of the view model's banner flow, and at half alpha
 * otherwise; its square image is loaded too. A click writes the bound banner into the view model's
 * bannerState. In mDirtyFlags, bit 1 is the flow value, 2 the view model, 4 the banner and 8 a
 * full invalidate, with 16 or 32 added per pass. The click listener and corner radius are set only
 * on a full-invalidate pass.
 */
package com.pelbemex.module.group.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.adapters.loadImage
import app.adapters.setRoundedOutlineRadius
import app.adapters.setVisible
import com.pelbemex.base.widget.OutlineView
import com.pelbemex.module.group.generated.callback.OnClickListener
import com.pelbemex.module.group.viewmodels.SwitchBannerEventViewModel
import com.pelbemex.service.entity.Banner
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ItemSwitchBannerBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemSwitchBannerBinding(bindingComponent, root, 1, bindings[1] as AppCompatImageView) , OnClickListener.ItemClickCallback{
        private var mDirtyFlags: Long
        val container: ConstraintLayout
        val outlineView: OutlineView
        /**
         * Click listener tagged with id 1 that calls back into onItemClick.
         */
        val mCallback8: OnClickListener
        constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))
        init {
            mDirtyFlags = -1L
            binding.setTag(null)
            container = bindings[0] as ConstraintLayout
            container.setTag(null)
            outlineView = bindings[2] as OutlineView
            outlineView.setTag(null)
            setRootTag(root)
            // Created before invalidateAll so the first binding pass, which has bit 8 set, can
            // attach it.
            mCallback8 = OnClickListener(this, 1)
            invalidateAll()
        }
    
        override fun setBanner(banner: Banner?) {
            mBanner = banner
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            // 4 is the variable id that setVariable maps to the banner.
            notifyPropertyChanged(4)
            super.requestRebind()
        }

    
        override fun setViewModel(viewModel: SwitchBannerEventViewModel?) {
            mViewModel = viewModel
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(18)
            super.requestRebind()
        }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelBanner(`object` as StateFlow<*>?, fieldId)
        }
        return false
    }
    /**
     * Slot 0 is viewModel.banner, registered on every dirty pass.
     */
    private fun onChangeViewModelBanner(ViewModelParam: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            18 -> {
                setViewModel(variable as SwitchBannerEventViewModel?)
            }
            4 -> {
                setBanner(variable as Banner?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        val banner = mBanner
        var bannerEventViewModelGetBannerSquareImage: String? = null
        var isCurrentBanner: Boolean
        var viewModelFlowBanner: Float
        val isDirty = dirtyFlags and 15L
        if (isDirty != 0L) {
            val viewModelFlowBannerRef = viewModel?.banner
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFlowBannerRef)
            // Compared by identity: an equal but distinct Banner instance counts as not current.
            isCurrentBanner = viewModelFlowBannerRef?.value === banner
            if (isDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isCurrentBanner) 32L else 16L
            }
            // Example: the current banner gets alpha 1.0, and every other item gets 0.5.
            viewModelFlowBanner = if (isCurrentBanner) 1.0f else 0.5f
            // Bits 4 and 8 mean the banner changed or everything was invalidated; only then is a
            // new image URL taken.
            if ((dirtyFlags and 12) != 0L && banner != null) {
                bannerEventViewModelGetBannerSquareImage = banner.squareImage
            }
        } else {
            // These values go unused, because every block below is gated by a mask that is zero
            // here.
            viewModelFlowBanner = 0f
            isCurrentBanner = false
        }
        if ((dirtyFlags and 8) != 0L) {
        // Radius and listener are set once and are not touched by later passes.
        binding.setRoundedOutlineRadius(8)
        container.setOnClickListener(mCallback8)
        }
        if ((dirtyFlags and 15L) != 0L) {
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
        binding.setAlpha(viewModelFlowBanner)
        }
        outlineView.setVisible(isCurrentBanner)
        }
        // A null banner passes a null image to loadImage.
        if ((dirtyFlags and 12) != 0L) {
        binding.loadImage(bannerEventViewModelGetBannerSquareImage, false)
        }
        }
    /**
     * position and view are ignored. With no view model nothing happens, and with no banner bound
     * the update keeps the current state.
     */
    override fun onItemClick(position: Int, view: View) {
        val BannerEventViewModelObjectGetBanner = mViewModel
        val banner = mBanner
        if (BannerEventViewModelObjectGetBanner != null) {
            BannerEventViewModelObjectGetBanner.bannerState.update { banner ?: it }
        }
    }
}
