/*
 * Opens the kick-user dialog for the fragment's group and user, in full style. A successful kick
 * sets kickedSuccess on the fragment. When the dialog is dismissed, the fragment is dismissed too.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import com.pelbemex.module.group.R

class UserInfoBottomSheetShower(private val fragment: UserInfoDialogFragment) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        KickUserOutDialogBuilder(ctx, fragment.gid, fragment.uid) {
            // 踢人成功
            fragment.kickedSuccess = true
        }.setStyle(R.style.Custom00F_Style_Full).show()
            .setOnDismissListener { fragment.dismiss() }
    }
}
