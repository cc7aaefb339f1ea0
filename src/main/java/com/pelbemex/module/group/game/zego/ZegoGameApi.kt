package com.pelbemex.module.group.game.zego

import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.SystemConfigManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Requests of the Zego slots game (Game777DialogFragment). The coin amounts offered for exchange
 * into the game are the system config's zego_bet list.
 */
object ZegoGameApi {

    /**
     * Hands the coin amounts offered for exchange, in config order, to onLoaded on the main
     * thread. A missing list hands an empty one; a failed config request hands nothing.
     */
    fun loadChargeOptions(onLoaded: (List<Long>) -> Unit): Disposable =
        SystemConfigManager.instance.systemConfig
            .map { config -> config.zego_bet.orEmpty().map { it.toLong() } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { onLoaded(it) }
}
