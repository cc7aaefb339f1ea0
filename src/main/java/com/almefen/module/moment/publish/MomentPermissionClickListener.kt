package com.almefen.module.moment.publish

import android.view.View

/**
 * A row of the visibility sheet: [index] 0 is public, 1 is friends only. The choice goes to the
 * sheet's onPermissionChosen as "is public", then the sheet closes.
 */
class MomentPermissionClickListener(
    private val dialog: MomentPermissionDialogFragment,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onPermissionChosen(index == 0)
        dialog.dismissAllowingStateLoss()
    }
}
