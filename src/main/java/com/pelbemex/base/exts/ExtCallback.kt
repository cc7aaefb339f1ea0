package com.pelbemex.base.exts

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard

/**
 * Small callbacks of the exts helpers; [kind] names the call site.
 */
class ExtCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // onUserLoaded: the main page replaces the login screens, so Back cannot return to them.
            9 -> (p1 as Postcard).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // applyFamilyTierPrivileges: a background that fails to load leaves the name as it is.
            10 -> {}
            // addMembers: the member messages are already sent on IO; nothing follows on success.
            11 -> {}
        }
    }
}
