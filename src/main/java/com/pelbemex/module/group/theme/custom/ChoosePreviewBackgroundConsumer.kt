/*
 * Ignores the emitted item and opens the room-background image chooser, passing the picked image
 * to PreviewMediaCallback for this activity.
 */
package com.pelbemex.module.group.theme.custom

import com.pelbemex.base.utils.image.ImageChooser

/**
 * 选择自定义房间背景
 */
internal class ChoosePreviewBackgroundConsumer<T : Any>(private val activity: CustomThemePreviewActivity) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        ImageChooser.getInstance().chooseRoomBackground(activity.hostContext, onSuccess = PreviewMediaCallback(activity))
    }
}
