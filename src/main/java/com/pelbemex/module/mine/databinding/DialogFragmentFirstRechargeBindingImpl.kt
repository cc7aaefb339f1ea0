/*
 * Data binding for the first-recharge dialog. It maps the inflated views and watches three
 * StateFlows of FirstRechargeViewModel: type, title text and free new-user bean. Their values
 * drive the close button's visibility, the title text and a gift grid. Changes set bits in
 * mDirtyFlags under a lock, and executeBindings takes and clears them, then refreshes only the
 * views whose inputs changed. Clicks return through onViewClick with source 1 (title) or 2
 * (close). Both dismiss the dialog from the top activity, and the title click then acts on the
 * recharge type.
 */
package com.pelbemex.module.mine.databinding

import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config2.Handle
import app.config2.LocalCacheStore
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.mine.BR
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.generated.callback.OnClickListener
import com.pelbemex.module.mine.recharge.first.FirstRechargeDialogFragment
import com.pelbemex.module.mine.recharge.first.FirstRechargeViewModel
import com.pelbemex.module.mine.recharge.first.FreeGiftBinder
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.FreeGift
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.event.RoomEvent
import com.pelbemex.service.entity.local.FirstRechargeType
import com.pelbemex.service.entity.local.RoomRoute
import com.drakeet.multitype.MultiTypeAdapter
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.tencent.qgame.animplayer.AnimView

/**
 * Views are read from mapBindings by slot: 0 root, 1 gift list, 2 title, 3 close image, 4 to 8
 * background and animation views. The 3 passed up is the number of observed local fields, ids 0 to
 * 2.
 */
class DialogFragmentFirstRechargeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    mapBindings: Array<Any?>
): DialogFragmentFirstRechargeBinding(bindingComponent, view, 3, mapBindings[4] as AppCompatImageView, mapBindings[5] as AnimView, mapBindings[7] as AnimView, mapBindings[8] as AnimView, mapBindings[1] as RecyclerView, mapBindings[2] as AppCompatTextView, mapBindings[6] as AppCompatImageView), OnClickListener.ViewClickHandler {
    // Dirty bits: 1 type flow, 2 text flow, 4 user bean flow, 8 view model, 16 full rebind
    private var mDirtyFlags: Long = -1L
    /**
     * Slot 3 is not handed to the super constructor, so this class keeps the close image itself.
     */
    private val imageViewClosed: AppCompatImageView
    /**
     * Relays that call onViewClick with source ids 1 and 2.
     */
    private val mOnClickListener1: OnClickListener
    private val mOnClickListener2: OnClickListener

    /**
     * Scans the view tree for 9 bound slots. VIEW_IDS places the views found by id into slots 4 to
     * 8.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_IDS)
    )

    /**
     * Clears the layout tags on bound views and tags the root so the binding can be found from it.
     * invalidateAll comes last so the first bind sees every bit.
     */
    init {
        this.giftList.setTag(null)
        (mapBindings[0] as ConstraintLayout).setTag(null)
        this.imageViewClosed = mapBindings[3] as AppCompatImageView
        this.imageViewClosed.setTag(null)
        this.titleText.setTag(null)
        setRootTag(view)
        this.mOnClickListener1 = OnClickListener(this, 1)
        this.mOnClickListener2 = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Source 2 only dismisses the dialog. Source 1 dismisses it and then acts on the current
     * recharge type. Neither does anything while no view model is set.
     */
    override fun onViewClick(sourceId: Int, view: View) {
        if (sourceId != 1) {
            if (sourceId == 2 && this.mViewModel != null) {
                val activity: Activity = ActivityUtils.getTopActivity()
                DialogUtils.dismissDialogs(activity, FirstRechargeDialogFragment::class)
            }
        } else {
            val firstRechargeViewModel = this.mViewModel
            if (firstRechargeViewModel != null) {
                val activity: Activity = ActivityUtils.getTopActivity()
                DialogUtils.dismissDialogs(activity, FirstRechargeDialogFragment::class)
                // The dismissal has already happened, so a null type ends here with no further
                // action.
                when (firstRechargeViewModel.firstRechargeType.value) {
                    FirstRechargeType.MAIN -> {
                        val handle = Handle.instance.store
                        if (handle != null) {
                            // Stores the current time under a key scoped to the current user. A
                            // null store skips only this write; routing still runs.
                            handle.putLong(LocalCacheStore.prefixWithUserId("local_cache_room_first_recharge_show_time"), System.currentTimeMillis())
                        }
                        val eventRoute = firstRechargeViewModel.freeNewUserBean.value.eventRoute
                        SharedHelpers.routeByScheme(LinkManager.Companion, eventRoute)
                    }
                    FirstRechargeType.ROOM -> {
                        // Inside a room, no route is opened; an event asks for the open-gift task
                        // route with index -1.
                        EventBusUtils.postEvent(RoomEvent.UpdateRoomExtraTaskParam(RoomExtraTaskParam(RoomRoute.WEB_TASK_ROUTE_OPEN_GIFT.value, index = -1)))
                    }
                }
            }
        }
    }

    /**
     * Bit 8 makes the next executeBindings re-read all three flows. Variable id 6 is the same one
     * accepted by setVariable.
     */
    override fun setViewModel(firstRechargeViewModel: FirstRechargeViewModel?) {
        this.mViewModel = firstRechargeViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * Handles field 0. Only BR._all counts as a change; any other field id returns false and marks
     * nothing.
     */
    private fun onTypeChanged(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Follows the same rule as onTypeChanged, for field 1 and bit 2.
     */
    private fun onTextChanged(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    override fun executeBindings() {
        // Flags are taken and cleared in one locked step. Changes that arrive during the bind set
        // fresh bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val firstRechargeViewModel = this.mViewModel
        var z = false
        var list: List<FreeGift>? = null
        var textState: CharSequence? = null
        // 0x1F matches any bit. Each sub-mask is the flow's own bit plus 8 and 16. For example,
        // 0x19 = 1 + 8 + 16, so the type is re-read when it emits, when the view model changes, or
        // on a full rebind.
        if ((dirtyFlags and 0x1FL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val firstRechargeType = firstRechargeViewModel?.firstRechargeType
                // Points observer slot 0 at the current view model's flow, so its emissions reach
                // onFieldChange as local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, firstRechargeType)
                val value = firstRechargeType?.value
                if (value != null) {
                    // z stays false unless a type is present; the close image is visible only for
                    // a room type.
                    z = value.isRoom
                }
            }
            if ((dirtyFlags and 0x1AL) != 0L) {
                val textState2 = firstRechargeViewModel?.textState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, textState2)
                textState = textState2?.value
            }
            if ((dirtyFlags and 0x1CL) != 0L) {
                val freeNewUserBean = firstRechargeViewModel?.freeNewUserBean
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, freeNewUserBean)
                val value3 = freeNewUserBean?.value
                if (value3 != null) {
                    list = value3.list
                }
            }
        }
        // With no view model there is no list yet, so the gifts are left as they are.
        if ((dirtyFlags and 0x1CL) != 0L && list != null) {
            val recyclerView = this.giftList
            val dataList: List<FreeGift> = list
            var adapter = recyclerView.adapter
            // The adapter, its FreeGift binder and the spacing divider are created only while the
            // list has no PelbemexAdapter. Later binds reuse them, so dividers are not stacked.
            if (adapter !is PelbemexAdapter) {
                val pelbemexAdapter = PelbemexAdapter()
                adapter = pelbemexAdapter
                pelbemexAdapter.register(FreeGift::class.java, FreeGiftBinder())
                recyclerView.setAdapter(adapter)
                val context = recyclerView.getContext()
                val dividerBuilder = DividerBuilder(context)
                dividerBuilder.asSpace()
                dividerBuilder.size(recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.dp8))
                dividerBuilder.showFirstDivider()
                dividerBuilder.showLastDivider()
                dividerBuilder.showSideDividers()
                dividerBuilder.build().addTo(recyclerView)
            }
            // At most two gifts are shown. The span count follows their number, so one gift fills
            // the row alone; no gifts keep one span, the least a grid takes.
            val initList = dataList.take(2).toMutableList()
            val layoutManager = recyclerView.getLayoutManager()

            if (layoutManager is GridLayoutManager) {
                // Example: five gifts keep the first two and get two spans. If the layout manager
                // is not a grid, the span count is left alone.
                layoutManager.setSpanCount(initList.size.coerceAtLeast(1))
            }
            (adapter as MultiTypeAdapter).submitListWithDiff(initList)
        }
        // With bit 16 alone and no view model, z is false and textState is null. The first bind
        // therefore hides the close image and clears the title.
        if ((dirtyFlags and 0x19L) != 0L) {
            this.imageViewClosed.setVisible(z)
        }
        // Listeners are attached only on a full rebind, which invalidateAll sets at construction.
        // The title's throttle interval is 0.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.imageViewClosed.setOnClickListener(this.mOnClickListener2)
            this.titleText.setThrottledClickListener(0L, this.mOnClickListener1)
        }
        if ((dirtyFlags and 0x1AL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, textState)
        }
    }

    /**
     * Reads the flags under the same lock the writers use; any nonzero bit means a rebind is due.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Sets 16 outright rather than OR-ing it in, because bit 16 already selects every update in
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Routes an emission by observer slot: 0 to onTypeChanged, 1 to onTextChanged, and 2 sets bit
     * 4 here. Returning true asks the base class to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2 && fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
            return onTextChanged(fieldId)
        }
        return onTypeChanged(fieldId)
    }

    /**
     * Accepts only id 6, the view model; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (6 != variableId) {
            return false
        }
        setViewModel(variable as FirstRechargeViewModel?)
        return true
    }

    companion object {
        /**
         * Maps the ids of views without expressions to slots 4 to 8, so mapBindings can fill them
         * by id.
         */
        private val VIEW_IDS: SparseIntArray = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.bg, 4)
            VIEW_IDS.put(R.id.bg_anim, 5)
            VIEW_IDS.put(R.id.title, 6)
            VIEW_IDS.put(R.id.bg_top_01, 7)
            VIEW_IDS.put(R.id.bg_top_02, 8)
        }
    }
}
