package com.pelbemex.module.chat.im.custom

import android.view.View
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.module.chat.R

/**
 * mode 0 runs a PelnoVelComboHandler. Any other mode binds the gift button click to
 * ActivityEventHandler mode 8.
 */
class GiftButtonRunnable(
    private val target: Any,
    private val mode: Int,
) : Runnable {
    override fun run() {
        val target = target
        when (mode) {
            0 -> {
                (target as PelnoVelComboHandler).invoke()
            }
            else -> {
                val activity = target as CustomRongConversationActivity
                // If the layout has no gift button, no click is bound.
                activity.findViewById<View?>(R.id.input_panel_gift_btn)?.onClick1000(
                    block = ActivityEventHandler(activity, 8),
                )
            }
        }
    }
}
