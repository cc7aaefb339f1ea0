/*
 * Binds a refreshable list layout to an AppMedalViewModel, a title string and a MedalCardType. The
 * title selects a list StateFlow from the view model's refreshStateCache, registered in slot 0, so
 * each emission sets dirty bit 0x1 through onFieldChange. executeBindings snapshots the mask and
 * hands the current list to bindMedalOrTitleList on any change.
 */
package com.pelbemex.module.mine.databinding

import app.adapters.disableItemAnimator
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.module.mine.medal.version620.common.MedalCardType
import com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel
import com.pelbemex.module.mine.medal.version620.main.MedalOrTitleListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FragmentMedalOrTitleList620BindingImpl : FragmentMedalOrTitleList620Binding {

    /**
     * Bits: 0x1 list flow, 0x2 card type, 0x4 viewModel, 0x8 title, 0x10 full rebind.
     */
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 1,
        bindings[0] as SmartRefreshLayout?,
        bindings[1] as RecyclerView?
    ) {
        this.smartRefreshLayout.tag = null
        this.recyclerView.tag = null
        setRootTag(root)

        // Sets 0x10 so the first pass disables item animation and binds the list.
        invalidateAll()
    }

    @Synchronized
    override fun hasPendingBindings(): Boolean {
        if (this.mDirtyFlags != 0L) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only slot 0 is ever registered, so other slots are ignored.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Unknown ids return false so the caller knows the value was not stored.
            1 -> setMedalOrTitleItem(value as MedalCardType?)
            18 -> setViewModel(value as AppMedalViewModel?)
            17 -> setTitle(value as String?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setMedalOrTitleItem(medalOrTitleItem: MedalCardType?) {
        this.medalOrTitleItem = medalOrTitleItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }
    override fun setViewModel(viewModel: AppMedalViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Clearing under the lock keeps changes made during binding for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val medalOrTitleItem = this.medalOrTitleItem
        val viewModel = this.viewModel
        val title = this.title
        // 0x1f covers every bit, so any change, even to the card type alone, reselects the flow
        // and rebinds the list.
        val listFlags = dirtyFlags and 0x1fL
        var list: List<*>? = null

        if (listFlags != 0L) {
            var refreshStateFlow: StateFlow<List<*>>? = null
            if (viewModel != null) {
                // one list flow per title, created empty on first use
                refreshStateFlow = viewModel.refreshStateCache.getOrPut(title!!) { MutableStateFlow(emptyList()) }.asStateFlow()
            }
            // Null clears slot 0 when there is no view model; otherwise emissions come back as bit
            // 0x1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshStateFlow)

            if (refreshStateFlow != null) {
                list = refreshStateFlow.value
            }
        }
        // Run once, on the full rebind from invalidateAll.
        if ((dirtyFlags and 0x10L) != 0L) {
            recyclerView.disableItemAnimator()
        }
        // Passes the view model, current list and card type to the fragment's binding helper.
        if (listFlags != 0L) {
            with(MedalOrTitleListFragment) {
                recyclerView.bindMedalOrTitleList(viewModel!!, list!!, medalOrTitleItem!!)
            }
        }
    }
}
