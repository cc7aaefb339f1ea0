/*
 * Applies request results to BroadcastActivity, with the constructor's type choosing how value is
 * read: 0 a list result, 1 a timestamp, 2 banner items, 3 a sent broadcast, any other number an
 * error. Each branch casts value unchecked, so a mismatched type and value throws
 * ClassCastException. When showGiftDialog is set, the list branch also opens the gift sheet for
 * the broadcast whose id equals activity.broadcastId. BroadcastRefreshListener clears that request
 * before reloading.
 */
package com.pelbemex.module.group.broadcast

import app.eventbus.EventType
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.showToastByLength
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.widget.DimensionConstants
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.dialog.BottomSheetBroadcastGiftBuilder
import com.pelbemex.service.entity.Broadcast
import com.talsavel.http.BaseResult
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 广播相关结果处理回调
 */
class BroadcastResultCallback(
    val activity: BroadcastActivity,
    val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {

            // 获取广播列表
            0 -> {
                value as BaseResult<List<Broadcast>>
                val adapter = activity.broadcastAdapter
                adapter.stopAllTimers()
                adapter.showEmptyView(imageRes = GroupDrawables.ic_no_package)
                adapter.setList(value.res)
                if (activity.showGiftDialog) {
                    var position = -1
                    // The whole list is scanned and the last matching index wins: with ids [5, 9,
                    // 9] and broadcastId 9, position ends at 2, and no match leaves it at -1.
                    activity.broadcastAdapter.data.forEachIndexed { index, broadcast ->
                        if (activity.broadcastId == broadcast.id) {
                            position = index
                        }
                    }
                    // 列表中没有对应广播时不弹窗
                    if (position >= 0) {
                        // The matching row is scrolled into view before its gift sheet is shown.
                        activity.binding.recyclerView.scrollToPosition(position)
                        BottomSheetBroadcastGiftBuilder(activity,
                            activity.broadcastAdapter.data[position]).setStyle(
                            StyleRes.TRANS_Style
                        ).show()
                    }
                }
                activity.binding.refreshLayout.finishRefresh()
            }

            1 -> {
                value as Long
                // BroadcastSendClickConsumer compares this timestamp with debounceMillis to decide
                // whether sending may go ahead.
                activity.timestamp = value
            }

            // 获取广播Banner
            2 -> {
                value as List<Broadcast>
                // Clearing first keeps itemList equal to the newest banner set; an empty list
                // leaves the pager's visibility as it was.
                activity.itemList.clear()
                if (value.isNotEmpty()) activity.binding.bannerPager.setVisible()
                activity.itemList.addAll(value)
                activity.binding.bannerPager.setRevealWidth(DimensionConstants.dp5Px, DimensionConstants.dp5Px)
                    .setPageMargin(DimensionConstants.dp15Px)
                    .setPageStyle(2)
                    .setOnPageClickListener(MultiActionListener(activity, 1))
                    .create(value)
            }

            // 发送广播
            3 -> {
                value as Broadcast
                activity.broadcastAdapter
                // After a send, the user's ruby balance is refreshed, the input is emptied and the
                // keyboard hidden.
                GlobalUserManager.getInstance().refreshUserRubyBySub(activity.debounceMillis)
                val input = activity.binding.input
                input.setText("")
                KeyboardUtils.hideSoftInput(input)
                postEvent(EventType.SEND_BROAD_CAST)
            }

            else -> {
                // The message may be null: the toast gets null and the log gets the text "null"
                // via toString.
                value as Throwable
                showToastByLength(value.message, false)
                LogHelper.logMessage(value.message.toString())
                with(activity.broadcastAdapter) {
                    showEmptyView(imageRes = GroupDrawables.ic_no_package)
                }
                activity.binding.refreshLayout.finishRefresh()
            }
        }
    }
}
