package com.pelbemex.module.group.dialog.gift

import android.view.View

/*
 * 礼物列表下载进度更新任务
 * @param layout GiftItemLayout
 * @param progress 下载进度 0-100
 */
class GiftItemProgressUpdateRunnable(private val layout: GiftItemLayout, private val progress: Int) :
    Runnable {

    /**
     * Shows the ring while the gift's animation file downloads and sets it to the reported
     * percentage.
     */
    override fun run() {
        layout.progressBar?.visibility = View.VISIBLE
        layout.progressBar?.progress = progress.toFloat()
    }
}
