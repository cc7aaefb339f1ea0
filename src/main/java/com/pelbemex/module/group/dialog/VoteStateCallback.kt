/*
 * Declares the two UI state switches of a vote dialog: ready and waiting.
 */
package com.pelbemex.module.group.dialog

interface VoteStateCallback {
    fun showReadyState()
    fun showWaitingState()
}
