/*
 * Fills a banner pager and its sticker indicator from a RoomViewModel, using either its reset flow
 * or its puzzle items depending on mFlag. Bits 1 to 8 in mDirtyFlags record what changed.
 * executeBindings then adds derived bits for the branch: 160 when the flag is true and 80 when it
 * is false. Only the true branch reads and registers resetFlow, and only the false branch reads
 * puzzleItems. The pager's adapter and indicator are configured on the first pass that finds no
 * adapter; later passes only recreate pages and set visibility.
 */
package com.pelbemex.module.group.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.adapters.setVisible
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.widget.indicator.StickerIndicator
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.fragments.inner.PelnoVelPuzzleAdapter
import com.pelbemex.module.group.viewmodels.RoomViewModel
import com.pelbemex.module.group.widget.chat.VerticalRecyclerView
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.flow.StateFlow

class FragmentRcItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentRcItemBinding(bindingComponent, root, 1
, bindings[2] as BannerViewPager<*>
, bindings[1] as FrameLayout
, bindings[4] as VerticalRecyclerView
, bindings[3] as StickerIndicator
) {
    /**
     * Bit 1 is the reset flow's value, 2 the view model, 4 the flag and 8 a full invalidate; 16/64
     * and 32/128 are added per pass.
     */
    private var mDirtyFlags: Long
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))
    init {
        this.mDirtyFlags = -1L
        this.bannerViewPager.setTag(null)
        this.frameLayout.setTag(null)
        this.stickerIndicator.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }


    override fun setFlag(flag: Boolean?) {
        this.mFlag = flag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        // 14 is the variable id that setVariable maps to the flag.
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: RoomViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is resetFlow, registered only on passes where the flag is true.
            0 -> return onChangeViewModelResetFlow(`object` as StateFlow<*>?, fieldId)
        }
        return false
    }
    private fun onChangeViewModelResetFlow(ViewModelParam: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            18 -> {
                setViewModel(variable as RoomViewModel?)
            }
            14 -> {
                setFlag(variable as Boolean?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var isDirty = dirtyFlags and 15L
        var Flag = false
        if (isDirty != 0L) {
            // safeUnbox turns a null mFlag into false, so an unset flag selects the puzzle items.
            Flag = ViewDataBinding.safeUnbox(mFlag)
            if (isDirty != 0L) {
                // Example: true adds 32|128 = 160, which enables the resetFlow read and itemsShow;
                // false adds 16|64 = 80, which enables the puzzleItems read.
                dirtyFlags = if (Flag) dirtyFlags or 160L else dirtyFlags or 80L
            }
        }
        // Reading .value also registers the flow, so later emissions set bit 1 and rebind this
        // view.
        val viewModelGetResetFlow = if ((dirtyFlags and 160L) != 0L) {
            val viewModelResetFlow = viewModel?.resetFlow
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelResetFlow)
            viewModelResetFlow?.value
        } else {
            null
        }
        // The frame and indicator show only for a non-empty reset list, e.g. 3 reset items give
        // true and an empty list gives false.
        var itemsShow = (dirtyFlags and 128L) != 0L && (viewModelGetResetFlow?.size ?: 0) > 0
        // puzzleItems is read once here and is not registered, so changes to it reach the pager
        // only when another bit triggers a pass.
        val viewModelGetPuzzleItems = if ((dirtyFlags and 16L) != 0L && viewModel != null) viewModel.puzzleItems else null
        isDirty = dirtyFlags and 15L
        val items = if (isDirty != 0L) {
            if (Flag) viewModelGetResetFlow else viewModelGetPuzzleItems
        } else {
            null
        }
        // With the flag false, the frame and indicator stay hidden whatever the puzzle items
        // contain.
        if (isDirty == 0L || !Flag) {
            itemsShow = false
        }

        if (isDirty != 0L) {

            val viewPager = bannerViewPager
            val indicator = stickerIndicator
            // items is null while the view model is null; the pager then gets no pages, as for an
            // empty list.
            if (!items.isNullOrEmpty()) {
                // The off-screen limit equals the page count, so every page is kept alive, e.g. 5
                // items give a limit of 5.
                viewPager.setOffScreenPageLimit(items.size)
            } else {
                viewPager.setOffScreenPageLimit(-1)
            }
            // A missing adapter marks the first pass; the styling below is applied once, and later
            // passes skip it.
            if (viewPager.getAdapter() == null) {
                viewPager.setAutoPlay(true);
                val adapter = PelnoVelPuzzleAdapter()
                viewPager.setAdapter(adapter);
                // Page order follows the current layout direction.
                viewPager.setRTLMode(isRtlLayout());
                viewPager.setIndicatorSliderColor(
                    ContextCompat.getColor(indicator.context, ColorRes2.c_80FFFFFF),
                    ContextCompat.getColor(indicator.context, android.R.color.white))
                indicator.setIndicatorStyle(0);
                // Indicator height, gap and slider widths go through scaleWidth so they track the
                // same scaling as the rest of the layout.
                viewPager.setIndicatorHeight(scaleWidth(6));
                viewPager.setIndicatorSlideMode(2)
                viewPager.setIndicatorSliderGap(scaleWidth(2))
                viewPager.setIndicatorSliderWidth(scaleWidth(6), scaleWidth(6))
                viewPager.setIndicatorView(indicator);
                indicator.setShowMaxCount(8);
            }
            // create runs on every dirty pass with the chosen list, which can be null when no view
            // model is set.
            viewPager.create(items);
            frameLayout.setVisible(itemsShow)
            stickerIndicator.setVisible(itemsShow)
        }
    }

    companion object {
        /**
         * Views with ids but no binding expressions are looked up through this table during
         * mapBindings.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(GroupViewIds.fgItemRv, 4)
        }
    }
}
