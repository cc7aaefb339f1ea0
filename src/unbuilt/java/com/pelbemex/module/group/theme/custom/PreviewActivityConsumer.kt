package com.pelbemex.module.group.theme.custom

import com.pelbemex.base.exts.finishActivity

internal class PreviewActivityConsumer<T>(private val activity: CustomThemePreviewActivity) : hb.e<T> {
    /**
     * Any emission closes the preview screen, whatever the value.
     */
    override fun accept(t: T) {
        activity.finishActivity()
    }
}
