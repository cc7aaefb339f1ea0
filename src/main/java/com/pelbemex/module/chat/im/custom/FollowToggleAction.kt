/*
 * Confirm callback that calls toggleFollow with the activity's current followState.
 */
package com.pelbemex.module.chat.im.custom

class FollowToggleAction(private val activity: CustomRongConversationActivity) : () -> Unit {
    override fun invoke() {
        activity.toggleFollow(activity.profile?.followState)
    }
}
