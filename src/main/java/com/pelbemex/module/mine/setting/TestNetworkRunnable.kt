/*
 * Starts the network test phases of TestNetworkActivity, choosing the phase by type.
 */
package com.pelbemex.module.mine.setting

import kotlinx.coroutines.launch

class TestNetworkRunnable(
    private val activity: TestNetworkActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            // For type 0, the dialog is dismissed and four coroutines start at once in the
            // activity scope. Three of them run the line testers, and the safe calls skip any
            // tester that is null. The fourth runs ChannelStopCoroutine. No order between them is
            // enforced.
            0 -> {
                activity.dismissDialog()
                activity.scope.launch { activity.line1Tester?.runTest() }
                activity.scope.launch { activity.line2Tester?.runTest() }
                activity.scope.launch { activity.line3Tester?.runTest() }
                activity.scope.launch { ChannelStopCoroutine.run(activity) }
            }
            else -> activity.startNetworkTest()
        }
    }

}
