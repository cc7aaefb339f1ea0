/*
 * When run, resets one gift item's progress bar and hides it. Every mode ends with the bar GONE,
 * and a null progressBar makes it do nothing.
 */
package com.pelbemex.module.group.dialog.gift

import android.view.View

/*
 * 礼物列表进度条动画重置任务
 * @param layout GiftItemLayout
 * @param mode 重置模式：0-赋值满进度后执行隐藏，其他-进度归零后隐藏
 */
class GiftItemProgressResetRunnable(private val layout: GiftItemLayout, private val mode: Int) :
    Runnable {
    companion object {
        /**
         * Only 0 has a name, and any other value takes the else branch.
         */
        private const val MODE_PROGRESS_RESET_VALUE: Int = 0 // 重置模式：赋值满进度后执行隐藏
    }

    override fun run() {
        when (mode) {
            MODE_PROGRESS_RESET_VALUE -> {
                layout.progressBar?.progress = 100f
                layout.progressBar?.visibility = View.GONE
            }

            else -> {
                layout.progressBar?.progress = 0f
                layout.progressBar?.visibility = View.GONE
            }
        }
    }
}
