package com.pelbemex.module.chat

import com.pelbemex.base.exts.LogHelper
import hb.e

/**
 * Only logs the received friend-apply count; nothing else is done with it.
 */
object FriendApplyCountConsumer : e<Int> {


    override fun accept(t: Int) {
        LogHelper.logVerbose("获取好友申请数量 结束 数量size=" + t)
    }
}
