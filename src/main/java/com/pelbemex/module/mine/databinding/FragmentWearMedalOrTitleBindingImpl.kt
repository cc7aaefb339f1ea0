/*
 * Binds a fragment layout's views to a WearViewModel through Android data binding. The view
 * model's state flows are registered as seven observed fields, and each change sets a bit in a
 * shared dirty mask. executeBindings later drains that mask and updates only the views whose
 * inputs changed. Clicks routed through onViewClick call back into the view model to clear or
 * refresh a wear position or to show a popup. The mask is written under a lock on this object by
 * change callbacks and setters. Views are taken from the mapped array by index, so the layout must
 * match the slot order the constructor expects.
 */
package com.pelbemex.module.mine.databinding

import app.adapters.consumeWindowInsets
import app.adapters.disableItemAnimator
import app.adapters.loadImage
import app.adapters.setInvisible
import app.adapters.setSizeFloat
import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import app.adapters.toggleTopInsetMargin
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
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
import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.generated.callback.OnClickListener
import com.pelbemex.module.mine.medal.version620.common.MedalCardBinder
import com.pelbemex.module.mine.medal.version620.common.MedalCardType
import com.pelbemex.module.mine.medal.version620.common.UserWearBinder
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import com.pelbemex.module.mine.medal.version620.wear.WearViewModel
import com.pelbemex.service.entity.AlreadyWearResponse
import com.pelbemex.service.entity.local.PositionEntry
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ActionDispatcher
import com.pelbemex.service.entity.MedalListItemV2Response
import com.blankj.utilcode.util.ScreenUtils

/**
 * Serves both as the binding and as the handler for the four OnClickListener callbacks, which each
 * report their own id to onViewClick.
 */
class FragmentWearMedalOrTitleBindingImpl : FragmentWearMedalOrTitleBinding, OnClickListener.ViewClickHandler {

    /**
     * Bits 0x1 to 0x40 are the seven registered flows by local field id, 0x80 is the view model
     * and 0x100 is a full invalidation. Higher bits are set only inside executeBindings to record
     * derived branches. Starting at -1 marks every bit until the constructor's invalidateAll
     * replaces the mask with 0x100.
     */
    var mDirtyFlags: Long = -1L

    val mLayoutMain: ConstraintLayout
    val mLayoutWear: ConstraintLayout
    val mIconImage: AppCompatImageView
    val mTitleText: AppCompatTextView
    val mSubtitleText: AppCompatTextView

    /**
     * onViewClick switches on callback ids 1 to 4. executeBindings attaches them to
     * frameContainer, contentLayout, iconIv and mLayoutWear respectively.
     */
    val mClickCallback1: OnClickListener
    val mClickCallback3: OnClickListener
    val mClickCallback2: OnClickListener
    val mClickCallback4: OnClickListener

