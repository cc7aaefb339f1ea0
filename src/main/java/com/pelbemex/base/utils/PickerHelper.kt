/*
 * Builds and shows pickerview wheel dialogs for birthday, gender and a list of numeric options,
 * styling each one through its builder before build. Every show method returns without showing
 * anything when the context is null or dead. Only the numeric picker is kept, in
 * mMicNumPickerView, so its custom layout, dismissPicker and destroyMicNumPicker can reach it
 * later; the birthday and gender pickers are not held. Selections flow back through the lambda
 * passed to each method.
 */
package com.pelbemex.base.utils

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.LayoutIds
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.getStringRes
import com.contrarywind.view.WheelView
import java.io.Serializable
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import com.blankj.utilcode.util.TimeUtils

class PickerHelper private constructor() : Serializable {

    companion object {

        @JvmStatic
        val instance: PickerHelper
            get() = SingletonHolder.holder

        /**
         * The order is boy, girl, secret, matching the index mapping in showGenderPicker; the
         * strings are resolved once, when the companion object is initialized.
         */
        val GENDER_ATTRS = arrayListOf(
            BaseStrings.str_app_gender_boy.getStringRes(),
            BaseStrings.str_app_gender_girl.getStringRes(),
            BaseStrings.str_app_gender_secret.getStringRes()
        )

        /**
         * Pairs with the default selectIndex in showRoomSeatNumPicker: 4, 8 and 12 map to indexes
         * 0, 1 and 2.
         */
        val ROOM_SEATS_NUM = arrayListOf(
            "4",
            "8",
            "12"
        )
    }

    object SingletonHolder {
        val holder = PickerHelper()
    }

    /**
     * Holds the last numeric picker shown; each showRoomSeatNumPicker call replaces it.
     */
    private var mMicNumPickerView: OptionsPickerView<String>? = null

    // Keeps the singleton when deserialized
    private fun readResolve(): Any = SingletonHolder.holder

    fun dismissPicker() {
        // returnData reports the wheel's current selection to the options listener before
        // dismissing, so closing this way still delivers a choice.
        mMicNumPickerView?.let {
            it.returnData()
            it.dismiss()
        }
    }

    fun showBirthdayPicker(
        context: Context?,
        currentBirthday: String = UserUtils.getCurrentUser()?.birthday ?: "",
        callback: ((String) -> Unit) = {}
    ) {
        if (context == null || isContextDead(context)) {
            return
        }
        // 时间选择器

        val pvTime = TimePickerBuilder(
            context
        ) { date, _ ->
            callback.invoke(TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date))
        }.apply {
            setSubCalSize(16)
            setTitleBgColor(ColorRes2.c_transparent.getColorRes())
            setCancelText(BaseStrings.str_app_picker_cancel.getStringRes())
            setCancelColor(Color.parseColor("#333333"))
            setSubmitText(BaseStrings.str_app_picker_confirm.getStringRes())
            setSubmitColor(Color.parseColor("#A47D1C"))
            setDividerType(WheelView.DividerType.FILL)
            setDividerColor(ColorRes2.c_FFE9E9E9.getColorRes())
            setTextColorOut(ColorRes2.c_FFBBBBBB.getColorRes())
            setTextColorCenter(ColorRes2.c_FF333333.getColorRes())
            setContentTextSize(18)
            // Blank labels leave no unit text beside the wheels.
            setLabel("", "", "", "", "", "")
            setItemVisibleCount(6)
            setLineSpacingMultiplier(2.5f)
            setOutSideColor(ColorRes2.c_n19000000.getColorRes())
        }.run {
            // There is no lower bound, and the latest selectable date is the current moment.
            setRangDate(null, Calendar.getInstance())
            build()
        }

