/*
 * Toggles the wallet debt popup that is anchored to the debt container. A popup already showing is
 * dismissed; otherwise it is filled with the wallet's debt tips and shown. The popup is created
 * lazily and cached on the fragment, so later triggers reuse one instance.
 */
package com.pelbemex.cn.sku.fragments

import android.widget.LinearLayout
import io.reactivex.rxjava3.functions.Consumer
import com.pelbemex.cn.sku.popup.WalletDebtPopup
import kotlinx.coroutines.flow.update

class WalletDebtPopupUpdater(
    private val fragment: SKUCoinFragment,
    private val debtContainer: LinearLayout,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val debtAmount = fragment.userWallet?.debtAmount ?: 0L
        val activity = fragment.baseActivity
        // A null wallet counts as zero debt, so no popup opens. The popup also stays closed unless
        // the fragment is added and its activity is alive.
        if (debtAmount <= 0L || !fragment.isAdded || activity.isFinishing || activity.isDestroyed) {
            return
        }
        val debtPopup = fragment.debtPopup ?: WalletDebtPopup(fragment).also {
            fragment.debtPopup = it
        }
        if (debtPopup.isShowing) {
            debtPopup.dismiss()
            return
        }
        // Missing tips become empty text.
        val debtTips = fragment.userWallet?.debtTips ?: ""
        debtPopup.textState.update { debtTips }
        debtPopup.showPopupWindow(debtContainer)
    }
}
