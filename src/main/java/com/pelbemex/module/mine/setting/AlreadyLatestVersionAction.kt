/*
 * Shows the already-newest-version toast, then returns true so the caller treats the check as
 * handled.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.exts.showToastRes
import com.pelbemex.module.mine.R

internal object AlreadyLatestVersionAction : () -> Boolean {
    override fun invoke(): Boolean {
        showToastRes(R.string.str_app_already_new_version)
        return true
    }
}
