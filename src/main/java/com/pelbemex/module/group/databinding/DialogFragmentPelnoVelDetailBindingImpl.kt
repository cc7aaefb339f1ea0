/*
 * Binds the detail dialog layout to a PelnoVelDetailViewModel through three dirty bits: 0x1 for a
 * listFlow emission, 0x2 for setViewModel and 0x4 for invalidateAll. A view-model change or a full
 * invalidation rescales the image, divider and padding dimensions by viewModel.screenScale. Any
 * change re-reads listFlow and pushes its list into a PelbemexAdapter that is created once on the
 * RecyclerView. A flow-only emission therefore updates the list without touching sizes.
 */
package com.pelbemex.module.group.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.setSizeFloat
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelDetailBinder
import com.pelbemex.module.group.viewmodels.PelnoVelDetailViewModel
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.app.PelnoVelDetailResponse
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Slots 1 to 5 of the mapped array go to the base class's view fields. Slot 5 is the view whose id
 * bg is mapped in bindingMap, and slot 0 is the root layout.
 */
class DialogFragmentPelnoVelDetailBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>,
        ) : DialogFragmentPelnoVelDetailBinding(bindingComponent, view, 1,
                bindings[5] as AppCompatImageView,
                bindings[4] as AppCompatImageView,
                bindings[1] as View,
                bindings[3] as RecyclerView,
                bindings[2] as AppCompatTextView
                ) {
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with 0x4. The 0x6 and 0x7 checks both include that bit, so a full pass
     * rescales the dimensions and rebinds the list.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    var dirtyFlags: Long = -1L

    companion object {
        /**
         * Only bg needs an explicit entry. mapBindings is sized to 6 slots and fills the rest from
         * the views' binding tags.
         */
        val bindingMap = SparseIntArray()
        init {
            bindingMap.put(GroupViewIds.bg, 5)
        }
    }

    constructor(
            bindingComponent: DataBindingComponent?,
            view: View,
            ) : this(bindingComponent, view,
            ViewDataBinding.mapBindings(bindingComponent, view, 6, null, bindingMap))

    /**
     * Clears the binding tags left on the bound views, then tags the root and queues the first
     * full bind.
     */
    init {
        this.detailImage.setTag(null)
        this.divider.setTag(null)
        this.recyclerView.setTag(null)
        this.title.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Local id 0 is the listFlow registration made in executeBindings. Any other id reports no
     * change.
     */
    override fun onFieldChange(localFieldId: Int, referent: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelListFlow(referent as StateFlow<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Any fieldId other than 0 is ignored and leaves the flags untouched.
     */
    private fun onChangeViewModelListFlow(ViewModelListFlow: StateFlow<*>?, fieldId: Int): Boolean {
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
                setViewModel(variable as PelnoVelDetailViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Setting the view model marks 0x2, so the next pass both rescales the dimensions and re-reads
     * listFlow.
     */
    override fun setViewModel(viewModel: PelnoVelDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun executeBindings(): Unit {
        // Copying and clearing the flags under the lock lets a change that arrives mid-pass set a
        // fresh bit and schedule another bind.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var androidxDatabindingViewDatabindingExtGetValueViewModelListFlow: List<PelnoVelDetailResponse>? = null
        var uiComponentDetailImageOmScaleGroupDp30: Float = 0.0f
        val viewModel: PelnoVelDetailViewModel? = this.mViewModel
        var uiComponentRecyclerViewOmScaleGroupDp86: Float = 0.0f
        var uiComponentDividerOmScaleGroupDp42: Float = 0.0f
        var uiComponentRecyclerViewOmScaleGroupDp62: Float = 0.0f
        var uiComponentRecyclerViewOmScaleGroupDp48: Float = 0.0f
        var uiComponentTitleOmScaleGroupDp44: Float = 0.0f
        var screenScale: Float = 0.0f
        var uiComponentDividerOmScaleGroupDp36: Float = 0.0f
        var viewModelListFlow: StateFlow<*>? = null

        if ((dirtyFlags and 0x7L) != 0L) {
            // Skipped for a flow-only pass (0x1). With no view model, screenScale stays 0.0f, so
            // every scaled size and padding below becomes 0. With a 90 px dimension and
            // screenScale 0.5, the result is 45 px.
            if ((dirtyFlags and 0x6L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.screenScale
                    screenScale = viewModel.screenScale
                }

                // scale every dimension by viewModel.screenScale
                uiComponentDetailImageOmScaleGroupDp30 = detailImage.getResources().getDimension(GroupDimens.dp30) * screenScale
                uiComponentRecyclerViewOmScaleGroupDp86 = recyclerView.getResources().getDimension(GroupDimens.dp86) * screenScale
                uiComponentDividerOmScaleGroupDp42 = divider.getResources().getDimension(GroupDimens.dp42) * screenScale
                uiComponentRecyclerViewOmScaleGroupDp62 = recyclerView.getResources().getDimension(GroupDimens.dp62) * screenScale
                uiComponentRecyclerViewOmScaleGroupDp48 = recyclerView.getResources().getDimension(GroupDimens.dp48) * screenScale
                uiComponentTitleOmScaleGroupDp44 = title.getResources().getDimension(GroupDimens.dp44) * screenScale
                // The divider gets two dimensions, dp36 and dp42, which are passed together to
                // setSizeFloat below. The image uses dp30 for both of its arguments.
                uiComponentDividerOmScaleGroupDp36 = screenScale * divider.getResources().getDimension(GroupDimens.dp36)
            }

            if (viewModel != null) {
                // read viewModel.listFlow
                viewModelListFlow = viewModel.listFlow
            }
            // Passing null when there is no view model drops the earlier registration under id 0,
            // so an old flow stops triggering rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelListFlow as Flow<Any>?)

            // With no flow, the list stays null and the adapter later receives an empty list,
            // which clears the rows.
            if (viewModelListFlow != null) {
                // read androidx.databinding.viewDatabinding.ext.getValue(viewModel.listFlow)
                androidxDatabindingViewDatabindingExtGetValueViewModelListFlow = viewModelListFlow.value as List<PelnoVelDetailResponse>?
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            detailImage.setSizeFloat(uiComponentDetailImageOmScaleGroupDp30, uiComponentDetailImageOmScaleGroupDp30)
            divider.setSizeFloat(uiComponentDividerOmScaleGroupDp36, uiComponentDividerOmScaleGroupDp42)
            // Start and end padding share the same dp48 value, so the list has equal horizontal
            // padding on both sides.
            ViewBindingAdapter.setPaddingStart(recyclerView, uiComponentRecyclerViewOmScaleGroupDp48)
            ViewBindingAdapter.setPaddingTop(recyclerView, uiComponentRecyclerViewOmScaleGroupDp86)
            ViewBindingAdapter.setPaddingEnd(recyclerView, uiComponentRecyclerViewOmScaleGroupDp48)
            ViewBindingAdapter.setPaddingBottom(recyclerView, uiComponentRecyclerViewOmScaleGroupDp62)
            ViewBindingAdapter.setPaddingTop(title, uiComponentTitleOmScaleGroupDp44)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            val __pelnoVelDetailDialogFragmentAdapterJavaLangObject: Any

            // read recyclerView.getAdapter()
            val __uiComponentRecyclerViewOmGetAdapter = recyclerView.getAdapter()
            // The adapter is created only when the RecyclerView lacks a PelbemexAdapter. Later
            // passes reuse it, so the diff runs against the items already shown.
            if (__uiComponentRecyclerViewOmGetAdapter !is PelbemexAdapter){
                // The new adapter registers one binder, for PelnoVelDetailResponse items.
                val __pelnoVelDetailDialogFragmentAdapterOrUiComponentDetailImageOmGetAdapterMultiTypeItems: MultiTypeAdapter = PelbemexAdapter()
                __pelnoVelDetailDialogFragmentAdapterOrUiComponentDetailImageOmGetAdapterMultiTypeItems.register (PelnoVelDetailResponse::class.java, PelnoVelDetailBinder())
                recyclerView.setAdapter(__pelnoVelDetailDialogFragmentAdapterOrUiComponentDetailImageOmGetAdapterMultiTypeItems)
                __pelnoVelDetailDialogFragmentAdapterJavaLangObject = __pelnoVelDetailDialogFragmentAdapterOrUiComponentDetailImageOmGetAdapterMultiTypeItems
            }
            else{
                // An existing PelbemexAdapter is reused as it is, so the binder registered when it
                // was created stays in place.
                __pelnoVelDetailDialogFragmentAdapterJavaLangObject = __uiComponentRecyclerViewOmGetAdapter
            }
            (__pelnoVelDetailDialogFragmentAdapterJavaLangObject as MultiTypeAdapter).submitListWithDiff(androidxDatabindingViewDatabindingExtGetValueViewModelListFlow ?: emptyList())
        }
    }

}
