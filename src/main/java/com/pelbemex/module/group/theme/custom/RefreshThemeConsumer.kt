/*
 * Ignores the emitted item and opens the theme preview from the given activity.
 */
package com.pelbemex.module.group.theme.custom

internal class RefreshThemeConsumer<T : Any>(private val activity: CustomThemeActivity) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        CustomThemeActivity.openPreview(activity)
    }
}
