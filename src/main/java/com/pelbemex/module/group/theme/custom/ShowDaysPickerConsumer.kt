/*
 * Ignores the emitted item and shows the days picker, seeded with the activity's current days; the
 * chosen value goes to updateDays.
 */
package com.pelbemex.module.group.theme.custom

import com.pelbemex.base.utils.PickerHelper

/**
 * 显示 天数滚轮
 */
internal class ShowDaysPickerConsumer<T : Any>(private val activity: CustomThemeActivity) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        PickerHelper.instance.showGroupThemeDaysPicker(activity.hostContext,
            activity.days,
            activity::updateDays)
    }
}
