/*
 * Runnable that defers one call on a DomainLineTester: type 0 appends log text, any other type
 * sets its status.
 */
package com.pelbemex.module.mine.setting

internal class ChannelLogRunnable(
    private val tester: DomainLineTester,
    private val content: String,
    private val enabled: Boolean,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> tester.appendLog(content, enabled)
            else -> tester.setStatus(content, enabled)
        }
    }
}
