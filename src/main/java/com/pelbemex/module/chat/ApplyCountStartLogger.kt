/*
 * Logs a verbose start message for the friend-request count fetch when given the subscription's
 * Disposable.
 */
package com.pelbemex.module.chat

import com.pelbemex.base.exts.logVerbose
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object ApplyCountStartLogger : Consumer<Disposable> {
   override  fun accept(t: Disposable) {
        logVerbose("获取好友申请数量 开始")
    }
}
