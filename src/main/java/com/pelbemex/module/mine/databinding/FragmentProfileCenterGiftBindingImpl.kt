/*
 * Binds a four-column grid of profile media items to one tab's list in a
 * ProfileCenterNewViewModel. The gift title is the key into the model's pageJobs map, and the flow
 * under that key is observed in slot 0. A new flow value, a new title or a new model each set a
 * dirtyFlags bit and request a rebind. executeBindings then re-reads the flow, builds the grid,
 * divider and adapter on the first pass, and diffs the current list into the adapter. The title
 * and the model are treated as non-null once binding runs, so both need to be set before the first
 * pass.
 */
package com.pelbemex.module.mine.databinding

import android.util.Size
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel
import com.pelbemex.module.mine.center.fragments.ProfileMediaClickBinder
import com.pelbemex.module.mine.center.fragments.ProfileMediaItem
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.drakeet.multitype.MultiTypeAdapter
import com.fondesa.recyclerviewdivider.DividerBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.blankj.utilcode.util.ScreenUtils

class FragmentProfileCenterGiftBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : FragmentProfileCenterGiftBinding(
    component,
    view,
    1,
    bindings[1] as RecyclerView?,
) {

    // Bit 1: list flow changed, bit 2: tab changed, bit 4: view model changed, bit 8: full rebind
    @JvmField
    var dirtyFlags = -1L

    /**
     * There are two slots: 0 is the root FrameLayout and 1 is the RecyclerView. No views are
     * looked up by id.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null))

    /**
     * Clears the binding tags and links the root view to this binding, then queues the first full
     * pass.
     */
    init {
        (bindings[0] as FrameLayout).tag = null
        giftList.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Only slot 0, the tab's list flow, reported with fieldId 0, sets bit 1. Anything else returns
     * false and triggers no rebind.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        localFieldObj as StateFlow<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Id 16 is the gift title, which serves as the tab key, and id 18 is the view model. Other ids
     * return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (16 == variableId) {
            setGiftTitle(value as String?)
            return true
        }
        if (18 == variableId) {
            setViewModel(value as ProfileCenterNewViewModel?)
            return true
        }
        return false
    }

    override fun setGiftTitle(giftTitle: String?) {
        this.mGiftTitle = giftTitle
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: ProfileCenterNewViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun executeBindings() {
        val sharedFlags = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0x0L
            flags
        }
        val tabId = mGiftTitle
        val hostModel = mViewModel
        // Any of the four bits reruns both blocks below. A flow change, a title change or a model
        // change therefore each re-reads the list and resubmits it.
        val changedFlags = sharedFlags and 0xfL
        var pageItemData: List<Any>? = null
        if (changedFlags != 0L) {
            // Each tab keeps its own list flow, created empty on first use
            val giftStateFlow = if (hostModel != null) {
                // getOrPut inserts an empty MutableStateFlow the first time a title is used and
                // returns that same flow afterwards. Values later pushed into it reach this
                // binding through onFieldChange.
                hostModel.pageJobs.getOrPut(tabId!!) { MutableStateFlow(emptyList()) }.asStateFlow()
            } else {
                null
            }
            // Re-pointing slot 0 when the title or model changes means updates from the previous
            // tab's flow no longer reach this binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, giftStateFlow)
            if (giftStateFlow != null) {
                pageItemData = giftStateFlow.value
            }
        }
        if (changedFlags != 0L) {
            val pageRecycler = giftList
            val vm = hostModel!!
            val tab = tabId!!
            val dataList = pageItemData!!
            var adapter = pageRecycler.adapter
            // Grid layout, divider and adapter are set up once; items are scaled to fit four per row
            if (adapter !is PelbemexAdapter) {
                val pageWidth = pageRecycler.context.resources.getDimensionPixelSize(DimenRes2.dp80)
                val horizontalPadding = pageRecycler.context.resources.getDimensionPixelSize(DimenRes2.dp16) * 2
                val itemSpacing = pageRecycler.context.resources.getDimensionPixelSize(DimenRes2.dp8) * 3
                val pageHeight = pageRecycler.context.resources.getDimensionPixelSize(DimenRes2.dp116)
                // Computes the width of four items after the padding and three gaps, using integer
                // division. For example, a 1080 px screen, 96 px of padding and 72 px of gaps give
                // 228 px. With a 240 x 348 px page, itemHeight is 228 * 348 / 240 = 330
                // (truncated) and scale is 0.95.
                val itemWidth = (ScreenUtils.getScreenWidth() - horizontalPadding - itemSpacing) / 4
                val itemHeight = itemWidth * pageHeight / pageWidth
                val scale = itemWidth.toFloat() / pageWidth
                val itemSize = GlmSize(4, Size(pageWidth, pageHeight), Size(itemWidth, itemHeight), scale)
                // The four spans match the division by 4 above.
                pageRecycler.layoutManager = GridLayoutManager(pageRecycler.context, 4)
                val dividerBuilder = DividerBuilder(pageRecycler.context)
                dividerBuilder.asSpace()
                // The spacing is scaled by the same factor as the items, so the gaps shrink or
                // grow along with them.
                dividerBuilder.size(
                    (pageRecycler.context.resources.getDimensionPixelSize(DimenRes2.dp11) * scale).toInt()
                )
                dividerBuilder.build().addTo(pageRecycler)
                val pelbemexAdapter: MultiTypeAdapter = PelbemexAdapter()
                // The binder keeps the tab, size and model from this first setup. Later passes
                // reuse the adapter and only resubmit the list.
                pelbemexAdapter.register(ProfileMediaItem::class.java, ProfileMediaClickBinder(tab, itemSize, vm))
                pageRecycler.adapter = pelbemexAdapter
                adapter = pelbemexAdapter
            }
            (adapter as MultiTypeAdapter).submitListWithDiff(dataList)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Replaces the flags with bit 8, which falls inside the 0xf mask, so the next pass reruns
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }
}
