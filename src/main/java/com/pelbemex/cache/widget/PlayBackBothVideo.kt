/*
 * Creates two PlayBackVideoCallback instances with indexes 0 and 1 and forwards a result to
 * errorBackReal once enough of them are marked as received. When mustBoth is false, either flag is
 * enough; when it is true, both flags are needed. The flags must already be true when onBothResult
 * runs for anything to be forwarded.
 */
package com.pelbemex.cache.widget

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper

/**
 * 汇总两个播放回调的结果
 */
class PlayBackBothVideo(
    val mustBoth: Boolean = true,
    val errorBackReal: (Int, String) -> Boolean
) {

    init {
        LogHelper.logMessage("PlayBackBothVideo  构建 ")
    }

    var back1Received = false
    var back2Received = false

    val firstPlayer: PlayBackVideoCallback = PlayBackVideoCallback(this, 0)
    val secondPlayer: PlayBackVideoCallback = PlayBackVideoCallback(this, 1)

    fun onBothResult(code: Int, msg: String) {
        // Reposts itself to the main handler so that the flags are read, and errorBackReal runs,
        // on the main thread.
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post { onBothResult(code, msg) }
            return
        }
        LogHelper.logMessage("PlayBackBothVideo  back2 mustBoth=$mustBoth back1=$back1Received  back2=$back2Received  code=$code  msg=$msg")
        // With mustBoth true and only back1Received set, neither branch matches and the result is
        // dropped. The Boolean returned by errorBackReal is ignored.
        if (!mustBoth && (back1Received || back2Received)) {
            errorBackReal.invoke(code, msg)
        } else if (mustBoth && back1Received && back2Received) {
            errorBackReal.invoke(code, msg)
        }
    }

}
