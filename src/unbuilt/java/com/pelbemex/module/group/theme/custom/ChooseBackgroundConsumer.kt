/*
 * Ignores the emitted item and opens the room-background chooser; the picked image goes to
 * MediaSelectedAction bound to the same activity.
 */
package com.pelbemex.module.group.theme.custom

import com.pelbemex.base.utils.image.ImageChooser

/**
 * 选择自定义房间背景
 */
internal class ChooseBackgroundConsumer<T : Any>(private val activity: CustomThemeActivity) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        ImageChooser.getInstance().run {
            chooseRoomBackground(activity.hostContext, onSuccess = MediaSelectedAction(activity))
        }
    }
}
