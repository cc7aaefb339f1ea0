/*
 * Binds a WebViewViewModel's page state to a dialog layout. The image view is shown only while the
 * state is LOADING, and inset margins are applied on a full refresh. Bits of mDirtyFlags record
 * what changed: 0x1 when the observed pageStateFlow emits, 0x2 when a view model is set, and 0x4
 * on invalidateAll. Each writer sets its bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and reapplies only the view
 * updates those bits cover.
 */
package com.pelbemex.module.login.databinding

import app.adapters.preserveMarginOnInsets
import app.adapters.setVisible
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.adapters.toggleTopInsetMargin
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.pelbemex.module.login.LoginIds
import com.pelbemex.module.login.vm.WebViewViewModel
import com.pelbemex.service.entity.event.PageState
import kotlinx.coroutines.flow.StateFlow

open class DialogFragmentWebViewBindingImpl : DialogFragmentWebViewBinding {
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    var mDirtyFlags = -1L
    val mboundView0: ConstraintLayout

    /**
     * mapBindings collects three views: the root at index 0, the image view at index 1, and the
     * view with id web_container at index 2 through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?,
                root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null,
                sViewsWithIds)
            )

    /**
     * The 1 passed to super is the number of observed local fields, and only localFieldId 0, the
     * page state flow, exists. The invalidateAll call at the end schedules the first full bind
     * with flag 0x4.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, 
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1,
        bindings[1] as AppCompatImageView?,
        bindings[2] as FrameLayout?) {

        this.imageView.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, and 0x4 alone is enough to redo every branch of
            // executeBindings, since each mask there includes 0x4.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only localFieldId 0 is tracked; any other id returns false and requests no rebind.
     */
    final override fun onFieldChange(localFieldId:Int, `object`:Any?, fieldId:Int):Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPageStateFlow(`object` as StateFlow<*>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelPageStateFlow(
        ViewModelPageStateFlow: StateFlow<*>?,
        fieldId: Int
    ):Boolean {
        // Only fieldId 0, the whole flow value changing, sets bit 0x1; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    final override fun executeBindings() {
        var dirtyFlags = 0L
        // Because the flags are copied and reset together under the lock, any bit set while the
        // bindings run stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelPageStateFlowValue : PageState? = null
        var viewModelPageStateFlowValueLoading : Boolean = false
        var viewModelPageStateFlow : StateFlow<PageState>? = null
        val viewModel = mViewModel
        // Any of the three bits re-reads the flow. With no view model the flow stays null, so the
        // value is null and loading is false.
        if ((dirtyFlags and 0x7L) != 0L) {
        
        
            if (viewModel != null) {
                // read viewModel.pageStateFlow
                viewModelPageStateFlow = viewModel.pageStateFlow
            }
            // This runs on every pass with the current view model's flow, so emissions from that
            // flow are what set bit 0x1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPageStateFlow)
        
            if (viewModelPageStateFlow != null) {
                // read viewModel.pageStateFlow.getValue()
                viewModelPageStateFlowValue = viewModelPageStateFlow.value
            }
        
            // read viewModel.pageStateFlow.getValue() == PageState.LOADING
            viewModelPageStateFlowValueLoading =
                (viewModelPageStateFlowValue) == PageState.LOADING
        }
        if ((dirtyFlags and 0x7L) != 0L) {
        
            // Passes true to setVisible only for the LOADING state.
            this.imageView.setVisible(viewModelPageStateFlowValueLoading)
        }
        // Runs only after invalidateAll, so the inset handling is set up on a full refresh, not on
        // each state emission.
        if ((dirtyFlags and 0x4L) != 0L) {
        
                    imageView.toggleTopInsetMargin(true)
                    mboundView0.preserveMarginOnInsets()
        }
    }

    /**
     * Ids other than 18 return false. Setting the view model ORs in 0x2, notifies listeners of id
     * 18 and requests a rebind that re-reads pageStateFlow.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            mViewModel = variable as WebViewViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(18)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {
        /**
         * Maps the web_container id to binding index 2, so mapBindings places that FrameLayout in
         * the third slot.
         */
        val sViewsWithIds : SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(LoginIds.web_container, 2)
        }
    }
}
