/*
 * On each upstream emission, opens the birthday picker seeded with the activity's current birthday
 * value, and FillDataBirthdayHandler writes the pick back.
 */
package com.pelbemex.module.login.login.fill

import com.pelbemex.base.utils.PickerHelper

class FillDataBirthdayConsumer<T : Any>(
    private val activity: FillDataActivity
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(unused: T) {
        PickerHelper.instance.showBirthdayPicker(
            activity.hostContext,
            activity.birthday.value,
            FillDataBirthdayHandler(activity)
        )
    }
}
