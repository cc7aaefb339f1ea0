/*
 * Binds a sign-in dialog to UserSignViewModel: a header, a description button and a task list
 * follow the checkInData and selectedItemFlow state flows. The layout includes eight child
 * bindings, one dialog_user_sign_layout and seven sign_check_layout. Lifecycle owner,
 * invalidation, pending checks and binding passes are all forwarded to those children. Dirty bits
 * 0x1–0x100 belong to local field ids 0–8, 0x200 marks a new view model and 0x400 a full rebind.
 * executeBindings snapshots these bits and updates only the views whose mask matches. Tapping the
 * description text asks the view model to check sign-in.
 */
package com.pelbemex.module.mine.databinding

import app.adapters.loadImage
import app.adapters.setSelected
import app.adapters.setVisible
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.dialog.sign.SignTaskBinder
import com.pelbemex.module.mine.dialog.sign.UserSignViewModel
import com.pelbemex.module.mine.generated.callback.OnClickListener
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.CheckInData
import com.pelbemex.service.entity.CheckInDataItem
import com.pelbemex.service.entity.Task
import com.drakeet.multitype.MultiTypeAdapter
import com.fondesa.recyclerviewdivider.DividerBuilder

/**
 * The superclass receives nine observable field slots and views from fixed slots: the seven
 * sign_check_layout children sit in slots 10–16, and slots 17–19 come from the id table.
 */
class DialogUserSignParentLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogUserSignParentLayoutBinding(
    bindingComponent,
    root,
    9,
    bindings[8] as Group?,
    bindings[19] as FrameLayout?,
    bindings[14] as SignCheckLayoutBinding?,
    bindings[13] as SignCheckLayoutBinding?,
    bindings[10] as SignCheckLayoutBinding?,
    bindings[16] as SignCheckLayoutBinding?,
    bindings[15] as SignCheckLayoutBinding?,
    bindings[12] as SignCheckLayoutBinding?,
    bindings[11] as SignCheckLayoutBinding?,
    bindings[6] as TextView?,
    bindings[3] as Group?,
    bindings[5] as ImageView?,
    bindings[0] as ConstraintLayout?,
    bindings[18] as View?,
    bindings[1] as ConstraintLayout?,
    bindings[17] as AppCompatImageView?,
    bindings[7] as RecyclerView?,
    bindings[4] as TextView?
), OnClickListener.ViewClickHandler {

    /**
     * Maps the root into 20 slots, using the include table for child bindings and sViewsWithIds
     * for plain views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds))

    /**
     * Starts with all bits set, until init's invalidateAll sets it to 0x400.
     */
    var dirtyFlags: Long = -1
    val signLayout: DialogUserSignLayoutBinding
    val topIcon: AppCompatImageView
    val clickListener: OnClickListener

    init {
        group.tag = null
        // Links each included child to this binding before any pass runs, so this binding can
        // drive its children's passes.
        setContainedBinding(signCheck1)
        setContainedBinding(signCheck2)
        setContainedBinding(signCheck3)
        setContainedBinding(signCheck4)
        setContainedBinding(signCheck5)
        setContainedBinding(signCheck6)
        setContainedBinding(signCheck7)
        signLayout = bindings[9] as DialogUserSignLayoutBinding
        setContainedBinding(signLayout)
        topIcon = bindings[2] as AppCompatImageView
        topIcon.tag = null
        titleText.tag = null
        tipGroup.tag = null
        iconImage.tag = null
        resultContainer.tag = null
        daysContainer.tag = null
        daysList.tag = null
        descText.tag = null
        setRootTag(root)
        // This is the only listener, so onViewClick never needs to read its id.
        clickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun onViewClick(i: Int, view: View?) {
        // Passes descText to the view model; does nothing when no view model is bound.
        mViewModel?.checkSignIn(descText)
    }

    override fun setViewModel(viewModel: UserSignViewModel?) {
        this.mViewModel = viewModel
        // Bit 0x200 is part of masks 0x650, 0x610 and 0x640, so a new view model re-reads both
        // flows.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x200 }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setViewModel(variable as UserSignViewModel?)
            return true
        }
        return false
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        // Children receive the same owner, so their own bindings observe on the same lifecycle as
        // this one.
        signLayout.lifecycleOwner = owner
        signCheck3.lifecycleOwner = owner
        signCheck7.lifecycleOwner = owner
        signCheck6.lifecycleOwner = owner
        signCheck2.lifecycleOwner = owner
        signCheck1.lifecycleOwner = owner
        signCheck5.lifecycleOwner = owner
        signCheck4.lifecycleOwner = owner
    }

    /**
     * Reports pending work if this binding or any of its eight children has dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        if (signLayout.hasPendingBindings()) return true
        if (signCheck3.hasPendingBindings()) return true
        if (signCheck7.hasPendingBindings()) return true
        if (signCheck6.hasPendingBindings()) return true
        if (signCheck2.hasPendingBindings()) return true
        if (signCheck1.hasPendingBindings()) return true
        if (signCheck5.hasPendingBindings()) return true
        if (signCheck4.hasPendingBindings()) return true
        return false
    }

    override fun invalidateAll() {
        // Bit 0x400 lies in every mask, so the next pass redoes all steps. Children are
        // invalidated before this binding requests its own rebind.
        synchronized(this) { dirtyFlags = 0x400 }
        signLayout.invalidateAll()
        signCheck3.invalidateAll()
        signCheck7.invalidateAll()
        signCheck6.invalidateAll()
        signCheck2.invalidateAll()
        signCheck1.invalidateAll()
        signCheck5.invalidateAll()
        signCheck4.invalidateAll()
        requestRebind()
    }

    /**
     * Each local field id routes to one handler. A change with fieldId 0 sets that field's single
     * dirty bit, and any other fieldId is ignored.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onSignCheck1Changed(fieldId)
            1 -> return onSignCheck2Changed(fieldId)
            2 -> return onSignCheck3Changed(fieldId)
            3 -> return onSignCheckChanged(fieldId)
            4 -> return onFlowChanged(fieldId)
            5 -> return onSignCheck5Changed(fieldId)
            6 -> return onSignResultChanged(fieldId)
            7 -> return onSignCheck6Changed(fieldId)
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x100 }
                    return true
                }
            }
        }
        return false
    }

    fun onSignCheck1Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
            return true
        }
        return false
    }

    fun onSignCheck2Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }
            return true
        }
        return false
    }

    fun onSignCheck3Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x4 }
            return true
        }
        return false
    }

    fun onSignCheckChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x8 }
            return true
        }
        return false
    }

    /**
     * Local field 4 is the checkInData flow registered in executeBindings; its bit 0x10 refreshes
     * only the description text.
     */
    fun onFlowChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x10 }
            return true
        }
        return false
    }

    fun onSignCheck5Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x20 }
            return true
        }
        return false
    }

    /**
     * Local field 6 is the selectedItemFlow registered in executeBindings; its bit 0x40 refreshes
     * the header, groups and task list.
     */
    fun onSignResultChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x40 }
            return true
        }
        return false
    }

    fun onSignCheck6Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x80 }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshot and clear happen under the lock, so bits set during the pass schedule another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this@DialogUserSignParentLayoutBindingImpl.dirtyFlags
            this@DialogUserSignParentLayoutBindingImpl.dirtyFlags = 0
        }
        var isEnableCheck = false
        var drawableCard: Drawable? = null
        var text: String? = null
        var haveCheck = false
        var desc: String? = null
        var icons: String? = null
        var tasks: List<Task>? = null

        val viewModel = mViewModel
        if ((0x650L and dirtyFlags) != 0L) {
            // Mask 0x610 leaves out 0x40, so a change of the selected item does not re-read
            // check-in data.
            if ((0x610L and dirtyFlags) != 0L) {
                val checkInDataStateFlow = viewModel?.checkInData
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, checkInDataStateFlow)
                val checkInData = checkInDataStateFlow?.value as CheckInData?
                var todayCheckin = false
                if (checkInData != null) {
                    todayCheckin = checkInData.todayCheckin
                }
                if ((0x610L and dirtyFlags) != 0L) {
                    // The branch bit goes only into the local copy, since the stored flags were
                    // already cleared.
                    dirtyFlags = if (todayCheckin) dirtyFlags or 0x1000 else dirtyFlags or 0x800
                }
                // Missing check-in data counts as not checked in, so the text falls back to the
                // plain sign-in string.
                if (todayCheckin) {
                    text = descText.resources.getString(StringRes2.str_app_sign_more_reward)
                } else {
                    text = descText.resources.getString(StringRes2.str_app_sign_in)
                }
            }
            // Mask 0x640 leaves out 0x10, so a new check-in value does not re-read the selected
            // item.
            if ((0x640L and dirtyFlags) != 0L) {
                val checkInDataItemStateFlow = viewModel?.selectedItemFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, checkInDataItemStateFlow)
                val checkInDataItem = checkInDataItemStateFlow?.value as CheckInDataItem?
                if (checkInDataItem != null) {
                    haveCheck = checkInDataItem.haveCheck
                    desc = checkInDataItem.describe
                    icons = checkInDataItem.image
                    tasks = checkInDataItem.tasks
                }
                if ((0x640L and dirtyFlags) != 0L) {
                    dirtyFlags = if (haveCheck) dirtyFlags or 0x4000 else dirtyFlags or 0x2000
                }
                // Because these two are opposites, group and tipGroup are never visible at the
                // same time.
                isEnableCheck = !haveCheck
                if (haveCheck) {
                    drawableCard =
                        AppCompatResources.getDrawable(topIcon.context, DrawableRes2.bg_sign_in_success)
                } else {
                    drawableCard = AppCompatResources.getDrawable(topIcon.context, DrawableRes2.sign_bg)
                }
            }
        }
        // Everything here depends only on the selected item, the view model or a full rebind.
        if ((0x640L and dirtyFlags) != 0L) {
            group.setVisible(haveCheck)
            ImageViewBindingAdapter.setImageDrawable(topIcon, drawableCard)
            TextViewBindingAdapter.setText(titleText, desc)
            tipGroup.setVisible(isEnableCheck)
            iconImage.loadImage(icons, false)
            val recyclerView = daysList
            var adapter = recyclerView.adapter
            // Adapter and divider are set up once. Later passes reuse the PelbemexAdapter and only
            // replace its items, so no second divider is added.
            if (adapter !is PelbemexAdapter) {
                val pelbemexAdapter = PelbemexAdapter()
                adapter = pelbemexAdapter
                pelbemexAdapter.register(Task::class.java, SignTaskBinder())
                recyclerView.adapter = adapter
                val context = recyclerView.context
                val dividerBuilder = DividerBuilder(context)
                dividerBuilder.asSpace()
                dividerBuilder.size(recyclerView.context.resources.getDimensionPixelSize(DimenRes2.dp10))
                dividerBuilder.showFirstDivider()
                dividerBuilder.showLastDivider()
                dividerBuilder.build().addTo(recyclerView)
            }
            // Null tasks become an empty list, which clears the previous item's tasks.
            val list = tasks?.toMutableList() ?: mutableListOf()
            (adapter as MultiTypeAdapter).submitListWithDiff(list)
        }
        // The selected state and the click listener are set once per full rebind.
        if ((0x400L and dirtyFlags) != 0L) {
            descText.setSelected(true)
            descText.setOnClickListener(clickListener)
        }
        // The text follows check-in data, so a new selected item alone leaves it unchanged.
        if ((dirtyFlags and 0x610L) != 0L) {
            TextViewBindingAdapter.setText(descText, text)
        }
        // Children run their pending bindings after this binding's own views, on every pass.
        executeBindingsOn(signLayout)
        executeBindingsOn(signCheck3)
        executeBindingsOn(signCheck7)
        executeBindingsOn(signCheck6)
        executeBindingsOn(signCheck2)
        executeBindingsOn(signCheck1)
        executeBindingsOn(signCheck5)
        executeBindingsOn(signCheck4)
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(20)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Index 0 is the root; it includes dialog_user_sign_layout at slot 9.
            sIncludes.setIncludes(
                0,
                arrayOf("dialog_user_sign_layout"),
                intArrayOf(9),
                intArrayOf(LayoutIds.dialog_user_sign_layout)
            )
            val signCheckLayout = LayoutIds.sign_check_layout
            // The view in slot 1 includes the seven sign_check_layout copies, filling slots 10
            // through 16 in order.
            sIncludes.setIncludes(
                1,
                arrayOf(
                    "sign_check_layout", "sign_check_layout", "sign_check_layout", "sign_check_layout",
                    "sign_check_layout", "sign_check_layout", "sign_check_layout"
                ),
                intArrayOf(10, 11, 12, 13, 14, 15, 16),
                intArrayOf(
                    signCheckLayout, signCheckLayout, signCheckLayout, signCheckLayout,
                    signCheckLayout, signCheckLayout, signCheckLayout
                )
            )
            sViewsWithIds = SparseIntArray()
            // Maps the sign_top, rv_top_line and dissm ids to slots 17–19.
            sViewsWithIds.put(MineViewIds.sign_top, 17)
            sViewsWithIds.put(MineViewIds.rv_top_line, 18)
            sViewsWithIds.put(MineViewIds.dissm, 19)
        }
    }

}
