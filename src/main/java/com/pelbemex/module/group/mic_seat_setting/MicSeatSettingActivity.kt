/*
 * Lets a group's seat count be chosen and its seats shown, with save taps throttled and passed to
 * SaveSeatSettingsConsumer. onPostInit sets up the top bar, a grid backed by a lazily built
 * MicSeatSettingAdapter, and a radio row built from the default counts, then asks GroupApi for the
 * room's mic info, rebuilds the row from the server counts and selects one. dontCallMe holds the
 * row's buttons in display order and is shared by applySeatCounts, selectSeatByValue and
 * resetSelection, so the row must be built before a value is selected. Setup ends in the read-only
 * state that resetSelection leaves, with mode 1.
 */
package com.pelbemex.module.group.mic_seat_setting

import app.api.GroupApi
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.cache.ActionRunnable
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.databinding.ActivityMicSeatSettingBinding
import com.pelbemex.module.group.dialog.gift.pelnovel.GroupAdapterSupplier
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks

@SuppressLint("NotifyDataSetChanged")
@Route(name = "麦位设置", path = "/module_group/MicSeatSettingActivity")
class MicSeatSettingActivity :
    BaseActivity<ActivityMicSeatSettingBinding, BaseViewModel>(ActivityMicSeatSettingBinding::inflate) {

    companion object {
        /**
         * Mode value under which applySeatCounts makes new radio buttons clickable; resetSelection
         * always sets mode back to 1.
         */
        const val MODE_EDIT = 0
    }

    /**
     * Pixel sizes passed through scaleWidth once, when the activity is constructed.
     */
    val zeroPadding = scaleWidth(0)
    val gridPadding = scaleWidth(16)
    val rowSpacing = scaleWidth(30)
    val smallPadding = scaleWidth(12)
    val titleWidth = scaleWidth(72)
    val iconSize = scaleWidth(24)
    val seatMargin = scaleWidth(15)
    val seatItemWidth = scaleWidth(36)
    val seatButtonWidth = scaleWidth(66)
    val seatButtonHeight = scaleWidth(28)
    val seatEndMargin = scaleWidth(8)
    val largePadding = scaleWidth(48)
    val extraLargePadding = scaleWidth(60)
    /**
     * Starts at 1, so buttons built by applySeatCounts ignore taps until mode becomes 0.
     */
    var mode = 1
    /**
     * Fallback counts, used before the server answers, when it sends an empty list, and when
     * normalizeSeatCounts filters every value out.
     */
    val defaultSeatCounts = listOf(5, 10, 15, 20)
    val reContextAction = MultiActionListener(this, 8)
    val listener = SeatCountRadioListener(this)
    /**
     * Buttons of the current radio row in display order; applySeatCounts clears and refills it
     * together with the radio group's views.
     */
    val dontCallMe = ArrayList<RadioButton>()

    /**
     * Filled from the page_group_id intent extra by the generated injector, keeping 0 when the
     * extra is absent; sent as gid in the mic info request.
     */
    @Autowired(name = "page_group_id")
    @JvmField
    var groupId: Long? = 0L

    /**
     * The adapter is built on the first seatAdapter() call, not when the activity is constructed.
     */
    val seatAdapterLazy = lazy(GroupAdapterSupplier(25))
    /**
     * Copy of the last non-empty seat count list from the server, kept unnormalized.
     */
    val seatList = ArrayList<Int>()
    var defaultSeatCount = 20
    /**
     * One visibility flag per seat of the chosen count, index i for seat i+1; what save sends.
     */
    val pendingSeats = ArrayList<Boolean>()

    override fun isMainActivity(): Boolean =
        true

    /**
     * The default buttons are built before the network call so the row is filled while the request
     * runs, and resetSelection runs last so the screen opens read-only.
     */
    override fun onPostInit() {
        val context = hostContext
        with(binding) {
            topBar?.apply {
                addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams {
                        width = scaleWidth(44)
                        height = scaleWidth(45)
                    }
                    onClick {
                        ContextUtils.finishActivity(context)
                    }
                }
                if (GroupStrings.str_app_group_setting_seat_setting != -1) {
                    setTitle(ContextUtils.getStringRes(GroupStrings.str_app_group_setting_seat_setting))
                }
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            // The same value, gridPadding plus one pixel, is passed for all four radius arguments.
            micSeatContainer.setCornerBackgroundPx(
                ColorRes2.c_9936373D,
                gridPadding.toFloat() + 1f,
                gridPadding.toFloat() + 1f,
                gridPadding.toFloat() + 1f,
                gridPadding.toFloat() + 1f
            )
            // Five columns to start with; updateSpanCount can switch to six.
            micSeatRecyclerView.layoutManager = GridLayoutManager(getAppInstance(), 5)
            micSeatRecyclerView.adapter = seatAdapter()
            // Attached to the container's tree observer, so it is called on that tree's global
            // layout passes.
            micSeatContainer.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutReadyListener(this, micSeatRecyclerView, this@MicSeatSettingActivity)
            )
            seatAdapter().setOnItemClickListener(reContextAction)
            seatAdapter().displayMode = 1
            seatAdapter().parentLayout = micSeatContainer
            applySeatCounts(defaultSeatCounts)
            // Reset only restores the read-only state; it leaves the checked count and
            // pendingSeats unchanged.
            micSeatResetButton.onClick {
                resetSelection()
            }
            // throttles taps on the save button to one per second
            SharedHelpers.throttleFirst(TimerUtils, 1000, micSeatButton.clicks())
                .subscribe(
                    SaveSeatSettingsConsumer(this@MicSeatSettingActivity),
                    ErrorPrintConsumer()
                )

            // The request carries a single entry, gid, taken from groupId.
            val params = SharedHelpers.singleEntryMap("gid", groupId)
            val micInfo = GroupApi.getApi().getMicInfo(params)
                .compose(SchedulersTransformer())
            micInfo.bindLifecycle(this@MicSeatSettingActivity)
                .onErrorCatchWithDefaults()
                .subscribeWithDefaults { data ->
                    if (data.seatNumList.isNotEmpty()) {
                        // seatList keeps the server values as given, while the buttons receive the
                        // normalized form.
                        seatList.clear()
                        seatList.addAll(data.seatNumList)
                        // Because applySeatCounts normalizes, the first server value may match no
                        // button: for [0, 10] the only button is 10, selectSeatByValue(0) finds no
                        // tag and falls back to checking 10.
                        applySeatCounts(data.seatNumList)
                    } else {
                        applySeatCounts(defaultSeatCounts)
                    }
                    (data.seatNumList.firstOrNull() ?: defaultSeatCounts.firstOrNull())
                        ?.let { selectSeatByValue(it) }
                    // Takes the room's seat count and visible seats, which save sends back.
                    SeatLayoutAction(this@MicSeatSettingActivity, 7).invoke(data)
                }

            micSeatTitleTv.updateConstraintLayoutParams {
                width = titleWidth
                height = zeroPadding
            }
            micSeatContainer.updateConstraintLayoutParams {
                width = zeroPadding
            }
            micSeatRecyclerView.updateConstraintLayoutParams {
                width = zeroPadding
            }
            micSeatResetButton.updateConstraintLayoutParams {
                width = zeroPadding
                height = iconSize
            }
            micSeatUseTipTv.updateConstraintLayoutParams {
                width = zeroPadding
                topMargin = zeroPadding
            }
            micSeatNumTv.updateConstraintLayoutParams {
                width = zeroPadding
            }
            micSeatRgScrollView.updateConstraintLayoutParams {
                width = zeroPadding
                // A bias of 0 keeps the radio row's scroll view against its start constraint.
                horizontalBias = 0f
            }
            micSeatButton.updateConstraintLayoutParams {
                width = zeroPadding
            }
        }
        // Final step, after all listeners are set, so the screen opens with the mask shown and no
        // button clickable.
        resetSelection()
    }

    /**
     * A cast, so a ClassCastException follows if the lazy supplier yields any other adapter type.
     */
    fun seatAdapter(): MicSeatSettingAdapter =
        seatAdapterLazy.value as MicSeatSettingAdapter

    /**
     * Returns to read-only: mode 1, adapter items flagged false hidden, radio buttons ignoring
     * taps, mask shown, main button reading the edit string and reset button hidden.
     */
    fun resetSelection() =
        with(binding) {
            mode = 1
            seatAdapter().displayMode = 1
            // With no listener attached, later check() calls, such as in selectSeatByValue, report
            // no change.
            micSeatRadioGroup.setOnCheckedChangeListener(null)
            dontCallMe.forEach {
                it.isClickable = false
            }
            micSeatMaskView.setVisible()
            micSeatButton.text =
                ContextUtils.getStringResFrom(this@MicSeatSettingActivity, GroupStrings.str_app_profile_center_edit)
            micSeatResetButton.setGone()
            // Rebinds the items so they are drawn under displayMode 1.
            seatAdapter().notifyDataSetChanged()
        }

    /**
     * Checks the button whose tag equals value, else the first button, and does nothing when the
     * row is empty; tags are the Int counts from applySeatCounts, so matching is by value.
     */
    fun selectSeatByValue(
        value: Int
    ) =
        with(binding) {
            (dontCallMe.find {
                it.tag == value
            } ?: dontCallMe.firstOrNull())?.let { radioButton ->
                micSeatRadioGroup.check(radioButton.id)
                // Posted to the scroll view's queue, so it runs after this call returns, once the
                // check above is applied.
                micSeatRgScrollView.post(ActionRunnable(this@MicSeatSettingActivity, radioButton, 26))
            }
        }

    // keeps positive, distinct counts in ascending order, falling back to the defaults
    fun normalizeSeatCounts(
        list: List<Int>
    ): List<Int> =
        list
            .filter { it > 0 }
            .distinct()
            .ifEmpty { defaultSeatCounts }
            .sorted()

    // keeps positive, distinct counts in ascending order; empty when the server offers none
    fun filterPositiveSeats(
        list: List<Int>
    ): List<Int> =
        list
            .filter { it > 0 }
            .distinct()
            .sorted()

    /**
     * Value 30 gives 6 columns and any other value gives 5, e.g. 20 seats fill four rows of 5;
     * nothing changes if the layout manager is not a GridLayoutManager.
     */
    fun updateSpanCount(
        value: Int
    ) {
        val spanCount = if (value == 30) {
            6
        } else {
            5
        }
        (binding.micSeatRecyclerView.layoutManager as? GridLayoutManager)
            ?.spanCount = spanCount
    }

    /**
     * Replaces the whole radio row: [20, 5, 0, 5] becomes buttons 5 and 20, and a list with no
     * positive value gives the four defaults.
     */
    fun applySeatCounts(list: List<Int>) =
        with(binding) {
            val filteredList = normalizeSeatCounts(list)
            // Cleared together with the views, so dontCallMe lists only buttons that are in the
            // group.
            dontCallMe.clear()
            micSeatRadioGroup.removeAllViews()
            filteredList.forEachIndexed { index, item ->
                val isLast = (index == filteredList.lastIndex)
                val radioButton = RadioButton(this@MicSeatSettingActivity).apply {
                    id = View.generateViewId()
                    // The count as tag is what selectSeatByValue matches against.
                    tag = item
                    text = item.toString()
                    gravity = Gravity.CENTER
                    // With the radio circle removed, only the background drawable and the text
                    // colour list can show the checked state.
                    buttonDrawable = null
                    background = ContextCompat.getDrawable(context, GroupDrawables.mic_seat_selector_gourp)
                    setTextColor(ContextCompat.getColorStateList(context, ColorRes2.mic_seat_text_selector_gourp))
                    layoutParams = RadioGroup.LayoutParams(
                        seatButtonWidth,
                        seatButtonHeight
                    ).apply {
                        // Spacing goes after every button but the last, so the row ends without a
                        // trailing margin.
                        if (!isLast) {
                            marginEnd = seatEndMargin
                        }
                    }
                    // Clickable only when mode is 0 (MODE_EDIT); in mode 1 new buttons match the
                    // ones resetSelection disabled.
                    isClickable = mode == 0
                    dontCallMe.add(this)
                }
                micSeatRadioGroup.addView(radioButton)
            }
        }
}
