package com.pelbemex.module.mine.setting

import kotlinx.coroutines.launch

class TestNetworkRunnable(
    private val activity: TestNetworkActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        // Type 0 dismisses the dialog, then launches each non-null line tester and
        // ChannelStopCoroutine separately. Any other type calls startNetworkTest.
        when (type) {
            0 -> {
                activity.dismissDialog()
                activity.scope.launch { activity.line1Tester?.start() }
                activity.scope.launch { activity.line2Tester?.start() }
                activity.scope.launch { activity.line3Tester?.start() }
                activity.scope.launch(block = ChannelStopCoroutine(activity, null))
            }
            else -> activity.startNetworkTest()
        }
    }

}
