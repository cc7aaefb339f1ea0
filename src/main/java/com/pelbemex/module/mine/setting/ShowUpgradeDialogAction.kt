/*
 * Shows a cancelable new-version dialog whose confirm button opens the store for the given upgrade
 * info, then returns true to mark the event as handled.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.openStore
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.UpgradeInfo

internal class ShowUpgradeDialogAction(private val owner: AppSettingActivity) : (UpgradeInfo?) -> Boolean {
    override fun invoke(upgradeInfo: UpgradeInfo?): Boolean {
        val context = owner.getHostContext()

        val title = owner.getStringResFrom(R.string.str_app_verison_released)

        // The upgrade info may be null, and it is passed to openStore unchanged.
        context.showDialog(title = title, cancelable = true, canceledOnTouchOutside = true, confirmRes = R.string.str_app_to_update, onConfirm = { upgradeInfo.openStore() })

        return true
    }
}
