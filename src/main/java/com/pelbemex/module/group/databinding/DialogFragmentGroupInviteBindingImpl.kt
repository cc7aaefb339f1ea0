/*
 * Binds the group-invite dialog layout to a GroupShareViewModel through three dirty bits: 0x1 when
 * the registered shareOptionsFlow emits, 0x2 when setViewModel runs, and 0x4 after invalidateAll.
 * Each setter ORs its bit under a lock and requests a rebind, and executeBindings takes and clears
 * the bits under the same lock before touching views. One-time view setup runs only on 0x4, while
 * any bit re-reads the flow and rebuilds the tab list. Clicking the image view dismisses the
 * enclosing GroupShareDialogFragment.
 */
package com.pelbemex.module.group.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.fragment.app.findFragment
import androidx.viewpager2.widget.ViewPager2
import app.adapters.preserveMarginOnInsets
import app.adapters.setRoundedOutlineClip
import app.adapters.setThrottledClickListener
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.dialog.invate.GroupShareDialogFragment
import com.pelbemex.module.group.generated.callback.OnClickListener
import com.pelbemex.module.group.viewmodels.GroupShareViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Slots 3 and 4 of the mapped array are filled through viewIdMap and go to the base class as a
 * plain View and the ViewPager2. Slots 0 to 2 are kept in this class.
 */
class DialogFragmentGroupInviteBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>,
        ) : DialogFragmentGroupInviteBinding(bindingComponent, view, 1,
                bindings[3] as View,
                bindings[4] as ViewPager2
                ), OnClickListener.ItemClickCallback {
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x4 rather than OR-ing it, which drops any pending bits. The 0x7 checks in
     * executeBindings include 0x4, so the flow read and the tab rebuild still rerun.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    var dirtyFlags: Long = -1L

    // views
    val rootLayout: ConstraintLayout
    val indicator: MagicIndicator
    val imageView: AppCompatImageView

    companion object {
        val viewIdMap = SparseIntArray()
        init {
            viewIdMap.put(GroupViewIds.top_bar_space,3)
            viewIdMap.put(GroupViewIds.vp,4)
        }
    }
        /**
         * Created in init with id 1 and given to the image view's throttled click listener.
         * Because this class is the ItemClickCallback, clicks arrive in onItemClick.
         */
        val callback: OnClickListener

    constructor(
            bindingComponent: DataBindingComponent?,
            view: View,
            ) : this(bindingComponent, view,
            ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap))

    init {
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.indicator = bindings[1] as MagicIndicator
        this.indicator.setTag(null)
        this.imageView = bindings[2] as AppCompatImageView
        this.imageView.setTag(null)
        setRootTag(view)
        // listeners
        callback = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Does nothing until a view model is set. runCatching turns a failed findFragment lookup, such
     * as a view not hosted in a GroupShareDialogFragment, into null, and the click is then
     * ignored.
     */
    override fun onItemClick(position: Int, view: View) {
        val variable = mViewModel
        if (variable != null) {

            // read view.findFragment<GroupShareDialogFragment>()
            val __fragmentDialogFragmentGroupInviteImageViewOmRunCatchingFindFragment = runCatching {
                 view.findFragment<GroupShareDialogFragment>()
            }.getOrNull() 

            // read (view.findFragment<GroupShareDialogFragment>()).dismissAllowingStateLoss()
            __fragmentDialogFragmentGroupInviteImageViewOmRunCatchingFindFragment?.dismissAllowingStateLoss()
        }
    }
    /**
     * Local id 0 is the only registration, made for shareOptionsFlow in executeBindings. Any other
     * id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, referent: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelShareOptionsFlow(referent as StateFlow<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelShareOptionsFlow(ViewModelShareOptionsFlow: StateFlow<*>?, fieldId: Int): Boolean {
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

    /**
     * Id 18 is the view-model variable. Any other id returns false so the caller knows the value
     * was not applied.
     */
    override  fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            18 -> {
                setViewModel(variable as GroupShareViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setViewModel(viewModel: GroupShareViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun executeBindings(): Unit {
        // Copying and zeroing the flags inside one lock means a change that arrives during binding
        // sets a fresh bit and triggers another pass, so it is not lost.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var androidxDatabindingViewDatabindingExtGetValueFlow: List<*>? = null
        val viewModel: GroupShareViewModel? = this.mViewModel
        var viewModelShareOptionsFlow: StateFlow<*>? = null

        if ((dirtyFlags and 0x7L) != 0L) {



                if (viewModel != null) {
                    // read viewModel.shareOptionsFlow
                    viewModelShareOptionsFlow = viewModel.shareOptionsFlow
                }
            // Re-registers under local id 0 on every pass, so a new view model's flow replaces the
            // old one. When there is no view model, null is passed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShareOptionsFlow as Flow<Any>?)


            if (viewModelShareOptionsFlow != null) {

                // read androidx.databinding.viewDatabinding.ext.getValue(viewModel.shareOptionsFlow)
                androidxDatabindingViewDatabindingExtGetValueFlow = viewModelShareOptionsFlow.value as List<*>?
            }
        }
        // Runs only after invalidateAll. It keeps the root's margins across window insets, clips
        // the root to a rounded outline of 24, and wires the throttled click with an interval of
        // 0.
        if ((dirtyFlags and 0x4L) != 0L) {
            rootLayout.preserveMarginOnInsets()
            rootLayout.setRoundedOutlineClip(24)
            imageView.setThrottledClickListener(0L, callback)
        }
    // The tab list is rebuilt on every flow value and every view model change, when both are present.
    if ((dirtyFlags and 0x7L) != 0L && viewModel != null && androidxDatabindingViewDatabindingExtGetValueFlow != null) {
        // read GroupShareDialogFragment.initGroupShareTabList(indicator,viewModel,androidx.databinding.viewDatabinding.ext.getValue(viewModel.shareOptionsFlow),viewPager)
        with(GroupShareDialogFragment) { indicator.initGroupShareTabList(viewModel!!,androidxDatabindingViewDatabindingExtGetValueFlow as List<String>,viewPager) }
    }
    }

}
