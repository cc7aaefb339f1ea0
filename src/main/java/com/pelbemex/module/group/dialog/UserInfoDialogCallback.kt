/*
 * Runs one of two user-info dialog actions, chosen by id. Id 0 sends a friend-removal request for
 * the fragment's uid, catches errors with the defaults, binds the request to the fragment's
 * lifecycle and passes results to UserInfoClickHandler with id 5. Any other id dismisses the
 * dialog.
 */
package com.pelbemex.module.group.dialog

import app.api.UserApi
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults

class UserInfoDialogCallback(
    private val fragment: UserInfoDialogFragment,
    private val id: Int
) : () -> Any? {
    override fun invoke(
    ): Any? {
        when (id) {
            0 -> UserApi.userFriendRemove(
                mapOf(Pair(first = "uid", second = fragment.uid))
            ).onErrorCatchWithDefaults().bindLifecycle(fragment)
                .subscribeWithDefaults(onNext = UserInfoClickHandler(fragment, 5))
            else -> fragment.dismiss()
        }
        return Unit
    }
}
