/*
 * Handles a page of red-envelope claim records for IMRedEnvelopeReceivedFragment. Kind 0 is the
 * failure path: it ends the refresh and shows a network-error empty view. Other kinds take a
 * RedEnvelopeListResult, append it to the existing rows when a cursor is set, move the current
 * user's record to the top and store the new cursor. They then pass clamped amounts to
 * updateStatusViews. Both paths stop early once the fragment is no longer added.
 */
package com.pelbemex.module.chat.fragments

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.FragmentImRedEnvelopeReceivedBinding
import com.talsavel.http.RedEnvelopeListResult

class RedEnvelopeReceivedLoadCallback(
    val fragment: IMRedEnvelopeReceivedFragment,
    val refresh: Boolean,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if (!fragment.isAdded) return
                (fragment.binding as FragmentImRedEnvelopeReceivedBinding)
                    .receivedRefresh
                    .finishRefreshLoad(refresh, true)
                fragment.recordAdapter.showEmptyView(imageRes = R.drawable.ic_default_network_error)
            }

            else -> {
                val result = value as RedEnvelopeListResult
                if (!fragment.isAdded) return
                // A null or blank cursor means this is the first page, so old rows are dropped.
                // For example, 3 existing rows plus a 2-row page with a cursor set gives 5 rows.
                val displayList = if (!fragment.cursor.isNullOrBlank()) {
                    (fragment.recordAdapter.data + result.list).toMutableList()
                } else {
                    result.list.toMutableList()
                }
                // Keep the current user's record at the top of the list.
                val meIndex = displayList.indexOfFirst { UserUtils.isCurrentUser(it.getUser.uid) }
                // Index 0 is already on top and -1 means there is no record, so only positive
                // indexes move. For example, the record at index 3 is removed and reinserted at 0.
                if (meIndex > 0) {
                    val meRecord = displayList.removeAt(meIndex)
                    displayList.add(0, meRecord)
                }
                fragment.recordAdapter.setList(displayList)
                fragment.cursor = result.scroll
                val currentUserId = UserUtils.getCurrentUserId()
                val currentUserRecord = fragment.recordAdapter.data.find { it.getUser.uid == currentUserId }
                // The value is filled only while it is zero or less, so an amount already set on
                // the fragment is kept across pages. With no current-user record it becomes 0.
                if (fragment.claimedAmount <= 0) {
                    fragment.claimedAmount = currentUserRecord?.amount ?: 0L
                }
                val rawMode = fragment.getDisplayMode()
                // Negative counts and amounts from the server are clamped to 0 before they are
                // shown.
                val remainingCount = result.claimedQuantity.toInt().let { if (it < 0) 0 else it }
                val remainingAmount = when {
                    result.claimedAmount < 0L -> 0L
                    else -> result.claimedAmount
                }
                val isCurrentUserClaimed = currentUserRecord != null
                fragment.updateStatusViews(fragment.claimedAmount, rawMode, remainingCount, remainingAmount, isCurrentUserClaimed)
                // Display mode 1 always reports no more pages and leaves the empty view unchanged.
                // Other modes follow result.hasMore and replace the empty view with the no-content
                // one.
                if (rawMode == 1) {
                    (fragment.binding as FragmentImRedEnvelopeReceivedBinding)
                        .receivedRefresh
                        .finishRefreshLoad(refresh, false)
                } else {
                    (fragment.binding as FragmentImRedEnvelopeReceivedBinding)
                        .receivedRefresh
                        .finishRefreshLoad(refresh, result.hasMore)
                    fragment.recordAdapter.removeEmptyView()
                    fragment.recordAdapter.showEmptyView(imageRes = R.drawable.ic_no_content)
                }
            }
        }
    }
}
