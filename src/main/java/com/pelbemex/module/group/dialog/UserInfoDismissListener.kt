/*
 * Refreshes the user info dialog's seat list and then dismisses the dialog, ignoring the argument.
 */
package com.pelbemex.module.group.dialog

/** Consolidated lambda wrapper for UserInfoDialogFragment. */
class UserInfoDismissListener(
    private val fragment: UserInfoDialogFragment
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        UserInfoDialogFragment.refreshSeatList(fragment)
        fragment.dismiss()
    }
}
