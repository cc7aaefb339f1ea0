package com.pelbemex.module.group.theme.custom

internal class RefreshThemeConsumer<T>(private val activity: CustomThemeActivity) : hb.e<T> {
    /**
     * The emitted value is ignored; every emission opens the preview.
     */
    override fun accept(t: T) {
        activity.openPreview()
    }
}
