package com.pelbemex.base.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.NetworkUtils

/**
 * Reports network changes to a page for as long as the page lives: true when a network connects,
 * false when it is lost. The listener is removed when the owner is destroyed.
 */
object NetworkObserver {

    fun observe(owner: LifecycleOwner, onChanged: (Boolean) -> Unit) {
        val listener = object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                onChanged(false)
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                onChanged(true)
            }
        }
        NetworkUtils.registerNetworkStatusChangedListener(listener)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                NetworkUtils.unregisterNetworkStatusChangedListener(listener)
            }
        })
    }
}
