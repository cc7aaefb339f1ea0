/*
 * Binds a reward dialog's views to UserPelnoVelCollectionRewardViewModel. The view model's
 * collection state flow fills a four-column grid of gift bags, its widthScale sizes the list, and
 * tapping either the root layout or the action text closes the dialog. Dirty bits record what
 * changed: 0x1 means the collection flow emitted, 0x2 means the view model was replaced, and 0x4
 * means a full rebind. Setters and field callbacks set these bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and reapplies only the steps whose
 * masks match.
 */
package com.pelbemex.module.mine.databinding

import app.adapters.consumeWindowInsets
import app.adapters.setThrottledClickListener
import app.adapters.setSelected
import app.adapters.setSizeFloat
import android.util.Size
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.generated.callback.OnClickListener
import com.pelbemex.module.mine.gift.pelnovel.PelnoVelRewardBinder
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelCollectionRewardDialogFragment
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelCollectionRewardViewModel
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag
import com.drakeet.multitype.MultiTypeAdapter
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.blankj.utilcode.util.ScreenUtils

/**
 * The superclass gets one observable field slot, for the collection flow, and the image views in
 * slots 3–5 that the companion's id table maps.
 */
class DialogFragmentUserPelnoVelCollectionRewardBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogFragmentUserPelnoVelCollectionRewardBinding(
    bindingComponent,
    root,
    1,
    bindings[5] as AppCompatImageView?,
    bindings[4] as AppCompatImageView?,
    bindings[3] as AppCompatImageView?
), OnClickListener.ViewClickHandler {

    /**
     * Maps the root's views into six slots: slots 3–5 come from sViewsWithIds, and slots 0–2 are
     * read in init.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    /**
     * Id 1 comes from the root layout and id 2 from the action text, as wired in init. Both close
     * every UserPelnoVelCollectionRewardDialogFragment on the top activity, but only while a view
     * model is bound. Any other id is ignored.
     */
    override fun onViewClick(flags: Int, listenerView: View?) {
        when (flags) {
            1 -> if (viewModel != null) {
                val activity = ActivityUtils.getTopActivity()
                DialogUtils.dismissDialogs(activity, UserPelnoVelCollectionRewardDialogFragment::class)
            }
            2 -> if (viewModel != null) {
                val activity = ActivityUtils.getTopActivity()
                DialogUtils.dismissDialogs(activity, UserPelnoVelCollectionRewardDialogFragment::class)
            }
            else -> {}
        }
    }

    /**
     * Starts with all bits set, but init's invalidateAll replaces this value with 0x4 before any
     * pass runs.
     */
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val recyclerView: RecyclerView
    val actionText: AppCompatTextView
    val clickListener1: OnClickListener
    val clickListener2: OnClickListener

    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        recyclerView = bindings[1] as RecyclerView
        recyclerView.tag = null
        actionText = bindings[2] as AppCompatTextView
        actionText.tag = null

        setRootTag(root)
        clickListener1 = OnClickListener(this, 1)
        clickListener2 = OnClickListener(this, 2)
        // Runs last, after both listeners exist, because the first pass hands them to the views.
        invalidateAll()
    }

    override fun setViewModel(viewModel: UserPelnoVelCollectionRewardViewModel?) {
        this.viewModel = viewModel
        // Bit 0x2 lies in both the 0x7 and 0x6 masks, so a new view model re-reads the size and
        // the collection and resubscribes to its flow.
        synchronized(this) { dirtyFlags = dirtyFlags or 2 }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (6 == variableId) {
            setViewModel(variable as UserPelnoVelCollectionRewardViewModel?)
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Overwrites rather than ORs. Bit 0x4 falls inside every mask that executeBindings tests,
        // so the next pass redoes every step.
        synchronized(this) { dirtyFlags = 0x4 }
        requestRebind()
    }

    /**
     * Local field 0 is the collection flow registered in executeBindings. A value change (fieldId
     * 0) sets only bit 0x1, so the next pass refreshes the list but skips resizing and listener
     * setup.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
                    return true
                }
            }
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this@DialogFragmentUserPelnoVelCollectionRewardBindingImpl.dirtyFlags
            this@DialogFragmentUserPelnoVelCollectionRewardBindingImpl.dirtyFlags = 0
        }

        var width = 0f
        var height = 0f
        var giftBagList: List<UserPelnoVelGiftBag>? = null
        val viewModel = viewModel
        if ((0x7L and dirtyFlags) != 0L) {
            // The size depends only on the view model. For example, a 500 px dimension and
            // widthScale 0.8 give a width of 400. With no view model the scale is 0, so both width
            // and height become 0.
            if ((dirtyFlags and 0x6L) != 0L) {
                val res = recyclerView.resources
                val widthScale = viewModel?.widthScale ?: 0f
                width = res.getDimension(DimenRes2.dp265) * widthScale
                height = (recyclerView.resources.getDimension(DimenRes2.dp168) + recyclerView.resources.getDimension(DimenRes2.dp16)) * widthScale
            }
            val collectionFlow = viewModel?.collectionFlow
            // Runs on every pass that touches the list, so the subscription always follows the
            // current view model's flow; its emissions come back through onFieldChange as field 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, collectionFlow)
            val collection = collectionFlow?.value as UserPelnoVelCollection?
            if (collection != null) {
                giftBagList = collection.giftBag
            }
        }
        // Only a full rebind sets up the window insets, the selected state and both click
        // listeners; throttle 0 is passed through as given.
        if ((4L and dirtyFlags) != 0L) {
            rootLayout.consumeWindowInsets()
            rootLayout.setThrottledClickListener(0L, clickListener1)
            actionText.setSelected(true)
            actionText.setThrottledClickListener(0L, clickListener2)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            var adapter = recyclerView.adapter
            // Built once. Later passes find the PelbemexAdapter and only swap items, so the layout
            // manager and divider are never added twice.
            if (adapter !is PelbemexAdapter) {
                // Four grid columns whose item size follows the screen width
                val spacing = recyclerView.context.resources.getDimensionPixelSize(DimenRes2.dp8)
                val itemWidth = recyclerView.context.resources.getDimensionPixelSize(DimenRes2.dp60)
                val horizontalPadding = recyclerView.context.resources.getDimensionPixelSize(DimenRes2.dp55) * 2
                val imageHeight = recyclerView.context.resources.getDimensionPixelSize(DimenRes2.dp80)
                val itemHeight = recyclerView.context.resources.getDimensionPixelSize(DimenRes2.dp4) + imageHeight
                // Three gaps sit between four columns. For example, on a 1080 px screen with 220
                // px of padding and 16 px spacing, the width is (1080 - 220 - 48) / 4 = 203. With
                // a 120×168 design size, the height is 203 * 168 / 120 = 284 and the scale is
                // about 1.69.
                val scaledItemWidth = (ScreenUtils.getScreenWidth() - horizontalPadding - spacing * 3) / 4
                val scaledItemHeight = scaledItemWidth * itemHeight / itemWidth
                val scale = scaledItemWidth.toFloat() / itemWidth
                // Carries the column count, design size, scaled size and scale into
                // PelnoVelRewardBinder for each gift bag cell.
                val gridSize = GlmSize(4, Size(itemWidth, itemHeight), Size(scaledItemWidth, scaledItemHeight), scale)
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
                val context = recyclerView.context
                val dividerBuilder = DividerBuilder(context)
                dividerBuilder.asSpace()
                // The gap grows by the same factor as the cells, so 16 px becomes 27 px in the
                // example above.
                dividerBuilder.size((spacing * scale).toInt())
                dividerBuilder.build().addTo(recyclerView)
                val pelbemexAdapter = PelbemexAdapter()
                adapter = pelbemexAdapter
                pelbemexAdapter.register(UserPelnoVelGiftBag::class.java, PelnoVelRewardBinder(gridSize))
                recyclerView.adapter = adapter
            }
            // With no view model or collection yet, the list is shown empty.
            (adapter as MultiTypeAdapter).submitListWithDiff(giftBagList.orEmpty())
        }
        // Collection emissions (bit 0x1 alone) leave the size untouched.
        if ((dirtyFlags and 0x6L) != 0L) {
            recyclerView.setSizeFloat(width, height)
        }
    }

    /**
     * Maps the title, bg_content and bg_btn view ids to binding slots 3–5.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(MineViewIds.title, 3)
            sViewsWithIds.put(MineViewIds.bg_content, 4)
            sViewsWithIds.put(MineViewIds.bg_btn, 5)
        }
    }

}
