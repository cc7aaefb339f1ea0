/*
 * Wraps one of two deferred jobs as a Runnable, chosen by kind, so it can be posted and run later.
 * Kind 0 comes from the LuckyGiftCounter2 constructor and forwards the target ID, the gift and the
 * duration to addGift. Kind 1 comes from the RoomChatExpander constructor. It slides expandRoot
 * vertically from a recorded on-screen position back to where it is now, then runs the payload
 * lambda when the animation ends. The primary constructor is private, so kind always matches the
 * types of owner, extra and payload that run casts back.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.AnimatorEndCallback
import com.pelbemex.module.group.RoomChatExpander
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.service.entity.im.msg_10.IMGift
import java.io.Serializable

/**
 * 延迟执行的任务，按 [kind] 区分：
 * 0 为向 [LuckyGiftCounter2] 添加礼物；其他为视图从原位置平移回来的入场动画。
 */
class DeferredAction private constructor(
    val kind: Int,
    val owner: Any,
    val extra: Serializable,
    val payload: Any,
    val duration: Long,
) : Runnable {
    constructor(owner: LuckyGiftCounter2, targetId: String, gift: IMGift, durationMs: Long) :
        this(kind = 0, owner = owner, extra = targetId, payload = gift, duration = durationMs)

    constructor(owner: RoomChatExpander, originLocation: IntArray, durationMs: Long, payload: () -> Unit) :
        this(kind = 1, owner = owner, extra = originLocation, payload = payload, duration = durationMs)

    override fun run() {
        val durationMs = duration
        val payload = payload
        val extra = extra
        val owner = owner

        when (kind) {
            0 -> {
                owner as LuckyGiftCounter2
                owner.addGift(extra as String, payload as IMGift, durationMs)
            }
            else -> {
                owner as RoomChatExpander
                extra as IntArray
                @Suppress("UNCHECKED_CAST")
                payload as () -> Unit
                val view = owner.expandRoot
                val position = owner.baseLocation
                // The owner's baseLocation array is reused and filled with expandRoot's current
                // screen position.
                view.getLocationOnScreen(position)
                val margin = view.resources.getDimensionPixelSize(GroupDimens.dp12)
                // The offset is origin y minus current y minus the dp12 margin. For example, an
                // origin of 900, a current y of 600 and a margin of 36 give 264, so the view
                // starts 264 px lower and slides to 0 over durationMs.
                val scrollOffset = extra[1] - position[1] - margin
                // A negative offset shows the view at once. In that case no animation runs and the
                // end callback is not attached.
                if (scrollOffset < 0) {
                    view.setVisible()
                } else {
                    // The view is made visible right after the animation starts, so it appears
                    // already at its shifted position.
                    ObjectAnimator.ofFloat(view, "translationY", scrollOffset.toFloat(), 0f).apply {
                        duration = durationMs
                        interpolator = AccelerateDecelerateInterpolator()
                        addListener(AnimatorEndCallback(payload))
                        start()
                    }.also { view.setVisible() }
                }
            }
        }
    }
}
