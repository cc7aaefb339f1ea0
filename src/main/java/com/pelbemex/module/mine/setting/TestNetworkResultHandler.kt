/*
 * Appends one timing line to the activity log. Elapsed time is measured from the startTime given
 * at construction.
 */
package com.pelbemex.module.mine.setting

class TestNetworkResultHandler(
    private val activity: TestNetworkActivity,
    private val startTime: Long,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        // With type 0 the argument must be a Throwable, and its message is logged. Any other type
        // logs success, for example "recommend load succeed time=250ms".
        when (type) {
            0 -> activity.appendLog("recommend  time=${(System.currentTimeMillis() - startTime)}ms error=${(any as Throwable).message}  \n")
            else -> activity.appendLog("recommend load succeed time=${(System.currentTimeMillis() - startTime)}ms  \n")
        }
    }
}
