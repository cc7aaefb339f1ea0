/*
 * Paints the given ImageView with a gradient of ColorRes2.c_DD4328 and c_FE6C52, drawn right to
 * left, with ChatDimens.dp16 as the corner radius.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.module.chat.ChatDimens

internal class DefaultCardBackgroundFunction(
    private val receiver: PrivateRedEnvelopeBinder,
) : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        p1.setGradientRadiusBackground(
            intArrayOf(ColorRes2.c_DD4328, ColorRes2.c_FE6C52),
            ChatDimens.dp16,
            orientation = GradientDrawable.Orientation.RIGHT_LEFT
        )
    }
}
