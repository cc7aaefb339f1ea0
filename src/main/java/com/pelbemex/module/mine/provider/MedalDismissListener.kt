/*
 * Clears the provider's medalCheckJob when the popup closes, but only if the medal list given here
 * is empty; otherwise the reference stays set.
 */
package com.pelbemex.module.mine.provider

import com.pelbemex.service.entity.AppMedalModel
import razerdp.basepopup.BasePopupWindow

class MedalDismissListener(
    private val medals: List<AppMedalModel>,
    private val provider: MineProviderImpl
) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        if (medals.isEmpty()) {
            provider.medalCheckJob = null
        }
    }
}
