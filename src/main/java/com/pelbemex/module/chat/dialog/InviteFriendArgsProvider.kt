/*
 * Exposes one bundle lookup as a no-argument function: selector 0 reads an Int, 1 reads a Long,
 * and any other value reads a Parcelable.
 */
package com.pelbemex.module.chat.dialog

import android.os.Parcelable

/**
 * Reads one launch argument of [InviteFriendDialogFragment], chosen by [argumentType].
 */
class InviteFriendArgsProvider(
    private val fragment: InviteFriendDialogFragment,
    private val argumentType: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (argumentType) {
            // A missing bundle gives 0 or 0L here, while the else branch can return null.
            0 -> fragment.arguments?.getInt("page_friends_type") ?: 0
            1 -> fragment.arguments?.getLong("page_family_id") ?: 0L
            else -> fragment.arguments?.getParcelable<Parcelable>("friends_extra_params")
        }
    }
}
