/*
 * Function object that dismisses the held UserInfoDialogFragment when invoked.
 */
package com.pelbemex.module.group.dialog

internal class DismissUserInfoAction(private val fragment: UserInfoDialogFragment) : () -> Unit {
    override fun invoke() {
        this.fragment.dismiss()
    }
}
