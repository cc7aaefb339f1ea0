/*
 * While the activity is resumed, runs the add-or-delete friend action once, if showAddFriendFlow
 * is positive and the user is not yet a friend.
 */
package com.pelbemex.module.mine.center

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** 页面处于 RESUMED 时检查并只执行一次好友操作 */
internal object ViewObservableContinuation {

    internal suspend fun ProfileCenterActivity.observeViewModel() {
        // Suspends until the lifecycle is destroyed and reruns the check on each resume.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ViewObservableCollector.run(this@observeViewModel)
        }
    }

    internal object ViewObservableCollector {
        internal suspend fun run(activity: ProfileCenterActivity) {
            if (activity.profileViewModel.showAddFriendFlow.value > 0) {
                if (!activity.isFriend && !activity.isInitialized) {
                    activity.applyOrDeleteFriend()
                    // Set after the call, so every later resume skips the action.
                    activity.isInitialized = true
                }
            }
        }
    }
}
