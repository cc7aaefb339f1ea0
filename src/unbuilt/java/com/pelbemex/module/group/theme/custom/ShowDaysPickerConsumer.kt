package com.pelbemex.module.group.theme.custom

import com.pelbemex.base.utils.PickerHelper

/**
 * 显示 天数滚轮
 */
internal class ShowDaysPickerConsumer<T>(private val activity: CustomThemeActivity) : hb.e<T> {
    override fun accept(t: T) {
        // The picker starts at the activity's current days, and DaysChangeAction receives the new
        // choice.
        PickerHelper.getInstance().showGroupThemeDaysPicker(activity.hostContext,
            activity.days,
            DaysChangeAction(activity))
    }
}
