/*
 * RxJava consumer that just logs the received friend application count at verbose level.
 */
package com.pelbemex.module.chat

import com.pelbemex.base.exts.LogHelper
import io.reactivex.rxjava3.functions.Consumer

object FriendApplyCountConsumer : Consumer<Int> {


    override fun accept(t: Int) {
        LogHelper.logVerbose("获取好友申请数量 结束 数量size=" + t)
    }
}
