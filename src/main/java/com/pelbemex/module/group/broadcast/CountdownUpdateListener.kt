/*
 * Countdown listener for a row of GroupBroadcastDetailAdapter. Each tick shows the formatted
 * remaining time and the right icon. Finishing clears the text, hides the icon and puts the
 * inactive gradient on the left icon. The left icon's tag records which gradient it has, so the
 * active one is applied once, not on every tick. Every view is nullable and a null view is
 * skipped.
 */
package com.pelbemex.module.group.broadcast

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.service.entity.UpdateTextListener

/**
 * 倒计时监听
 */
class CountdownUpdateListener(
    val timeView: AppCompatTextView?,
    val leftIcon: ImageView?,
    val rightIcon: ImageView?,
    val adapter: GroupBroadcastDetailAdapter
) : UpdateTextListener {
    override fun doSomething(time: Long) {
        timeView?.text = FormatUtils.formatDuration(time)
        // A tag of 1 means the active gradient is on; onFinish sets it to 0 so the next countdown
        // applies it again.
        if (leftIcon?.tag != 1) {
            leftIcon?.setGradientBackgroundWithDefaults(
                adapter.activeColors,
                GroupDimens.dp12,
                GradientDrawable.Orientation.LEFT_RIGHT
            )
            leftIcon?.tag = 1
        }
        rightIcon?.setVisible()
    }

    override fun onFinish() {
        timeView?.text = ""
        leftIcon?.setGradientBackgroundWithDefaults(
            adapter.inactiveColors,
            GroupDimens.dp12,
            GradientDrawable.Orientation.LEFT_RIGHT
        )
        leftIcon?.tag = 0
        rightIcon?.setGone()
    }
}
