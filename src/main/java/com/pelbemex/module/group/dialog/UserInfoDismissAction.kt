/*
 * Whatever value arrives, refreshes the fragment's seat list and then dismisses the fragment.
 */
package com.pelbemex.module.group.dialog

class UserInfoDismissAction(
    private val fragment: UserInfoDialogFragment,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        UserInfoDialogFragment.refreshSeatList(fragment)
        fragment.dismiss()
    }
}
