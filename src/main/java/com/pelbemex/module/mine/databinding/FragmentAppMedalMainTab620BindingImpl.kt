/*
 * Binds the medal and title tab screen layout to an AppMedalViewModel and a MedalTabType, tracking
 * what changed in the bit mask mDirtyFlags. Setters and StateFlow change callbacks OR their bit
 * into the mask and request a rebind. executeBindings then snapshots and clears the mask,
 * recomputes only the values whose bits are set, and writes them into the views. Three view-model
 * flows (wear text, worn list, tab titles) are registered in numbered slots, so each emission
 * returns through onFieldChange as another dirty bit. Clicks on the content view reach onViewClick
 * through mCallback1 and open the wear page.
 */
package com.pelbemex.module.mine.databinding

import androidx.media3.exoplayer.audio.SharedHelpers
import app.adapters.disableItemAnimator
import app.adapters.setSizeFloat
import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import app.adapters.toggleTopInsetMargin
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.generated.callback.OnClickListener
import com.pelbemex.module.mine.medal.version620.common.UserWearBinder
import com.pelbemex.module.mine.medal.version620.main.AppMedalMainTabFragment
import com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.lucode.hackware.magicindicator.MagicIndicator
import router.AppRouter

class FragmentAppMedalMainTab620BindingImpl : FragmentAppMedalMainTab620Binding, OnClickListener.ViewClickHandler {

    /**
     * Bits: 0x1 wear-text flow, 0x2 worn-list flow, 0x4 tab-titles flow, 0x8 viewModel, 0x10
     * presenter, 0x20 full rebind; bits from 0x40 up are only ever set on the local copy inside
     * executeBindings.
     */
    var mDirtyFlags: Long = -1

    /**
     * Carries source id 1 and forwards clicks to this object's onViewClick.
     */
    val mCallback1: OnClickListener

