/*
 * Ignores its result, refreshes the fragment's seat list through the companion helper, then
 * dismisses the fragment.
 */
package com.pelbemex.module.group.dialog

internal class UserInfoDismissAction2(
    private val fragment: UserInfoDialogFragment,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        UserInfoDialogFragment.refreshSeatList(fragment)
        fragment.dismiss()
    }
}
