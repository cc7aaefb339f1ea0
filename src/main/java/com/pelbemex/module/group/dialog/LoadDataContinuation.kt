/*
 * Loads one page of red packets for the current group into the list fragment. A refresh replaces
 * the adapter's data, a load-more appends to it, and packetId carries the server's scroll cursor
 * between calls.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.module.group.RoomManager
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.service.entity.getTimeDistanceFromServer

internal suspend fun RedPacketListDialogFragment.loadDataContinuation(
    isRefresh: Boolean
) {
    // A network error, or a gid that is not a Long, ends up in the catch, which finishes the
    // refresh layout and returns.
    val response = try {
        // A null packetId sends an empty scroll value, which asks for the first page.
        GroupApi.getApi().getRedPacketList(
            linkedMapOf(
                "gid" to RoomManager.currentGid,
                "scroll" to (packetId ?: "")
            )
        )
    } catch (e: Exception) {
        // Views are touched only while the fragment is still attached.
        if (isAdded && !isDetached) {
            listAdapter.showEmptyView(
                topPadding = scaleWidth(60))
            refreshLayout?.finishRefreshLoad(isRefresh, true)
        }
        return
    }

    try {
        if (!isAdded || isDetached) return

        val result = response.body()
        if (result != null && result.isSuccess) {
            val ts = result.ts
            val data = result.res
            val list = data?.list

            // 统一处理时间戳
            if (!list.isNullOrEmpty() && ts > 0) {
                val distance = getTimeDistanceFromServer(ts)
                // Each item's countdown is shifted by the distance computed from the response
                // timestamp.
                list.forEach { it.countdown += distance }
            }

            // 统一添加/替换数据
            if (isRefresh) {
                listAdapter.setList(list)
            } else {
                listAdapter.addData(list ?: ArrayList())
            }

            // 统一处理刷新控件
            refreshLayout?.finishRefreshLoad(isRefresh, data?.hasMore ?: false)
            listAdapter.showEmptyView(
                topPadding = scaleWidth(60))

            // A null scroll clears the cursor, so the next call starts from the first page again.
            packetId = data?.scroll
        } else {
            // 请求失败
            listAdapter.showEmptyView(
                topPadding = scaleWidth(60))
            refreshLayout?.finishRefreshLoad(isRefresh, true)
        }
    } catch (e: Exception) {
    }
}
