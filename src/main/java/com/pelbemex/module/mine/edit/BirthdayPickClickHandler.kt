/*
 * Opens the birthday picker each time the stream it subscribes to emits, ignoring the emitted
 * value and handing the result to a BirthdayPickCallback for the same activity.
 */
package com.pelbemex.module.mine.edit

import com.pelbemex.base.utils.PickerHelper
import io.reactivex.rxjava3.functions.Consumer

class BirthdayPickClickHandler<T : Any>(private val activity: ProfileEditActivity) : Consumer<T> {
    override fun accept(t: T) {
        // The second picker parameter keeps its default value
        PickerHelper.instance.showBirthdayPicker(
            activity.hostContext,
            callback = BirthdayPickCallback(activity)
        )
    }
}
