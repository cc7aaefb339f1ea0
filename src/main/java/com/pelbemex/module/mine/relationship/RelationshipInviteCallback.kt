/*
 * Handles events for the relationship invite dialog, with the constructor's type choosing the
 * branch: type 1 searches friends by a new keyword, and any other type ends loading and clears the
 * selected user.
 */
package com.pelbemex.module.mine.relationship

class RelationshipInviteCallback(private val fragment: RelationshipInviteDialogFragment, private val type: Int) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?,) = fragment.run {
        when (type) {
            0 -> RelationshipInviteDialogFragment.run {
                setLoadingVisible(false)
                selectedUid = 0
                adapter.selectedUid = 0
                adapter.notifyDataSetChanged()
            }

            1 -> RelationshipInviteDialogFragment.run {
                // The argument must be a String here, or the cast throws.
                val text = p1 as String
                keyword = text
                // Clearing the cursor restarts paging for the new keyword before the reload.
                scrollCursor = null
                page++
                loadFriends(true)
            }

            else -> RelationshipInviteDialogFragment.run {
                setLoadingVisible(false)
                selectedUid = 0
                adapter.selectedUid = 0
                adapter.notifyDataSetChanged()
            }
        }
    }
}