    /**
     * Maps the 18 views of the inflated layout into an array, using binding tags plus the three
     * id-only entries in sViewIdIndexes, and passes that array to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, sViewIdIndexes))

    /**
     * The 7 is the number of local observed fields, matching registration ids 0 to 6 in
     * executeBindings. Each cast must line up with the slot its view was mapped to, so a layout
     * change that moves a view needs these indexes updated.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, 7
        , bindings[13] as AppCompatImageView?
        , bindings[15] as AppCompatImageView?
        , bindings[4] as FrameLayout?
        , bindings[17] as SmartRefreshLayout?
        , bindings[14] as RecyclerView?
        , bindings[12] as AppCompatTextView?
        , bindings[9] as AppCompatImageView?
        , bindings[5] as ConstraintLayout?
        , bindings[10] as AppCompatTextView?
        , bindings[2] as AppCompatTextView?
        , bindings[1] as View?
        , bindings[3] as RecyclerView?
        , bindings[16] as View?
        ) {
        // Clears the binding markers that mapBindings read from each view.
        this.backIv.setTag(null)
        this.frameContainer.setTag(null)
        this.mLayoutMain = bindings[0] as ConstraintLayout
        this.mLayoutMain.setTag(null)
        this.mLayoutWear = bindings[11] as ConstraintLayout
        this.mLayoutWear.setTag(null)
        this.mIconImage = bindings[6] as AppCompatImageView
        this.mIconImage.setTag(null)
        this.mTitleText = bindings[7] as AppCompatTextView
        this.mTitleText.setTag(null)
        this.mSubtitleText = bindings[8] as AppCompatTextView
        this.mSubtitleText.setTag(null)
        this.recyclerView.setTag(null)
        this.titleTv.setTag(null)
        this.iconIv.setTag(null)
        this.contentLayout.setTag(null)
        this.subtitleTv.setTag(null)
        this.countTv.setTag(null)
        this.divider.setTag(null)
        this.secondRecyclerView.setTag(null)
        // Ties the root view to this binding so the binding can be found from that view.
        setRootTag(view)
        mClickCallback1 = OnClickListener(this, 1)
        mClickCallback3 = OnClickListener(this, 3)
        mClickCallback2 = OnClickListener(this, 2)
        mClickCallback4 = OnClickListener(this, 4)
        // Marks everything dirty with 0x100 and schedules the first binding pass, which also
        // installs the one-time listeners.
        invalidateAll()
    }

    /**
     * Each branch re-reads mViewModel at click time, so a click that arrives while no view model
     * is set does nothing. Ids 2 and 3 share the same action. Id 4 forces the clicked view to be
     * non-null before passing it to showPopup.
     */
    override fun onViewClick(sourceViewId: Int, view: View?) {
        when(sourceViewId) {
            1 -> {
                val viewModelClearPosition = mViewModel
                if (viewModelClearPosition != null) {
                    viewModelClearPosition.clearPosition()
                }
            }
            2 -> {
                val viewModelRefreshPosition = mViewModel
                if (viewModelRefreshPosition != null) {
                    viewModelRefreshPosition.refreshPosition()
                }
            }
            3 -> {
                val viewModelRefreshPosition = mViewModel
                if (viewModelRefreshPosition != null) {
                    viewModelRefreshPosition.refreshPosition()
                }
            }
            4 -> {
                val viewModelShowPopup = mViewModel
                if (viewModelShowPopup != null) {
                    viewModelShowPopup.showPopup(view!!)
                }
            }
        }
    }

