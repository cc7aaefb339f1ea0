/*
 * Binds the banner-switch dialog to a SwitchBannerEventViewModel through dirty bits: 0x1 for a
 * bannerDisplay emission, 0x2 for setViewModel and 0x4 for invalidateAll. Every pass re-reads
 * bannerDisplay and diffs its bannerList into a PelbemexAdapter on eventRecyclerView. Only a
 * view-model change or a full invalidation re-reads bannerWidthFactor and resizes eventContainer.
 * Only invalidateAll runs the one-time setup of the item animator and the rounded clip.
 */
package com.pelbemex.module.group.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import app.adapters.disableItemAnimator
import app.adapters.setRoundedOutlineClip
import app.adapters.setSizeFloat
import com.pelbemex.module.group.dialog.event.SwitchBannerAdapter
import com.pelbemex.module.group.viewmodels.SwitchBannerEventViewModel
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.BannerEventDisplay
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * mapBindings fills three slots with no id map. Slot 0 is the root, and slots 1 and 2 go to the
 * base class as the RecyclerView and the FrameLayout.
 */
class DialogFragmentSwitchBannerEventBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>,
        ) : DialogFragmentSwitchBannerEventBinding(bindingComponent, view, 1,
                bindings[1] as RecyclerView,
                bindings[2] as FrameLayout
                ) {
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags rather than OR-ing them. The 0x4 bit alone satisfies every later check in
     * executeBindings, so the full setup and rebind still run.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    var dirtyFlags: Long = -1L
    /**
     * Holds the root view from slot 0 here, because the base class receives only slots 1 and 2.
     */
    val rootLayout: ConstraintLayout

    constructor(
            bindingComponent: DataBindingComponent?,
            view: View,
            ) : this(bindingComponent, view,
            ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null))

    /**
     * Clears the binding tags on the three views before tagging the root and scheduling the first
     * full bind.
     */
    init {
        this.eventRecyclerView.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.eventContainer.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Local id 0 is the bannerDisplay registration. Only fieldId 0 sets 0x1 and requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, referent: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelBannerDisplay(referent as StateFlow<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelBannerDisplay(ViewModelBannerDisplay: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override  fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            18 -> {
                setViewModel(variable as SwitchBannerEventViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Marks 0x2, which makes the next pass re-read bannerWidthFactor as well as the flow.
     */
    override fun setViewModel(viewModel: SwitchBannerEventViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun executeBindings(): Unit {
        // Taking and zeroing the flags inside one lock means a change during binding sets a new
        // bit and schedules another pass.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var androidxDatabindingViewDatabindingExtGetValueBannerDisplay: BannerEventDisplay? = null
        var eventContainerViewModelBannerWidthFactor: Float = 0.0f
        val viewModel: SwitchBannerEventViewModel? = this.mViewModel
        var viewModelBannerDisplay: StateFlow<*>? = null

        if ((dirtyFlags and 0x7L) != 0L) {



                if (viewModel != null) {
                    // read viewModel.bannerDisplay
                    viewModelBannerDisplay = viewModel.bannerDisplay
                }
            // Registering the flow under local id 0 on every pass swaps in a new view model's
            // flow. Null is passed when there is no view model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBannerDisplay as Flow<Any>?)


            if (viewModelBannerDisplay != null) {

                // read androidx.databinding.viewDatabinding.ext.getValue(viewModel.bannerDisplay)
                androidxDatabindingViewDatabindingExtGetValueBannerDisplay = viewModelBannerDisplay.value as BannerEventDisplay?
            }

            // Example: a flow-only emission sets 0x1, so this step is skipped and the factor stays
            // 0.0f. The 0x6 check further down also fails, so the container's size is left
            // untouched.
            if ((dirtyFlags and 0x6L) != 0L && viewModel != null) {

                // read viewModel.bannerWidthFactor
                eventContainerViewModelBannerWidthFactor = viewModel.bannerWidthFactor
            }
        }
        // Runs only after invalidateAll: it turns off item animations and clips the root to a
        // rounded outline of 16.
        if ((dirtyFlags and 0x4L) != 0L) {
            eventRecyclerView.disableItemAnimator()
            rootLayout.setRoundedOutlineClip(16)
        }
    if ((dirtyFlags and 0x7L) != 0L) {
            val __switchBannerEventDialogFragmentAdapterJavaLangObject: Any

            // read eventRecyclerView.getAdapter()
            val __uiComponentEventRecyclerViewOmGetAdapter = eventRecyclerView.getAdapter()
            // The adapter is built only on the first pass that finds no PelbemexAdapter. Its
            // SwitchBannerAdapter is constructed from the view model current at that moment. Later
            // passes reuse the adapter and diff against the items it already holds.
            if (__uiComponentEventRecyclerViewOmGetAdapter !is PelbemexAdapter){
                val __switchBannerEventDialogFragmentAdapterOrUiComponentEventRecyclerViewOmGetAdapterMultiTypeItems: MultiTypeAdapter = PelbemexAdapter()
                __switchBannerEventDialogFragmentAdapterOrUiComponentEventRecyclerViewOmGetAdapterMultiTypeItems.register (Banner::class.java, SwitchBannerAdapter(viewModel!!))
                eventRecyclerView.setAdapter(__switchBannerEventDialogFragmentAdapterOrUiComponentEventRecyclerViewOmGetAdapterMultiTypeItems)
                __switchBannerEventDialogFragmentAdapterJavaLangObject = __switchBannerEventDialogFragmentAdapterOrUiComponentEventRecyclerViewOmGetAdapterMultiTypeItems
            }
            else{
                __switchBannerEventDialogFragmentAdapterJavaLangObject = __uiComponentEventRecyclerViewOmGetAdapter
            }
            (__switchBannerEventDialogFragmentAdapterJavaLangObject as MultiTypeAdapter).submitListWithDiff(androidxDatabindingViewDatabindingExtGetValueBannerDisplay!!.bannerList)
    }
        if ((dirtyFlags and 0x6L) != 0L) {
            eventContainer.setSizeFloat(null, eventContainerViewModelBannerWidthFactor)
        }
    }

}
