package com.pelbemex.base.global

import com.pelbemex.service.entity.UserWallet

/** Wallet result callback: kind 0 handles a loaded wallet, any other kind a failed request. */
class WalletCallback(
    private val kind: Int,
    private val coinCallback: (Long) -> Unit,
    private val diamondCallback: (Long) -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 must receive a UserWallet, or this cast throws ClassCastException.
                val w = value as UserWallet
                coinCallback.invoke(w.gold)
                diamondCallback.invoke(w.gemstone)
            }
            else -> {
                // The cast only checks that the value is a Throwable; its details are dropped.
                value as Throwable
                // a failed request reports zero for both balances
                coinCallback.invoke(0L)
                diamondCallback.invoke(0L)
            }
        }
    }
}