    /**
     * Collects the 11 views of the layout into an array; indices 8 to 10 come from sViewsWithIds,
     * the rest from binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11,
            null, sViewsWithIds)
    )

    /**
     * The 3 passed to super is the number of observable slots, matching the three INDEX constants;
     * each array index is cast to the view it fills.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 3,
        bindings[4] as AppCompatImageView?,
        bindings[8] as AppCompatImageView?,
        bindings[6] as View?,
        bindings[2] as AppCompatTextView?,
        bindings[7] as MagicIndicator?,
        bindings[9] as View?,
        bindings[3] as RecyclerView?,
        bindings[5] as View?,
        bindings[1] as View?,
        bindings[10] as ViewPager2?
    ) {
        this.backIv.tag = null
        this.divider.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.titleTv.tag = null
        this.indicator.tag = null
        this.recyclerView.tag = null
        this.contentView.tag = null
        this.loadingView.tag = null
        setRootTag(root)

        mCallback1 = OnClickListener(this, 1)

        // Sets 0x20 so the first executeBindings runs every branch, including the one-time setup.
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
            // Assigns rather than ORs; that is enough because every branch mask in executeBindings
            // contains 0x20.
            this.mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration, and fieldId 0 means the
     * flow's value changed; each slot maps to its own dirty bit (0x1, 0x2, 0x4).
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            INDEX_WEAR_TYPE_FLOW -> return onChangeWearTypeFlow(fieldId)
            INDEX_LIST_FLOW -> return onChangeListFlow(fieldId)
            INDEX_TITLE_TABS_FLOW -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x4L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeWearTypeFlow(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                @Suppress("SynchronizeOnNonFinalField")
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeListFlow(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                @Suppress("SynchronizeOnNonFinalField")
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns false for unknown ids so the caller can tell that nothing was stored.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            18 -> setViewModel(value as AppMedalViewModel?)
            17 -> setPresenter(value as MedalTabType?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: AppMedalViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }
    override fun setPresenter(presenter: MedalTabType?) {
        mPresenter = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot-and-clear under the lock, so a change that arrives while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        val presenter = mPresenter
        var drawable: Drawable? = null
        var presenterIsMedal = false
        var recyclerViewHeight = 0f
        var recyclerViewWidth = 0f
        var dividerHeight = 0f
        var titleTabsFlowValue: List<String>? = null
        var wearTypeFlowValueString: CharSequence? = null
        var gridSize: GlmSize? = null
        var alreadyWearList: List<*>? = null

        // 0x3f covers all six input bits; nothing is computed when only local-only bits would be
        // set.
        if ((dirtyFlags and 0x3fL) != 0L) {

            // 0x28 is viewModel or full rebind; with no view model featureEnabled stays false and
            // the end arrow is chosen.
            if ((dirtyFlags and 0x28L) != 0L) {
                var featureEnabled = false
                if (viewModel != null) {
                    featureEnabled = viewModel.featureEnabled
                }
                if ((dirtyFlags and 0x28L) != 0L) {
                    if (featureEnabled) {
                        // These branch bits are written to the local copy only and never reach
                        // mDirtyFlags.
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }

                drawable = AppCompatResources.getDrawable(backIv.getContext(), if (featureEnabled) {
                        DrawableRes2.ic_arrow_generic_start
                    } else {
                        DrawableRes2.ic_arrow_generic_end
                    })
            }

            // 0x39 is wear-text flow, viewModel, presenter or full rebind, since the flow depends
            // on both variables.
            if ((dirtyFlags and 0x39L) != 0L) {
                var wearTextFlow: StateFlow<CharSequence>? = null
                if (viewModel != null) {
                    // one text flow per tab type, created on first use
                    wearTextFlow = viewModel.wearAlreadyCache.getOrPut(presenter!!) { MutableStateFlow("") }.asStateFlow()
                }
                // Passing null when there is no view model clears the slot; otherwise emissions of
                // this flow come back as bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_WEAR_TYPE_FLOW, wearTextFlow)

                if (wearTextFlow != null) {
                    wearTypeFlowValueString = wearTextFlow.value
                }
            }
            // 0x3a is worn-list flow, viewModel, presenter or full rebind; gridSize and the list
            // stay null without a view model.
            if ((dirtyFlags and 0x3aL) != 0L) {
                var alreadyWearListFlow: StateFlow<List<*>>? = null
                if (viewModel != null) {
                    val id: Int = presenter!!.ordinal
                    val context = viewModel.application
                    // Ordinal 0 gives a 5-column grid of dp24 squares; ordinals 1 and 2 give one
                    // column of dp90 by dp25 cells; both use dp4 spacing in pixels.
                    gridSize = when (id) {
                        0 -> {
                            val itemSize = context.resources.getDimensionPixelSize(DimenRes2.dp24)
                            val spacing = context.resources.getDimensionPixelSize(DimenRes2.dp4)
                            GlmSize(5,
                                Size(itemSize, itemSize),
                                Size(itemSize, itemSize),
                                1f,
                                dividerSpace = spacing)
                        }
                        1, 2 -> {
                            val itemWidth = context.resources.getDimensionPixelSize(DimenRes2.dp90)
                            val itemHeight = context.resources.getDimensionPixelSize(DimenRes2.dp25)
                            val spacing = context.resources.getDimensionPixelSize(DimenRes2.dp4)
                            GlmSize(1,
                                Size(itemWidth, itemHeight),
                                Size(itemWidth, itemHeight),
                                1f,
                                dividerSpace = spacing)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    alreadyWearListFlow = viewModel.alreadyWearListOf(presenter).asStateFlow()
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_LIST_FLOW, alreadyWearListFlow)

                alreadyWearList = alreadyWearListFlow?.value
            }
                // 0x30 is presenter or full rebind; with a null presenter both checks are false,
                // giving a dp6 divider, a dp136 by dp52 list and a hidden indicator.
                if ((dirtyFlags and 0x30L) != 0L) {
                    var presenterIsTitle = false
                    if (presenter != null) {
                        presenterIsMedal = presenter.isMedal
                        presenterIsTitle = presenter.isTitle
                    }
                    if ((dirtyFlags and 0x30L) != 0L) {
                        if (presenterIsMedal) {
                            dirtyFlags = dirtyFlags or 0x200L
                        } else {
                            dirtyFlags = dirtyFlags or 0x100L
                        }
                    }
                    if ((dirtyFlags and 0x30L) != 0L) {
                        if (presenterIsTitle) {
                            dirtyFlags = dirtyFlags or 0x2800L
                        } else {
                            dirtyFlags = dirtyFlags or 0x1400L
                        }
                    }

                    // Medal tabs get a dp24 divider height, all others dp6.
                    dividerHeight = if (presenterIsMedal) {
                            divider.getResources().getDimension(DimenRes2.dp24)
                    } else {
                            divider.getResources().getDimension(DimenRes2.dp6)
                    }

                    // Title tabs get a dp90 by dp84 list area, all others dp136 by dp52.
                    recyclerViewHeight = if (presenterIsTitle) {

                            recyclerView.getResources().getDimension(DimenRes2.dp84)

                    } else {

                            recyclerView.getResources().getDimension(DimenRes2.dp52)

                    }
                    recyclerViewWidth = recyclerView.getResources().getDimension(if (presenterIsTitle) DimenRes2.dp90 else DimenRes2.dp136)
                }
                // 0x3c is tab-titles flow, viewModel, presenter or full rebind.
                if ((dirtyFlags and 0x3cL) != 0L) {
                    var titleTabsFlow: StateFlow<List<String>>? = null
                    if (viewModel != null) {
                        // No tab titles are read until a presenter (the tab type) is set.
                        titleTabsFlow = presenter?.let { viewModel.tabTitlesOf(it) }
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_TITLE_TABS_FLOW, titleTabsFlow)

                    if (titleTabsFlow != null) {
                        titleTabsFlowValue = titleTabsFlow.value
                    }
                }
            }

        // View writes run after all values are computed, each under the same mask that computed
        // its value.
        if ((dirtyFlags and 0x28L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.backIv, drawable)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            this.divider.setSizeFloat(null, dividerHeight)
            this.indicator.setVisible(presenterIsMedal)
            this.recyclerView.setSizeFloat(recyclerViewWidth, recyclerViewHeight)
        }
        if ((dirtyFlags and 0x39L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTv, wearTypeFlowValueString)
        }
        if ((dirtyFlags and 0x3cL) != 0L) {
            // The tab list is built only once view model, titles and presenter are all present.
            if (viewModel != null && titleTabsFlowValue != null && presenter != null) {
                with(AppMedalMainTabFragment) {
                    indicator.initMedalTypeTabList(viewModel, titleTabsFlowValue, presenter, viewPager)
                }
            }
        }
        // One-time view setup, reached only when invalidateAll has set 0x20.
        if ((dirtyFlags and 0x20L) != 0L) {

            recyclerView.disableItemAnimator()

            // Clicks go to mCallback1 and so to onViewClick with source id 1.
            this.contentView.setThrottledClickListener(0L, mCallback1)

            loadingView.toggleTopInsetMargin(true)

        }
        // Rebinds the list on any list, viewModel or presenter change, with the grid chosen above.
        if ((dirtyFlags and 0x3aL) != 0L) {
            UserWearBinder.bindList(recyclerView,
                alreadyWearList, presenter,
                gridSize,
                false)
        }
    }

    // opens the wear page for the currently selected wear type
    override fun onViewClick(sourceId: Int, sourceView: View?) {
        val viewModel = mViewModel
        if (viewModel != null) {
            // With no selected-type flow the click does nothing; otherwise the current type's
            // value is sent as the single "wearType" route argument.
            val viewModelWearTypeFlow = viewModel.selectedType

            if (viewModelWearTypeFlow != null) {
                val viewModelWearTypeFlowValue = viewModelWearTypeFlow.value
                AppRouter.navigate("/module_mine/WearActivity", SharedHelpers.singleEntryMap(
                    "wearType",
                    viewModelWearTypeFlowValue.type
                ))
            }
        }
    }
    companion object {
        /**
         * Slot numbers shared by onFieldChange and the updateStateFlowRegistration calls.
         */
        private val INDEX_WEAR_TYPE_FLOW = 0
        private val INDEX_LIST_FLOW = 1
        private val INDEX_TITLE_TABS_FLOW = 2

        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(MineViewIds.bg, 8)
            put(MineViewIds.medal_type_tab_line, 9)
            put(MineViewIds.vp, 10)
        }
    }
}
