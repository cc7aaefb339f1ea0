/*
 * Drives the New Year fireworks fragment, chosen by kind: closing, sending a normal or advanced
 * firework, restarting the countdown, showing the two firework offers, and playing sent fireworks
 * as danmaku. Kinds 3 and 4 expect a NewYear2026Info argument, and kinds above 4 expect a list of
 * SimpleUserFirework. View updates use safe calls and are skipped when the binding is null.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.utils.TextCountDownTimer
import com.pelbemex.base.widget.DanmakuLayout
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.NewYear2026Info
import com.pelbemex.service.entity.app.SimpleUserFirework

/** Consolidated lambda wrapper for NewYearFireworksFragment. */
class NewYearFireworksCallback(
    private val fragment: NewYearFireworksFragment,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(arg: Any): Any = when (kind) {
        0 -> { // close click
            // The result of the dismiss call is returned as the Any value.
            fragment.dismissAllowingStateLoss()
        }
        1 -> { // send a normal firework
            fragment.sendFirework(1)
            Unit
        }
        2 -> { // send an advanced firework
            fragment.sendFirework(2)
            Unit
        }
        3 -> { // restart the countdown
            val info = arg as NewYear2026Info
            // The old timer is cancelled before the new one is made, so only one timer updates the
            // text. If the binding or text view is missing, the field becomes null.
            fragment.countDownTimer?.cancel()
            // The countdown is given in seconds and clamped at zero, so 30 becomes 30000 ms and -5
            // becomes 0. When the timer finishes, it runs supplier kind 0, which hides the text,
            // shows a toast and schedules the dismiss.
            fragment.countDownTimer = fragment.binding?.timeCountDownTv?.let { countDownTv ->
                TextCountDownTimer(
                    countDownTv,
                    { NewYearFireworkSupplier(fragment, 0).invoke() },
                    info.countDown.coerceAtLeast(0L) * 1000
                ).apply { start() }
            }
            Unit
        }
        4 -> { // show both fireworks
            val info = arg as NewYear2026Info
            fragment.binding?.let { binding ->
                ImageLoadUtils.loadImage(binding.sendLevel1, info.normalFirework?.image)
                binding.goldNumTv1.text = info.normalFirework?.gold?.toString()
                binding.sendDesc1.text = info.normalFirework?.name?.toString()
                ImageLoadUtils.loadImage(binding.sendLevel2, info.advancedFirework?.image)
                binding.goldNumTv2.text = info.advancedFirework?.gold?.toString()
                binding.sendDesc2.text = info.advancedFirework?.name?.toString()
            }
            // The names and svga values are stored even when the binding is null, and a missing
            // firework stores null.
            fragment.normalFireworkName = info.normalFirework?.name
            fragment.normalFireworkSvga = info.normalFirework?.svga
            fragment.advancedFireworkName = info.advancedFirework?.name
            fragment.advancedFireworkSvga = info.advancedFirework?.svga
            Unit
        }
        else -> { // show sent fireworks as danmaku
            val msgList = arg as List<SimpleUserFirework>
            for (firework in msgList) {
                var nickname = firework.nickname
                // Long nicknames are cut to 10 characters
                if (nickname != null && nickname.length > 10) {
                    // For example, a 12-character nickname such as abcdefghijkl becomes
                    // abcdefghij..., while a null nickname reaches the format unchanged.
                    nickname = nickname.substring(0, 10) + "..."
                }
                val content = String.format(
                    ContextUtils.getStringRes(GroupStrings.new_year_send_fire_work),
                    nickname,
                    firework.firework_name
                )
                fragment.binding?.danmakuLayout?.addDanmaku(
                    DanmakuLayout.DanmakuItem(content, firework.avatarurl ?: "")
                )
                // loopPlayback is set inside the loop, so an empty list adds no items and leaves
                // it unchanged.
                fragment.binding?.danmakuLayout?.loopPlayback = true
            }
            Unit
        }
    }
}
