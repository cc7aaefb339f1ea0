package com.pelbemex.module.mine.edit

import com.pelbemex.base.utils.PickerHelper
import functions.Consumer2

class BirthdayPickClickHandler<T>(private val activity: ProfileEditActivity) : Consumer2<T> {
    /**
     * The emitted value is ignored, so every emission opens a new picker.
     */
    override fun accept(t: T) {
        // The second picker parameter keeps its default value
        PickerHelper.getInstance().showBirthdayPicker(
            activity.hostContext,
            callback = BirthdayPickCallback(activity)
        )
    }
}