        Calendar.getInstance().let { calendar ->
            try {
                val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                var date: Date? = null
                try {
                    // An empty or badly formatted birthday leaves date null; assigning null to
                    // calendar.time then throws, the outer catch returns null and setDate is
                    // skipped, so the picker opens on its own default date.
                    date = format.parse(currentBirthday)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                calendar.time = date
                calendar
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }?.let {
            pvTime.setDate(it)
        }
        pvTime.show()
    }

    fun showGenderPicker(
        context: Context?,
        currentGender: Int = 0,
        callback: ((Pair<Int, String>) -> Unit) = {}
    ) {
        if (context == null || isContextDead(context)) {
            return
        }
        // Reports the wheel index (0 boy, 1 girl, 2 secret) with an empty string, not the stored
        // gender code.
        val pvTime = OptionsPickerBuilder(
            context
        ) { options1, _, _, _ ->
            callback.invoke(options1 to "")
        }.apply {
            setSubCalSize(16)
            setTitleBgColor(ColorRes2.c_transparent.getColorRes())
            setCancelText(BaseStrings.str_app_picker_cancel.getStringRes())
            setCancelColor(ColorRes2.c_FF666666.getColorRes())
            setSubmitText(BaseStrings.str_app_picker_confirm.getStringRes())
            setSubmitColor(ColorRes2.c_FF22D5A3.getColorRes())
            setDividerType(WheelView.DividerType.FILL)
            setDividerColor(ColorRes2.c_FFE9E9E9.getColorRes())
            setTextColorOut(ColorRes2.c_FFBBBBBB.getColorRes())
            setTextColorCenter(ColorRes2.c_FF333333.getColorRes())
            setContentTextSize(18)
            setItemVisibleCount(6)
            setLineSpacingMultiplier(2.5f)
        }.run {
            build<String>()
        }.also {
            it.setPicker(GENDER_ATTRS)
            // Stored code 1 selects boy and 2 selects girl; any other value, including the default
            // 0, selects secret.
            val options = when (currentGender) {
                1 -> 0
                2 -> 1
                else -> 2
            }
            it.setSelectOptions(options)
        }
        pvTime.show()
    }


    fun showGroupThemeDaysPicker(
        context: Context?,
        currentNum: Int,
        callback: ((Int) -> Unit) = {}
    ) {
        val options = listOf("7", "14", "30")
        // Any value other than 7 or 14 preselects 30, e.g. 21 opens on "30".
        val position = when(currentNum) {
            7 -> 0
            14 -> 1
            else -> 2
        }
        showRoomSeatNumPicker(
            context,
            options,
            currentNum,
            position,
            callback
        )
    }

    /**
     * Selections go to OptionSelectionHandler along with seatNum; currentNum only feeds the
     * default selectIndex, e.g. 8 / 4 - 1 = 1.
     */
    fun showRoomSeatNumPicker(
        context: Context?,
        seatNum: List<String>,
        currentNum: Int,
        selectIndex: Int = currentNum / 4 - 1,
        callback: ((Int) -> Unit) = {}
    ) {
        if (context == null || isContextDead(context)) {
            return
        }
        // 座位编号选择器
        val pvTime = OptionsPickerBuilder(context, OptionSelectionHandler(callback, seatNum)).apply {
            setLayoutRes(
                LayoutIds.pickerview_custom_mic_num_layout
            ) { view ->
                view.setOnClickListener {
                    // Tapping the custom layout calls dismissPicker, which reaches this picker
                    // through mMicNumPickerView.
                    dismissPicker()
                }
            }
            setSubCalSize(16)
            setTitleBgColor(ColorRes2.c_transparent.getColorRes())
            setCancelText(BaseStrings.str_app_picker_cancel.getStringRes())
            setCancelColor(ColorRes2.c_FF666666.getColorRes())
            setSubmitText(BaseStrings.str_app_picker_confirm.getStringRes())
            setSubmitColor(ColorRes2.c_FF22D5A3.getColorRes())
            setDividerType(WheelView.DividerType.FILL)
            setDividerColor(ColorRes2.c_transparent.getColorRes())
            setTextColorOut(ColorRes2.c_999999.getColorRes())
            setTextColorCenter(ColorRes2.c_FF333333.getColorRes())
            setContentTextSize(20)
            setBgColor(ColorRes2.c_transparent.getColorRes())
            setOutSideColor(ColorRes2.c_n19000000.getColorRes())
            setItemVisibleCount(6)
            setLineSpacingMultiplier(2.5f)
        }.run {
            build<String>()
        }

        // Stored before show so that the layout click handler and dismissPicker act on this picker
        // rather than an earlier one.
        mMicNumPickerView = pvTime
        pvTime.setPicker(seatNum)
        pvTime.setSelectOptions(selectIndex)
        pvTime.show()
    }

    fun destroyMicNumPicker() {
        // Closes without reporting a selection and drops the reference, so the singleton no longer
        // holds the picker or its context.
        mMicNumPickerView?.dismiss()
        mMicNumPickerView = null
    }

}
