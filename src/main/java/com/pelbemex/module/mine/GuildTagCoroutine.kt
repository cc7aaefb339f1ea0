/*
 * Waits until the fragment is resumed, then sets up a setting row's special right slot from the
 * guild activity tag. When the guild activity is on and the tag is available, the row shows a
 * gradient badge and the tag image instead of its plain right text. Otherwise both special views
 * are hidden.
 */
package com.pelbemex.module.mine

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.SettingItemView

internal suspend fun MineFragment.guildTagCoroutine(view: SettingItemView) {
    // withStateAtLeast throws on a destroyed lifecycle, so this returns early instead.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
        val tag = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)?.guildActivityTag
        val dynamicCache = LinkManager.getInstance().dynamicUrlCache
        // A null cache, a false or null status, a null tag or an unavailable tag all take the else
        // branch.
        if (dynamicCache?.guildActivityStatus == true && tag != null && tag.available()) {
            view.rightText()?.setGone()
            view.specialRightText()?.apply {
                // Builds a diagonal gradient from the top-left to the bottom-right out of the
                // tag's colour list.
                background = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    tag.getColorsInt().toIntArray()
                ).apply {
                    cornerRadius = ContextUtils.getDimenPixelSize(DimenRes2.dp10).toFloat()
                    shape = GradientDrawable.RECTANGLE
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                }
                text = tag.name
                setVisible()
            }
            view.specialRightIcon()?.setVisible()
            view.specialRightIcon()?.loadImage(tag.image)
        } else {
            // Resets both special views, so a badge shown on an earlier pass is removed.
            view.specialRightText()?.setGone()
            view.specialRightIcon()?.setGone()
        }
    }
}
