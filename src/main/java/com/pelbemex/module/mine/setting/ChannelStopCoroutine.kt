/*
 * Runs the fourth line test; no-op while line4Tester is null.
 */
package com.pelbemex.module.mine.setting

internal object ChannelStopCoroutine {
    fun run(activity: TestNetworkActivity) = activity.line4Tester?.runTest()
}