    /**
     * Replacing the mask instead of or-ing drops pending bits, but nothing is lost. Bit 0x100 is
     * part of every source mask tested in executeBindings, so every view is rebound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * Stays true until executeBindings drains the mask to zero.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Id 18 is the only variable this layout accepts. Any other id is refused with false, so the
     * caller can tell it was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 18) {
            setViewModel(variable as WearViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 0x80 is in every flow-driven mask, so swapping the view model re-reads each flow and
     * re-registers each observation against the new instance.
     */
    override fun setViewModel(viewModel: WearViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * localFieldId is the registration id passed to updateStateFlowRegistration, so the handler
     * names do not describe the flows. Id 0 is the worn list, 1 the title, 2 the position, 3 the
     * type, 4 the style and 5 the tab list. Id 6, the loading flow, is handled inline. Only
     * fieldId 0 counts as a change; any other value returns false and leaves the mask untouched.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeListState(fieldId)
            }
            1 -> {
                return onChangeTypeState(fieldId)
            }
            2 -> {
                return onChangePositionState(fieldId)
            }
            3 -> {
                return onChangeUiState(fieldId)
            }
            4 -> {
                return onChangeMedalState(fieldId)
            }
            5 -> {
                return onChangeWearListState(fieldId)
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Sets 0x1, which executeBindings reads through masks 0x189 and 0x18d to rebind the worn list
     * grid.
     */
    fun onChangeListState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeTypeState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangePositionState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeUiState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeMedalState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeWearListState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Snapshotting and zeroing the mask under the lock means a flow that changes during this pass
     * sets fresh bits and triggers another pass. Locals keep their defaults when their block is
     * skipped. Each view update tests a mask covered by the block that computes its values;
     * emptyPosition is the one value with a second computation path.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var titleValue: String? = null
        var medalCardTypeValue: MedalCardType? = null
        var tabListValue: List<*>? = null
        var positionStateFlow: StateFlow<PositionEntry<AlreadyWearResponse>?>? = null
        var positionValue: PositionEntry<AlreadyWearResponse>? = null
        var entry: AlreadyWearResponse? = null
        var icon: String? = null
        var drawable: Drawable? = null
        var heightDimension = 0f
        var loading = false
        var hasPosition = false
        var isMedal = false
        var positionText: String? = null
        var hasEntry = false
        var isTitle = false
        var medalId = 0L
        var widthDimension = 0f
        var emptyPosition = false
        var glmSize: GlmSize? = null
        var wearListValue: List<*>? = null
        var typeValue: MedalTabType? = null
        if ((dirtyFlags and 0x1ffL) != 0L) {
            // Mask 0x189 (invalidation, view model, type, worn list) controls when the worn list
            // flow is re-registered under id 0 and read. Without a view model the flow is null and
            // so is the value.
            if ((dirtyFlags and 0x189L) != 0L) {
                val wearListStateFlow = viewModel?.wornListStateFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, wearListStateFlow)
                wearListValue = wearListStateFlow?.value
            }
            // Title, style and tab list are read together because the tab flow is looked up by the
            // current title. When the title changes, the flow for the new title replaces the old
            // registration under id 5. With a view model set, a null title value throws at the
            // forced unwrap.
            if ((dirtyFlags and 0x1b2L) != 0L) {
                val titleStateFlow = viewModel?.titleStateFlow
                val styleFlow = viewModel?.styleFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, titleStateFlow)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, styleFlow)
                titleValue = titleStateFlow?.value
                medalCardTypeValue = styleFlow?.value
                val tabListStateFlow = if (viewModel != null) viewModel.getTabFlow(titleValue!!).asStateFlow() else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, tabListStateFlow)
                tabListValue = tabListStateFlow?.value
            }
            // Without a position entry, position and medalId stay 0, so positionText is "0" and
            // emptyPosition is true. An entry whose medalId is 0 also counts as empty.
            if ((dirtyFlags and 0x184L) != 0L) {
                positionStateFlow = viewModel?.positionStateFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, positionStateFlow)
                positionValue = positionStateFlow?.value
                hasPosition = positionValue != null
                var position = 0
                if (positionValue != null) {
                    entry = positionValue.entry as AlreadyWearResponse?
                    position = positionValue.position
                }
                if (entry != null) {
                    icon = entry.icon
                    medalId = entry.medalId
                }
                hasEntry = entry != null
                positionText = "" + position
                emptyPosition = medalId == 0L
            }
            // The type is also read when only the position or worn list changed (mask 0x18d),
            // because empty-slot visibility and grid sizing depend on it.
            if ((dirtyFlags and 0x18dL) != 0L) {
                val typeStateFlow = viewModel?.typeFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, typeStateFlow)
                typeValue = typeStateFlow?.value
                if ((dirtyFlags and 0x18cL) != 0L) {
                    if (typeValue != null) {
                        isTitle = typeValue.isTitle
                        isMedal = typeValue.isMedal
                    }
                    if ((dirtyFlags and 0x18cL) != 0L) {
                        // Bit 0x100000 records a title type and 0x400000 a medal type. Together
                        // they form 0x500000, which reruns the empty-position check below. Bit
                        // 0x8000 is part of the non-medal value 0x28a00 and later selects the
                        // identify or title label.
                        dirtyFlags = dirtyFlags or (if (isTitle) 0x100000L else 0x80000L)
                    }
                    if ((dirtyFlags and 0x188L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (isMedal) 0x51400L else 0x28a00L)
                    }
                    if ((dirtyFlags and 0x18cL) != 0L) {
                        dirtyFlags = dirtyFlags or (if (isMedal) 0x400000L else 0x200000L)
                    }
                    // A medal type gets a 120 by 120 slot with the medal placeholder. Any other
                    // type gets a 180 by 50 slot with the title placeholder. All sizes are read as
                    // float pixels from dimension resources.
                    if ((dirtyFlags and 0x188L) != 0L) {
                        if (isMedal) {
                            heightDimension = iconIv.resources.getDimension(R.dimen.dp120)
                        } else {
                            heightDimension = iconIv.resources.getDimension(R.dimen.dp50)
                        }
                        if (isMedal) {
                            drawable = AppCompatResources.getDrawable(mIconImage.context, R.drawable.img_honor_wall_medal_wear_position_120_n)
                        } else {
                            drawable = AppCompatResources.getDrawable(mIconImage.context, R.drawable.img_honor_wall_title_wear_position_180_n)
                        }
                        if (isMedal) {
                            widthDimension = iconIv.resources.getDimension(R.dimen.dp120)
                        } else {
                            widthDimension = iconIv.resources.getDimension(R.dimen.dp180)
                        }
                    }
                }
                // Builds the worn list grid geometry from the type's ordinal. It needs a non-null
                // type whenever a view model is set, and an ordinal beyond 2 throws.
                if ((dirtyFlags and 0x189L) != 0L && viewModel != null) {
                    val ordinal = typeValue!!.ordinal
                    val application = viewModel.application
                    when (ordinal) {
                        0 -> {
                            val itemWidth = application.resources.getDimensionPixelSize(R.dimen.dp56)
                            val itemHeight = application.resources.getDimensionPixelSize(R.dimen.dp56)
                            val spacing = application.resources.getDimensionPixelSize(R.dimen.dp16)
                            // Five cards per row across the screen, separated by six gaps.
                            val scaledWidth = (ScreenUtils.getScreenWidth() - spacing * 6) / 5
                            // Keeps the item's aspect ratio. For example, a 1080 px screen, 48 px
                            // spacing and a 168 px square item give (1080 - 288) / 5 = 158 px
                            // wide, 158 * 168 / 168 = 158 px high, and a scale of about 0.94.
                            val scaledHeight = scaledWidth * itemHeight / itemWidth
                            glmSize = GlmSize(5, Size(itemWidth, itemHeight), Size(scaledWidth, scaledHeight),
                                scaledWidth.toFloat() / itemWidth, spacing)
                        }
                        // Ordinals 1 and 2 use one card per row at the unscaled 144 by 40 size.
                        // scaledHeight therefore equals itemHeight and the scale factor is 1.
                        1 -> {
                            val itemWidth = application.resources.getDimensionPixelSize(R.dimen.dp144)
                            val itemHeight = application.resources.getDimensionPixelSize(R.dimen.dp40)
                            val spacing = application.resources.getDimensionPixelSize(R.dimen.dp16)
                            val scaledHeight = itemWidth * itemHeight / itemWidth
                            val widthFloat = itemWidth.toFloat()
                            glmSize = GlmSize(1, Size(itemWidth, itemHeight), Size(itemWidth, scaledHeight),
                                widthFloat / widthFloat, spacing)
                        }
                        2 -> {
                            val itemWidth = application.resources.getDimensionPixelSize(R.dimen.dp144)
                            val itemHeight = application.resources.getDimensionPixelSize(R.dimen.dp40)
                            val spacing = application.resources.getDimensionPixelSize(R.dimen.dp16)
                            val scaledHeight = itemWidth * itemHeight / itemWidth
                            val widthFloat = itemWidth.toFloat()
                            glmSize = GlmSize(1, Size(itemWidth, itemHeight), Size(itemWidth, scaledHeight),
                                widthFloat / widthFloat, spacing)
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // Mask 0x1c0 covers only loading (id 6), the view model and invalidation. A null flow
            // or null value unboxes to false.
            if ((dirtyFlags and 0x1c0L) != 0L) {
                val loadingStateFlow = viewModel?.loadingStateFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, loadingStateFlow)
                loading = ViewDataBinding.safeUnbox(loadingStateFlow?.value)
            }
        }
        // Runs when the type is title or medal. It re-reads the position flow so that
        // emptyPosition is right even when only the type changed and the 0x184 block was skipped.
        // With no entry, it falls back to the medalId computed above, which stays 0 if that block
        // did not run.
        if ((dirtyFlags and 0x500000L) != 0L) {
            if (viewModel != null) {
                positionStateFlow = viewModel.positionStateFlow
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, positionStateFlow)
            if (positionStateFlow != null) {
                positionValue = positionStateFlow.value
            }
            if (positionValue != null) {
                entry = positionValue.entry as AlreadyWearResponse?
            }
            emptyPosition = (if (entry != null) entry.medalId else medalId) == 0L
        }
        var wearTypeText: String? = null
        // Reached only for non-medal types, since 0x8000 comes from 0x28a00. Identify types get
        // the identify label and all other types the title label.
        if ((dirtyFlags and 0x8000L) != 0L) {
            var isIdentify = false
            if (typeValue != null) {
                isIdentify = typeValue.isIdentify
            }
            if ((dirtyFlags and 0x8000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isIdentify) 0x4000L else 0x2000L)
            }
            if (isIdentify) {
                wearTypeText = countTv.resources.getString(R.string.str_app_wear_identify)
            } else {
                wearTypeText = countTv.resources.getString(R.string.str_app_wear_title)
            }
        }
        // Medal types override the label with the medal text. Bit 0x8000 is only ever set when
        // this mask matches, so the null branch discards nothing that was computed. countTv is
        // written only when sizeChanged is true.
        val sizeChanged = (dirtyFlags and 0x188L) != 0L
        if (sizeChanged) {
            if (isMedal) {
                wearTypeText = countTv.resources.getString(R.string.str_app_wear_medal)
            }
        } else {
            wearTypeText = null
        }
        val emptyVisibilityChanged = (dirtyFlags and 0x18cL) != 0L
        var showMedalEmpty = false
        var showTitleEmpty = false
        // Each empty slot needs both emptyPosition and the matching type: medal for showMedalEmpty
        // and title for showTitleEmpty.
        if (emptyVisibilityChanged) {
            showMedalEmpty = if (isMedal) emptyPosition else false
            showTitleEmpty = if (isTitle) emptyPosition else false
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            backIv.setSelected(loading)
        }
        // Both text views receive the same position number, and their visibility is decided
        // separately by the empty-slot flags below.
        if ((dirtyFlags and 0x184L) != 0L) {
            frameContainer.setInvisible(hasPosition)
            mIconImage.setVisible(emptyPosition)
            TextViewBindingAdapter.setText(mTitleText, positionText)
            TextViewBindingAdapter.setText(mSubtitleText, positionText)
            iconIv.setInvisible(hasEntry)
            iconIv.loadImage(icon, false)
            subtitleTv.setInvisible(hasPosition)
        }
        // Bit 0x100 comes only from invalidateAll. Listeners, inset handling and animator removal
        // are therefore applied on the first pass and after each full invalidation, not on every
        // data change.
        if ((dirtyFlags and 0x100L) != 0L) {
            frameContainer.setThrottledClickListener(0L, mClickCallback1)
            mLayoutMain.consumeWindowInsets()
            mLayoutWear.setThrottledClickListener(0L, mClickCallback4)
            recyclerView.disableItemAnimator()
            iconIv.setThrottledClickListener(0L, mClickCallback3)
            contentLayout.setThrottledClickListener(0L, mClickCallback2)
            divider.toggleTopInsetMargin(true)
            secondRecyclerView.disableItemAnimator()
        }
        if (sizeChanged) {
            ImageViewBindingAdapter.setImageDrawable(mIconImage, drawable)
            iconIv.setSizeFloat(widthDimension, heightDimension)
            TextViewBindingAdapter.setText(countTv, wearTypeText)
        }
        if (emptyVisibilityChanged) {
            mTitleText.setVisible(showTitleEmpty)
            mSubtitleText.setVisible(showMedalEmpty)
        }
        // Only entries of type MedalListItemV2Response are bound, and items of other types are
        // dropped. The list and style values must be non-null whenever a view model is set.
        if ((dirtyFlags and 0x1b2L) != 0L && viewModel != null) {
            val boundViewModel = viewModel!!
            // A new dispatcher is built on each such pass. Every item event from the list is
            // forwarded to it along with its holder and item.
            val itemCallback = ActionDispatcher(boundViewModel, 15)
            MedalCardBinder.bindList(recyclerView, tabListValue!!.filterIsInstance<MedalListItemV2Response>(), medalCardTypeValue!!) { holder, item ->
                itemCallback(holder, item)
            }
        }
        // Mask 0x182 includes the title flow (id 1) but not style or tab list, so only a title
        // change relabels titleTv.
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(titleTv, titleValue)
        }
        if ((dirtyFlags and 0x189L) != 0L) {
            // glmSize is null when no view model is set, because the sizing block requires one.
            UserWearBinder.bindList(secondRecyclerView, wearListValue, typeValue, glmSize, true)
        }
    }

    companion object {
        @JvmField
        val sViewIdIndexes: SparseIntArray = SparseIntArray()

        init {
            sViewIdIndexes.put(R.id.bg, 15)
            sViewIdIndexes.put(R.id.wear_show_space, 16)
            sViewIdIndexes.put(R.id.refresh, 17)
        }
    }
}
