/*
 * Ignores the emitted item and closes the given preview activity through finishActivity.
 */
package com.pelbemex.module.group.theme.custom

import com.pelbemex.base.exts.finishActivity

internal class PreviewActivityConsumer<T : Any>(private val activity: CustomThemePreviewActivity) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        activity.finishActivity()
    }
}
